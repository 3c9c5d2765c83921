/*
 * Binds the customer-dashboard layout: it maps the root coordinator and eight id-located views
 * into public fields for callers to use. It observes one SignInData slot and tracks dirty bits,
 * but executeBindings writes nothing to the views, so callers set the views' contents themselves.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.model.customer.signin.SignInData;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Exposes the views as fields; no setter here accepts a variable.
 */
public class CustomerDashboardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the eight views' resource ids to its slot, 1 to 8; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBarLayout;
    public final ImageView bannerImage;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView customerEmail;
    public final CircleImageView profileImage;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The 1 passed to super reserves one observed-field slot, which onFieldChange treats as
     * SignInData.
     */
    public CustomerDashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Only the root has its tag cleared; the other views are found by id.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.bannerImage = (ImageView) bindings[3];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.customerEmail = (TextView) bindings[5];
        this.profileImage = (CircleImageView) bindings[4];
        this.tabs = (TabLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        this.viewPager = (ViewPager) bindings[8];
        // Marks the root so the binding can be found from its root view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // These slot numbers must match the indices cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.banner_image, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.customer_email, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    /**
     * Throws unless the view carries the dashboard layout tag.
     */
    public static CustomerDashboardBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_customer_dashboard_0".equals(view.getTag())) {
            return new CustomerDashboardBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    /**
     * Only slot 0 is handled; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSignInData((SignInData) object, fieldId);
        }
        return false;
    }

    /**
     * Any property change (id 0) sets bit 0x1 and asks for a rebind; other ids return false.
     */
    private boolean onChangeSignInData(SignInData SignInData, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the pending bits without updating any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // dirty flag synchronized
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Sets bit 0x4 alone and asks for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, up to the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so no variable can be set through this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
