/*
 * Checks the URI encode and decode functions: whole-URI forms that keep reserved characters, and
 * component forms that escape or decode all of them. Malformed input gives UNDEFINED rather than
 * an exception.
 */
package com.google.android.gms.macros;

import static com.google.android.gms.macros.Values.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class UrlFunctionsTest {
    private final EvalContext ctx = new EvalContext();

    @Test
    public void encodeUriKeepsReservedCharactersAndComponentEncodingEscapesThem() {
        // Reserved characters such as / ? = & stay, while the space and the non-ASCII letter
        // become UTF-8 escapes.
        assertEquals("https://h.test/a%20b?q=%C3%A9&x=1",
                new UrlEncoder().invoke(ctx, s("https://h.test/a b?q=é&x=1")).getValue());
        // Component encoding also escapes / ? = and turns a surrogate pair into four escaped UTF-8
        // bytes.
        assertEquals("a%2Fb%3Fc%3D%F0%9F%98%80",
                new UrlEncodeComponentFunction().invoke(ctx, s("a/b?c=\uD83D\uDE00")).getValue());
    }

    @Test
    public void decodeUriKeepsReservedEscapesAndComponentDecodingDecodesAll() {
        // The URI decoder leaves %2F escaped because / is reserved; decoding everything turns it
        // into /.
        assertEquals("a%2Fb é", new UrlDecoder().invoke(ctx, s("a%2Fb%20%C3%A9")).getValue());
        assertEquals("a/b é", new UrlDecodeAllFunction().invoke(ctx, s("a%2Fb%20%C3%A9")).getValue());
    }

    @Test
    public void malformedInputGivesUndefined() {
        // A truncated escape, non-hex digits, a lone UTF-8 continuation byte and an unpaired high
        // surrogate are each refused.
        assertSame(SpecialValue.UNDEFINED, new UrlDecodeAllFunction().invoke(ctx, s("%E0%A4%A")));
        assertSame(SpecialValue.UNDEFINED, new UrlDecoder().invoke(ctx, s("%zz")));
        assertSame(SpecialValue.UNDEFINED, new UrlDecodeAllFunction().invoke(ctx, s("%A9")));
        assertSame(SpecialValue.UNDEFINED, new UrlEncoder().invoke(ctx, s("a\uD83D")));
    }
}
