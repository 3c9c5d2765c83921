/*
 * Implements k over a shared l object, holding a boolean b that b() sets and that c() and d()
 * clear. a(T) runs a request through b(request) and, if the binder is dead, posts a callback that
 * calls a(1). The ordering b() then c() or d() controls when posted work and the loop over
 * this.a.g.h run.
 */
package com.google.android.gms.d;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

public class g implements k {
    /**
     * Set by b() and cleared by c() and d(); while set, b() returns false at once.
     */
    private boolean b = false;
    private final l a;

    public g(l manager) {
        this.a = manager;
    }

    private <A extends com.google.android.gms.common.api.a_2.c_2> void b(
            uk.a_2<? extends com.google.android.gms.common.api.f, A> request) throws DeadObjectException {
        // The request is passed to this.a.g.i.a before any client is looked up.
        this.a.g.i.a(request);
        com.google.android.gms.common.api.a_2.f apiClient = this.a.g.a(request.b());
        // When the client's g() is false and this.a.b holds the key, the request is failed with
        // Status(17) rather than run.
        if (!apiClient.g() && this.a.b.containsKey(request.b())) {
            request.c(new Status(17));
        } else if (apiClient instanceof com.google.android.gms.common.internal.h) {
            ((uk.a_2) request).b((com.google.android.gms.common.api.a_2.c_2)
                    ((com.google.android.gms.common.internal.h) apiClient).e());
        } else {
            ((uk.a_2) request).b(apiClient);
        }
    }

    @Override
    public <A extends com.google.android.gms.common.api.a_2.c_2, T extends uk.a_2<? extends com.google.android.gms.common.api.f, A>> T a(T request) {
        try {
            // A DeadObjectException from b(request) is not rethrown; a callback posted to this.a
            // later calls a(1), and the request is returned either way.
            b(request);
        } catch (DeadObjectException e) {
            this.a.a(new l.a_2(this) {
                @Override
                public void a() {
                    g.this.a(1);
                }
            });
        }
        return request;
    }

    @Override
    public void a(int cause) {
        // this.a.a receives null before this.a.h.a gets the cause and the current flag.
        this.a.a((com.google.android.gms.common.a_2) null);
        this.a.h.a(cause, this.b);
    }

    @Override
    public void a(com.google.android.gms.common.a_2 connectionResult, com.google.android.gms.common.api.a_2<?> api, int priority) {
    }

    @Override
    public void a(Bundle connectionHint) {
    }

    @Override
    public void a() {
    }

    @Override
    public boolean b() {
        // Returns false at once when the flag is already set.
        if (this.b) {
            return false;
        }
        // When this.a.g.o() is true, the flag is set and a() runs on each ai in this.a.g.h, and
        // false is returned; otherwise this.a.a gets null and the result is true.
        if (this.a.g.o()) {
            this.b = true;
            for (ai operation : this.a.g.h) {
                operation.a();
            }
            return false;
        }
        this.a.a((com.google.android.gms.common.a_2) null);
        return true;
    }

    @Override
    public void c() {
        // Only when the flag is set: it is cleared and a callback is posted to this.a that passes
        // a null Bundle to this.a.h.a.
        if (this.b) {
            this.b = false;
            this.a.a(new l.a_2(this) {
                @Override
                public void a() {
                    g.this.a.h.a((Bundle) null);
                }
            });
        }
    }

    void d() {
        // Only when the flag is set: it is cleared, then this.a.g.i.a() runs, and b() is called
        // again, which may set the flag once more.
        if (this.b) {
            this.b = false;
            this.a.g.i.a();
            b();
        }
    }
}
