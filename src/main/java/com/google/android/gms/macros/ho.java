package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class ho implements fi {
    @Override
    public ll<?> b(ev env, ll<?>... args) {
        c_2.b(args != null);
        // Every argument must be a string name; each is bound in the environment to lp.e.
        c_2.b(args.length > 0);
        for (ll<?> name : args) {
            c_2.a(name);
            c_2.b(name instanceof lt);
            env.a((String) ((lt) name).b(), lp.e);
        }
        return lp.e;
    }
}
