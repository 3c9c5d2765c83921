package com.lorvilia.mobikul.helper;

/**
 * Holds the auth key sent with every shop request; each response brings a new one, which the
 * callbacks store here.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();
    /**
     * Null until a response stores one; volatile, so a key set on one thread is seen on all.
     */
    private volatile String authKey;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }
}
