/*
 * Checks the operator functions against JavaScript's rules for +, arithmetic, comparison, loose
 * and strict equality, the logical operators and typeof. The eval helper invokes a function on
 * wrapped arguments in one shared context and unwraps the Java value. The short-circuit test
 * declares a fail function that throws, so evaluating a skipped operand would fail the test.
 */
package com.google.android.gms.macros;

import static com.google.android.gms.macros.Values.b;
import static com.google.android.gms.macros.Values.call;
import static com.google.android.gms.macros.Values.fn;
import static com.google.android.gms.macros.Values.list;
import static com.google.android.gms.macros.Values.n;
import static com.google.android.gms.macros.Values.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.d.AndFunction;
import com.google.android.gms.d.EqualsFunction;
import com.google.android.gms.d.GreaterThanFunction;
import com.google.android.gms.d.GreaterThanOrEqualFunction;
import com.google.android.gms.d.StrictEqualsFunction;
import com.google.android.gms.d.LessThanFunction;
import com.google.android.gms.d.NegateFunction;
import com.google.android.gms.d.NotFunction;
import com.google.android.gms.d.OrFunction;
import com.google.android.gms.d.TernaryFunction;
import com.google.android.gms.d.TypeOfFunction;

import org.junit.Test;

public class OperatorsTest {
    private final EvalContext ctx = new EvalContext();

    private Object eval(MacroFunction function, MacroValue<?>... args) {
        // Numbers come back as Double, which is why expected values are written as 3.0 rather than
        // 3.
        return function.invoke(ctx, args).getValue();
    }

    @Test
    public void plusConcatenatesWhenEitherSideIsAStringOrAnObject() {
        assertEquals(3.0, eval(new AddFunction(), n(1), n(2)));
        assertEquals("12", eval(new AddFunction(), s("1"), n(2)));
        // The list is turned into the text "1,2" before joining, giving "1,23".
        assertEquals("1,23", eval(new AddFunction(), list(n(1), n(2)), n(3)));
        // When neither side is text or an object, true counts as 1, undefined as NaN and null as
        // 0.
        assertEquals(2.0, eval(new AddFunction(), b(true), n(1)));
        assertTrue(Double.isNaN((Double) eval(new AddFunction(), SpecialValue.UNDEFINED, n(1))));
        assertEquals(1.0, eval(new AddFunction(), SpecialValue.NULL, n(1)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void plusRejectsControlFlowValues() {
        // BREAK is a control-flow marker rather than a value, so + refuses it.
        new AddFunction().invoke(ctx, SpecialValue.BREAK, n(1));
    }

    @Test
    public void arithmeticFollowsJavaScriptForInfinityNaNAndStrings() {
        // "2" is read as the number 2, so 2 - 3 = -1.
        assertEquals(-1.0, eval(new SubtractFunction(), s("2"), n(3)));
        // Division by zero gives signed infinities, and 0/0 gives NaN, instead of throwing; 5/2
        // stays 2.5.
        assertEquals(Double.POSITIVE_INFINITY, eval(new DivideFunction(), n(1), n(0)));
        assertEquals(Double.NEGATIVE_INFINITY, eval(new DivideFunction(), n(-1), n(0)));
        assertTrue(Double.isNaN((Double) eval(new DivideFunction(), n(0), n(0))));
        assertEquals(2.5, eval(new DivideFunction(), n(5), n(2)));
        // A finite number modulo infinity is the number itself, and remainders keep fractions: 5.5
        // % 2 = 1.5.
        assertEquals(5.0, eval(new ModulusFunction(), n(5), n(Double.POSITIVE_INFINITY)));
        assertEquals(1.5, eval(new ModulusFunction(), n(5.5), n(2)));
        assertEquals(Double.NEGATIVE_INFINITY, eval(new MultiplyFunction(), n(-2), n(Double.POSITIVE_INFINITY)));
        assertEquals(-4.0, eval(new NegateFunction(), s("4")));
        // Text that is not a number becomes NaN, so the product is NaN.
        assertTrue(Double.isNaN((Double) eval(new MultiplyFunction(), s("x"), n(2))));
    }

    @Test
    public void comparisonComparesStringsByCharacterAndOtherwiseAsNumbers() {
        // Two strings compare character by character; '1' sorts before '9', so "10" < "9".
        assertEquals(true, eval(new LessThanFunction(), s("10"), s("9")));
        // With a number on one side both become numbers: 10 < 9 is false and 10 > 9 is true.
        assertEquals(false, eval(new LessThanFunction(), n(10), s("9")));
        assertEquals(true, eval(new GreaterThanFunction(), n(10), s("9")));
        assertEquals(true, eval(new GreaterThanOrEqualFunction(), n(2), n(2)));
        // "a" becomes NaN, and a comparison with NaN is false, as the NaN < 1 case also shows.
        assertEquals(false, eval(new GreaterThanOrEqualFunction(), s("a"), n(1)));
        assertEquals(false, eval(new LessThanFunction(), n(Double.NaN), n(1)));
    }

    @Test
    public void looseAndStrictEquality() {
        // Loosely, null equals undefined but not 0. Text, booleans and a one-element list are
        // converted: "1" == 1, false == 0 and [7] == "7".
        assertEquals(true, eval(new EqualsFunction(), SpecialValue.NULL, SpecialValue.UNDEFINED));
        assertEquals(true, eval(new EqualsFunction(), s("1"), n(1)));
        assertEquals(true, eval(new EqualsFunction(), b(false), n(0)));
        assertEquals(true, eval(new EqualsFunction(), list(n(7)), s("7")));
        assertEquals(false, eval(new EqualsFunction(), SpecialValue.NULL, n(0)));
        // Strict equality keeps "1" and 1 apart, treats NaN as unequal to itself and 0 as equal to
        // -0.
        assertEquals(false, eval(new StrictEqualsFunction(), s("1"), n(1)));
        assertEquals(false, eval(new StrictEqualsFunction(), n(Double.NaN), n(Double.NaN)));
        assertEquals(true, eval(new StrictEqualsFunction(), n(0), n(-0.0)));
        ListValue same = list();
        // Lists compare by identity: one list equals itself, while two distinct empty lists are
        // unequal.
        assertEquals(true, eval(new StrictEqualsFunction(), same, same));
        assertEquals(false, eval(new StrictEqualsFunction(), list(), list()));
    }

    @Test
    public void logicalOperatorsShortCircuitAndReturnAnOperand() {
        ctx.declare("fail", fn((context, args) -> {
            throw new AssertionError("evaluated");
        }));
        // 0 is falsy, so && returns it without evaluating the fail call.
        assertEquals(0.0, eval(new AndFunction(), n(0), call("fail")));
        assertEquals("x", eval(new OrFunction(), s("x"), call("fail")));
        // "" is falsy, so || returns the second operand.
        assertEquals("b", eval(new OrFunction(), s(""), s("b")));
        assertEquals(false, eval(new NotFunction(), s("a")));
        // 1 is truthy, so the ternary returns "yes" without evaluating its third argument.
        assertEquals("yes", eval(new TernaryFunction(), n(1), s("yes"), call("fail")));
    }

    @Test
    public void typeofNamesTheKindOfValue() {
        assertEquals("undefined", eval(new TypeOfFunction(), SpecialValue.UNDEFINED));
        // As in JavaScript, null and lists both report "object".
        assertEquals("object", eval(new TypeOfFunction(), SpecialValue.NULL));
        assertEquals("number", eval(new TypeOfFunction(), n(1)));
        assertEquals("string", eval(new TypeOfFunction(), s("")));
        assertEquals("boolean", eval(new TypeOfFunction(), b(true)));
        assertEquals("function", eval(new TypeOfFunction(), fn(new TrimFunction())));
        assertEquals("object", eval(new TypeOfFunction(), list()));
    }
}
