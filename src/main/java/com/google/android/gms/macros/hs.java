package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class hs extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 2);
        double lhs = fj.b(args[0]);
        double rhs = fj.b(args[1]);
        if (Double.isNaN(lhs) || Double.isNaN(rhs)) {
            return new ln(Double.valueOf(Double.NaN));
        }
        // An infinite dividend or a zero divisor yields NaN.
        if (Double.isInfinite(lhs) || rhs == 0.0d) {
            return new ln(Double.valueOf(Double.NaN));
        }
        // A finite value modulo infinity is the value itself, e.g. 5 % inf is 5.
        if (!Double.isInfinite(lhs) && Double.isInfinite(rhs)) {
            return new ln(Double.valueOf(lhs));
        }
        if (lhs != 0.0d || rhs == 0.0d || Double.isInfinite(rhs)) {
            return new ln(Double.valueOf(lhs % rhs));
        }
        return new ln(Double.valueOf(lhs));
    }
}
