/*
 * Implements k around a held l object. Any call passed to the generic a method is refused with an
 * IllegalStateException, two callbacks do nothing, and b always returns true. The remaining
 * methods, a() and c(), call into the held object.
 */
package com.google.android.gms.macros;

import android.os.Bundle;

import java.util.Collections;

public class i implements k {
    private final l a;

    public i(l googleApiClient) {
        this.a = googleApiClient;
    }

    @Override
    public <A extends com.google.android.gms.common.api.a_2.c_2, T extends uk.a_2<? extends com.google.android.gms.common.api.f, A>> T a(T call) {
        // Every call passed here is rejected rather than queued.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public void a() {
        this.a.i();
        // Collections.emptySet() is a shared immutable set, so afterwards g.d holds no elements
        // and cannot be added to in place.
        this.a.g.d = Collections.emptySet();
    }

    @Override
    public void a(int cause) {
    }

    @Override
    public void a(Bundle bundle) {
    }

    @Override
    public void a(com.google.android.gms.common.a_2 result, com.google.android.gms.common.api.a_2<?> api, int code) {
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public void c() {
        this.a.e();
    }
}
