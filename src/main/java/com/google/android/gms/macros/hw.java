package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class hw extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length > 0);
        c_2.b(args[0] instanceof lt);
        StringBuilder sb = new StringBuilder((String) ((lt) args[0]).b());
        // Each argument after the first string is turned into a string and appended in order.
        for (int i = 1; i < args.length; i++) {
            String arg = fj.d(args[i]);
            sb.append(arg);
        }
        return new lt(sb.toString());
    }
}
