/*
 * Converts GrantedScopes to and from the SafeParcel format. A static writer emits fields 1 to 3
 * inside an object header, and the reader walks field headers up to the recorded end, matching
 * each field by id. The Parcelable.Creator methods forward to the typed a overloads.
 */
package com.google.android.gms.d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class GrantedScopesCreator implements Parcelable.Creator {
    public GrantedScopesCreator() {
    }

    /**
     * Field ids 1, 2 and 3 must match the cases in the reader; with false, a null scope list is
     * not written at all, so the reader keeps its null default.
     */
    static void a(GrantedScopes target, Parcel out, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, target.a);
        SafeParcelWriter.writeBoolean(out, 2, target.b);
        SafeParcelWriter.writeTypedList(out, 3, target.c, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }

    public GrantedScopes a(Parcel in) {
        int versionCode = 0;
        boolean granted = false;
        // validateObjectHeader returns the position where this object's data ends; fields missing
        // from the parcel keep the defaults 0, false and null.
        int end = SafeParcelReader.validateObjectHeader(in);
        ArrayList scopes = null;

        while(in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    granted = SafeParcelReader.readBoolean(in, header);
                    break;
                case 3:
                    scopes = SafeParcelReader.createTypedList(in, header, Scope.CREATOR);
                    break;
                // Unknown ids are skipped by their declared size, so a parcel carrying extra
                // fields still parses.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }

        // Ending past end means a field's size ran beyond the object, and this is reported instead
        // of returning a partly read value.
        if(in.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
        } else {
            return new GrantedScopes(versionCode, granted, scopes);
        }
    }

    public GrantedScopes[] a(int size) {
        return new GrantedScopes[size];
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
