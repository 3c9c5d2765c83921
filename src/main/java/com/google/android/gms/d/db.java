package com.google.android.gms.d;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

/**
 * Keys, builders and API handles for sign-in; the public API and the internal API build the same
 * client type and differ only in the flag and options passed to it.
 */
public final class db {
    public static final com.google.android.gms.common.api.a_2.g<dn> a = new com.google.android.gms.common.api.a_2.g<>();
    public static final com.google.android.gms.common.api.a_2.g<dn> b = new com.google.android.gms.common.api.a_2.g<>();
    public static final com.google.android.gms.common.api.a_2.b_2<dn, dd> c = new com.google.android.gms.common.api.a_2.b_2<dn, dd>() {
        @Override
        public dn a(Context context, Looper looper, com.google.android.gms.common.internal.o settings, dd options, com.google.android.gms.common.api.c_2.b_2 callbacks, com.google.android.gms.common.api.c_2.c_3 cb) {
            // Options left null fall back to the shared default with every flag off.
            if(options == null) {
                options = dd.a;
            }
            return new dn(context, looper, true, settings, options, callbacks, cb);
        }
    };
    static final com.google.android.gms.common.api.a_2.b_2<dn, a_2> d = new com.google.android.gms.common.api.a_2.b_2<dn, a_2>() {
        @Override
        public dn a(Context context, Looper looper, com.google.android.gms.common.internal.o connectionSettings, a_2 options, com.google.android.gms.common.api.c_2.b_2 connectionHandlers, com.google.android.gms.common.api.c_2.c_3 failedHandler) {
            // options must be non-null here, since a() is called on it without a check.
            return new dn(context, looper, false, connectionSettings, options.a(), connectionHandlers, failedHandler);
        }
    };
    public static final Scope e = new Scope("profile");
    public static final Scope f = new Scope("email");
    public static final com.google.android.gms.common.api.a_2<dd> g = new com.google.android.gms.common.api.a_2<>("SignIn.API", c, a);
    public static final com.google.android.gms.common.api.a_2<a_2> h = new com.google.android.gms.common.api.a_2<>("SignIn.INTERNAL_API", d, b);

    public db() {
    }

    public static class a_2 implements com.google.android.gms.common.api.a_2.a_3.a_4 {
        private Bundle a;

        public a_2() {
        }

        public Bundle a() {
            return this.a;
        }
    }
}
