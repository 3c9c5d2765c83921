package com.lorvilia.mobikul.helper;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.lorvilia.mobikul.account.CreateAccountFragment;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.handler.SignUpHelper;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData;

/**
 * The application class. Screens ask it for the activity and fragment classes to open, so a
 * build with other screens changes them here only.
 */
public class MobikulApplication extends Application {

    private static MobikulApplication instance;

    public static MobikulApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getInstance returns null before the application is created.
        instance = this;
    }

    public Class<?> getCatalogActivityClass() {
        return CatalogProductActivity.class;
    }

    public Class<?> getHomeActivityClass() {
        return HomeActivity.class;
    }

    /**
     * This shop has no seller profile screen; the seller block shows only for products that carry
     * a seller.
     */
    public Class<?> getSellerProfileActivity() {
        return null;
    }

    /**
     * No custom product fragment: callers skip opening one when this is null.
     */
    public Object getCustomFragment() {
        return null;
    }

    /**
     * Null, like getCustomFragment: this build has no custom fragment.
     */
    public Fragment newCustomFragment(int id) {
        return null;
    }

    /**
     * Null as well, for the same reason.
     */
    public Class<?> getCustomFragmentClass() {
        return null;
    }

    public SignUpHelper createAccountPresenter(Context context, int socialType, CreateAccountFragment fragment, CreateAccountFormData formData) {
        // Every call makes a new SignUpHelper; each caller keeps its own.
        return new SignUpHelper(context, socialType, fragment, formData);
    }
}
