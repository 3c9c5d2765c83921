/*
 * Runs under Robolectric so Android Parcel is available. Each test writes a value with
 * writeToParcel, rewinds, and rebuilds it through the class's CREATOR, then checks that the fields
 * come back.
 */
package com.google.android.gms.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SignInParcelTest {

    /**
     * A generic helper that serves any Parcelable with its matching Creator.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so without the rewind the creator would read
            // past the data.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to the pool even if the creator throws.
            parcel.recycle();
        }
    }

    @Test
    public void authAccountResultRoundTrip() {
        IntentResult parsed = roundTrip(new IntentResult(5, new Intent("sign.in")), IntentResult.CREATOR);
        // After the round trip, field a reads 2 while a() returns the 5 given to the constructor,
        // so the two are distinct values.
        assertEquals(2, parsed.a);
        assertEquals(5, parsed.a());
        assertEquals("sign.in", parsed.c().getAction());
        assertTrue(parsed.getStatus().isCanceled());
    }

    @Test
    public void checkServerAuthResultRoundTrip() {
        GrantedScopes parsed = roundTrip(new GrantedScopes(1, true, Arrays.asList(SignIn.e, SignIn.f)), GrantedScopes.CREATOR);
        assertEquals(1, parsed.a);
        assertTrue(parsed.b);
        // The order passed to the constructor must survive, and the parsed list must equal scopes
        // built fresh from "profile" and "email".
        assertEquals(Arrays.asList(new Scope("profile"), new Scope("email")), parsed.c);
    }
}
