package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

import java.util.List;

public class hp implements fi {
    @Override
    public ll<?> b(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 4);
        ll<?> predicate = args[0];
        ll<?> postBody = args[1];
        ll<?> constantPredicate = args[2];
        ll<?> body = args[3];
        ll<?> body2 = lu.a(env, body);
        // The body must evaluate to a list of statements.
        c_2.b(body2 instanceof lq);
        List<ll<?>> statements = (List) ((lq) body2).b();
        c_2.b(constantPredicate instanceof lm);
        // When set, the body runs once before the predicate is first checked.
        if (((Boolean) ((lm) constantPredicate).b()).booleanValue()) {
            lp result = lu.a(env, statements);
            // lp.b ends the loop and yields lp.e, in the first pass as in later ones.
            if (result == lp.b) {
                return lp.e;
            }
            if (result.e()) {
                return result;
            }
        }
        while (true) {
            // A false predicate ends the loop with lp.e.
            if (!fj.a(lu.a(env, predicate))) {
                return lp.e;
            }
            lp result2 = lu.a(env, statements);
            if (result2 == lp.b) {
                return lp.e;
            }
            if (result2.e()) {
                return result2;
            }
            // The post step runs after each completed pass and before the predicate is checked
            // again.
            lu.a(env, postBody);
        }
    }
}
