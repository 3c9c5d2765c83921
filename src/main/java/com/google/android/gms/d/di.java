package com.google.android.gms.d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.b_2;
import com.google.android.gms.common.internal.safeparcel.c_2;

import java.util.ArrayList;

public class di implements Parcelable.Creator {
    public di() {
    }

    /**
     * Field ids 1 to 3 must stay in step with the reader in a(Parcel).
     */
    static void a(dh target, Parcel out, int flags) {
        int begin = c_2.a(out);
        c_2.a(out, 1, target.a);
        c_2.a(out, 2, target.b);
        c_2.c(out, 3, target.c, false);
        c_2.a(out, begin);
    }

    public dh a(Parcel in) {
        int versionCode = 0;
        boolean granted = false;
        int end = b_2.b(in);
        // The list stays null when field 3 is absent.
        ArrayList scopes = null;

        while(in.dataPosition() < end) {
            int header = b_2.a(in);
            switch(b_2.a(header)) {
                case 1:
                    versionCode = b_2.d(in, header);
                    break;
                case 2:
                    granted = b_2.c(in, header);
                    break;
                case 3:
                    scopes = b_2.c(in, header, Scope.CREATOR);
                    break;
                default:
                    b_2.b(in, header);
            }
        }

        // Reading past end means a field claimed more bytes than the object has, so an exception
        // is thrown instead of returning a partial object.
        if(in.dataPosition() != end) {
            throw new b_2.a_2("Overread allowed size end=" + end, in);
        } else {
            return new dh(versionCode, granted, scopes);
        }
    }

    public dh[] a(int size) {
        return new dh[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.a(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.a(size);
    }
}
