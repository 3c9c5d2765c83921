package com.google.android.gms.d;

public interface dc extends com.google.android.gms.common.api.a_2.f {
    /**
     * Parameter names do not match the parameter types; go by the types.
     */
    void a(com.google.android.gms.common.internal.z intent, boolean account);

    void a(dj callbacks);

    void e();

    void l();
}
