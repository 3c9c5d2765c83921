/*
 * Checks which exception each macro function throws when misused. Wrong argument counts, kinds or
 * values give IllegalArgumentException. A null argument array gives IllegalArgumentException or
 * NullPointerException depending on the function. States reached through a misbehaving callback or
 * element give IllegalStateException.
 */
package com.google.android.gms.macros;

import static com.google.android.gms.macros.Values.fn;
import static com.google.android.gms.macros.Values.list;
import static com.google.android.gms.macros.Values.n;
import static com.google.android.gms.macros.Values.s;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.d.ArrayLastIndexOfFunction;
import com.google.android.gms.d.ArrayMapFunction;
import com.google.android.gms.d.ReduceFunction;
import com.google.android.gms.d.SortFunction;
import com.google.android.gms.d.TypeOfFunction;

import org.junit.Test;

/** The functions check their arguments with the Preconditions of play-services-basement. */
public class PreconditionsTest {
    private final EvalContext ctx = new EvalContext();

    @Test
    public void wrongArgumentCountsAndKindsAreIllegalArguments() {
        // Trim takes one argument, so a second is refused.
        assertThrows(IllegalArgumentException.class, () -> new TrimFunction().invoke(ctx, s("a"), s("b")));
        assertThrows(IllegalArgumentException.class, () -> new IndexOfFunction().invoke(ctx, n(1), s("1")));
        assertThrows(IllegalArgumentException.class, () -> new ArrayMapFunction().invoke(ctx, list(), s("not a function")));
        assertThrows(IllegalArgumentException.class, () -> new SetPropertyFunction().invoke(ctx, SpecialValue.NULL, s("a"), n(1)));
        // A list length must be a whole number, so 1.5 is refused.
        assertThrows(IllegalArgumentException.class, () -> new SetPropertyFunction().invoke(ctx, list(), s("length"), n(1.5)));
        // typeof cannot name control-flow markers such as BREAK.
        assertThrows(IllegalArgumentException.class, () -> new TypeOfFunction().invoke(ctx, SpecialValue.BREAK));
        assertThrows(IllegalArgumentException.class, () -> new VarFunction().invoke(ctx, n(1)));
        // A null argument array counts as a bad argument here, while the array last-index function
        // below throws NullPointerException for the same input.
        assertThrows(IllegalArgumentException.class, () -> new TrimFunction().invoke(ctx, (MacroValue<?>[]) null));
    }

    @Test
    public void missingArgumentArraysAreNullPointers() {
        assertThrows(NullPointerException.class, () -> new ArrayLastIndexOfFunction().invoke(ctx, (MacroValue<?>[]) null));
    }

    @Test
    public void impossibleStatesAreIllegalStates() {
        // Forwards the first two callback arguments to +, so reduce has something to combine.
        MacroFunction add = (context, args) -> new AddFunction().invoke(context, args[0], args[1]);
        // Reducing an empty list with no start value, or a list of two holes, leaves nothing to
        // start from and throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new ReduceFunction().invoke(ctx, list(), fn(add)));
        assertThrows(IllegalStateException.class, () -> new ReduceFunction().invoke(ctx, list(null, null), fn(add)));
        MacroFunction breaks = (context, args) -> SpecialValue.BREAK;
        // A map callback must yield a value, not BREAK.
        assertThrows(IllegalStateException.class, () -> new ArrayMapFunction().invoke(ctx, list(n(1)), fn(breaks)));
        MacroFunction notANumber = (context, args) -> s("1");
        // A sort comparator must return a number; the string "1" is refused even though it reads
        // as one.
        assertThrows(IllegalStateException.class, () -> new SortFunction().invoke(ctx, list(n(2), n(1)), fn(notANumber)));
    }
}
