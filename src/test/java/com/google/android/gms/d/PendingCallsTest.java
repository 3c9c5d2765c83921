package com.google.android.gms.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric provides the main Looper that Call's super constructor needs.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingCallsTest {

    /**
     * A minimal pending result whose status listener records how it was failed, so the test can
     * read it back.
     */
    static class Call extends BasePendingResult<Result> {
        Status failedWith;

        Call() {
            super(Looper.getMainLooper());
            // The listener only runs once a result is set, so failedWith stays null for a call
            // still pending.
            addStatusListener(status -> failedWith = status);
        }

        @Override
        protected Result createFailedResult(final Status status) {
            // A failed call gets its result from here; that result carries only the status.
            return () -> status;
        }
    }

    @Test
    public void signOutFailsFlaggedCallsAndConnectionLossFailsTheRest() {
        PendingCalls tracker = new PendingCalls();
        Call flagged = new Call();
        Call other = new Call();
        tracker.a(flagged, true);
        tracker.a(other, false);

        tracker.b();
        assertEquals(4, flagged.failedWith.getStatusCode());
        assertNull(other.failedWith);
        assertTrue(tracker.a());

        tracker.c();
        assertEquals(8, other.failedWith.getStatusCode());
        assertFalse(tracker.a());
    }
}
