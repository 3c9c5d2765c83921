package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class hx extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 2 || args.length == 3);
        c_2.b(args[0] instanceof lt);
        String stringValue = (String) ((lt) args[0]).b();
        String searchString = fj.d(args[1]);
        // The start is clamped to zero through the string length, e.g. -4 on "abc" starts at 0.
        double position2 = Math.max(args.length < 3 ? 0.0d : fj.c(args[2]), 0.0d);
        double position3 = Math.min(position2, stringValue.length());
        return new ln((double) stringValue.indexOf(searchString, (int) position3));
    }
}
