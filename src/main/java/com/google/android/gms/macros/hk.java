package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class hk extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length <= 1);
        // With no argument the wrapped value is lp.e, so a bare return still yields a result.
        ll<?> returnValue = args.length < 1 ? lp.e : args[0];
        return new lp(returnValue);
    }
}
