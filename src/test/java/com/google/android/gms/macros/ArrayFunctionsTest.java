/*
 * Exercises list functions and property assignment in the macro evaluator, which follow
 * script-style array rules. Most calls change the list in place, and the return values are
 * lengths, removed elements or the list itself. Null entries act as holes that map keeps and that
 * sort places last. Each test traces a small list step by step and compares it with javaValues,
 * which gives numbers as doubles.
 */
package com.google.android.gms.macros;

import static com.google.android.gms.macros.Values.b;
import static com.google.android.gms.macros.Values.fn;
import static com.google.android.gms.macros.Values.javaValues;
import static com.google.android.gms.macros.Values.list;
import static com.google.android.gms.macros.Values.n;
import static com.google.android.gms.macros.Values.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.d.ArrayLastIndexOfFunction;
import com.google.android.gms.d.ArrayMapFunction;
import com.google.android.gms.d.PopFunction;
import com.google.android.gms.d.PushFunction;
import com.google.android.gms.d.ReduceFunction;
import com.google.android.gms.d.ReduceRightFunction;
import com.google.android.gms.d.ReverseFunction;
import com.google.android.gms.d.ShiftFunction;
import com.google.android.gms.d.ArraySliceFunction;
import com.google.android.gms.d.SomeFunction;
import com.google.android.gms.d.SortFunction;
import com.google.android.gms.d.SpliceFunction;
import com.google.android.gms.d.UnshiftFunction;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class ArrayFunctionsTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own context.
     */
    private final EvalContext ctx = new EvalContext();

    @Test
    public void pushPopShiftUnshiftAndReverseWorkInPlace() {
        ListValue list = list(n(1), n(2));
        // Push returns the new length: [1,2] plus 3 and 4 gives 4.
        assertEquals(4.0, new PushFunction().invoke(ctx, list, n(3), n(4)).getValue());
        // Pop returns the removed last element, 4, and leaves [1,2,3]. Shift then removes the 1 at
        // the front, leaving [2,3].
        assertEquals(4.0, new PopFunction().invoke(ctx, list).getValue());
        assertEquals(1.0, new ShiftFunction().invoke(ctx, list).getValue());
        // Unshift puts "a","b" at the front and returns the new length 4: ["a","b",2,3].
        assertEquals(4.0, new UnshiftFunction().invoke(ctx, list, s("a"), s("b")).getValue());
        // Reverse works in place and returns the same list object, giving [3,2,"b","a"].
        assertSame(list, new ReverseFunction().invoke(ctx, list));
        assertEquals(Arrays.asList(3.0, 2.0, "b", "a"), javaValues(list));
        // Popping an empty list returns UNDEFINED rather than throwing.
        assertSame(SpecialValue.UNDEFINED, new PopFunction().invoke(ctx, list()));
    }

    @Test
    public void sliceCopiesAndSpliceRemovesAndInserts() {
        ListValue list = list(n(0), n(1), n(2), n(3), n(4));
        // Negative bounds count from the end, and the end is exclusive. On a length 5 list, -2 and
        // -1 become 3 and 4, so only index 3 is copied.
        assertEquals(Arrays.asList(3.0), javaValues((ListValue) new ArraySliceFunction().invoke(ctx, list, n(-2), n(-1))));
        // Start 1 and count 2 remove the 1 and 2, which come back as the result, and "x" is
        // inserted in their place.
        ListValue removed = (ListValue) new SpliceFunction().invoke(ctx, list, n(1), n(2), s("x"));
        assertEquals(Arrays.asList(1.0, 2.0), javaValues(removed));
        assertEquals(Arrays.asList(0.0, "x", 3.0, 4.0), javaValues(list));
    }

    @Test
    public void mapSomeAndLastIndexOfSkipHoles() {
        ListValue list = list(n(1), null, n(3), n(1));
        MacroFunction twice = (context, args) -> n(2 * TypeConverter.asNumber(args[0]));
        // The hole stays a hole in the mapped list, and only the present values are doubled.
        assertEquals(Arrays.asList(2.0, null, 6.0, 2.0), javaValues((ListValue) new ArrayMapFunction().invoke(ctx, list, fn(twice))));
        MacroFunction isUndefined = (context, args) -> b(args[0] == SpecialValue.UNDEFINED);
        // The false result shows the hole was never handed to the callback as UNDEFINED.
        assertEquals(false, new SomeFunction().invoke(ctx, list, fn(isUndefined)).getValue());
        assertEquals(3.0, new ArrayLastIndexOfFunction().invoke(ctx, list, n(1)).getValue());
        // A negative start counts from the end: length 4 minus 2 gives index 2. Searching backward
        // from there finds the 1 at index 0.
        assertEquals(0.0, new ArrayLastIndexOfFunction().invoke(ctx, list, n(1), n(-2)).getValue());
        // The string "1" does not match the number 1, so the comparison is strict and the result
        // is -1.
        assertEquals(-1.0, new ArrayLastIndexOfFunction().invoke(ctx, list, s("1")).getValue());
    }

    @Test
    public void reduceFoldsFromEitherEnd() {
        MacroFunction join = (context, args) -> new AddFunction().invoke(context, args[0], args[1]);
        // Without an initial value, the first element seeds the fold: "a"+"b"+"c". ReduceRight
        // starts from "c" and gives "cba".
        assertEquals("abc", new ReduceFunction().invoke(ctx, list(s("a"), s("b"), s("c")), fn(join)).getValue());
        assertEquals("cba", new ReduceRightFunction().invoke(ctx, list(s("a"), s("b"), s("c")), fn(join)).getValue());
        // With an initial 0, every element is folded: 0+1+2+3 = 6.
        assertEquals(6.0, new ReduceFunction().invoke(ctx, list(n(1), n(2), n(3)), fn(join), n(0)).getValue());
    }

    @Test
    public void sortComparesStringFormsUnlessGivenAComparator() {
        ListValue list = list(n(9), null, n(10), n(1));
        new SortFunction().invoke(ctx, list);
        // With no comparator, elements compare as strings, so "1" < "10" < "9". The hole goes
        // last.
        assertEquals(Arrays.asList(1.0, 10.0, 9.0, null), javaValues(list));
        MacroFunction numeric = (context, args) -> new SubtractFunction().invoke(context, args[0], args[1]);
        // The subtraction comparator sorts numerically, giving 1,9,10, and the hole stays at the
        // end.
        new SortFunction().invoke(ctx, list, fn(numeric));
        assertEquals(Arrays.asList(1.0, 9.0, 10.0, null), javaValues(list));
    }

    @Test
    public void propertyAssignmentResizesListsAndLeavesHoles() {
        ListValue list = list(n(1), n(2), n(3));
        // Setting length to 1 cuts the list to [1].
        new SetPropertyFunction().invoke(ctx, list, s("length"), n(1));
        // Assigning at index 3 past the end grows the list to length 4, filling indexes 1 and 2
        // with holes.
        new SetPropertyFunction().invoke(ctx, list, s("3"), s("x"));
        assertEquals(Arrays.asList(1.0, null, null, "x"), javaValues(list));
        assertEquals(true, new HasPropertyFunction().invoke(ctx, list, n(3)).getValue());
        // "-1" is not a valid index, so it is stored as a property. The size check below shows the
        // element list stays at 4.
        new SetPropertyFunction().invoke(ctx, list, s("-1"), s("y"));
        assertEquals(true, new HasPropertyFunction().invoke(ctx, list, s("-1")).getValue());
        assertEquals(4, list.getValue().size());
        assertEquals(true, new HasPropertyFunction().invoke(ctx, s("abc"), s("length")).getValue());
        // A string has a length property, but index 3 is past the end of "abc", whose last index
        // is 2.
        assertEquals(false, new HasPropertyFunction().invoke(ctx, s("abc"), n(3)).getValue());
    }

    @Test
    public void assignmentToAnImmutableMapOrAPrimitiveIsIgnored() {
        MapValue map = new MapValue(new HashMap<>());
        new SetPropertyFunction().invoke(ctx, map, s("a"), n(1));
        map.setImmutable(true);
        // Once the map is immutable, the assignment still returns the assigned value but stores
        // nothing. The "a" set earlier remains, while "b" is absent.
        assertEquals("v", new SetPropertyFunction().invoke(ctx, map, s("b"), s("v")).getValue());
        assertEquals(true, new HasPropertyFunction().invoke(ctx, map, s("a")).getValue());
        assertEquals(false, new HasPropertyFunction().invoke(ctx, map, s("b")).getValue());
        // Assigning a property on a number is likewise ignored without an error, and it returns
        // the assigned value.
        assertEquals("v", new SetPropertyFunction().invoke(ctx, n(1), s("b"), s("v")).getValue());
    }
}
