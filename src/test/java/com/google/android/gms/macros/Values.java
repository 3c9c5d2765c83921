/*
 * Builds the macro values the tests pass around, one short call each: strings, numbers, booleans,
 * lists, function values and named instructions. javaValues works the other way, unwrapping a list
 * for comparison with plain Java lists.
 */
package com.google.android.gms.macros;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Short builders for the values the macro tests pass around. */
final class Values {

    private Values() {
    }

    static StringValue s(String value) {
        return new StringValue(value);
    }

    static NumberValue n(double value) {
        return new NumberValue(value);
    }

    static BooleanValue b(boolean value) {
        return new BooleanValue(value);
    }

    static ListValue list(MacroValue<?>... elements) {
        // Copies into an ArrayList because Arrays.asList is fixed-size, while push and tests that
        // clear a list change its size. Null elements stay as holes.
        return new ListValue(new ArrayList<>(Arrays.asList(elements)));
    }

    static FunctionValue fn(MacroFunction function) {
        return new FunctionValue(function);
    }

    static Instruction call(String name, MacroValue<?>... args) {
        // The arguments are copied into a growable list too.
        return new Instruction(name, new ArrayList<>(Arrays.asList(args)));
    }

    /** The Java values of a list's elements, holes as null. */
    static List<Object> javaValues(ListValue list) {
        List<Object> values = new ArrayList<>();
        for (MacroValue<?> element : list.getValue()) {
            // Holes map to null instead of causing a NullPointerException.
            values.add(element == null ? null : element.getValue());
        }
        return values;
    }
}
