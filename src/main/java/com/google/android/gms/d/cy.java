/*
 * Defines nano protobuf message classes that nest into a tree. At the top, a_2 holds repeated e
 * and b_2 entries; e holds one c_2; b_2 holds repeated c_2 entries and one d; and c_2 holds one f
 * and one d. Each class reads its fields from a CodedInputByteBufferNano in a tag-dispatch loop
 * and writes the non-null fields back in field-number order. It also computes the matching byte
 * size, which the library caches in cachedSize. Nested messages go through readMessage,
 * writeMessage and computeMessageSize, so parsing, writing and sizing all recurse down the tree.
 * Four classes expose a shared zero-length array that their parents use as the empty default for
 * repeated fields.
 */
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Serves only as a container for the nested message classes and declares no members of its own.
 */
public interface cy {

    // An optional enum value (0-6), a string, a boolean and a repeated string field.
    final class f extends MessageNano {
        /**
         * Field 1, stored as a boxed Integer so null can mean "not set". A null value is neither
         * written nor counted in the size. The parser only ever assigns the values 0 to 6.
         */
        public Integer a = null;
        public String b = null;
        public Boolean c = null;
        /**
         * Field 4, repeated. It starts as the library's empty string array, so writeTo and
         * computeSerializedSize skip it until parsing or a caller fills it.
         */
        public String[] d = WireFormatNano.EMPTY_STRING_ARRAY;

        /**
         * Puts the fields into their defaults and marks the cached size as stale before any use.
         */
        public f() {
            this.a();
        }

        /**
         * Resets the string, boolean and repeated fields and sets cachedSize to -1. The next
         * getSerializedSize call then recomputes the size instead of reusing a value computed for
         * older contents. It returns this, so it can be chained.
         */
        public f a() {
            this.b = null;
            this.c = null;
            this.d = WireFormatNano.EMPTY_STRING_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Reads tags until readTag returns 0, which means end of input. Each tag is the field
         * number shifted left by three, ORed with the wire type. So 8 is field 1 as a varint, 18
         * is field 2 length-delimited, 24 is field 3 as a varint, and 34 is field 4
         * length-delimited. A later occurrence of a scalar field overwrites the earlier one, while
         * field 4 occurrences are appended. This gives the method merge semantics when called on
         * an already filled message.
         */
        public f a(CodedInputByteBufferNano inputStream) throws IOException {
            while (true) {
                int tag = inputStream.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: {
                        // The value is always consumed from the stream, but it is only stored when
                        // it falls in 0 to 6. A raw 9, for example, is dropped and leaves a as it
                        // was.
                        int raw = inputStream.readInt32();
                        switch (raw) {
                            case 0: case 1: case 2: case 3: case 4: case 5: case 6: {
                                this.a = raw;
                                break;
                            }
                        }
                        break;
                    }
                    case 18:
                        this.b = inputStream.readString();
                        break;
                    case 24:
                        this.c = inputStream.readBool();
                        break;
                    case 34: {
                        // Counts how many field-4 entries follow one another starting at the
                        // current one. The library looks ahead and rewinds, so the current string
                        // is still unread when the loop below starts.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(inputStream, 34);
                        int current = this.d == null ? 0 : this.d.length;
                        // The new array holds the existing entries followed by the new run. For
                        // example, with one existing string and three consecutive field-4 entries,
                        // the array has length 4, index 0 is copied, and indexes 1 to 3 are read.
                        String[] updated = new String[arrayLength + current];
                        if (current != 0) System.arraycopy(this.d, 0, updated, 0, current);
                        // Every entry but the last is followed by a readTag that consumes the next
                        // tag, already known to be 34 from the count. The last entry is read
                        // without consuming a tag, so the outer loop reads whatever tag follows
                        // the run.
                        while (current < updated.length - 1) {
                            updated[current] = inputStream.readString();
                            inputStream.readTag();
                            ++current;
                        }
                        updated[current] = inputStream.readString();
                        this.d = updated;
                        break;
                    }
                    default: {
                        // Unrecognised tags are skipped and not stored in any field of this class.
                        // When the skip returns false, parsing stops and the message is returned
                        // as read so far.
                        if (WireFormatNano.parseUnknownField(inputStream, tag)) break;
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano outputStream) throws IOException {
            int i;
            // Fields are written only when set, in ascending field-number order, which matches the
            // order computeSerializedSize adds them.
            if (this.a != null) {
                outputStream.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                outputStream.writeString(2, this.b);
            }
            if (this.c != null) {
                outputStream.writeBool(3, this.c.booleanValue());
            }
            if (this.d != null && this.d.length > 0) {
                for (i = 0; i < this.d.length; ++i) {
                    String value = this.d[i];
                    // Null elements are skipped here and also in computeSerializedSize. This keeps
                    // the cached size equal to the number of bytes actually written.
                    if (value == null) continue;
                    outputStream.writeString(4, value);
                }
            }
            // Lets the base class add anything it writes after this message's own fields.
            super.writeTo(outputStream);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano inputStream) throws IOException {
            // Merging is the same as parsing into this instance: scalars are overwritten and field
            // 4 grows.
            return this.a(inputStream);
        }

        @Override
        protected  int computeSerializedSize() {
            int i;
            int n;
            // Starts from the base class size so the total matches what writeTo emits, including
            // the super.writeTo call.
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            if (this.c != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.c.booleanValue());
            }
            // Sums the string payloads and the tags separately. computeStringSizeNoTag covers only
            // the length prefix plus the UTF-8 bytes.
            if (this.d != null && this.d.length > 0) {
                i = 0;
                int count = 0;
                n = 0;
                while (i < this.d.length) {
                    String element = this.d[i];
                    if (element != null) {
                        ++count;
                        n += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                    ++i;
                }
                size += n;
                // Tag 34 fits in one varint byte, so each non-null element costs exactly one tag
                // byte. For example, {"ab", null, "c"} gives n = (1+2)+(1+1) = 5 and count = 2,
                // which adds 7 bytes.
                size += 1 * count;
            }
            return size;
        }

        @Override
        public boolean equals(Object other) {
            // Same instance is trivially equal. After the type check, each boxed field equals the
            // other only when both are null or both are equal by value.
            if (other == this) {
                return true;
            }
            if (!(other instanceof f)) {
                return false;
            }
            f rhs = (f)other;
            if (this.a == null ? rhs.a != null : !this.a.equals(rhs.a)) {
                return false;
            }
            if (this.b == null ? rhs.b != null : !this.b.equals(rhs.b)) {
                return false;
            }
            if (this.c == null ? rhs.c != null : !this.c.equals(rhs.c)) {
                return false;
            }
            // Compares the repeated strings element by element through the library helper instead
            // of by array identity.
            return InternalNano.equals(this.d, rhs.d);
        }

        @Override
        public int hashCode() {
            int result = 17;
            // Mixes in the class name before the fields, so messages of different classes with the
            // same field values usually hash differently.
            result = 31 * result + this.getClass().getName().hashCode();
            // An unset a and an a of 0 both contribute 0 here. They hash alike even though equals
            // tells them apart, which hashCode's contract allows.
            result = 31 * result + (this.a == null ? 0 : this.a.intValue());
            result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
            result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
            return 31 * result + InternalNano.hashCode(this.d);
        }
    }

    // An optional enum value (0-4), a boolean and three strings.
    final class d extends MessageNano {
        /**
         * Field 1. The parser stores only the values 0 to 4, and null means not set.
         */
        public Integer a = null;
        public Boolean b = null;
        public String c = null;
        public String d = null;
        public String e = null;

        public d() {
            this.a();
        }

        /**
         * Resets fields b to e and marks the cached size stale, returning this for chaining.
         */
        public d a() {
            this.b = null;
            this.c = null;
            this.d = null;
            this.e = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tags handled: 8 is field 1 as a varint, 16 is field 2 as a varint, and 26, 34 and 42 are
         * string fields 3 to 5. Later occurrences overwrite earlier ones.
         */
        public d a(CodedInputByteBufferNano inputStream) throws IOException {
            while (true) {
                int tag = inputStream.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // Out-of-range values are consumed but not stored. A raw 5, for example,
                        // leaves a unchanged.
                        int raw = inputStream.readInt32();
                        switch (raw) {
                            case 0: case 1: case 2: case 3: case 4: {
                                this.a = raw;
                                break;
                            }
                        }
                        break;
                    }
                    case 16:
                        this.b = inputStream.readBool();
                        break;
                    case 26:
                        this.c = inputStream.readString();
                        break;
                    case 34:
                        this.d = inputStream.readString();
                        break;
                    case 42:
                        this.e = inputStream.readString();
                        break;
                    default:
                        // Skips fields this class does not know, and stops when the skip reports
                        // false.
                        if (WireFormatNano.parseUnknownField(inputStream, tag)) break;
                        return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano outputStream) throws IOException {
            // Each set field is written in field-number order, mirroring the additions in
            // computeSerializedSize.
            if (this.a != null) {
                outputStream.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                outputStream.writeBool(2, this.b.booleanValue());
            }
            if (this.c != null) {
                outputStream.writeString(3, this.c);
            }
            if (this.d != null) {
                outputStream.writeString(4, this.d);
            }
            if (this.e != null) {
                outputStream.writeString(5, this.e);
            }
            super.writeTo(outputStream);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano inputStream) throws IOException {
            return this.a(inputStream);
        }

        @Override
        protected  int computeSerializedSize() {
            // Each computeXSize call includes the field's tag byte as well as its value.
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.b.booleanValue());
            }
            if (this.c != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
            }
            if (this.d != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.d);
            }
            if (this.e != null) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.e);
            }
            return size;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof d)) {
                return false;
            }
            d rhs = (d)other;
            if (this.a == null ? rhs.a != null : !this.a.equals(rhs.a)) {
                return false;
            }
            if (this.b == null ? rhs.b != null : !this.b.equals(rhs.b)) {
                return false;
            }
            if (this.c == null ? rhs.c != null : !this.c.equals(rhs.c)) {
                return false;
            }
            if (this.d == null ? rhs.d != null : !this.d.equals(rhs.d)) {
                return false;
            }
            // The last field decides the result once all earlier ones have matched.
            return this.e == null ? rhs.e == null : this.e.equals(rhs.e);
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + this.getClass().getName().hashCode();
            // Same 17/31 scheme as f, so the hash follows the same fields that equals compares.
            result = 31 * result + (this.a == null ? 0 : this.a.intValue());
            result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
            result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
            result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
            return 31 * result + (this.e == null ? 0 : this.e.hashCode());
        }
    }

    // Nested f and d messages, a boolean and a string.
    final class c_2 extends MessageNano {
        /**
         * Holds the shared zero-length array. It is volatile so a thread that sees it non-null
         * also sees the created array.
         */
        private static volatile c_2[] e;
        public f a = null;
        public d b = null;
        public Boolean c = null;
        public String d = null;

        /**
         * Creates the zero-length array on first use under the library's shared lazy-init lock. It
         * checks twice so only one array is ever created, and later calls return it without
         * locking. b_2 uses it as the empty default for its repeated field 3.
         */
        public static c_2[] a() {
            if (e == null) {
                Object object = InternalNano.LAZY_INIT_LOCK;
                synchronized (object) {
                    if (e == null) {
                        e = new c_2[0];
                    }
                }
            }
            return e;
        }

        /**
         * The reset method here is b(), because the no-argument name a() is taken by the static
         * accessor.
         */
        public c_2() {
            this.b();
        }

        public c_2 a(CodedInputByteBufferNano inputStream) throws IOException {
            while (true) {
                int tag = inputStream.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited, holding an f. The nested object is
                    // created on the first occurrence, and readMessage merges into the existing
                    // instance, so repeated occurrences combine instead of replacing each other.
                    case 10:
                        if (this.a == null) {
                            this.a = new f();
                        }
                        inputStream.readMessage(this.a);
                        break;
                    case 18:
                        // Field 2 follows the same create-then-merge pattern with a d.
                        if (this.b == null) {
                            this.b = new d();
                        }
                        inputStream.readMessage(this.b);
                        break;
                    case 24:
                        // Tag 24 is field 3 as a varint, and tag 34 is field 4 as a string.
                        this.c = inputStream.readBool();
                        break;
                    case 34:
                        this.d = inputStream.readString();
                        break;
                    default:
                        // Skips fields this class does not know, and stops when the skip reports
                        // false.
                        if (WireFormatNano.parseUnknownField(inputStream, tag)) break;
                        return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano outputStream) throws IOException {
            if (this.a != null) {
                // writeMessage emits the tag, then the nested message's size as a length prefix,
                // then its bytes. The nested size must therefore be current when this runs.
                outputStream.writeMessage(1, this.a);
            }
            if (this.b != null) {
                outputStream.writeMessage(2, this.b);
            }
            if (this.c != null) {
                outputStream.writeBool(3, this.c.booleanValue());
            }
            if (this.d != null) {
                outputStream.writeString(4, this.d);
            }
            super.writeTo(outputStream);
        }

        /**
         * Clears all four fields and marks the size stale. The constructor relies on this for the
         * initial state.
         */
        public c_2 b() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.d = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano inputStream) throws IOException {
            // Delegates to the parser, so a merge appends to or overwrites this instance in place.
            return this.a(inputStream);
        }

        @Override
        protected  int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // own size, recursing into f.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
            }
            if (this.c != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.c.booleanValue());
            }
            if (this.d != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.d);
            }
            return size;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof c_2)) {
                return false;
            }
            c_2 rhs = (c_2)other;
            // Nested messages are compared with their own equals, so equality is deep.
            if (this.a == null ? rhs.a != null : !this.a.equals(rhs.a)) {
                return false;
            }
            if (this.b == null ? rhs.b != null : !this.b.equals(rhs.b)) {
                return false;
            }
            if (this.c == null ? rhs.c != null : !this.c.equals(rhs.c)) {
                return false;
            }
            return this.d == null ? rhs.d == null : this.d.equals(rhs.d);
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + this.getClass().getName().hashCode();
            // Nested messages contribute their own recursive hashCode.
            result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
            result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
            result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
            return 31 * result + (this.d == null ? 0 : this.d.hashCode());
        }
    }

    // An int, a string and a nested c_2 message.
    final class e extends MessageNano {
        /**
         * Shared zero-length array returned by a(). It is volatile for the double-checked
         * initialisation below.
         */
        private static volatile e[] d;
        public Integer a = null;
        public String b = null;
        public c_2 c = null;

        /**
         * Lazily creates the zero-length array under the library lock and returns the same
         * instance on every later call. a_2 uses it as the empty default for its field 2.
         */
        public static e[] a() {
            if (d == null) {
                Object object = InternalNano.LAZY_INIT_LOCK;
                synchronized (object) {
                    if (d == null) {
                        d = new e[0];
                    }
                }
            }
            return d;
        }

        /**
         * The constructor resets through b(), because a() is the static array accessor.
         */
        public e() {
            this.b();
        }

        /**
         * Tags handled: 8 is field 1, 18 is field 2, and 26 is field 3 holding a c_2.
         */
        public e a(CodedInputByteBufferNano inputStream) throws IOException {
            while (true) {
                int tag = inputStream.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // Unlike the range-checked fields in f and d, any int32 value is accepted
                        // here.
                        this.a = inputStream.readInt32();
                        break;
                    case 18:
                        this.b = inputStream.readString();
                        break;
                    case 26:
                        // The nested c_2 is created on the first occurrence and merged into on
                        // later ones.
                        if (this.c == null) {
                            this.c = new c_2();
                        }
                        inputStream.readMessage(this.c);
                        break;
                    default:
                        // Skips fields this class does not know, and stops when the skip reports
                        // false.
                        if (WireFormatNano.parseUnknownField(inputStream, tag)) break;
                        return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano outputStream) throws IOException {
            // Writes the set fields in field-number order. The nested message goes last with its
            // length prefix.
            if (this.a != null) {
                outputStream.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                outputStream.writeString(2, this.b);
            }
            if (this.c != null) {
                outputStream.writeMessage(3, this.c);
            }
            super.writeTo(outputStream);
        }

        /**
         * Clears all fields and marks the cached size stale.
         */
        public e b() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano inputStream) throws IOException {
            // Merging uses the same parser, so field 3 merges into an existing c_2.
            return this.a(inputStream);
        }

        @Override
        protected  int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            if (this.c != null) {
                // Adds the nested size plus its tag and length prefix, recursing through c_2 into
                // f and d.
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
            }
            return size;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof e)) {
                return false;
            }
            e rhs = (e)other;
            if (this.a == null ? rhs.a != null : !this.a.equals(rhs.a)) {
                return false;
            }
            if (this.b == null ? rhs.b != null : !this.b.equals(rhs.b)) {
                return false;
            }
            // The nested c_2 is compared deeply through its equals.
            return this.c == null ? rhs.c == null : this.c.equals(rhs.c);
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + this.getClass().getName().hashCode();
            // Each field contributes to the hash in the order equals compares them.
            result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
            result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
            return 31 * result + (this.c == null ? 0 : this.c.hashCode());
        }
    }

    // An int, a string, repeated c_2 messages, a boolean and a nested d message.
    final class b_2 extends MessageNano {
        /**
         * Shared zero-length array returned by a(), used as the empty default for a_2's field 3.
         */
        private static volatile b_2[] f;
        public Integer a = null;
        public String b = null;
        /**
         * Starts as null at declaration, but the constructor's call to b() replaces it with c_2's
         * shared empty array.
         */
        public c_2[] c = null;
        public Boolean d = null;
        public d e = null;

        /**
         * Same double-checked lazy creation as in c_2 and e: one zero-length array, created once
         * under the library lock.
         */
        public static b_2[] a() {
            if (f == null) {
                Object object = InternalNano.LAZY_INIT_LOCK;
                synchronized (object) {
                    if (f == null) {
                        f = new b_2[0];
                    }
                }
            }
            return f;
        }

        public b_2() {
            this.b();
        }

        /**
         * Tags handled: 8 is field 1, 18 is field 2, 26 is repeated field 3 of c_2, 32 is field 4
         * as a varint, and 42 is field 5 holding a d.
         */
        public b_2 a(CodedInputByteBufferNano inputStream) throws IOException {
            while (true) {
                int tag = inputStream.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.a = inputStream.readInt32();
                        break;
                    case 18:
                        this.b = inputStream.readString();
                        break;
                    case 26: {
                        // Counts the run of consecutive field-3 entries, including the current
                        // one, then rewinds so it can be read below.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(inputStream, 26);
                        int current = this.c == null ? 0 : this.c.length;
                        // The new array holds the old entries plus the run. With two existing
                        // entries and a run of one, the length is 3, the copy fills indexes 0 and
                        // 1, and only the final read fills index 2.
                        c_2[] updated = new c_2[arrayLength + current];
                        if (current != 0) System.arraycopy(this.c, 0, updated, 0, current);
                        while (current < updated.length - 1) {
                            // Each element gets a fresh c_2, and readMessage fills it using its
                            // length prefix.
                            updated[current] = new c_2();
                            inputStream.readMessage(updated[current]);
                            // Consumes the next tag of the run, known to be 26 from the count. The
                            // last element's trailing tag is left for the outer loop.
                            inputStream.readTag();
                            ++current;
                        }
                        updated[current] = new c_2();
                        inputStream.readMessage(updated[current]);
                        this.c = updated;
                        break;
                    }
                    case 32:
                        this.d = inputStream.readBool();
                        break;
                    case 42:
                        // Field 5 is created once and merged into on later occurrences.
                        if (this.e == null) {
                            this.e = new d();
                        }
                        inputStream.readMessage(this.e);
                        break;
                    default:
                        // Skips fields this class does not know, and stops when the skip reports
                        // false.
                        if (WireFormatNano.parseUnknownField(inputStream, tag)) break;
                        return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano outputStream) throws IOException {
            int i;
            if (this.a != null) {
                outputStream.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                outputStream.writeString(2, this.b);
            }
            if (this.c != null && this.c.length > 0) {
                for (i = 0; i < this.c.length; ++i) {
                    c_2 element = this.c[i];
                    // Null elements are skipped, the same as in computeSerializedSize, so the
                    // written bytes match the cached size.
                    if (element == null) continue;
                    outputStream.writeMessage(3, element);
                }
            }
            if (this.d != null) {
                outputStream.writeBool(4, this.d.booleanValue());
            }
            if (this.e != null) {
                outputStream.writeMessage(5, this.e);
            }
            super.writeTo(outputStream);
        }

        public b_2 b() {
            this.a = null;
            this.b = null;
            // Uses c_2's shared zero-length array. Nothing can be stored into it, and parsing
            // replaces it with a new array rather than writing into it.
            this.c = c_2.a();
            this.d = null;
            this.e = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano inputStream) throws IOException {
            // Merging appends new field-3 elements after the existing ones and overwrites the
            // scalars.
            return this.a(inputStream);
        }

        @Override
        protected  int computeSerializedSize() {
            int i;
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            if (this.c != null && this.c.length > 0) {
                for (i = 0; i < this.c.length; ++i) {
                    c_2 element = this.c[i];
                    if (element == null) continue;
                    // Each element is sized with its own tag and length prefix through
                    // computeMessageSize. f's string loop, by contrast, adds tags separately.
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
            if (this.d != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.d.booleanValue());
            }
            if (this.e != null) {
                // Adds the nested d with its tag and length prefix.
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.e);
            }
            return size;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof b_2)) {
                return false;
            }
            b_2 rhs = (b_2)other;
            if (this.a == null ? rhs.a != null : !this.a.equals(rhs.a)) {
                return false;
            }
            if (this.b == null ? rhs.b != null : !this.b.equals(rhs.b)) {
                return false;
            }
            // Repeated c_2 entries are compared pairwise, each through c_2.equals.
            if (!InternalNano.equals(this.c, rhs.c)) {
                return false;
            }
            if (this.d == null ? rhs.d != null : !this.d.equals(rhs.d)) {
                return false;
            }
            return this.e == null ? rhs.e == null : this.e.equals(rhs.e);
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + this.getClass().getName().hashCode();
            result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
            result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
            // The array hash comes from the library helper, so it is consistent with the array
            // equality used in equals.
            result = 31 * result + InternalNano.hashCode(this.c);
            result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
            return 31 * result + (this.e == null ? 0 : this.e.hashCode());
        }
    }

    // An int plus repeated e and b_2 messages.
    final class a_2 extends MessageNano {
        /**
         * Shared zero-length array returned by a(). It is volatile so the lazy initialisation
         * below is seen by all threads.
         */
        private static volatile a_2[] d;
        public Integer a = null;
        public e[] b = null;
        public b_2[] c = null;

        /**
         * Creates the zero-length array once under the library lock, with the same pattern as the
         * other message classes.
         */
        public static a_2[] a() {
            if (d == null) {
                Object object = InternalNano.LAZY_INIT_LOCK;
                synchronized (object) {
                    if (d == null) {
                        d = new a_2[0];
                    }
                }
            }
            return d;
        }

        /**
         * The constructor resets through b(), which installs the shared empty arrays of e and b_2.
         */
        public a_2() {
            this.b();
        }

        /**
         * Tags handled: 8 is field 1 as a varint, 18 is repeated field 2 of e, and 26 is repeated
         * field 3 of b_2. Each repeated run is appended to what is already there.
         */
        public a_2 a(CodedInputByteBufferNano inputStream) throws IOException {
            while (true) {
                int tag = inputStream.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.a = inputStream.readInt32();
                        break;
                    case 18: {
                        // Counts the consecutive field-2 entries and rewinds, so the current
                        // element is still unread.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(inputStream, 18);
                        int current = this.b == null ? 0 : this.b.length;
                        // With no existing entries and a run of 3, the array has length 3. Indexes
                        // 0 and 1 are read in the loop, each followed by readTag, and index 2 is
                        // read last.
                        e[] updated = new e[arrayLength + current];
                        if (current != 0) System.arraycopy(this.b, 0, updated, 0, current);
                        while (current < updated.length - 1) {
                            updated[current] = new e();
                            inputStream.readMessage(updated[current]);
                            // Consumes the next tag of the run, 18, leaving the tag after the last
                            // element for the outer loop.
                            inputStream.readTag();
                            ++current;
                        }
                        updated[current] = new e();
                        inputStream.readMessage(updated[current]);
                        this.b = updated;
                        break;
                    }
                    case 26: {
                        // Field 3 uses the same count, grow, copy and read pattern, with b_2
                        // elements and tag 26.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(inputStream, 26);
                        int current = this.c == null ? 0 : this.c.length;
                        b_2[] updated = new b_2[arrayLength + current];
                        if (current != 0) System.arraycopy(this.c, 0, updated, 0, current);
                        while (current < updated.length - 1) {
                            updated[current] = new b_2();
                            inputStream.readMessage(updated[current]);
                            inputStream.readTag();
                            ++current;
                        }
                        updated[current] = new b_2();
                        // The last b_2 is read without consuming a tag, so the outer loop sees the
                        // next field.
                        inputStream.readMessage(updated[current]);
                        this.c = updated;
                        break;
                    }
                    default:
                        // Skips fields this class does not know, and stops when the skip reports
                        // false.
                        if (WireFormatNano.parseUnknownField(inputStream, tag)) break;
                        return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano outputStream) throws IOException {
            int i;
            if (this.a != null) {
                outputStream.writeInt32(1, this.a.intValue());
            }
            // All field-2 entries are written before any field-3 entries. Order is kept within
            // each field, but input that interleaved the two fields is written back grouped.
            if (this.b != null && this.b.length > 0) {
                for (i = 0; i < this.b.length; ++i) {
                    e element = this.b[i];
                    if (element == null) continue;
                    outputStream.writeMessage(2, element);
                }
            }
            if (this.c != null && this.c.length > 0) {
                for (i = 0; i < this.c.length; ++i) {
                    b_2 element = this.c[i];
                    // Null elements are skipped, the same as in the size computation.
                    if (element == null) continue;
                    outputStream.writeMessage(3, element);
                }
            }
            super.writeTo(outputStream);
        }

        /**
         * Clears field 1 and installs the shared empty arrays, so writeTo and sizing skip both
         * repeated fields until parsing fills them.
         */
        public a_2 b() {
            this.a = null;
            this.b = e.a();
            this.c = b_2.a();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano inputStream) throws IOException {
            // Merging appends to both repeated fields and overwrites field 1.
            return this.a(inputStream);
        }

        @Override
        protected  int computeSerializedSize() {
            int i;
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            // Sums every non-null e element with its tag and length prefix, recursing into each
            // element's own size.
            if (this.b != null && this.b.length > 0) {
                for (i = 0; i < this.b.length; ++i) {
                    e element = this.b[i];
                    if (element == null) continue;
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
            // Does the same for the b_2 elements, which in turn size their c_2 and d children.
            if (this.c != null && this.c.length > 0) {
                for (i = 0; i < this.c.length; ++i) {
                    b_2 element = this.c[i];
                    if (element == null) continue;
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
            return size;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof a_2)) {
                return false;
            }
            a_2 rhs = (a_2)other;
            if (this.a == null ? rhs.a != null : !this.a.equals(rhs.a)) {
                return false;
            }
            // Both repeated fields are compared element by element, each element through its own
            // equals.
            if (!InternalNano.equals(this.b, rhs.b)) {
                return false;
            }
            return InternalNano.equals(this.c, rhs.c);
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + this.getClass().getName().hashCode();
            result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
            // The array hashes come from the library helper, so they are consistent with the array
            // comparisons in equals.
            result = 31 * result + InternalNano.hashCode(this.b);
            return 31 * result + InternalNano.hashCode(this.c);
        }
    }
}
