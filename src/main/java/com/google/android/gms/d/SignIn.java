/*
 * Declares the sign-in API entries: two client keys, two client builders, the two Api objects that
 * pair them, and the profile and email scopes. The public API builds its client from SignInOptions
 * and substitutes SignInOptions.DEFAULT when none is given. The internal API builds its client
 * from a_2 and passes on a_2's Bundle. The boolean given to SignInClientImpl is true for the
 * public builder and false for the internal one.
 */
package com.google.android.gms.d;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;
import com.google.android.gms.common.api.Scope;

public final class SignIn {
    /**
     * Separate keys keep the two APIs' clients apart: key a goes with builder c in g, and key b
     * goes with builder d in h.
     */
    public static final Api.ClientKey<SignInClientImpl> a = new Api.ClientKey<>();
    public static final Api.ClientKey<SignInClientImpl> b = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> c = new Api.AbstractClientBuilder<SignInClientImpl, SignInOptions>() {
        @Override
        public SignInClientImpl buildClient(Context context, Looper looper, ClientSettings settings, SignInOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener cb) {
            if(options == null) {
                options = SignInOptions.DEFAULT;
            }
            return new SignInClientImpl(context, looper, true, settings, options, callbacks, cb);
        }
    };
    static final Api.AbstractClientBuilder<SignInClientImpl, a_2> d = new Api.AbstractClientBuilder<SignInClientImpl, a_2>() {
        @Override
        public SignInClientImpl buildClient(Context context, Looper looper, ClientSettings connectionSettings, a_2 options, GoogleApiClient.ConnectionCallbacks connectionHandlers, GoogleApiClient.OnConnectionFailedListener failedHandler) {
            return new SignInClientImpl(context, looper, false, connectionSettings, options.a(), connectionHandlers, failedHandler);
        }
    };
    public static final Scope e = new Scope("profile");
    public static final Scope f = new Scope("email");
    public static final Api<SignInOptions> g = new Api<>("SignIn.API", c, a);
    public static final Api<a_2> h = new Api<>("SignIn.INTERNAL_API", d, b);

    public SignIn() {
    }

    /**
     * Options for the internal API; its Bundle field has no setter here, so a() returns whatever
     * the field holds.
     */
    public static class a_2 implements Api.ApiOptions.HasOptions {
        private Bundle a;

        public a_2() {
        }

        public Bundle a() {
            return this.a;
        }
    }
}
