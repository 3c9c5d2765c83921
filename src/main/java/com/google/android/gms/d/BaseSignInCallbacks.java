/*
 * Gives a binder stub for the sign-in callback interface whose five callbacks all return without
 * doing anything, so a subclass overrides only the results it needs, and, being a Stub, an
 * instance can be passed to the remote side to receive them.
 */
package com.google.android.gms.d;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class BaseSignInCallbacks extends com.google.android.gms.signin.internal.ISignInCallbacks.Stub {
    @Override
    public void onSaveAccountToSessionStoreComplete(Status status) throws RemoteException {
    }

    @Override
    public void onGetCurrentAccountComplete(Status status, GoogleSignInAccount obj) throws RemoteException {
    }

    @Override
    public void onAuthAccountComplete(com.google.android.gms.common.ConnectionResult result, com.google.android.gms.signin.internal.AuthAccountResult signInResult) throws RemoteException {
    }

    @Override
    public void onRecordConsentComplete(Status status) throws RemoteException {
    }

    @Override
    public void onSignInComplete(com.google.android.gms.signin.internal.SignInResponse response) throws RemoteException {
    }
}
