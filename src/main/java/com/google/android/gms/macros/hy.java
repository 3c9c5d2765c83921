package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class hy extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 2 || args.length == 3);
        c_2.b(args[0] instanceof lt);
        String str = (String) ((lt) args[0]).b();
        String searchString = fj.d(args[1]);
        // A missing or NaN position searches from the end; the position is clamped to zero through
        // the length.
        double position2 = Math.min(Math.max(args.length == 3 && !Double.isNaN(fj.b(args[2])) ? fj.c(args[2]) : Double.POSITIVE_INFINITY, 0.0d), str.length());
        return new ln((double) str.lastIndexOf(searchString, (int) position2));
    }
}
