/*
 * Tracks in-flight API results and task sources in two weak-keyed synchronized maps, each key
 * mapped to a flag, so that they can be failed in bulk. Registration stores the entry and attaches
 * a completion listener that removes it again, so finished calls leave the maps. b() fails only
 * the entries registered with the flag true, using SIGN_IN_REQUIRED. c() fails every entry, using
 * INTERNAL_ERROR.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class PendingCalls {
    /**
     * Weak keys let an entry disappear once nothing else references the result, so abandoned calls
     * are not kept alive by this map.
     */
    private final Map<BasePendingResult<?>, Boolean> a = Collections.synchronizedMap(new WeakHashMap());
    private final Map<TaskCompletionSource<?>, Boolean> b = Collections.synchronizedMap(new WeakHashMap());

    private void a(boolean notifyAll, Status status) {
        HashMap pendingApiCallbacks;
        Map pendingClientCallbacks;
        // Each map is copied while holding its own lock, as a synchronized map requires for
        // iteration. Working on the copies also lets completion listeners remove entries during
        // the loops below without a concurrent modification error.
        synchronized(this.a) {
            pendingApiCallbacks = new HashMap(this.a);
        }

        synchronized(this.b) {
            pendingClientCallbacks = new HashMap(this.b);
        }

        Iterator iterator = pendingApiCallbacks.entrySet().iterator();

        Map.Entry entry;
        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            if(notifyAll || ((Boolean)entry.getValue()).booleanValue()) {
                ((BasePendingResult)entry.getKey()).zzb(status);
            }
        }

        iterator = pendingClientCallbacks.entrySet().iterator();

        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            // trySetException does nothing to a task that has already completed, so a source that
            // finished meanwhile keeps its result.
            if(notifyAll || ((Boolean)entry.getValue()).booleanValue()) {
                ((TaskCompletionSource)entry.getKey()).trySetException(new com.google.android.gms.common.api.ApiException(status));
            }
        }

    }

    void a(final BasePendingResult<? extends com.google.android.gms.common.api.Result> callback, boolean forceDelivery) {
        this.a.put(callback, Boolean.valueOf(forceDelivery));
        callback.addStatusListener(new com.google.android.gms.common.api.PendingResult.StatusListener() {
            @Override
            public void onComplete(Status status) {
                PendingCalls.this.a.remove(callback);
            }
        });
    }

    /**
     * Registers the task's source, and its completion listener removes it again once the task ends.
     */
    <TResult> void a(final TaskCompletionSource<TResult> source, boolean forceDelivery) {
        this.b.put(source, Boolean.valueOf(forceDelivery));
        source.getTask().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<TResult>() {
            @Override
            public void onComplete(com.google.android.gms.tasks.Task<TResult> task) {
                PendingCalls.this.b.remove(source);
            }
        });
    }

    /**
     * True while any registered call has not yet completed and been removed by its listener.
     */
    boolean a() {
        return !this.a.isEmpty() || !this.b.isEmpty();
    }

    public void b() {
        this.a(false, new Status(com.google.android.gms.common.api.CommonStatusCodes.SIGN_IN_REQUIRED, "Sign-out occurred while this API call was in progress."));
    }

    public void c() {
        this.a(true, new Status(com.google.android.gms.common.api.CommonStatusCodes.INTERNAL_ERROR, "The connection to Google Play services was lost"));
    }
}
