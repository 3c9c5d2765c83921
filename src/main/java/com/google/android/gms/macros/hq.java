package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class hq extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 2);
        ll<?> lhs = args[0];
        ll<?> rhs = args[1];
        // Control-flow values other than lp.e and lp.d are rejected with an exception.
        if ((!(lhs instanceof lp) || lhs == lp.e || lhs == lp.d) && (!(rhs instanceof lp) || rhs == lp.e || rhs == lp.d)) {
            // Maps, lists and lo values are first turned into strings, so adding one to a number
            // concatenates.
            if ((lhs instanceof lr) || (lhs instanceof lq) || (lhs instanceof lo)) {
                String stringValue = fj.d(lhs);
                lhs = new lt(stringValue);
            }
            if ((rhs instanceof lr) || (rhs instanceof lq) || (rhs instanceof lo)) {
                String stringValue2 = fj.d(rhs);
                rhs = new lt(stringValue2);
            }
            // If either side is a string both are concatenated as strings; otherwise the sum is
            // numeric.
            if ((lhs instanceof lt) || (rhs instanceof lt)) {
                String lhsString = fj.d(lhs);
                String rhsString = fj.d(rhs);
                String sum = String.valueOf(lhsString).concat(String.valueOf(rhsString));
                return new lt(sum);
            }
            return new ln(fj.a(lhs, rhs));
        }
        throw new IllegalArgumentException("Illegal InternalType passed to Add.");
    }
}
