/*
 * Holds a version code, a granted flag and a list of scopes as a parcelable value, and hands both
 * directions of parceling to GrantedScopesCreator.
 */
package com.google.android.gms.d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public class GrantedScopes extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<GrantedScopes> CREATOR = new GrantedScopesCreator();
    final int a;
    final boolean b;
    final List<Scope> c;

    /**
     * Package-private, so only code in this package, such as the creator's reader, builds
     * instances.
     */
    GrantedScopes(int versionCode, boolean granted, List<Scope> scopes) {
        this.a = versionCode;
        this.b = granted;
        this.c = scopes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        GrantedScopesCreator.a(this, out, flags);
    }
}
