/*
 * Exercises the macro language's control-flow functions (if, switch, loop, var and the null and
 * undefined literals), either called directly or reached as named instructions in one EvalContext.
 * Before each test the context is given functions for branching, arrays, return, push, comparison
 * and two counter readers. That setup lets instruction trees built with call refer to those
 * functions by name. Bodies record their effects by pushing onto the shared out list. Assertions
 * compare that list and the special value each construct returns.
 */
package com.google.android.gms.macros;

import static com.google.android.gms.macros.Values.b;
import static com.google.android.gms.macros.Values.call;
import static com.google.android.gms.macros.Values.fn;
import static com.google.android.gms.macros.Values.javaValues;
import static com.google.android.gms.macros.Values.list;
import static com.google.android.gms.macros.Values.n;
import static com.google.android.gms.macros.Values.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.d.PushFunction;
import com.google.android.gms.d.EqualsFunction;
import com.google.android.gms.d.LessThanFunction;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class ControlFlowTest {
    private final EvalContext ctx = new EvalContext();
    /**
     * Each push instruction appends here, so a test that runs a second construct clears it first.
     */
    private final ListValue out = list();
    /**
     * A one-slot array lets the i and next lambdas change the count, since a lambda can only
     * capture effectively final variables.
     */
    private final int[] counter = {0};

    @Before
    public void declareFunctions() {
        ctx.declare("if", fn(new IfFunction()));
        ctx.declare("array", fn(new CreateArrayFunction()));
        ctx.declare("return", fn(new ReturnFunction()));
        ctx.declare("push", fn(new PushFunction()));
        ctx.declare("==", fn(new EqualsFunction()));
        ctx.declare("<", fn(new LessThanFunction()));
        ctx.declare("i", fn((context, args) -> n(counter[0])));
        // next increments before reading, so from 0 its first result is 1.
        ctx.declare("next", fn((context, args) -> n(++counter[0])));
    }

    @Test
    public void ifRunsOneBranchAndPassesOnAReturn() {
        // 1 < 2 holds, so only the first list runs and "else" is not pushed.
        MacroValue<?> result = new IfFunction().invoke(ctx, call("<", n(1), n(2)),
                list(call("push", out, s("then"))), list(call("push", out, s("else"))));
        // A branch that ends without a return yields UNDEFINED.
        assertSame(SpecialValue.UNDEFINED, result);
        assertEquals(Arrays.asList("then"), javaValues(out));

        // With a false condition the third argument runs; its return leaves the if as a return
        // SpecialValue holding "r".
        result = new IfFunction().invoke(ctx, b(false), list(), call("array", call("return", s("r"))));
        assertTrue(((SpecialValue) result).isReturn());
        assertEquals("r", ((SpecialValue) result).getValue().getValue());
    }

    @Test
    public void switchFallsThroughUntilBreakAndRunsTheDefaultWhenNoCaseMatches() {
        ListValue cases = list(n(1), n(2), n(3));
        // There are four bodies for three cases; the extra last body runs when no case matches.
        ListValue bodies = list(call("push", out, s("one")),
                call("if", b(true), list(call("push", out, s("two")), SpecialValue.BREAK)),
                call("push", out, s("three")),
                call("push", out, s("default")));
        // Value 1 enters at the first body and falls into the second, which pushes "two" and hits
        // BREAK, so "three" and the default body are skipped.
        assertSame(SpecialValue.UNDEFINED, new SwitchFunction().invoke(ctx, n(1), cases, bodies));
        assertEquals(Arrays.asList("one", "two"), javaValues(out));

        out.getValue().clear();
        // 9 matches no case, so only the trailing default body runs.
        new SwitchFunction().invoke(ctx, n(9), cases, bodies);
        assertEquals(Arrays.asList("default"), javaValues(out));
    }

    @Test
    public void loopSkipsOnContinueAndEndsOnBreak() {
        MacroValue<?> body = call("array",
                call("if", call("==", call("i"), n(1)), list(SpecialValue.CONTINUE)),
                call("if", call("==", call("i"), n(3)), list(SpecialValue.BREAK)),
                call("push", out, call("i")));
        // The arguments are condition, step, body-first flag and body. Counting from 0: i=0 pushes
        // 0; at 1 CONTINUE skips the push but the step still runs; i=2 pushes 2; at 3 BREAK ends
        // the loop, so out is [0, 2].
        MacroValue<?> result = new LoopFunction().invoke(ctx, call("<", call("i"), n(10)), call("next"), b(false), body);
        assertSame(SpecialValue.UNDEFINED, result);
        assertEquals(Arrays.asList(0.0, 2.0), javaValues(out));
    }

    @Test
    public void loopWithBodyFirstRunsOnceAndReturnLeavesIt() {
        // The condition is false from the start, but the true flag runs the body once before the
        // condition is tested.
        new LoopFunction().invoke(ctx, b(false), call("next"), b(true), call("array", call("push", out, s("once"))));
        assertEquals(Arrays.asList("once"), javaValues(out));

        MacroValue<?> body = call("array", call("if", call("==", call("i"), n(2)),
                list(call("return", s("two")))));
        // The condition is always true, so only the return ends the loop, and it becomes the
        // loop's result.
        SpecialValue result = (SpecialValue) new LoopFunction().invoke(ctx, b(true), call("next"), b(false), body);
        assertEquals("two", result.getValue().getValue());
        // The counter stops at 2, so the step does not run after the body returns.
        assertEquals(2, counter[0]);
    }

    @Test
    public void varDeclaresUndefinedAndLiteralsGiveTheirValues() {
        ctx.declare("x", n(5));
        // Declaring names sets them to UNDEFINED, even x, which already held 5.
        assertSame(SpecialValue.UNDEFINED, new VarFunction().invoke(ctx, s("x"), s("y")));
        assertSame(SpecialValue.UNDEFINED, ctx.get("x"));
        assertSame(SpecialValue.UNDEFINED, ctx.get("y"));
        // The literal functions hand back the shared NULL and UNDEFINED instances, compared here
        // by identity.
        assertSame(SpecialValue.NULL, new NullFunction().invoke(ctx));
        assertSame(SpecialValue.UNDEFINED, new UndefinedFunction().invoke(ctx));
    }
}
