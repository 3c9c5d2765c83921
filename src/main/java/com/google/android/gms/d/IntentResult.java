/*
 * Wraps a result code and an optional Intent as a parcelable Result whose status is derived from
 * the code. Parceling is handed to IntentResultCreator, which reads these fields directly or
 * through the accessors.
 */
package com.google.android.gms.d;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public class IntentResult extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements com.google.android.gms.common.api.Result {
    public static final Parcelable.Creator<IntentResult> CREATOR = new IntentResultCreator();
    private int b;
    private Intent c;
    final int a;

    /**
     * Defaults to result code 0, which getStatus reports as success, and a null Intent; the
     * chained constructor stamps version 2.
     */
    public IntentResult() {
        this(0, null);
    }

    IntentResult(int versionCode, int resultCode, Intent data) {
        this.a = versionCode;
        this.b = resultCode;
        this.c = data;
    }

    public IntentResult(int resultCode, Intent data) {
        this(2, resultCode, data);
    }

    public int a() {
        return this.b;
    }

    @Override
    public Status getStatus() {
        // Only a result code of 0 maps to the success status; any other value maps to RESULT_CANCELED.
        return this.b == 0?Status.RESULT_SUCCESS:Status.RESULT_CANCELED;
    }

    public Intent c() {
        return this.c;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        IntentResultCreator.a(this, out, flags);
    }
}
