/*
 * Binds the forgot-password dialog with two-way binding on the email field. Text flows from
 * SignInForgetPasswordData into the EditText, and edits flow back through an
 * InverseBindingListener that calls setEmail on the same object. The submit and cancel views share
 * click listeners with source ids 1 and 2. _internalCallbackOnClick routes these to
 * requestPasswordReset, passing the current email, or to dismissDialog on the
 * ForgotPasswordHandler. Both setters store a value, set a dirty bit and request a rebind.
 * executeBindings rewrites the email text on data or initial passes, and attaches the listeners
 * and the text watcher only on the initial pass.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import com.lorvilia.mobikul.handler.ForgotPasswordHandler;
import com.lorvilia.mobikul.model.customer.signin.SignInForgetPasswordData;

public class DialogFragmentForgotPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView submitButton;
    private final android.widget.TextView cancelButton;
    public final android.widget.EditText emailEditText;
    // variables
    private ForgotPasswordHandler mHandler;
    private SignInForgetPasswordData mForgotPasswordData;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener;
    /**
     * Inverse listener built once in the constructor and installed on emailEditText through
     * setTextWatcher; each text change invokes it.
     */
    private android.databinding.InverseBindingListener mEmailEditTextandroidTextAttrChanged;
    private final View.OnClickListener mAndroidViewViewOnClickListener1;

    public DialogFragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the email field at 1, submit at 2 and cancel at 3.
        // sViewsWithIds is null because every view here is found by its layout tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[2];
        this.submitButton.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[3];
        this.cancelButton.setTag(null);
        this.emailEditText = (android.widget.EditText) bindings[1];
        this.emailEditText.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener1 = new OnClickListener(this, 2);
        mAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        // writes the edited text back into the bound data
        mEmailEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the field's current text as a String at the moment of the change.
                String emailEditTextandroidTextJava = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
                SignInForgetPasswordData data = mForgotPasswordData;
                boolean dataJavaLangObjectNull = (data != null);



                // With no data object set, the edit stays only in the view and is not stored
                // anywhere.
                if (dataJavaLangObjectNull) {


                    data.setEmail(((java.lang.String) emailEditTextandroidTextJava));
                }
            }
        };
        invalidateAll();
    }

    public static DialogFragmentForgotPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/dialog_fragment_forgot_password_0".equals(view.getTag())) {
            return new DialogFragmentForgotPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, the initial pass. It satisfies both the 0x4 and 0x6 masks in
            // executeBindings, so the first pass attaches the listeners and writes the email text.
            mDirtyFlags = 4;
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

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ForgotPasswordHandler _androidViewViewOnClickListener = null;
        boolean _localClassMethod = false;
        boolean boolean_ = false;
        ForgotPasswordHandler _androidViewViewOnClickListener1 = null;

        switch (sourceId) {
            case 1: {
                // Submit needs both a handler and a data object. The email sent is read from the
                // data at click time, so it reflects the latest value the inverse listener stored.
                // For example, typing an address and then tapping submit passes the typed text,
                // provided the data was set before typing.
                _androidViewViewOnClickListener1 = mHandler;
                SignInForgetPasswordData forgotPasswordData = mForgotPasswordData;
                _localClassMethod = (_androidViewViewOnClickListener1 != null);
                boolean_ = (forgotPasswordData == null);

                if (_localClassMethod && !boolean_) {
                    _androidViewViewOnClickListener1.requestPasswordReset(callbackArg_0, forgotPasswordData.getEmail());
                }
                break;
            }
            case 2: {
                // Cancel needs only a handler, and dismissDialog takes no view argument.
                _androidViewViewOnClickListener = mHandler;
                _localClassMethod = (_androidViewViewOnClickListener != null);

                if (_localClassMethod) {
                    _androidViewViewOnClickListener.dismissDialog();
                }
                break;
            }
        }
    }

    public void setHandler(ForgotPasswordHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, because the handler is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setForgotPasswordData(SignInForgetPasswordData ForgotPasswordData) {
        this.mForgotPasswordData = ForgotPasswordData;
        synchronized (this) {
            // Bit 0x2 triggers only the email rewrite. For example, setForgotPasswordData after
            // the first pass leaves dirtyFlags at 2. Since 2 & 0x6 is nonzero and 2 & 0x4 is zero,
            // the text is updated without the watcher being added again.
            mDirtyFlags |= 0x2L;
        }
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
        ForgotPasswordHandler handler = mHandler;
        SignInForgetPasswordData forgotPasswordData = mForgotPasswordData;
        java.lang.String forgotPasswordDataEmail = null;

        // A null data object leaves the email null rather than throwing.
        if ((dirtyFlags & 0x6L) != 0) {


                if (forgotPasswordData != null) {
                    // read forgotPasswordData.email
                    forgotPasswordDataEmail = forgotPasswordData.getEmail();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(mAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(mAndroidViewViewOnClickListener1);
            // The watcher is installed only on the initial pass. setTextWatcher from the binding
            // library replaces any watcher it previously added to this view, so listeners do not
            // pile up.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mEmailEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // On a data change the text is rewritten. TextViewBindingAdapter.setText leaves the
            // field unchanged when its contents already match, for example right after the inverse
            // listener has stored the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, forgotPasswordDataEmail);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): forgotPasswordData
        flag 2 (0x4L): null
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 24 and 28 route to the data and handler setters. A value of the wrong type throws
        // ClassCastException from the cast.
        switch (variableId) {
            case 24:
                setForgotPasswordData((SignInForgetPasswordData) variable);
                return true;
            case 28:
                setHandler((ForgotPasswordHandler) variable);
                return true;
        }
        return false;
    }
}
