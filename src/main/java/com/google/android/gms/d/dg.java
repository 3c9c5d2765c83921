package com.google.android.gms.d;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Callback with all methods left empty, so subclasses override only the events they handle.
 */
public class dg extends dj.a_2 {
    @Override
    public void a(Status status) throws RemoteException {
    }

    @Override
    public void a(Status status, GoogleSignInAccount obj) throws RemoteException {
    }

    @Override
    public void a(com.google.android.gms.common.a_2 result, de_2 signInResult) throws RemoteException {
    }

    @Override
    public void b(Status status) throws RemoteException {
    }

    @Override
    public void a(dq response) throws RemoteException {
    }
}
