/*
 * Connects a sign-in layout to a SignInData model and a FingerprintLoginHelper presenter through
 * Android data binding. setSignInData() and setPresenter() store their objects and mark bits in
 * mDirtyFlags. Property changes on the observed SignInData arrive through onFieldChange() and mark
 * further bits. executeBindings() takes and clears that mask, then recomputes only the heading,
 * hint, texts, visibility and error messages whose bits are set. Text typed into the two EditTexts
 * flows back into SignInData through inverse listeners. Five click listeners share
 * _internalCallbackOnClick(), which routes each click by source id to a presenter method.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.FingerprintLoginHelper;
import com.lorvilia.mobikul.model.customer.signin.SignInData;

public class SignInBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox fingerPrintCheckBox;
    public final RelativeLayout fingerPrintLoginContainer;
    public final ImageView fingerPrintIcon;
    public final ScrollView loginScrollView;
    public final LinearLayout manualLoginContainer;
    public final EditText passwordEditText;
    public final Button registerButton;
    private FingerprintLoginHelper presenter;
    private SignInData signInData;
    /**
     * Runs after the username EditText's text changes (the watcher is attached in executeBindings)
     * and copies the text into signInData; if no model is set, the edit is dropped.
     */
    private android.databinding.InverseBindingListener usernameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String usernameDrawableStart = android.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEditText);
            SignInData signIndata = SignInBinding.this.signInData;

            if (((signIndata) != null ? true : false)) {
                signIndata.setUsername(usernameDrawableStart);
            }
        }
    };
    /**
     * Works like usernameAttrChanged, but for the password field and setPassword().
     */
    private android.databinding.InverseBindingListener passwordAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordDrawableStart = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            SignInData signActivity = SignInBinding.this.signInData;

            if (((signActivity) != null ? true : false)) {
                signActivity.setPassword(passwordDrawableStart);
            }
        }
    };
    // Bit mask of pending changes that still have to be bound to the views.
    private long mDirtyFlags = -1L;
    /**
     * Each listener carries a source id fixed in the constructor, and a click calls
     * _internalCallbackOnClick() with that id.
     */
    private final View.OnClickListener forgotPasswordClickListener;
    private final View.OnClickListener fingerPrintClickListener;
    private final View.OnClickListener registerClickListener;
    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener passwordVisibilityClickListener;
    private final TextView headingTextView;
    private final EditText usernameEditText;
    private final TextView usernameErrorTextView;
    private final TextView passwordErrorTextView;
    private final Button loginButton;
    private final TextView forgotPasswordTextView;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two containers have no binding tag, so mapBindings finds them by id and puts them
        // at slots 11 and 12. The other views, at slots 0 to 10, are found by their tags.
        sViewsWithIds.put(R.id.finger_print_login_container, 11);
        sViewsWithIds.put(R.id.manual_login_container, 12);
    }

    public SignInBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observer slot, slot 0, which setSignInData() fills
        // through updateRegistration().
        super(bindingComponent, root, 1);
        // The 13 slots cover indexes 0 to 12, and index 0 is the ScrollView root.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.fingerPrintCheckBox = (CheckBox) bindings[7];
        this.fingerPrintCheckBox.setTag(null);
        this.fingerPrintLoginContainer = (RelativeLayout) bindings[11];
        this.fingerPrintIcon = (ImageView) bindings[5];
        this.fingerPrintIcon.setTag(null);
        this.loginScrollView = (ScrollView) bindings[0];
        this.loginScrollView.setTag(null);
        this.manualLoginContainer = (LinearLayout) bindings[12];
        this.headingTextView = (TextView) bindings[1];
        this.headingTextView.setTag(null);
        this.usernameEditText = (EditText) bindings[2];
        this.usernameEditText.setTag(null);
        this.usernameErrorTextView = (TextView) bindings[3];
        this.usernameErrorTextView.setTag(null);
        this.passwordErrorTextView = (TextView) bindings[6];
        this.passwordErrorTextView.setTag(null);
        loginButton = (Button) bindings[8];
        loginButton.setTag(null);
        forgotPasswordTextView = (TextView) bindings[9];
        forgotPasswordTextView.setTag(null);
        passwordEditText = (EditText) bindings[4];
        passwordEditText.setTag(null);
        registerButton = (Button) bindings[10];
        registerButton.setTag(null);
        setRootTag(root);
        // These ids must match the cases in _internalCallbackOnClick(). From the listeners
        // attached in executeBindings: id 1 is the fingerprint icon, 2 the checkbox, 3 the login
        // button, 4 the forgot-password text and 5 the register button.
        forgotPasswordClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        fingerPrintClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        registerClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        loginClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        passwordVisibilityClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x40, so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    /**
     * Accepts only a root tagged with the login layout marker; any other tag, including null,
     * throws RuntimeException.
     */
    public static SignInBinding bind(View root, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_login_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new SignInBinding(bindingComponent, root);
    }

    /**
     * Maps each observed field id to its own dirty bit: 0 to bit 0, 107 to bit 2, 106 to bit 3, 52
     * to bit 4 and 51 to bit 5. Bits 2 and 3 belong to mask 0x4d (username error) and bits 4 and 5
     * to mask 0x71 (password error). Unknown ids return false and mark nothing.
     */
    private boolean onChangeSignInData(SignInData model, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 52: {
                synchronized (this) {
                    mDirtyFlags |= 1L << 4;
                }
                break;
            }
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                break;
            }

            case 107: {
                synchronized (this) {
                    mDirtyFlags |= 1L << 2;
                }
                break;
            }

            case 106: {
                synchronized (this) {
                    mDirtyFlags |= 1L << 3;
                }
                break;
            }

            case 51: {
                synchronized (this) {
                    mDirtyFlags |= 1L << 5;
                }
                break;
            }
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            // Source 2 comes from the fingerPrintCheckBox listener.
            case 2: {
                FingerprintLoginHelper signInPresenter = this.presenter;
                boolean signInPresenterNotNull = (signInPresenter != null) ? true : false;
                if (signInPresenterNotNull) {
                    signInPresenter.checkFingerprintLogin();
                }
                break;
            }
            // Source 1 comes from fingerPrintIcon, and the clicked view is passed on.
            case 1: {
                FingerprintLoginHelper signActivity = this.presenter;
                boolean signActivityNotNull = (signActivity != null) ? true : false;
                if (signActivityNotNull) {
                    signActivity.togglePasswordVisibility(callbackArg);
                }
                break;
            }
            // Source 5 comes from registerButton.
            case 5: {
                FingerprintLoginHelper signInHandler = this.presenter;
                boolean signInHandlerNotNull = (signInHandler != null) ? true : false;
                if (signInHandlerNotNull) {
                    signInHandler.resetFingerprintView();
                }
                break;
            }
            // Source 3 comes from loginButton and needs both objects set. The validation flags and
            // the current texts are read from signInData at click time; the inverse text listeners
            // keep them matched to the fields.
            case 3: {
                FingerprintLoginHelper signInHandler = this.presenter;
                SignInData signInData = this.signInData;
                boolean signInHandlerNotNull = (signInHandler != null) ? true : false;
                boolean localSignInData = (signInData != null) ? true : false;
                if (((signInHandlerNotNull) && (localSignInData))) {
                    signInHandler.signIn(
                            signInData.isUsernameValidated()
                            , signInData.isPasswordValidated()
                            , signInData.getUsername()
                            , signInData.getPassword());
                }
                break;
            }
            // Source 4 comes from forgotPasswordTextView and passes the model's current username.
            case 4: {
                FingerprintLoginHelper signInHandler = this.presenter;
                SignInData signInData = this.signInData;
                boolean signInHandlerNotNull = (signInHandler != null) ? true : false;
                boolean localSignInData = (signInData != null) ? true : false;
                if (((signInHandlerNotNull) && (localSignInData))) {
                    signInHandler.showDialog(signInData.getUsername());
                }
                break;
            }
        }
    }

    /**
     * Bit 2 is tested by none of the masks in executeBindings(), so this only stores the presenter
     * for the click handler, and the rebind refreshes no view.
     */
    public void setPresenter(FingerprintLoginHelper login) {
        this.presenter = login;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * updateRegistration(0, ...) points observer slot 0 at the new model, so its later property
     * changes reach onFieldChange(). Bit 0 is in every model mask, so the next pass refreshes
     * every model-driven view.
     */
    public void setSignInData(SignInData loginData) {
        updateRegistration(0, loginData);
        this.signInData = loginData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSignInData((SignInData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the mask under the lock. A change flagged during this pass lands in the
        // field and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both objects are read once into locals, so the whole pass works on the same pair.
        FingerprintLoginHelper signInHandler = this.presenter;
        SignInData signInData = this.signInData;
        String userErrorMessage = null;
        int fingerPrintIconVisibility = 0;
        java.lang.String userHeadingText = null;
        boolean mobileLoginEnable = false;
        java.lang.String userHintText = null;
        boolean isUsernameValidated = false;
        String passworderrorMessage = null;
        boolean fingerPrintEnable = false;
        java.lang.String userName = null;
        String passwordErrorMessage = null;
        String passwordText = null;
        boolean isPasswordValidated = false;

        // 0x7d includes every model and setup bit but not the presenter bit 0x2.
        if (((dirtyFlags & 0x7dL) != 0)) {
            // 0x41 means the model was replaced or a full refresh was requested, so every value
            // read directly from signInData is recomputed. With a null model the flags stay false
            // and the texts stay null.
            if (((dirtyFlags & 0x41L) != 0)) {
                if ((signInData != null)) {
                    fingerPrintEnable = signInData.isFingerPrintEnable();
                    mobileLoginEnable = signInData.isMobileLoginEnabled();
                    passwordText = signInData.getPassword();
                    userName = signInData.getUsername();
                }
                if (((dirtyFlags & 0x41L) != 0)) {
                    if ((fingerPrintEnable)) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if (((dirtyFlags & 0x41L) != 0)) {
                    if ((mobileLoginEnable)) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; the result is applied to
                // fingerPrintCheckBox further down.
                fingerPrintIconVisibility = fingerPrintEnable ? 0 : 8;
                // When mobile login is enabled, the email-or-mobile heading and hint are used;
                // otherwise the email-only strings.
                if ((mobileLoginEnable)) {
                    userHeadingText = headingTextView.getResources().getString(R.string.email_id_or_mobile_heading);
                } else {
                    userHeadingText = headingTextView.getResources().getString(R.string.email_address);
                }
                if ((mobileLoginEnable)) {
                    userHintText = usernameEditText.getResources().getString(R.string.username_edit_text_hint);
                } else {
                    userHintText = usernameEditText.getResources().getString(R.string.username_edit_text_hint_only_email);
                }
            }
            // 0x71 covers a replaced model, a full refresh, or a change to field 52 or 51. For
            // example, a change to field 52 sets 0x10, which matches 0x71 but not 0x41 or 0x4d, so
            // only the password error text is rewritten.
            if (((dirtyFlags & 0x71L) != 0)) {
                if ((signInData != null)) {
                    isPasswordValidated = signInData.isPasswordValidated();
                }
                if (((dirtyFlags & 0x71L) != 0)) {
                    if ((isPasswordValidated)) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x4d covers a replaced model, a full refresh, or a change to field 107 or 106.
            if (((dirtyFlags & 0x4dL) != 0)) {
                if ((signInData != null)) {
                    isUsernameValidated = signInData.isUsernameValidated();
                }
                if (((dirtyFlags & 0x4dL) != 0)) {
                    if ((isUsernameValidated)) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // 0x2000 is set above only when username validation was rechecked and failed, so the error
        // text is fetched only in that case.
        if (((dirtyFlags & 0x2000L) != 0)) {
            if ((signInData != null)) {
                userErrorMessage = signInData.getUsernameError();
            }
        }
        // 0x200 is set above only when password validation was rechecked and failed.
        if (((dirtyFlags & 0x200L) != 0)) {
            if ((signInData != null)) {
                passwordErrorMessage = signInData.getPasswordError();
            }
        }
        // A validated password shows a single space instead of an error. Otherwise the model's
        // error is shown, or null when no model is set.
        if (((dirtyFlags & 0x71L) != 0)) {
            if ((isPasswordValidated)) {
                passworderrorMessage = " ";
            } else {
                passworderrorMessage = passwordErrorMessage;
            }
        }
        // A validated username replaces the message with a single space; an unvalidated one keeps
        // the value fetched under 0x2000.
        if (((dirtyFlags & 0x4dL) != 0)) {
            if ((isUsernameValidated)) {
                userErrorMessage = " ";
            }
        }
        // Bit 0x40 is only set by invalidateAll(), so the listeners are attached once.
        if (((dirtyFlags & 0x40L) != 0)) {
            // Checkbox clicks go to source 2 and icon clicks to source 1. Each text watcher gets
            // only the inverse listener, which fires after the text changes.
            this.fingerPrintCheckBox.setOnClickListener(this.forgotPasswordClickListener);
            this.fingerPrintIcon.setOnClickListener(this.fingerPrintClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.usernameAttrChanged);
            this.loginButton.setOnClickListener(this.loginClickListener);
            this.forgotPasswordTextView.setOnClickListener(this.passwordVisibilityClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.passwordAttrChanged);
            this.registerButton.setOnClickListener(this.registerClickListener);
        }
        // This shares the 0x41 test with the branch that computed these values, so the views are
        // written only when those values are fresh.
        if (((dirtyFlags & 0x41L) != 0)) {
            this.fingerPrintCheckBox.setVisibility(fingerPrintIconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headingTextView, userHeadingText);
            this.usernameEditText.setHint(userHintText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditText, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, passwordText);
        }
        if (((dirtyFlags & 0x4dL) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameErrorTextView, userErrorMessage);
        }
        if (((dirtyFlags & 0x71L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordErrorTextView, passworderrorMessage);
        }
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

    /**
     * Replaces the mask with 0x40 alone. Because 0x40 is in every mask, the next pass rewrites all
     * views and attaches the listeners again.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setSignInData((SignInData) variable);
                return true;
            case 28:
                setPresenter((FingerprintLoginHelper) variable);
                return true;
        }
        return false;
    }
}
