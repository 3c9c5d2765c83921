package com.lorvilia.mobikul.model.customer.signin;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.payment.EmailValidator;

/**
 * Form data of the sign-in screen. Each text change from the two-way binding is checked at once,
 * so the login button hands the current validation state to FingerprintLoginHelper.signIn. The
 * ids passed to notifyPropertyChanged are the ones SignInBinding observes.
 */
public class SignInData extends BaseObservable {
    private final Context context;
    private final boolean mobileLoginEnabled;
    private final boolean fingerPrintEnable;
    /**
     * Both start empty rather than null, and the setters map null to "", so the getters never
     * return null.
     */
    private String username = "";
    private String password = "";
    private boolean usernameValidated;
    private boolean passwordValidated;
    // Null until the field is first checked, so an untouched form shows no error.
    private String usernameError;
    private String passwordError;

    /**
     * @param mobileLoginEnabled the username may also be a mobile number
     * @param fingerPrintEnable  the fingerprint login option is shown
     */
    public SignInData(Context context, boolean mobileLoginEnabled, boolean fingerPrintEnable) {
        this.context = context;
        this.mobileLoginEnabled = mobileLoginEnabled;
        this.fingerPrintEnable = fingerPrintEnable;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Every text change is validated. The trimmed value is checked, but the raw value is stored.
     */
    public void setUsername(String username) {
        this.username = username == null ? "" : username;
        String value = this.username.trim();
        // Emptiness is checked first, so blank input gets the "fill in" message rather than the
        // "invalid" one.
        if (value.isEmpty()) {
            setUsernameError(context.getString(R.string.fill_email_address_message));
            setUsernameValidated(false);
        } else if (EmailValidator.EMAIL_PATTERN.matcher(value).matches()
                || (mobileLoginEnabled && TextUtils.isDigitsOnly(value))) {
            // The error is set before the flag, and each setter notifies on its own.
            setUsernameError(null);
            setUsernameValidated(true);
        } else {
            setUsernameError(context.getString(R.string.fill_valid_email_address_message));
            setUsernameValidated(false);
        }
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        // Only blankness is checked; there is no length rule, and surrounding spaces stay in the
        // stored password.
        this.password = password == null ? "" : password;
        if (this.password.trim().isEmpty()) {
            setPasswordError(context.getString(R.string.fill_password_message));
            setPasswordValidated(false);
        } else {
            setPasswordError(null);
            setPasswordValidated(true);
        }
    }

    @Bindable
    public boolean isUsernameValidated() {
        return usernameValidated;
    }

    public void setUsernameValidated(boolean usernameValidated) {
        this.usernameValidated = usernameValidated;
        // Notifies on every call, even when the value has not changed.
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getUsernameError() {
        return usernameError;
    }

    public void setUsernameError(String usernameError) {
        this.usernameError = usernameError;
        notifyPropertyChanged(106);
    }

    @Bindable
    public boolean isPasswordValidated() {
        return passwordValidated;
    }

    public void setPasswordValidated(boolean passwordValidated) {
        this.passwordValidated = passwordValidated;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getPasswordError() {
        return passwordError;
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
        notifyPropertyChanged(51);
    }

    public boolean isMobileLoginEnabled() {
        return mobileLoginEnabled;
    }

    public boolean isFingerPrintEnable() {
        return fingerPrintEnable;
    }
}
