package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class hu extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 2);
        // Subtraction adds the negated second operand.
        ln argMinusOne = new ln(-1.0d * fj.b(args[1]));
        return new ln(fj.a(args[0], argMinusOne));
    }
}
