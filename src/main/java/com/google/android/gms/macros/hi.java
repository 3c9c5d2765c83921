package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class hi implements fi {
    @Override
    public ll<?> b(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 0);
        // Takes no arguments and always returns the constant lp.d.
        return lp.d;
    }
}
