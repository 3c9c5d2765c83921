package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.NewAddressActivity;

/**
 * This Class holds the click functions for click events which add or edit an address.
 * <p>
 */

public class AddressActions {

    private final Context context;

    /**
     * This Constructor initializes the context reference.
     *
     * @param context The context of the application.
     */
    public AddressActions(Context context) {
        this.context = context;
    }

    /**
     * This method launches an Activity to enable user to add a new address.
     *
     * @param view The view on which click event is performed.
     */
    public void openNewAddress(View view) {
        Intent addressIntent = new Intent(context, NewAddressActivity.class);
        // Without billingAddressId, NewAddressActivity receives only a title for adding a new
        // address.
        addressIntent.putExtra("activityTitle", context.getString(R.string.title_activity_new_address));
        context.startActivity(addressIntent);
    }

    /**
     * This method launches an Activity to enable user to change the billing address.
     *
     * @param view        The view on which click event is performed.
     * @param addressPosition The address passed on as billingAddressId.
     */
    public void openBillingAddress(View view,int addressPosition) {
        Intent addressIntent = new Intent(context, NewAddressActivity.class);
        // The position is sent under the key billingAddressId, as in openShippingAddress; only the
        // title tells the two screens apart.
        addressIntent.putExtra("billingAddressId", addressPosition);
        addressIntent.putExtra("activityTitle", context.getString(R.string.title_activity_billing_address));
        context.startActivity(addressIntent);
    }

    /**
     * This method launches an Activity to enable user to change the shipping address.
     *
     * @param view      The view on which click event is performed.
     * @param addressPosition The address passed on as billingAddressId.
     */
    public void openShippingAddress(View view, int addressPosition) {
        Intent addressIntent = new Intent(context, NewAddressActivity.class);
        // The shipping screen reuses the billingAddressId key, so the receiver has to read that
        // key for both.
        addressIntent.putExtra("billingAddressId", addressPosition);
        addressIntent.putExtra("activityTitle", context.getString(R.string.title_activity_shipping_address));
        context.startActivity(addressIntent);
    }

}
