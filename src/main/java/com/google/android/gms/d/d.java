package com.google.android.gms.d;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks pending results so they can be failed together; weak keys let a callback that is no
 * longer referenced drop out without being removed explicitly.
 */
public class d {
    private final Map<um<?>, Boolean> a = Collections.synchronizedMap(new WeakHashMap());
    private final Map<com.google.android.gms.e.e<?>, Boolean> b = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Snapshots both maps under their locks first, so callbacks that remove themselves while being
     * notified do not disturb iteration; only entries flagged true are notified unless notifyAll
     * is set.
     */
    private void a(boolean notifyAll, Status status) {
        HashMap pendingApiCallbacks;
        Map pendingClientCallbacks;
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
                ((um)entry.getKey()).d(status);
            }
        }

        iterator = pendingClientCallbacks.entrySet().iterator();

        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            if(notifyAll || ((Boolean)entry.getValue()).booleanValue()) {
                ((com.google.android.gms.e.e)entry.getKey()).b(new com.google.android.gms.common.api.k(status));
            }
        }

    }

    /**
     * Registers the callback, and the completion listener removes it again once a status arrives.
     */
    void a(final um<? extends com.google.android.gms.common.api.f> callback, boolean forceDelivery) {
        this.a.put(callback, Boolean.valueOf(forceDelivery));
        callback.a(new com.google.android.gms.common.api.d.a_2() {
            @Override
            public void a(Status status) {
                d.this.a.remove(callback);
            }
        });
    }

    boolean a() {
        return !this.a.isEmpty() || !this.b.isEmpty();
    }

    public void b() {
        this.a(false, n.a);
    }

    public void c() {
        this.a(true, aj.a);
    }
}
