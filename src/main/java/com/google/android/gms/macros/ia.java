package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class ia extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length > 0 && args.length <= 3);
        c_2.b(args[0] instanceof lt);
        String str = (String) ((lt) args[0]).b();
        // A single argument returns the string unchanged.
        if (args.length == 1) {
            return new lt(str);
        }
        String searchString = fj.d(args[1]);
        ll<?> replaceWith = args.length < 3 ? lp.e : args[2];
        // Only the first occurrence is replaced.
        int position = str.indexOf(searchString);
        if (position == -1) {
            return new lt(str);
        }
        // A function replacement is called with the match, its position and the whole string.
        if (replaceWith instanceof lo) {
            fi function = (fi) ((lo) replaceWith).b();
            // The function's result is then turned into the replacement string.
            replaceWith = function.b(env, new lt(searchString), new ln((double) position), new lt(str));
        }
        String replaceString = fj.d(replaceWith);
        String first = str.substring(0, position);
        // The text after the match starts just past it, e.g. "abcd" matching "b" at 1 keeps "cd".
        String second = str.substring(searchString.length() + position);
        String flattenedString = (((new StringBuilder(0 + String.valueOf(first).length() + String.valueOf(replaceString).length() + String.valueOf(second).length()).append(first)).append(replaceString)).append(second)).toString();
        return new lt(flattenedString);
    }
}
