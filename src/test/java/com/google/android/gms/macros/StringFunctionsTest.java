/*
 * Checks the string functions against JavaScript's String methods: trimming, case, conversion to
 * text, substring and slice, searching, concat, split, regex match and search, and replace. The
 * eval helper runs a function in one shared context and unwraps its result. Functions that return
 * lists are cast to ListValue and unwrapped with javaValues.
 */
package com.google.android.gms.macros;

import static com.google.android.gms.macros.Values.fn;
import static com.google.android.gms.macros.Values.javaValues;
import static com.google.android.gms.macros.Values.n;
import static com.google.android.gms.macros.Values.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class StringFunctionsTest {
    private final EvalContext ctx = new EvalContext();

    private Object eval(MacroFunction function, MacroValue<?>... args) {
        return function.invoke(ctx, args).getValue();
    }

    @Test
    public void trimAndCaseFunctions() {
        // Tabs and newlines count as whitespace too.
        assertEquals("a b", eval(new TrimFunction(), s(" \ta b \n")));
        assertEquals("TITLE", eval(new EnglishUpperCaseFunction(), s("title")));
        assertEquals("title", eval(new EnglishLowerCaseFunction(), s("TITLE")));
        assertEquals("12.5", eval(new ToStringFunction(), n(12.5)));
        // A whole number prints without a fraction: "3", not "3.0".
        assertEquals("3", eval(new ToStringFunction(), n(3)));
    }

    @Test
    public void substringClampsAndSwapsWhileSliceCountsFromTheEnd() {
        // substring swaps a start that lies after the end, so (4, 1) acts as (1, 4) = "ell". It
        // clamps indexes to the string, so (-5, 99) keeps all of "hello".
        assertEquals("ell", eval(new SubstringFunction(), s("hello"), n(4), n(1)));
        assertEquals("hello", eval(new SubstringFunction(), s("hello"), n(-5), n(99)));
        // slice counts a negative start from the end, so -2 starts at index 3 and gives "lo". An
        // end before the start gives "" rather than swapping.
        assertEquals("lo", eval(new SliceFunction(), s("hello"), n(-2)));
        assertEquals("", eval(new SliceFunction(), s("hello"), n(3), n(1)));
    }

    @Test
    public void charAtIndexOfAndLastIndexOf() {
        assertEquals("b", eval(new CharAtFunction(), s("abc"), n(1)));
        // An index past the end gives the empty string.
        assertEquals("", eval(new CharAtFunction(), s("abc"), n(7)));
        assertEquals(2.0, eval(new IndexOfFunction(), s("abcabc"), s("c")));
        // Searching from index 3 skips the first "c" and finds the one at 5.
        assertEquals(5.0, eval(new IndexOfFunction(), s("abcabc"), s("c"), n(3)));
        assertEquals(-1.0, eval(new IndexOfFunction(), s("abc"), s("z")));
        assertEquals(5.0, eval(new LastIndexOfFunction(), s("abcabc"), s("c")));
        // lastIndexOf searches backwards from index 4, so it finds the "c" at 2.
        assertEquals(2.0, eval(new LastIndexOfFunction(), s("abcabc"), s("c"), n(4)));
    }

    @Test
    public void concatSplitMatchAndSearch() {
        assertEquals("a1true", eval(new ConcatFunction(), s("a"), n(1), Values.b(true)));
        // A trailing separator leaves a trailing empty element, unlike Java's String.split. An
        // empty separator splits into single characters.
        assertEquals(Arrays.asList("a", "b", ""), javaValues((ListValue) new SplitFunction().invoke(ctx, s("a,b,"), s(","))));
        assertEquals(Arrays.asList("a", "b", "c"), javaValues((ListValue) new SplitFunction().invoke(ctx, s("abc"), s(""))));
        // Only the first match, "42", is returned. No match gives NULL rather than an empty list.
        assertEquals(Arrays.asList("42"), javaValues((ListValue) new MatchFunction().invoke(ctx, s("ab42cd7"), s("\\d+"))));
        assertSame(SpecialValue.NULL, new MatchFunction().invoke(ctx, s("abc"), s("\\d")));
        assertEquals(2.0, eval(new SearchFunction(), s("ab42"), s("\\d")));
    }

    @Test
    public void replaceChangesTheFirstMatchWithAStringOrAFunctionResult() {
        // Only the first "b" is replaced.
        assertEquals("aXcb", eval(new ReplaceFunction(), s("abcb"), s("b"), s("X")));
        MacroFunction describe = (context, args) -> s(TypeConverter.asString(args[0]) + "@"
                + TypeConverter.asString(args[1]) + "/" + TypeConverter.asString(args[2]));
        // A function replacement receives the match, its offset and the whole string, so "b"
        // becomes "b@1/abc" and the result is "a" + "b@1/abc" + "c".
        assertEquals("ab@1/abcc", eval(new ReplaceFunction(), s("abc"), s("b"), fn(describe)));
    }
}
