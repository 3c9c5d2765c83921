package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

import java.util.ArrayList;
import java.util.List;

public class hh extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 2 || args.length == 3);
        // The second argument and, if present, the third must be lists of statements.
        c_2.b(args[1] instanceof lq);
        if (args.length == 3) {
            c_2.b(args[2] instanceof lq);
        }
        List<ll<?>> argList = new ArrayList<>();
        // The first argument picks which statement list runs; with no third list a false value
        // runs nothing.
        if (fj.a(args[0])) {
            argList = (List) ((lq) args[1]).b();
        } else if (args.length > 2) {
            argList = (List) ((lq) args[2]).b();
        }
        ll<?> result = lu.a(env, argList);
        // Only a control-flow result for which lu.d holds is passed on; anything else becomes
        // lp.e.
        if (!(result instanceof lp) || !lu.d(result)) {
            result = lp.e;
        }
        return result;
    }
}
