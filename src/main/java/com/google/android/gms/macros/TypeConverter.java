/*
 * Implements the JavaScript conversions the macro functions need: values to strings, numbers,
 * integers and booleans, plus addition, less-than, and loose and strict equality. Comparisons
 * first reduce lists, maps and functions to their string form through toPrimitive, then work on
 * strings and numbers; asString and asNumber call each other for lists. No state is kept and every
 * method is static.
 */
package com.google.android.gms.macros;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.regex.Pattern;

/** The JavaScript conversions and comparisons between values. */
public final class TypeConverter {
    /**
     * Whole-string decimal syntax: an optional sign, digits with an optional point or a
     * leading-point fraction, and an optional exponent; "1.", ".5" and "-2e3" all match.
     */
    private static final Pattern DECIMAL =
            Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
    /**
     * Hex is accepted only unsigned and with a 0x prefix; "-0x10" fails both patterns and ends as
     * NaN.
     */
    private static final Pattern HEX = Pattern.compile("0[xX][0-9a-fA-F]+");

    private TypeConverter() {
    }

    public static String asString(MacroValue<?> value) {
        if (value instanceof SpecialValue) {
            SpecialValue special = (SpecialValue) value;
            // A return prints as its wrapped value; the other special values print their names,
            // e.g. undefined.
            return special.isReturn() ? asString(special.getValue()) : special.getName();
        }
        if (value instanceof NumberValue) {
            return numberToString((Double) value.getValue());
        }
        if (value instanceof ListValue) {
            // Holes, null and undefined elements print as empty strings: [1,,null] gives "1,,".
            StringBuilder joined = new StringBuilder();
            List<MacroValue<?>> list = ((ListValue) value).getValue();
            for (int i = 0; i < list.size(); i++) {
                MacroValue<?> element = list.get(i);
                if (i > 0) {
                    joined.append(',');
                }
                if (element != null && element != SpecialValue.NULL
                        && element != SpecialValue.UNDEFINED) {
                    joined.append(asString(element));
                }
            }
            return joined.toString();
        }
        if (value instanceof MapValue) {
            return "[object Object]";
        }
        if (value instanceof FunctionValue) {
            return "function";
        }
        // Strings, booleans and CheckedTypeValue fall through to String.valueOf of their Java
        // value; an Instruction prints its function name.
        return String.valueOf(value.getValue());
    }

    private static String numberToString(double number) {
        if (Double.isNaN(number)) {
            return "NaN";
        }
        if (Double.isInfinite(number)) {
            return number > 0 ? "Infinity" : "-Infinity";
        }
        if (number == 0) {
            return "0";
        }
        double magnitude = Math.abs(number);
        // Between 1e-6 and 1e21 the plain decimal form is used: 0.1 gives "0.1", and 100.0 gives
        // "100" once trailing zeros are stripped.
        if (magnitude >= 1e-6 && magnitude < 1e21) {
            return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
        }
        // Exponent form as JavaScript writes it: 1.5e-7, 1e+21.
        String text = Double.toString(number).replace(".0E", "E");
        // Double.toString gives 1.5E-7 or 1.0E21; dropping ".0" turns the latter into 1E21, then a
        // negative exponent only lowercases the E and a positive one gains a plus, giving 1e+21.
        return text.contains("E-") ? text.replace('E', 'e') : text.replace("E", "e+");
    }

    public static double asNumber(MacroValue<?> value) {
        // Null counts as 0, while undefined, maps and functions reach the final NaN.
        if (value == SpecialValue.NULL) {
            return 0;
        }
        if (value instanceof NumberValue) {
            return (Double) value.getValue();
        }
        if (value instanceof BooleanValue) {
            return (Boolean) value.getValue() ? 1 : 0;
        }
        if (value instanceof StringValue) {
            return stringToNumber((String) value.getValue());
        }
        if (value instanceof ListValue) {
            // As in JavaScript a list counts by its string form: [] is 0, [7] is 7, [1,2] is NaN.
            return stringToNumber(asString(value));
        }
        return Double.NaN;
    }

    private static double stringToNumber(String text) {
        String trimmed = text.trim();
        // A blank or all-whitespace string counts as 0, as in JavaScript.
        if (trimmed.isEmpty()) {
            return 0;
        }
        if (DECIMAL.matcher(trimmed).matches()) {
            // A match always parses; a huge exponent such as "1e999" yields Infinity rather than
            // an error.
            return Double.parseDouble(trimmed);
        }
        if (HEX.matcher(trimmed).matches()) {
            // BigInteger keeps long hex strings from overflowing before doubleValue rounds them;
            // "0xFF" gives 255.
            return new BigInteger(trimmed.substring(2), 16).doubleValue();
        }
        switch (trimmed) {
            case "Infinity":
            case "+Infinity":
                return Double.POSITIVE_INFINITY;
            case "-Infinity":
                return Double.NEGATIVE_INFINITY;
            default:
                return Double.NaN;
        }
    }

    /** The number with its fraction dropped; NaN gives 0 and infinities stay. */
    public static double asInteger(MacroValue<?> value) {
        double number = asNumber(value);
        if (Double.isNaN(number)) {
            return 0;
        }
        // Zero is returned as is, so -0 keeps its sign.
        if (Double.isInfinite(number) || number == 0) {
            return number;
        }
        // Truncation toward zero: -2.7 gives -2 and 2.7 gives 2.
        return Math.signum(number) * Math.floor(Math.abs(number));
    }

    public static boolean asBoolean(MacroValue<?> value) {
        if (value == SpecialValue.NULL || value == SpecialValue.UNDEFINED) {
            return false;
        }
        if (value instanceof BooleanValue) {
            return (Boolean) value.getValue();
        }
        if (value instanceof NumberValue) {
            double number = (Double) value.getValue();
            return number != 0 && !Double.isNaN(number);
        }
        if (value instanceof StringValue) {
            return !((String) value.getValue()).isEmpty();
        }
        // Lists, maps, functions, host objects and the BREAK, CONTINUE and return signals are all
        // truthy, even an empty list.
        return true;
    }

    /** Numeric addition; the caller has already handled string concatenation. */
    public static double add(MacroValue<?> left, MacroValue<?> right) {
        // Every operand goes through asNumber: true plus null gives 1, and a map gives NaN.
        return asNumber(left) + asNumber(right);
    }

    /** left &lt; right: two strings compare by character, anything else as numbers (NaN: false). */
    public static boolean lessThan(MacroValue<?> left, MacroValue<?> right) {
        // Objects become strings first, so [2] < [10] compares "2" with "10" by character and is
        // false.
        left = toPrimitive(left);
        right = toPrimitive(right);
        if (left instanceof StringValue && right instanceof StringValue) {
            return ((String) left.getValue()).compareTo((String) right.getValue()) < 0;
        }
        // Mixed kinds compare as numbers; a NaN on either side makes the result false.
        return asNumber(left) < asNumber(right);
    }

    /** Loose equality (==): null equals undefined; mixed kinds are compared as numbers. */
    public static boolean looseEquals(MacroValue<?> left, MacroValue<?> right) {
        // Same class, or the same special value, defers to strict equality; two lists are then
        // equal only when they are the same object.
        if (kind(left) == kind(right)) {
            return strictEquals(left, right);
        }
        boolean leftNullish = left == SpecialValue.NULL || left == SpecialValue.UNDEFINED;
        boolean rightNullish = right == SpecialValue.NULL || right == SpecialValue.UNDEFINED;
        if (leftNullish || rightNullish) {
            // Null and undefined equal each other and nothing else, so null == 0 is false.
            return leftNullish && rightNullish;
        }
        if (left instanceof BooleanValue) {
            // A boolean becomes 1 or 0 and the comparison restarts: true == "1" turns into 1 ==
            // "1", which is true.
            return looseEquals(new NumberValue(asNumber(left)), right);
        }
        if (right instanceof BooleanValue) {
            return looseEquals(left, new NumberValue(asNumber(right)));
        }
        if (isObject(left) && isPrimitive(right)) {
            // An object meets a primitive through its string form: [7] == 7 becomes "7" == 7, then
            // 7 == 7.
            return looseEquals(toPrimitive(left), right);
        }
        if (isPrimitive(left) && isObject(right)) {
            return looseEquals(left, toPrimitive(right));
        }
        if (isPrimitive(left) && isPrimitive(right)) {
            // A number and a string.
            return asNumber(left) == asNumber(right);
        }
        // Anything left, such as a list against a map or a CheckedTypeValue against a string, is
        // unequal.
        return false;
    }

    /** Strict equality (===): same kind and same value; NaN is unequal to itself, 0 === -0. */
    public static boolean strictEquals(MacroValue<?> left, MacroValue<?> right) {
        if (kind(left) != kind(right)) {
            return false;
        }
        if (left instanceof NumberValue) {
            // Comparing as doubles makes NaN unequal to itself and 0 equal to -0; Double.equals
            // would decide both the other way.
            return asNumber(left) == asNumber(right);
        }
        if (left instanceof StringValue || left instanceof BooleanValue) {
            return left.getValue().equals(right.getValue());
        }
        // Other kinds compare by identity; NULL === NULL holds because each named special value is
        // a single instance.
        return left == right;
    }

    private static Object kind(MacroValue<?> value) {
        // Each special value is its own kind, so null and undefined differ in kind although both
        // are SpecialValue.
        return value instanceof SpecialValue ? value : value.getClass();
    }

    private static boolean isPrimitive(MacroValue<?> value) {
        // Unlike ValueUtils.isPrimitive this leaves out booleans, because looseEquals converts
        // them to numbers before these checks.
        return value instanceof StringValue || value instanceof NumberValue;
    }

    private static boolean isObject(MacroValue<?> value) {
        return value instanceof ListValue || value instanceof MapValue
                || value instanceof FunctionValue;
    }

    private static MacroValue<?> toPrimitive(MacroValue<?> value) {
        // An object becomes a StringValue of asString: a list joins its elements and a map gives
        // "[object Object]".
        return isObject(value) ? new StringValue(asString(value)) : value;
    }
}
