package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

import java.util.List;

public class hg extends fk {
    public static final hg a = new hg();

    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        // Expects exactly two arguments, an object and a key; both must be non-null values per the
        // lu.d checks.
        c_2.b(args != null);
        c_2.b(args.length == 2);
        ll object = args[0];
        ll key = args[1];
        c_2.b(!lu.d(object));
        c_2.b(!lu.d(key));
        String keyString = fj.d(key);
        if (object instanceof lq) {
            lq list = (lq) object;
            if ("length".equals(keyString)) {
                return new lm(true);
            }
            double index = fj.b(key);
            // Only canonical integer keys count as indices, so "1.0" or "01" are not treated as
            // element 1.
            if (index == Math.floor(index) && keyString.equals(Integer.toString((int) index))) {
                int intIndex = (int) index;
                // Any integer key within the list bounds reports true; other keys fall through to
                // the object lookup below.
                if (intIndex >= 0 && intIndex < ((List) list.b()).size()) {
                    return new lm(true);
                }
            }
        } else if (object instanceof lt) {
            if ("length".equals(keyString)) {
                return new lm(true);
            }
            double index = fj.b(key);
            if (index == Math.floor(index) && keyString.equals(Integer.toString((int) index))) {
                int intIndex = (int) index;
                if (intIndex >= 0 && intIndex < ((String) ((lt) object).b()).length()) {
                    return new lm(true);
                }
            }
            // Strings answer false for any key other than length or an in-range index.
            return new lm(false);
        }
        return new lm(object.a(keyString));
    }
}
