/*
 * Converts IntentResult to and from the SafeParcel format. It writes the version, result code and
 * Intent as fields 1 to 3, then reads them back by field id until the object's end. The
 * Parcelable.Creator methods forward to the typed a overloads.
 */
package com.google.android.gms.d;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class IntentResultCreator implements Parcelable.Creator {
    public IntentResultCreator() {
    }

    static void a(IntentResult target, Parcel out, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, target.a);
        SafeParcelWriter.writeInt(out, 2, target.a());
        // The Intent is written as a nested parcelable using the caller's flags; false means a
        // null Intent is left out, so the reader then keeps its null default.
        SafeParcelWriter.writeParcelable(out, 3, target.c(), flags, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }

    public IntentResult a(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int resultCode = 0;
        int versionCode = 0;

        Intent data = null;
        while(in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    // The Intent is rebuilt through Intent.CREATOR from the bytes of the nested
                    // field.
                    data = (Intent)SafeParcelReader.createParcelable(in, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }

        // A final position beyond end means a field claimed more bytes than the object holds, so
        // parsing fails rather than returning partial data.
        if(in.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
        } else {
            return new IntentResult(versionCode, resultCode, data);
        }
    }

    public IntentResult[] a(int size) {
        return new IntentResult[size];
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
