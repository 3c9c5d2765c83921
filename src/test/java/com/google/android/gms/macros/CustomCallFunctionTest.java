/*
 * Checks CustomCallFunction, which passes a call name and its parameters to a host-supplied
 * invoker and wraps the invoker's return back into macro values. Parameters reach the invoker as
 * plain Java objects. Host objects with no macro form come back as values that TypeCheckFunction
 * recognizes. Function-valued parameters are refused.
 */
package com.google.android.gms.macros;

import static com.google.android.gms.macros.Values.fn;
import static com.google.android.gms.macros.Values.n;
import static com.google.android.gms.macros.Values.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CustomCallFunctionTest {
    private final EvalContext ctx = new EvalContext();

    @Test
    public void invokerGetsTheNameAndPlainParametersAndItsResultIsWrapped() {
        Map<String, Object> seen = new HashMap<>();
        CustomCallFunction call = new CustomCallFunction((name, params) -> {
            seen.put("name", name);
            seen.putAll(params);
            return Collections.singletonMap("total", 3);
        });
        Map<String, MacroValue<?>> params = new HashMap<>();
        params.put("count", n(2));
        params.put("missing", SpecialValue.NULL);

        // The second argument is the parameter map, and its values are converted before the
        // invoker sees them.
        MacroValue<?> result = call.invoke(ctx, s("checkout"), new MapValue(params));

        assertEquals("checkout", seen.get("name"));
        // The number arrives as the Double 2.0; SpecialValue.NULL arrives as a present key with a
        // null value.
        assertEquals(2.0, seen.get("count"));
        assertTrue(seen.containsKey("missing") && seen.get("missing") == null);
        // The Integer 3 from the invoker comes back as a number value holding 3.0.
        assertEquals(3.0, ((MapValue) result).getValue().get("total").getValue());
    }

    @Test
    public void aHostObjectComesBackAsACheckedTypeValue() {
        Object token = new Object();
        MacroValue<?> result = new CustomCallFunction((name, params) -> token).invoke(ctx, s("token"));
        // The wrapper around the host object passes the type check; a plain string does not.
        assertEquals(true, new TypeCheckFunction().invoke(ctx, result).getValue());
        assertEquals(token, result.getValue());
        assertEquals(false, new TypeCheckFunction().invoke(ctx, s("token")).getValue());
    }

    @Test(expected = IllegalStateException.class)
    public void functionParametersCannotBePassedToTheInvoker() {
        Map<String, MacroValue<?>> params = new HashMap<>();
        params.put("callback", fn(new TrimFunction()));
        // A function value among the parameters makes the call throw IllegalStateException.
        new CustomCallFunction((name, p) -> null).invoke(ctx, s("f"), new MapValue(params));
    }
}
