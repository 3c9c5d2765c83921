package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

import java.util.ArrayList;
import java.util.List;

public class hj implements fi {
    @Override
    public ll<?> b(ev env, ll<?>... args) {
        c_2.b(args != null);
        // Wraps every argument, in order, into a new list value; zero arguments give an empty
        // list.
        List<ll<?>> values = new ArrayList<>(args.length);
        for (ll<?> arg : args) {
            values.add(arg);
        }
        return new lq(values);
    }
}
