package com.google.android.gms.macros;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ValueUtils {

    private ValueUtils() {
    }

    /** Runs the value if it is an {@link Instruction}; any other value is already resolved. */
    public static MacroValue<?> resolve(EvalContext evalContext, MacroValue<?> value) {
        // Only one level is run: an Instruction that yields another Instruction hands that one
        // back unrun.
        if (value instanceof Instruction) {
            return ((Instruction) value).execute(evalContext);
        }
        return value;
    }

    /**
     * Runs statements in order. The first that yields BREAK, CONTINUE or a return stops the run
     * and is handed back; otherwise the result is UNDEFINED. Holes are skipped.
     */
    public static SpecialValue execute(EvalContext evalContext, List<MacroValue<?>> statements) {
        for (MacroValue<?> statement : statements) {
            if (statement == null) {
                continue;
            }
            MacroValue<?> result = resolve(evalContext, statement);
            if (isSpecialValue(result)) {
                return (SpecialValue) result;
            }
        }
        return SpecialValue.UNDEFINED;
    }

    /** Strings, numbers and booleans: values that take no properties. */
    public static boolean isPrimitive(MacroValue<?> value) {
        return value instanceof StringValue || value instanceof NumberValue
                || value instanceof BooleanValue;
    }

    /**
     * True for the control-flow signals (BREAK, CONTINUE, a return), which must not be used as
     * data. NULL and UNDEFINED are plain values and answer false.
     */
    public static boolean isSpecialValue(MacroValue<?> value) {
        return value instanceof SpecialValue && value != SpecialValue.NULL
                && value != SpecialValue.UNDEFINED;
    }

    /**
     * Turns a host object into a value: null, strings, numbers, booleans, functions, lists and
     * maps (deeply) become their script values; anything else becomes a {@link CheckedTypeValue}.
     */
    public static MacroValue<?> wrap(Object object) {
        if (object == null) {
            return SpecialValue.NULL;
        }
        // An existing script value is returned as the same object, so caller and result share it.
        if (object instanceof MacroValue) {
            return (MacroValue<?>) object;
        }
        if (object instanceof String) {
            return new StringValue((String) object);
        }
        if (object instanceof Number) {
            // Every Number becomes a double, so a long above 2^53 is rounded, e.g.
            // 9007199254740993 turns into 9007199254740992.
            return new NumberValue(((Number) object).doubleValue());
        }
        if (object instanceof Boolean) {
            return new BooleanValue((Boolean) object);
        }
        if (object instanceof MacroFunction) {
            return new FunctionValue((MacroFunction) object);
        }
        if (object instanceof List) {
            List<MacroValue<?>> list = new ArrayList<>();
            for (Object element : (List<?>) object) {
                list.add(wrap(element));
            }
            return new ListValue(list);
        }
        if (object instanceof Map) {
            Map<String, MacroValue<?>> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                // Keys go through String.valueOf, so a null key becomes "null", and keys 1 and "1"
                // meet in one entry, the one iterated later winning.
                map.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            }
            return new MapValue(map);
        }
        // Any other object, arrays included, is boxed as it is without conversion.
        return new CheckedTypeValue(object);
    }
}
