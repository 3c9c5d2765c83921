/*
 * Holds a fixed set of sign-in option values that are read through single-letter getters. It also
 * exposes one shared instance, built by the nested a_2, in which every flag is false and every
 * string and Long is null. There are no setters, so values come only from the private constructor.
 */
package com.google.android.gms.d;

public final class ImmutableSignInOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
    public static final ImmutableSignInOptions a = (new ImmutableSignInOptions.a_2()).a();
    private final boolean b;
    private final boolean c;
    private final String d;
    private final boolean e;
    private final boolean g;
    private final String f;
    private final Long h;
    private final Long i;

    private ImmutableSignInOptions(boolean offlineAccess, boolean idTokenRequested, String serverClientId, boolean forceConsent, String hostedDomain, boolean accountRequested, Long timeoutMillis, Long maxAgeMillis) {
        this.b = offlineAccess;
        this.c = idTokenRequested;
        this.d = serverClientId;
        this.e = forceConsent;
        // Field g takes accountRequested and field f takes hostedDomain; f() returns g and e()
        // returns f, so the getter letters do not follow field order.
        this.g = accountRequested;
        this.f = hostedDomain;
        this.h = timeoutMillis;
        this.i = maxAgeMillis;
    }

    public boolean a() {
        return this.b;
    }

    public boolean b() {
        return this.c;
    }

    public String c() {
        return this.d;
    }

    public boolean d() {
        return this.e;
    }

    public String e() {
        return this.f;
    }

    public boolean f() {
        return this.g;
    }

    public Long g() {
        return this.h;
    }

    public Long h() {
        return this.i;
    }

    public static final class a_2 {
        public a_2() {
        }

        public ImmutableSignInOptions a() {
            return new ImmutableSignInOptions(false, false, null, false, null, false, null, null);
        }
    }
}
