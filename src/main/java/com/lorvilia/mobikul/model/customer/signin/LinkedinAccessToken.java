/*
 * Gson fills the two fields from the standard OAuth2 token keys, and the getters hand them back
 * unchanged.
 */
package com.lorvilia.mobikul.model.customer.signin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OAuth2 token reply of the LinkedIn sign-in (no shop-server envelope).
 */
public class LinkedinAccessToken {
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    /**
     * In OAuth2 this is the token's lifetime in seconds; a long holds it, and it stays 0 if the
     * key is missing.
     */
    @Expose
    @SerializedName("expires_in")
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
