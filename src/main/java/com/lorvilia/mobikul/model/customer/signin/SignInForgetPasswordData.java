package com.lorvilia.mobikul.model.customer.signin;

/**
 * Form data of the forgot-password dialog: the email the reset link goes to.
 */
public class SignInForgetPasswordData {
    private String email;

    public SignInForgetPasswordData(String email) {
        // Stored as given, with no validation; it may be null.
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
