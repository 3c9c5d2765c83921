/*
 * Sets a property on an object value and returns the assigned value. Primitive objects are left
 * untouched, and maps are written only when mutable. Lists treat "length" and index keys
 * specially, and other objects use setProperty.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class SetPropertyFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 3);
        MacroValue object = args[0];
        MacroValue key = args[1];
        MacroValue value = args[2];
        Preconditions.checkArgument(object != SpecialValue.NULL);
        Preconditions.checkArgument(object != SpecialValue.UNDEFINED);
        // Special values are rejected for the object, the key and the value alike.
        Preconditions.checkArgument(!ValueUtils.isSpecialValue(object));
        Preconditions.checkArgument(!ValueUtils.isSpecialValue(key));
        Preconditions.checkArgument(!ValueUtils.isSpecialValue(value));
        // Assigning to a primitive has no effect, but the value is still returned.
        if (ValueUtils.isPrimitive(object)) {
            return value;
        }
        String keyString = TypeConverter.asString(key);
        if (object instanceof MapValue) {
            MapValue map = (MapValue) object;
            // An immutable map is left unchanged without any error.
            if (!map.isImmutable()) {
                map.setProperty(keyString, value);
            }
        } else if (object instanceof ListValue) {
            ListValue list = (ListValue) object;
            if ("length".equals(keyString)) {
                double size = TypeConverter.asNumber(value);
                // The new length must be a finite whole number.
                Preconditions.checkArgument(!(Double.isInfinite(size) || size != Math.floor(size)));
                // For example, a length of 2 calls setLength(2), while 2.5 or Infinity fails the
                // check above.
                list.setLength((int) size);
                return value;
            } else {
                double index = TypeConverter.asNumber(key);
                // A key that is infinite, negative or not the exact decimal text of an integer,
                // e.g. "1.5" or "-1", is stored as a named property instead of a list slot.
                if (Double.isInfinite(index) || index < 0.0d || !keyString.equals(Integer.toString((int) index))) {
                    object.setProperty(keyString, value);
                } else {
                    list.set((int) index, value);
                }
            }
        } else {
            object.setProperty(keyString, value);
        }
        return value;
    }
}
