/*
 * Checks JsonInstructionFunction, which parses a JSON string of instructions and evaluates the
 * first one. Functions are declared only in the context given to the constructor, and the call is
 * made with a separate, empty caller context. So names resolving at all shows the instruction runs
 * in the function's own context. The mode passed to the constructor decides whether the result is
 * handed back.
 */
package com.google.android.gms.macros;

import static com.google.android.gms.macros.Values.fn;
import static com.google.android.gms.macros.Values.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.d.LessThanFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonInstructionFunctionTest {
    private final EvalContext functions = new EvalContext();
    private final EvalContext caller = new EvalContext();

    private MacroValue<?> run(int mode, String json) {
        // Each instruction is a JSON array whose first element names one of these functions and
        // whose remaining elements are its arguments.
        functions.declare("trim", fn(new TrimFunction()));
        functions.declare("indexOf", fn(new IndexOfFunction()));
        functions.declare("+", fn(new AddFunction()));
        functions.declare("<", fn(new LessThanFunction()));
        functions.declare("if", fn(new IfFunction()));
        functions.declare("array", fn(new CreateArrayFunction()));
        functions.declare("return", fn(new ReturnFunction()));
        return new JsonInstructionFunction(mode, functions).invoke(caller, s(json));
    }

    @Test
    public void runsTheFirstInstructionWithFunctionsFromItsOwnContext() {
        // trim gives "a" and indexOf gives 2; + with a text side concatenates, so the result is
        // "a2".
        assertEquals("a2", run(1, "[[\"+\", [\"trim\", \" a \"], [\"indexOf\", \"abc\", \"c\"]]]").getValue());
        // Nested arrays become instructions too, and the return inside the chosen branch comes out
        // as a return SpecialValue.
        SpecialValue result = (SpecialValue) run(1,
                "[[\"if\", [\"<\", 1, 2], [\"array\", [\"return\", \"yes\"]], [\"array\", [\"return\", \"no\"]]]]");
        assertEquals("yes", result.getValue().getValue());
    }

    @Test
    public void modeZeroRunsForEffectOnly() {
        // Mode 0 still evaluates the instruction but gives UNDEFINED instead of "a".
        assertSame(SpecialValue.UNDEFINED, run(0, "[[\"trim\", \" a \"]]"));
    }

    @Test
    public void malformedJsonGivesUndefined() {
        // Truncated JSON, a name that is not a string, and a top-level element that is not an
        // array each give UNDEFINED instead of an exception.
        assertSame(SpecialValue.UNDEFINED, run(1, "[[\"trim\", "));
        assertSame(SpecialValue.UNDEFINED, run(1, "[[42, \"a\"]]"));
        assertSame(SpecialValue.UNDEFINED, run(1, "[\"trim\"]"));
    }
}
