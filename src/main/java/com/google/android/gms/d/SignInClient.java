/*
 * Declares four operations a client must offer on top of Api.Client; none of them is implemented
 * here.
 */
package com.google.android.gms.d;

public interface SignInClient extends com.google.android.gms.common.api.Api.Client {
    void a(com.google.android.gms.common.internal.IAccountAccessor intent, boolean account);

    void a(com.google.android.gms.signin.internal.ISignInCallbacks callbacks);

    void e();

    void l();
}
