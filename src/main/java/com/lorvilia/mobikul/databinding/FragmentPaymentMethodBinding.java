/*
 * Binds the payment method screen: a showEmpty flag switches between a no-methods message and the
 * methods text, and the continue button click goes to an OrderReviewHandler. Setters mark bits in
 * mDirtyFlags (0x1 presenter, 0x2 showEmpty, 0x4 full invalidation) and request a rebind, and
 * executeBindings applies only the parts those bits cover. The payment radio group and the scroll
 * view are exposed for code outside the binding to fill and manage.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.OrderReviewHandler;

public class FragmentPaymentMethodBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by tag, placed in slots 4 and 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.payment_method_rg, 5);
    }

    public final Button continueButton;
    public final RadioGroup paymentMethodRg;
    public final NestedScrollView scrollView;
    private final RelativeLayout paymentRoot;
    private final TextView noMethodsText;
    private final TextView methodsText;
    private final View.OnClickListener mCallback;
    /**
     * Change bits start all set until the constructor's invalidateAll resets them to 0x4.
     */
    private long mDirtyFlags = -1;
    private OrderReviewHandler mPresenter;
    private boolean mShowEmpty;

    public FragmentPaymentMethodBinding(DataBindingComponent BindingComponent, View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(BindingComponent, root, 0);
        final Object[] bindings = mapBindings(BindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.continueButton = ((Button) bindings[3]);
        this.continueButton.setTag(null);
        this.paymentRoot = ((RelativeLayout) bindings[0]);
        this.paymentRoot.setTag(null);
        this.noMethodsText = ((TextView) bindings[1]);
        this.noMethodsText.setTag(null);
        this.methodsText = ((TextView) bindings[2]);
        this.methodsText.setTag(null);
        this.paymentMethodRg = ((RadioGroup) bindings[5]);
        this.scrollView = ((NestedScrollView) bindings[4]);
        setRootTag(root);
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentPaymentMethodBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_payment_method_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPaymentMethodBinding(bindingComponent, view);
    }

    public void setPresenter(OrderReviewHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which along with a full invalidation is what rebinds the two texts.
     */
    public void setShowEmpty(boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final OrderReviewHandler presenter = mPresenter;
        final boolean showEmpty = mShowEmpty;
        int methodsTextVisibility = 0;
        int noMethodsTextVisibility = 0;

        // Mask 0x6 is a showEmpty change or a full pass. For example, showEmpty true makes
        // noMethodsText VISIBLE and methodsText GONE, and false gives the reverse, so exactly one
        // of the two texts shows.
        if ((dirtyFlags & 0x6) != 0) {
            if ((dirtyFlags & 0x6) != 0) {
                if (showEmpty) {
                    dirtyFlags |= 0x10;
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x8;
                    dirtyFlags |= 0x20;
                }
            }

            methodsTextVisibility = (showEmpty) ? View.GONE : View.VISIBLE;
            noMethodsTextVisibility = (showEmpty) ? View.VISIBLE : View.GONE;
        }
        // The continue listener is attached only on a full pass; a later presenter change needs no
        // new listener because the click handler reads mPresenter when pressed.
        if ((dirtyFlags & 0x4) != 0) {

            this.continueButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x6) != 0) {

            this.noMethodsText.setVisibility(noMethodsTextVisibility);
            this.methodsText.setVisibility(methodsTextVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final OrderReviewHandler presenter = mPresenter;
        final boolean PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            presenter.proceedToReview(callbackArg_0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 28:
                setPresenter((OrderReviewHandler) variable);
                return true;
            case 40:
                setShowEmpty((boolean) variable);
                return true;
        }
        return false;
    }
}
