/*
 * Reports whether a value has a named property. Lists and strings are answered here: "length" is
 * always present, and so is a key naming a whole in-range index. Other values defer to their own
 * hasProperty, and special values are rejected as object or key.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public class HasPropertyFunction extends BaseMacroFunction {
    /**
     * Holds one instance, created when the class loads.
     */
    public static final HasPropertyFunction a = new HasPropertyFunction();

    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 2);
        MacroValue object = args[0];
        MacroValue key = args[1];
        Preconditions.checkArgument(!ValueUtils.isSpecialValue(object));
        Preconditions.checkArgument(!ValueUtils.isSpecialValue(key));
        String keyString = TypeConverter.asString(key);
        if (object instanceof ListValue) {
            ListValue list = (ListValue) object;
            if ("length".equals(keyString)) {
                return new BooleanValue(true);
            }
            double index = TypeConverter.asNumber(key);
            // keyString must equal Integer.toString of the index, so index 1 matches only the key
            // text "1".
            if (index == Math.floor(index) && keyString.equals(Integer.toString((int) index))) {
                int intIndex = (int) index;
                // A list key that is not an in-range index is not settled here and falls through
                // to hasProperty below.
                if (intIndex >= 0 && intIndex < ((List) list.getValue()).size()) {
                    return new BooleanValue(true);
                }
            }
        } else if (object instanceof StringValue) {
            if ("length".equals(keyString)) {
                return new BooleanValue(true);
            }
            double index = TypeConverter.asNumber(key);
            if (index == Math.floor(index) && keyString.equals(Integer.toString((int) index))) {
                int intIndex = (int) index;
                if (intIndex >= 0 && intIndex < ((String) ((StringValue) object).getValue()).length()) {
                    return new BooleanValue(true);
                }
            }
            // Unlike lists, a string reports no properties other than length and its indexes.
            return new BooleanValue(false);
        }
        return new BooleanValue(object.hasProperty(keyString));
    }
}
