package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class hz extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 1 || args.length == 2);
        c_2.b(args[0] instanceof lt);
        String stringValue = (String) ((lt) args[0]).b();
        // With no pattern the empty pattern matches at 0, giving a one-element list holding an
        // empty string.
        String pattern = args.length < 2 ? "" : fj.d(args[1]);
        Matcher matcher = Pattern.compile(pattern).matcher(stringValue);
        if (!matcher.find()) {
            // No match returns lp.d rather than an empty list.
            return lp.d;
        }
        List<ll<?>> result = new ArrayList<>();
        String resultStr = matcher.group();
        // Only the first match is returned, as a one-element list.
        result.add(new lt(resultStr));
        return new lq(result);
    }
}
