package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class ht extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 2);
        double lhs = fj.b(args[0]);
        double rhs = fj.b(args[1]);
        if (Double.isNaN(lhs) || Double.isNaN(rhs)) {
            return new ln(Double.NaN);
        }
        // Infinity times zero is NaN in either order.
        if ((Double.isInfinite(lhs) && rhs == 0.0d) || (lhs == 0.0d && Double.isInfinite(rhs))) {
            return new ln(Double.NaN);
        }
        // With one infinite operand the sign comes from both signs, e.g. -2 * inf gives -inf.
        if (Double.isInfinite(lhs) || Double.isInfinite(rhs)) {
            boolean resultNeg = Double.compare(lhs, 0.0d) < 0.0d;
            if (Double.compare(rhs, 0.0d) < 0.0d) {
                return new ln(resultNeg ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY);
            }
            return new ln(resultNeg ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
        }
        return new ln(lhs * rhs);
    }
}
