package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ib extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 1 || args.length == 2);
        c_2.b(args[0] instanceof lt);
        String stringValue = (String) ((lt) args[0]).b();
        // With no pattern the empty pattern matches at 0.
        String pattern = args.length < 2 ? "" : fj.d(args[1]);
        Matcher matcher = Pattern.compile(pattern).matcher(stringValue);
        if (matcher.find()) {
            return new ln(Double.valueOf((double) matcher.start()));
        }
        // No match gives -1.
        return new ln(Double.valueOf(-1.0d));
    }
}
