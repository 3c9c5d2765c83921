package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class ic extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length > 0 && args.length <= 3);
        c_2.b(args[0] instanceof lt);
        String stringValue = (String) ((lt) args[0]).b();
        double start = args.length < 2 ? 0.0d : fj.c(args[1]);
        double end = stringValue.length();
        // A third argument of lp.e keeps the end at the string length.
        if (args.length == 3 && args[2] != lp.e) {
            end = fj.c(args[2]);
        }
        // Negative positions count back from the end of the string.
        int startPosition = start < 0.0d ? (int) Math.max(start + ((double) stringValue.length()), 0.0d) : (int) Math.min(start, (double) stringValue.length());
        // An end before the start gives an empty string, e.g. "hello" from 3 to 1 gives "".
        return new lt(stringValue.substring(startPosition, Math.max(0, (end < 0.0d ? (int) Math.max(end + ((double) stringValue.length()), 0.0d) : (int) Math.min(end, (double) stringValue.length())) - startPosition) + startPosition));
    }
}
