/*
 * Checks with Robolectric that PendingCalls.b fails only the callbacks registered with the flag
 * true (status code 4) and leaves the rest pending. It then checks that c fails the rest with code
 * 8, and that once the main looper is idled a() reports no entries left.
 */
package com.google.android.gms.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingCallsTest {

    /**
     * A minimal pending result on the main looper whose status listener records the status it ends
     * with; failedWith stays null while the result is pending.
     */
    static class Call extends BasePendingResult<Result> {
        Status failedWith;

        Call() {
            super(Looper.getMainLooper());
            addStatusListener(status -> failedWith = status);
        }

        @Override
        protected Result createFailedResult(final Status status) {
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
        TaskCompletionSource<String> flaggedTask = new TaskCompletionSource<>();
        TaskCompletionSource<String> otherTask = new TaskCompletionSource<>();
        tracker.a(flaggedTask, true);
        tracker.a(otherTask, false);

        tracker.b();
        assertEquals(4, flagged.failedWith.getStatusCode());
        assertEquals(4, ((ApiException) flaggedTask.getTask().getException()).getStatusCode());
        assertNull(other.failedWith);
        assertFalse(otherTask.getTask().isComplete());
        // Idling runs the completion listeners queued on the main looper, dropping the two failed
        // entries. The two unflagged entries remain, so a() is still true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.a());

        tracker.c();
        assertEquals(8, other.failedWith.getStatusCode());
        assertEquals(8, ((ApiException) otherTask.getTask().getException()).getStatusCode());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tracker.a());
    }
}
