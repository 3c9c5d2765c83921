/*
 * Binds the logged-in header of the end navigation drawer. It fills the customer name and email
 * text views from a NavDrawerEndData and exposes the banner, profile image, edit buttons and
 * scroll view as fields. setNavDrawerData stores the object and sets bit 0x1, and executeBindings
 * copies both strings into the text views whenever that bit or the initial bit 0x2 is set. Because
 * onFieldChange always returns false, later changes inside the data object show only after the
 * setter or invalidateAll is called again.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.model.customer.NavDrawerEndData;

public class CustomNavEndHeaderLoggedinBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are listed here. The two text views are found by
        // their layout tags instead, as slots 1 and 2.
        sViewsWithIds.put(R.id.image_scrollview, 3);
        sViewsWithIds.put(R.id.nav_header_banner_image, 4);
        sViewsWithIds.put(R.id.nav_header_profile_image, 5);
        sViewsWithIds.put(R.id.edit_profile_pic, 6);
        sViewsWithIds.put(R.id.edit_banner_image, 7);
    }
    // views
    public final android.widget.ImageView bannerEditButton;
    public final android.widget.ImageView profileEditButton;
    public final android.support.v4.widget.NestedScrollView scrollView;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView navHeaderBanner;
    public final android.widget.TextView customerEmailText;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final android.widget.TextView customerNameText;
    // variables
    private NavDrawerEndData navDrawerData;

    public CustomNavEndHeaderLoggedinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, the two bound text views at 1 and 2, and the five id-mapped
        // views at 3 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, sViewsWithIds);
        this.bannerEditButton = (android.widget.ImageView) bindings[7];
        this.profileEditButton = (android.widget.ImageView) bindings[6];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navHeaderBanner = (android.widget.ImageView) bindings[4];
        this.customerEmailText = (android.widget.TextView) bindings[2];
        this.customerEmailText.setTag(null);
        this.profileImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.customerNameText = (android.widget.TextView) bindings[1];
        this.customerNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CustomNavEndHeaderLoggedinBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/custom_nav_end_header_loggedin_0".equals(view.getTag())) {
            return new CustomNavEndHeaderLoggedinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the initial-pass bit. The first executeBindings therefore writes both text
            // views even before any data is set, passing null strings in that case.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setNavDrawerData(NavDrawerEndData NavDrawerData) {
        this.navDrawerData = NavDrawerData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps back to this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavDrawerEndData navDrawerData = this.navDrawerData;
        java.lang.String navDrawerDataCustomerNameNavDrawerDataCustomerEmail = null;
        java.lang.String navDrawerDataCustomerName = null;
        // Mask 0x3 covers a data change and the initial pass. With null data both strings stay
        // null rather than throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (navDrawerData != null) {
                    // read navDrawerData.customerName
                    navDrawerDataCustomerName = navDrawerData.getCustomerName();
                    // read navDrawerData.customerEmail
                    navDrawerDataCustomerNameNavDrawerDataCustomerEmail = navDrawerData.getCustomerEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated together whenever either bit is set, even if only one string
            // changed. TextViewBindingAdapter.setText skips the update when the new contents equal
            // the current ones.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerEmailText, navDrawerDataCustomerNameNavDrawerDataCustomerEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameText, navDrawerDataCustomerName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navDrawerData
        flag 1 (0x2L): null
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 is the only one accepted. A value of another type throws ClassCastException from
        // the cast.
        switch (variableId) {
            case 24:
                setNavDrawerData((NavDrawerEndData) variable);
                return true;
        }
        return false;
    }
}
