package com.google.android.gms.macros;

import com.google.android.gms.common.internal.c_2;

public class hl extends fk {
    @Override
    protected ll<?> a(ev env, ll<?>... args) {
        c_2.b(args != null);
        c_2.b(args.length == 3);
        ll object = args[0];
        ll key = args[1];
        ll value = args[2];
        // Assignment to lp.d or lp.e, or to a value for which lu.d holds, is rejected.
        c_2.b(object != lp.d);
        c_2.b(object != lp.e);
        c_2.b(!lu.d(object));
        c_2.b(!lu.d(key));
        c_2.b(!lu.d(value));
        // When lu.c holds the object is left unchanged and the value is still returned.
        if (lu.c(object)) {
            return value;
        }
        String keyString = fj.d(key);
        if (object instanceof lr) {
            lr map = (lr) object;
            // A map for which f() holds is left unchanged; the value is still returned.
            if (!map.f()) {
                map.a(keyString, value);
            }
        } else if (object instanceof lq) {
            lq list = (lq) object;
            if ("length".equals(keyString)) {
                double size = fj.b(value);
                // The new length must be a finite whole number.
                c_2.b(!(Double.isInfinite(size) || size != Math.floor(size)));
                list.a((int) size);
                return value;
            } else {
                double index = fj.b(key);
                // Infinite, negative or non-canonical numeric keys, such as "-1" or "2.5", become
                // plain properties rather than list slots.
                if (Double.isInfinite(index) || index < 0.0d || !keyString.equals(Integer.toString((int) index))) {
                    object.a(keyString, value);
                } else {
                    list.a((int) index, value);
                }
            }
        } else {
            object.a(keyString, value);
        }
        return value;
    }
}
