package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class hv extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 1 || args.length == 2);
        c_2.b(args[0] instanceof lt);
        String stringValue = (String) ((lt) args[0]).b();
        int position = 0;
        if (args.length == 2) {
            // Defaults to position 0; out-of-range positions give an empty string rather than an
            // exception.
            position = (int) fj.c(args[1]);
        }
        if (position < 0 || position >= stringValue.length()) {
            return new lt("");
        }
        char charAtPosition = stringValue.charAt(position);
        String charAsString = String.valueOf(charAtPosition);
        return new lt(charAsString);
    }
}
