package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

import java.util.List;

public class hm extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 3);
        c_2.b(args[1] instanceof lq);
        c_2.b(args[2] instanceof lq);
        ll<?> lhs = args[0];
        List<ll<?>> rhsList = (List) ((lq) args[1]).b();
        List<ll<?>> involvedStatements = (List) ((lq) args[2]).b();
        // There may be one statement list per case plus at most one extra for a default.
        c_2.b(involvedStatements.size() <= rhsList.size() + 1);
        // Once a case has run without a control-flow result, the following cases fall through.
        boolean with = false;
        for (int i = 0; i < rhsList.size(); i++) {
            if (with || fj.d(lhs, lu.a(env, rhsList.get(i)))) {
                ll<?> result = lu.a(env, involvedStatements.get(i));
                if (!(result instanceof lp)) {
                    with = true;
                } else if (result == lp.c || ((lp) result).e()) {
                    return result;
                } else {
                    // lp.b ends the switch without propagating.
                    if (result == lp.b) {
                        return lp.e;
                    }
                }
            }
        }
        // The default runs only when there is one more statement list than cases, and only after
        // no case returned.
        boolean missingDefault = rhsList.size() >= involvedStatements.size();
        if (!missingDefault) {
            // The default's result is propagated only for lp.c or when e() holds; otherwise the
            // switch yields lp.e.
            ll<?> result2 = lu.a(env, involvedStatements.get(involvedStatements.size() - 1));
            if ((result2 instanceof lp) && (result2 == lp.c || ((lp) result2).e())) {
                return result2;
            }
        }
        return lp.e;
    }
}
