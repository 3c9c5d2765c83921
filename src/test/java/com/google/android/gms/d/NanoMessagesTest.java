/*
 * Checks that nested protocol-buffer nano messages survive serialization. Each test builds a
 * message tree, writes it with MessageNano.toByteArray, reads it back into a fresh instance with
 * mergeFrom, requires equality with the original, and then probes a deep field. The last test
 * instead parses a fixed byte array to check how repeated values are read.
 */
package com.google.android.gms.d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class NanoMessagesTest {

    /**
     * The assertion relies on the message classes' equals. The parsed copy is returned so the
     * caller can inspect nested fields that equality alone would not point to.
     */
    private static <T extends MessageNano> T roundTrip(T message, T empty) throws Exception {
        T parsed = MessageNano.mergeFrom(empty, MessageNano.toByteArray(message));
        assertEquals(message, parsed);
        return parsed;
    }

    /**
     * The same param and number objects are placed in several spots, and event fills both slots of
     * the array. The encoding therefore writes each occurrence separately, and parsing must
     * rebuild all of them.
     */
    private static cy.a_2 audience() {
        cy.f filter = new cy.f();
        filter.a = 2;
        filter.b = "purchase";
        filter.c = true;
        filter.d = new String[] {"a", "b"};
        cy.d number = new cy.d();
        number.a = 3;
        number.c = "10";
        cy.c_2 param = new cy.c_2();
        param.a = filter;
        param.b = number;
        param.d = "value";
        cy.e property = new cy.e();
        property.a = 1;
        property.b = "level";
        property.c = param;
        cy.b_2 event = new cy.b_2();
        event.a = 7;
        event.b = "checkout";
        // A default-valued sub-message inside a repeated field, to check that an empty element
        // still round-trips.
        event.c = new cy.c_2[] {param, new cy.c_2()};
        event.d = false;
        event.e = number;
        cy.a_2 audience = new cy.a_2();
        audience.a = 42;
        audience.b = new cy.e[] {property};
        audience.c = new cy.b_2[] {event, event};
        return audience;
    }

    @Test
    public void audienceFiltersRoundTrip() throws Exception {
        cy.a_2 parsed = roundTrip(audience(), new cy.a_2());
        // Both copies of event must come back, so the repeated field keeps duplicates rather than
        // merging them.
        assertEquals(2, parsed.c.length);
        // The path goes through the first event, its first param and that param's filter, down to
        // the string array set at the start.
        assertArrayEquals(new String[] {"a", "b"}, parsed.c[0].c[0].a.d);
    }

    @Test
    public void configRoundTrip() throws Exception {
        cz.c_2 entry = new cz.c_2();
        entry.a = "key";
        entry.b = "value";
        cz.a_2 option = new cz.a_2();
        option.a = "name";
        option.b = true;
        option.c = false;
        cz.b_2 config = new cz.b_2();
        // A value above int range checks the 64-bit encoding, and the -5 below checks a negative
        // number.
        config.a = 1234567890123L;
        config.b = "app";
        config.c = -5;
        config.d = new cz.c_2[] {entry, entry};
        config.e = new cz.a_2[] {option};
        // Nests a whole audience tree inside the config, so that message's round trip is covered a
        // second time one level deeper.
        config.f = new cy.a_2[] {audience()};
        roundTrip(config, new cz.b_2());
    }

    @Test
    public void uploadBatchRoundTrip() throws Exception {
        da.c_2 param = new da.c_2();
        param.a = "price";
        param.c = 12L;
        param.d = 1.5f;
        param.e = 2.25;
        da.b_2 event = new da.b_2();
        event.a = new da.c_2[] {param, param};
        event.b = "purchase";
        event.c = 100L;
        event.e = 3;
        da.g property = new da.g();
        property.a = 5L;
        property.b = "level";
        property.f = 9.5;
        da.f bits = new da.f();
        // Long.MAX_VALUE is the largest varint a long can hold, so it checks the upper edge of the
        // repeated long field.
        bits.a = new long[] {1L, Long.MAX_VALUE};
        bits.b = new long[] {7L};
        da.a_2 result = new da.a_2();
        result.a = 4;
        result.b = bits;
        result.d = true;
        da.e bundle = new da.e();
        bundle.a = 1;
        bundle.b = new da.b_2[] {event};
        bundle.c = new da.g[] {property};
        bundle.A = new da.a_2[] {result};
        bundle.g_3 = 26L;
        bundle.i = "os";
        bundle.t = true;
        da.d batch = new da.d();
        // An all-default bundle is placed second, so parsing must keep an empty element in
        // position.
        batch.a = new da.e[] {bundle, new da.e()};
        da.d parsed = roundTrip(batch, new da.d());
        assertArrayEquals(new long[] {1L, Long.MAX_VALUE}, parsed.a[0].A[0].b.a);
    }

    @Test
    public void resultBitsParsePackedAndUnpacked() throws Exception {
        // field 1 packed {1,2,3}, then field 1 unpacked 4, then field 2 packed {5}
        byte[] bytes = {10, 3, 1, 2, 3, 8, 4, 18, 1, 5};
        // The unpacked 4 comes after the packed values of the same field and is appended to them,
        // so the parser must accept both wire forms and join them in order.
        da.f bits = MessageNano.mergeFrom(new da.f(), bytes);
        assertArrayEquals(new long[] {1, 2, 3, 4}, bits.a);
        assertArrayEquals(new long[] {5}, bits.b);
    }
}
