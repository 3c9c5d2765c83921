/*
 * Defines a tree of protobuf-nano message classes: d holds a repeated list of e, and each e
 * carries repeated b_2, g and a_2 children plus many optional scalars. Below those, b_2 holds
 * repeated c_2, and a_2 holds two f messages, each with two repeated unsigned 64-bit lists. Every
 * class follows the same cycle. The constructor clears fields to null or to shared empty arrays,
 * writeTo emits present fields in ascending field number, computeSerializedSize must count exactly
 * the bytes writeTo produces, and the typed parser a(CodedInputByteBufferNano), reached through
 * mergeFrom, merges tagged input into the current instance. A null boxed value means the field is
 * absent, so it is neither written nor counted, and equals and hashCode compare field by field.
 */
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Serves only as a namespace: it declares no methods, and each message type sits inside it as a
 * static nested class, so callers write da.e, da.f and so on.
 */
public interface da {
    /**
     * Message with an optional int32 at field 1, two optional nested f messages at fields 2 and 3,
     * and an optional bool at field 4. e keeps a repeated list of these in its field 29, named A.
     */
    public static final class a_2 extends MessageNano {
        /**
         * Cached zero-length array returned by a(). It is volatile so that, under the
         * double-checked locking below, a thread that reads it as non-null also sees a fully built
         * array.
         */
        private static volatile a_2[] e;
        /**
         * Field 1, int32. Null means absent: writeTo skips the field and computeSerializedSize
         * counts nothing for it.
         */
        public Integer a;
        /**
         * Fields 2 and 3 each hold one nested f, or null when absent. The parser reuses an
         * existing instance, so repeated occurrences merge into it.
         */
        public f b;
        public f c;
        /**
         * Field 4, bool, boxed so that false can be told apart from absent.
         */
        public Boolean d;

        /**
         * Returns one shared empty array, created on the first call. Every caller gets the same
         * instance, so it can serve as the default for repeated a_2 fields without allocating, and
         * its zero length means nothing can be stored in it.
         */
        public static a_2[] a() {
            if (e == null) {
                // Locks on the library-wide lazy-init lock. The second null check inside stops two
                // threads that both passed the first check from each allocating and publishing
                // their own array.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (e == null) {
                        e = new a_2[0];
                    }
                }
            }
            // After the first call this returns the same object each time, so identity comparisons
            // against it are stable.
            return e;
        }

        public a_2() {
            // Starts from the cleared state, so a freshly built instance and one reset with b()
            // hold the same field values.
            b();
        }

        /**
         * Resets every field to absent and returns this for chaining. The constructor relies on
         * it, and it can also clear an instance for reuse before merging new input into it.
         */
        public a_2 b() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.d = null;
            // -1 marks the cached size as unknown, so the size is computed again through
            // computeSerializedSize rather than reused from earlier field values.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes each present field under its number, lowest first. The two f children go out
         * length-prefixed, and the prefix comes from their computed size, so writeTo and
         * computeSerializedSize in f must agree or the bytes after the prefix will not match it.
         */
        @Override // com.google.android.gms.d.rf
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                output.writeMessage(2, this.b);
            }
            if (this.c != null) {
                output.writeMessage(3, this.c);
            }
            if (this.d != null) {
                output.writeBool(4, this.d.booleanValue());
            }
            // The base implementation runs after the message's own fields, so anything it emits
            // follows them in the output.
            super.writeTo(output);
        }

        /**
         * Follows writeTo check for check. Each compute*Size call counts the tag plus the encoded
         * value: a = 5 at field 1 adds one tag byte and one varint byte, 2 in all. A nested f
         * whose own size is 2 adds 1 tag byte, 1 length byte and those 2, 4 in all.
         */
        @Override // com.google.android.gms.d.rf
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
            }
            if (this.c != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
            }
            if (this.d != null) {
                // The last present field returns directly rather than adding to size, which gives
                // the same total as falling through.
                return size + CodedOutputByteBufferNano.computeBoolSize(4, this.d.booleanValue());
            }
            return size;
        }

        /**
         * Reads tags until readTag returns 0 at end of input or an end-group tag stops it, storing
         * each known field. A tag is field number times 8 plus wire type, so 8 is field 1 as a
         * varint, 18 and 26 are fields 2 and 3 as length-delimited, and 32 is field 4 as a varint.
         */
        public a_2 a(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // A later occurrence of field 1 overwrites the earlier value, the usual
                        // last-one-wins rule for scalar fields.
                        this.a = input.readInt32();
                        break;
                    case 18:
                        // Creates the child only when it is missing. An existing f is kept, so a
                        // second field 2 on the wire appends to its long lists instead of
                        // replacing them.
                        if (this.b == null) {
                            this.b = new f();
                        }
                        // readMessage reads the length prefix and parses only that many bytes into
                        // the child, then restores the outer limit.
                        input.readMessage(this.b);
                        break;
                    case 26:
                        if (this.c == null) {
                            this.c = new f();
                        }
                        input.readMessage(this.c);
                        break;
                    case 32:
                        // Any nonzero varint reads as true.
                        this.d = input.readBool();
                        break;
                    default:
                        // Unknown tags, including known field numbers sent with an unexpected wire
                        // type such as tag 9, are skipped so parsing can go on. A false result
                        // means an end-group tag, which ends this message.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Library entry point. It delegates to the typed parser, so helpers such as
         * MessageNano.mergeFrom(message, bytes) fill this instance through the switch above.
         */
        @Override // com.google.android.gms.d.rf
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return a(input);
        }

        /**
         * Two a_2 are equal when all four fields match, with null matching only null. The f
         * children are compared through f.equals, which compares their long lists element by
         * element.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            if (this.d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!this.d.equals(other.d)) {
                return false;
            }
            return true;
        }

        /**
         * Seeds with 31 * 17 = 527 plus the class name's hash, then folds in each field with
         * multiplier 31. Absent fields add 0, and the fields match those equals checks, so equal
         * objects get equal hashes.
         */
        @Override
        public int hashCode() {
            int result = (31 * ((31 * ((31 * ((31 * ((31 * 17) + getClass().getName().hashCode())) + (this.a == null ? 0 : this.a.hashCode()))) + (this.b == null ? 0 : this.b.hashCode()))) + (this.c == null ? 0 : this.c.hashCode()))) + (this.d == null ? 0 : this.d.hashCode());
            return result;
        }
    }

    /**
     * Holds two repeated unsigned 64-bit lists at fields 1 and 2. writeTo emits them unpacked, one
     * tag per value, while the parser accepts both the unpacked and the packed encodings.
     */
    public static final class f extends MessageNano {
        /**
         * Field 1. After construction or a() it holds the library's shared empty long array rather
         * than null, and parsing replaces it with a new, longer array instead of growing it in
         * place.
         */
        public long[] a;
        /**
         * Field 2, handled the same way as a.
         */
        public long[] b;

        public f() {
            a();
        }

        /**
         * Clears both lists by pointing them at the shared empty array, with no new allocation,
         * and marks the cached size unknown.
         */
        public f a() {
            this.a = WireFormatNano.EMPTY_LONG_ARRAY;
            this.b = WireFormatNano.EMPTY_LONG_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.android.gms.d.rf
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes one tag plus one varint per element, the unpacked form. A null or empty list
            // writes nothing.
            if (this.a != null && this.a.length > 0) {
                for (int i = 0; i < this.a.length; i++) {
                    output.writeUInt64(1, this.a[i]);
                }
            }
            if (this.b != null && this.b.length > 0) {
                for (int i2 = 0; i2 < this.b.length; i2++) {
                    output.writeUInt64(2, this.b[i2]);
                }
            }
            // The base implementation runs after both lists.
            super.writeTo(output);
        }

        @Override // com.google.android.gms.d.rf
        protected int computeSerializedSize() {
            // This accumulator is used only for list b. List a has its own dataSize2 inside the
            // first branch.
            int dataSize = 0;
            int size = super.computeSerializedSize();
            if (this.a != null && this.a.length > 0) {
                int dataSize2 = 0;
                for (int i = 0; i < this.a.length; i++) {
                    dataSize2 += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.a[i]);
                }
                // Each element costs its varint length plus one tag byte, since the tags for
                // fields 1 and 2 fit in one byte. For a = {1, 300} that is 1 + 2 data bytes plus 2
                // tag bytes, 5 in all, and it matches the per-element tags writeTo emits.
                size = size + dataSize2 + (this.a.length * 1);
            }
            // When b is null or empty, size already holds the base size plus list a.
            if (this.b == null || this.b.length <= 0) {
                return size;
            }
            for (int i2 = 0; i2 < this.b.length; i2++) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.b[i2]);
            }
            // Same sum for b: data bytes plus one tag byte per element.
            return size + dataSize + (this.b.length * 1);
        }

        /**
         * Merges input into this instance, appending to a and b rather than replacing them. Tags 8
         * and 16 are the unpacked varint forms of fields 1 and 2, and tags 10 and 18 are their
         * packed, length-delimited forms.
         */
        public f a(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // Counts how many consecutive tag-8 entries start here, including the one
                        // whose tag was just read, and then rewinds, so arrayLength is at least 1
                        // and the array is allocated once for the whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        // Existing values keep their places at the front of the new array, so
                        // repeated merges concatenate lists.
                        int i = this.a == null ? 0 : this.a.length;
                        long[] newArray = new long[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        // Reads all but the last new value, each followed by readTag to consume
                        // the next identical tag. With 2 existing and 3 new values the array has 5
                        // slots, i starts at 2, and the loop fills slots 2 and 3.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                            i++;
                        }
                        // The final value is read without readTag, so the next, different tag is
                        // left for the outer loop's readTag.
                        newArray[i] = input.readUInt64();
                        this.a = newArray;
                        break;
                    case 10:
                        // packed form: count the values first, then rewind and read them
                        int length = input.readRawVarint32();
                        // Caps reading at the packed block's byte count, so both the counting pass
                        // and the reading pass stop at its end. The previous limit is kept so it
                        // can be restored afterwards.
                        int limit = input.pushLimit(length);
                        int arrayLength2 = 0;
                        int pos = input.getPosition();
                        // Counting consumes the values, which is why the position is rewound
                        // before they are stored. A block of length 0 counts 0 values, leaving the
                        // copied old values as the whole array.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength2++;
                        }
                        input.rewindToPosition(pos);
                        int i2 = this.a == null ? 0 : this.a.length;
                        long[] newArray2 = new long[(arrayLength2 + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.a, 0, newArray2, 0, i2);
                        }
                        // Unlike the unpacked case, every value is read inside this loop, because
                        // no tags sit between packed values.
                        while (i2 < newArray2.length) {
                            newArray2[i2] = input.readUInt64();
                            i2++;
                        }
                        this.a = newArray2;
                        // Must run only after the whole block has been read. Popping earlier would
                        // let value reads run past the block, and not popping would cut off the
                        // rest of the message at the block's end.
                        input.popLimit(limit);
                        break;
                    // Unpacked field 2: the same append logic as tag 8, filling b.
                    case 16:
                        int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i3 = this.b == null ? 0 : this.b.length;
                        long[] newArray3 = new long[(arrayLength3 + i3)];
                        if (i3 != 0) {
                            System.arraycopy(this.b, 0, newArray3, 0, i3);
                        }
                        // Same all-but-last reading pattern as for field 1, with readTag consuming
                        // each repeated tag 16.
                        while (i3 < newArray3.length - 1) {
                            newArray3[i3] = input.readUInt64();
                            input.readTag();
                            i3++;
                        }
                        newArray3[i3] = input.readUInt64();
                        this.b = newArray3;
                        break;
                    // Packed field 2: mirrors tag 10, but counts and appends into b.
                    case 18:
                        int length2 = input.readRawVarint32();
                        int limit2 = input.pushLimit(length2);
                        int arrayLength4 = 0;
                        int pos2 = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength4++;
                        }
                        input.rewindToPosition(pos2);
                        int i4 = this.b == null ? 0 : this.b.length;
                        long[] newArray4 = new long[(arrayLength4 + i4)];
                        if (i4 != 0) {
                            System.arraycopy(this.b, 0, newArray4, 0, i4);
                        }
                        while (i4 < newArray4.length) {
                            newArray4[i4] = input.readUInt64();
                            i4++;
                        }
                        this.b = newArray4;
                        input.popLimit(limit2);
                        break;
                    default:
                        // Any other tag, for example field 1 sent as a fixed64, is skipped as
                        // unknown.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override // com.google.android.gms.d.rf
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return a(input);
        }

        /**
         * Equal when both lists hold the same values in the same order, compared through
         * InternalNano. f has no scalar fields to check.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof f)) {
                return false;
            }
            f other = (f) o;
            if (!InternalNano.equals(this.a, other.a)) {
                return false;
            }
            if (!InternalNano.equals(this.b, other.b)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Seed 527 plus the class-name hash, then each list's array hash folded in with
            // multiplier 31.
            int result = (31 * 17) + getClass().getName().hashCode();
            return (31 * ((31 * result) + InternalNano.hashCode(this.a))) + InternalNano.hashCode(this.b);
        }
    }

    /**
     * Message of two optional strings at fields 1 and 2, an int64 at field 3, a float at field 4
     * and a double at field 5. b_2 keeps a repeated list of these in its field 1.
     */
    public static final class c_2 extends MessageNano {
        /**
         * This static field named f holds the cached empty c_2 array. It does not refer to the
         * nested class f.
         */
        private static volatile c_2[] f;
        /**
         * Fields 1 and 2, strings, null when absent.
         */
        public String a;
        public String b;
        /**
         * Field 3, int64 written as a varint. Negative values take the full 10 varint bytes.
         */
        public Long c;
        /**
         * Fields 4 and 5 use fixed-width encodings: 4 bytes for the float and 8 for the double,
         * whatever the value.
         */
        public Float d;
        public Double e;

        /**
         * Same lazy empty-array pattern as a_2.a(). b_2.b() uses the result as the default for its
         * c_2 list.
         */
        public static c_2[] a() {
            if (f == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (f == null) {
                        f = new c_2[0];
                    }
                }
            }
            return f;
        }

        public c_2() {
            b();
        }

        /**
         * Clears all five fields to absent and marks the cached size unknown.
         */
        public c_2 b() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.d = null;
            this.e = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Strings are written UTF-8 encoded behind a length prefix, and numbers are written after
         * their tags in field order.
         */
        @Override // com.google.android.gms.d.rf
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeString(1, this.a);
            }
            if (this.b != null) {
                output.writeString(2, this.b);
            }
            if (this.c != null) {
                output.writeInt64(3, this.c.longValue());
            }
            if (this.d != null) {
                output.writeFloat(4, this.d.floatValue());
            }
            if (this.e != null) {
                output.writeDouble(5, this.e.doubleValue());
            }
            super.writeTo(output);
        }

        /**
         * Uses the same checks as writeTo. A float at field 4 adds one tag byte plus 4 data bytes,
         * 5 in all, and a double at field 5 adds 1 + 8 = 9.
         */
        @Override // com.google.android.gms.d.rf
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            if (this.c != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.c.longValue());
            }
            if (this.d != null) {
                size += CodedOutputByteBufferNano.computeFloatSize(4, this.d.floatValue());
            }
            if (this.e != null) {
                return size + CodedOutputByteBufferNano.computeDoubleSize(5, this.e.doubleValue());
            }
            return size;
        }

        /**
         * Tags 37 and 41 carry fixed-width wire types: 37 is field 4 (4*8) plus 5 for 32-bit, and
         * 41 is field 5 (5*8) plus 1 for 64-bit. A float sent at field 4 with any other wire type
         * falls to the default branch and is skipped.
         */
        public c_2 a(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 10 and 18 are fields 1 and 2 as length-delimited strings, and 24 is
                    // field 3 as a varint.
                    case 10:
                        this.a = input.readString();
                        break;
                    case 18:
                        this.b = input.readString();
                        break;
                    case 24:
                        this.c = input.readInt64();
                        break;
                    case 37:
                        this.d = input.readFloat();
                        break;
                    case 41:
                        this.e = input.readDouble();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override // com.google.android.gms.d.rf
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return a(input);
        }

        /**
         * Compares all five fields, with null matching only null. The Float and Double fields use
         * the boxed equals, which compares bit patterns, so NaN equals NaN while 0.0 and -0.0
         * differ.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof c_2)) {
                return false;
            }
            c_2 other = (c_2) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            if (this.d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!this.d.equals(other.d)) {
                return false;
            }
            if (this.e == null) {
                if (other.e != null) {
                    return false;
                }
            } else if (!this.e.equals(other.e)) {
                return false;
            }
            return true;
        }

        /**
         * Folds fields a to d into the 527-plus-class-name seed with multiplier 31, and the return
         * then folds in e the same way.
         */
        @Override
        public int hashCode() {
            int result = (31 * ((31 * ((31 * ((31 * ((31 * 17) + getClass().getName().hashCode())) + (this.a == null ? 0 : this.a.hashCode()))) + (this.b == null ? 0 : this.b.hashCode()))) + (this.c == null ? 0 : this.c.hashCode()))) + (this.d == null ? 0 : this.d.hashCode());
            return (31 * result) + (this.e == null ? 0 : this.e.hashCode());
        }
    }

    /**
     * Message holding a repeated list of c_2 at field 1, a string at field 2, int64 values at
     * fields 3 and 4, and an int32 at field 5. e keeps a repeated list of these in its field 2.
     */
    public static final class b_2 extends MessageNano {
        private static volatile b_2[] f;
        /**
         * Field 1, repeated c_2. It defaults to the shared empty array, and the write and size
         * methods also accept null and skip null elements.
         */
        public c_2[] a;
        public String b;
        /**
         * Fields 3 and 4 are both int64 varints. Field 5, e, is an int32.
         */
        public Long c;
        public Long d;
        public Integer e;

        /**
         * Lazily creates and caches the shared empty b_2 array. e.b() uses it as its default list.
         */
        public static b_2[] a() {
            if (f == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (f == null) {
                        f = new b_2[0];
                    }
                }
            }
            return f;
        }

        public b_2() {
            b();
        }

        public b_2 b() {
            // Defaults the list to c_2's shared empty array rather than null.
            this.a = c_2.a();
            this.b = null;
            this.c = null;
            this.d = null;
            this.e = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.android.gms.d.rf
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each non-null element goes out as its own length-prefixed record under field 1. An
            // empty list writes nothing.
            if (this.a != null && this.a.length > 0) {
                for (int i = 0; i < this.a.length; i++) {
                    c_2 element = this.a[i];
                    // Null slots are skipped here, and computeSerializedSize skips the same slots,
                    // so the computed size still matches the bytes written.
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.b != null) {
                output.writeString(2, this.b);
            }
            if (this.c != null) {
                output.writeInt64(3, this.c.longValue());
            }
            if (this.d != null) {
                output.writeInt64(4, this.d.longValue());
            }
            if (this.e != null) {
                output.writeInt32(5, this.e.intValue());
            }
            super.writeTo(output);
        }

        @Override // com.google.android.gms.d.rf
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds, for each non-null element, its tag, its length prefix and its own serialized
            // size.
            if (this.a != null && this.a.length > 0) {
                for (int i = 0; i < this.a.length; i++) {
                    c_2 element = this.a[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            if (this.c != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.c.longValue());
            }
            if (this.d != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.d.longValue());
            }
            if (this.e != null) {
                return size + CodedOutputByteBufferNano.computeInt32Size(5, this.e.intValue());
            }
            return size;
        }

        /**
         * Tag 10 is field 1 as length-delimited. Each occurrence is one c_2 submessage, collected
         * per run of equal tags and appended. Tag 18 is the string, and tags 24, 32 and 40 are the
         * varints for fields 3, 4 and 5.
         */
        public b_2 a(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Counts consecutive tag-10 records starting with the current one, then
                        // rewinds, so the array can be sized once for the whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.a == null ? 0 : this.a.length;
                        c_2[] newArray = new c_2[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            // Each slot gets a new c_2, which readMessage fills from exactly its
                            // length-prefixed bytes. The readTag after it consumes the next tag 10
                            // in the run.
                            newArray[i] = new c_2();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last record of the run is read without consuming a following tag,
                        // leaving that tag for the outer loop.
                        newArray[i] = new c_2();
                        input.readMessage(newArray[i]);
                        this.a = newArray;
                        break;
                    case 18:
                        this.b = input.readString();
                        break;
                    case 24:
                        this.c = input.readInt64();
                        break;
                    case 32:
                        this.d = input.readInt64();
                        break;
                    case 40:
                        this.e = input.readInt32();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override // com.google.android.gms.d.rf
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return a(input);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof b_2)) {
                return false;
            }
            b_2 other = (b_2) o;
            // Compares the c_2 arrays through InternalNano, which compares the elements pairwise
            // with equals.
            if (!InternalNano.equals(this.a, other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            if (this.d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!this.d.equals(other.d)) {
                return false;
            }
            if (this.e == null) {
                if (other.e != null) {
                    return false;
                }
            } else if (!this.e.equals(other.e)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the list hash into the seed first, then fields b to e in field order, each with
         * multiplier 31.
         */
        @Override
        public int hashCode() {
            int result = (31 * ((31 * 17) + getClass().getName().hashCode())) + InternalNano.hashCode(this.a);
            return (31 * ((31 * ((31 * ((31 * result) + (this.b == null ? 0 : this.b.hashCode()))) + (this.c == null ? 0 : this.c.hashCode()))) + (this.d == null ? 0 : this.d.hashCode()))) + (this.e == null ? 0 : this.e.hashCode());
        }
    }

    /**
     * Message with an int64 at field 1, strings at fields 2 and 3, an int64 at field 4, a float at
     * field 5 and a double at field 6. e keeps a repeated list of these in its field 3.
     */
    public static final class g extends MessageNano {
        /**
         * This static field shares the class's name and holds the cached empty g array. In
         * expressions such as g == null inside the class, the name refers to this field, while in
         * new g[0] it names the type.
         */
        private static volatile g[] g;
        /**
         * Fields 1 and 4 are int64 varints, and fields 2 and 3 are strings.
         */
        public Long a;
        public String b;
        public String c;
        public Long d;
        /**
         * Field 5 is a 4-byte float and field 6 an 8-byte double.
         */
        public Float e;
        public Double f;

        public static g[] a() {
            if (g == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (g == null) {
                        g = new g[0];
                    }
                }
            }
            return g;
        }

        public g() {
            b();
        }

        /**
         * Sets all six fields to absent and marks the cached size unknown.
         */
        public g b() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.d = null;
            this.e = null;
            this.f = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the six fields in order 1 to 6 when present, then the base implementation.
         */
        @Override // com.google.android.gms.d.rf
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeInt64(1, this.a.longValue());
            }
            if (this.b != null) {
                output.writeString(2, this.b);
            }
            if (this.c != null) {
                output.writeString(3, this.c);
            }
            if (this.d != null) {
                output.writeInt64(4, this.d.longValue());
            }
            if (this.e != null) {
                output.writeFloat(5, this.e.floatValue());
            }
            if (this.f != null) {
                output.writeDouble(6, this.f.doubleValue());
            }
            super.writeTo(output);
        }

        /**
         * Must add exactly what writeTo emits. A double at field 6 adds 1 tag byte plus 8 data
         * bytes.
         */
        @Override // com.google.android.gms.d.rf
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.a.longValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            if (this.c != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
            }
            if (this.d != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.d.longValue());
            }
            if (this.e != null) {
                size += CodedOutputByteBufferNano.computeFloatSize(5, this.e.floatValue());
            }
            if (this.f != null) {
                return size + CodedOutputByteBufferNano.computeDoubleSize(6, this.f.doubleValue());
            }
            return size;
        }

        /**
         * Tags 45 and 49 are field 5 as fixed32 (5*8+5) and field 6 as fixed64 (6*8+1). Tags 8 and
         * 32 are the int64 varints for fields 1 and 4, and 18 and 26 are the strings.
         */
        public g a(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.a = input.readInt64();
                        break;
                    case 18:
                        this.b = input.readString();
                        break;
                    case 26:
                        this.c = input.readString();
                        break;
                    case 32:
                        this.d = input.readInt64();
                        break;
                    case 45:
                        this.e = input.readFloat();
                        break;
                    case 49:
                        this.f = input.readDouble();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override // com.google.android.gms.d.rf
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return a(input);
        }

        /**
         * Compares all six fields, with null matching only null. The float and double fields
         * follow the boxed bit-pattern equality.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof g)) {
                return false;
            }
            g other = (g) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            if (this.d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!this.d.equals(other.d)) {
                return false;
            }
            if (this.e == null) {
                if (other.e != null) {
                    return false;
                }
            } else if (!this.e.equals(other.e)) {
                return false;
            }
            if (this.f == null) {
                if (other.f != null) {
                    return false;
                }
            } else if (!this.f.equals(other.f)) {
                return false;
            }
            return true;
        }

        /**
         * Folds fields a to e in one expression and f in the return, starting from the same
         * 527-plus-class-name seed as the other classes.
         */
        @Override
        public int hashCode() {
            int result = (31 * ((31 * ((31 * ((31 * ((31 * ((31 * 17) + getClass().getName().hashCode())) + (this.a == null ? 0 : this.a.hashCode()))) + (this.b == null ? 0 : this.b.hashCode()))) + (this.c == null ? 0 : this.c.hashCode()))) + (this.d == null ? 0 : this.d.hashCode()))) + (this.e == null ? 0 : this.e.hashCode());
            return (31 * result) + (this.f == null ? 0 : this.f.hashCode());
        }
    }

    /**
     * Top of the tree: a single repeated list of e at field 1 and no other fields.
     */
    public static final class d extends MessageNano {
        /**
         * Defaults to e's shared empty array. The parser replaces it with a longer copy as records
         * arrive.
         */
        public e[] a;

        public d() {
            a();
        }

        /**
         * Clears the list to the shared empty array and marks the cached size unknown.
         */
        public d a() {
            this.a = e.a();
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.android.gms.d.rf
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each non-null e is written as its own length-prefixed record under field 1, so a
            // reader can parse the records one by one.
            if (this.a != null && this.a.length > 0) {
                for (int i = 0; i < this.a.length; i++) {
                    e element = this.a[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Sums, for each non-null element, the tag byte, its length prefix and its serialized
         * size. An empty list leaves only the base size.
         */
        @Override // com.google.android.gms.d.rf
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null && this.a.length > 0) {
                for (int i = 0; i < this.a.length; i++) {
                    e element = this.a[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * Appends every run of tag-10 records to a as new e instances. Any other tag is skipped as
         * unknown.
         */
        public d a(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Counts the run of tag-10 records starting here, then rewinds, so the
                        // loop below can read each one after allocating the array once.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.a == null ? 0 : this.a.length;
                        e[] newArray = new e[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        // Reads all but the last record, consuming the repeated tag after each
                        // one. The final record below leaves the next tag unread.
                        while (i < newArray.length - 1) {
                            newArray[i] = new e();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new e();
                        input.readMessage(newArray[i]);
                        this.a = newArray;
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override // com.google.android.gms.d.rf
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return a(input);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof d)) {
                return false;
            }
            d other = (d) o;
            // Equal when both lists hold equal e elements in the same order.
            if (!InternalNano.equals(this.a, other.a)) {
                return false;
            }
            return true;
        }

        /**
         * Seed 527 plus the class-name hash, then the list's array hash times 31.
         */
        @Override
        public int hashCode() {
            int result = (31 * 17) + getClass().getName().hashCode();
            return (31 * result) + InternalNano.hashCode(this.a);
        }
    }

    /**
     * Largest message: an int32 at field 1; repeated b_2, g and a_2 lists at fields 2, 3 and 29;
     * and optional int32, int64, string and bool fields at the other numbers used in writeTo, up
     * to 35. Field names do not follow field numbers, so the number for each one has to be read
     * from writeTo.
     */
    public static final class e extends MessageNano {
        /**
         * Cached empty e array returned by a(). d uses it as its default list.
         */
        private static volatile e[] I;
        /**
         * Field 29, repeated a_2, defaulting to a_2's shared empty array.
         */
        public a_2[] A;
        public String B;
        public Integer C;
        public Integer D;
        public Integer E;
        public String F;
        public Long G;
        public Integer a;
        /**
         * Fields 2 and 3: the repeated b_2 and g lists, each defaulting to its class's shared
         * empty array.
         */
        public b_2[] b;
        public g[] c;
        /**
         * Fields 4, 5 and 6 are int64 varints.
         */
        public Long d;
        public Long e;
        public Long f;
        /**
         * Holds field 26, not field 7. writeTo, computeSerializedSize and the parser place it
         * after y, while hashCode and equals take it right after f.
         */
        public Long g_3;
        /**
         * Field 7, int64.
         */
        public Long h;
        public String i;
        public String j;
        public String k;
        public String l;
        public Integer m;
        public String n;
        public String o;
        public String p;
        public Long q;
        public Long r;
        public String s;
        /**
         * Field 20, bool. z below is field 28, also a bool.
         */
        public Boolean t;
        public String u;
        public Long v;
        public Integer w;
        public String x;
        public String y;
        public Boolean z;

        public static e[] a() {
            if (I == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (I == null) {
                        I = new e[0];
                    }
                }
            }
            return I;
        }

        public e() {
            b();
        }

        /**
         * Clears every scalar to null and the three repeated lists to their shared empty arrays,
         * so a cleared instance writes none of its own fields.
         */
        public e b() {
            this.a = null;
            this.b = b_2.a();
            this.c = g.a();
            this.d = null;
            this.e = null;
            this.f = null;
            this.g_3 = null;
            this.h = null;
            this.i = null;
            this.j = null;
            this.k = null;
            this.l = null;
            this.m = null;
            this.n = null;
            this.o = null;
            this.p = null;
            this.q = null;
            this.r = null;
            this.s = null;
            this.t = null;
            this.u = null;
            this.v = null;
            this.w = null;
            this.x = null;
            this.y = null;
            this.z = null;
            this.A = a_2.a();
            this.B = null;
            this.C = null;
            this.D = null;
            this.E = null;
            this.F = null;
            this.G = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits fields in ascending field number, so h (field 7) comes before g_3 (field 26) even
         * though g_3 is declared earlier. Each repeated list emits one length-prefixed record per
         * non-null element.
         */
        @Override // com.google.android.gms.d.rf
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            if (this.b != null && this.b.length > 0) {
                for (int index = 0; index < this.b.length; index++) {
                    b_2 element = this.b[index];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.c != null && this.c.length > 0) {
                for (int index = 0; index < this.c.length; index++) {
                    g element2 = this.c[index];
                    if (element2 != null) {
                        output.writeMessage(3, element2);
                    }
                }
            }
            if (this.d != null) {
                output.writeInt64(4, this.d.longValue());
            }
            if (this.e != null) {
                output.writeInt64(5, this.e.longValue());
            }
            if (this.f != null) {
                output.writeInt64(6, this.f.longValue());
            }
            if (this.h != null) {
                output.writeInt64(7, this.h.longValue());
            }
            if (this.i != null) {
                output.writeString(8, this.i);
            }
            if (this.j != null) {
                output.writeString(9, this.j);
            }
            if (this.k != null) {
                output.writeString(10, this.k);
            }
            if (this.l != null) {
                output.writeString(11, this.l);
            }
            if (this.m != null) {
                output.writeInt32(12, this.m.intValue());
            }
            if (this.n != null) {
                output.writeString(13, this.n);
            }
            if (this.o != null) {
                output.writeString(14, this.o);
            }
            if (this.p != null) {
                // Field 16 uses a two-byte tag on the wire, because 16*8 = 128 no longer fits in a
                // single varint byte.
                output.writeString(16, this.p);
            }
            if (this.q != null) {
                output.writeInt64(17, this.q.longValue());
            }
            if (this.r != null) {
                output.writeInt64(18, this.r.longValue());
            }
            if (this.s != null) {
                output.writeString(19, this.s);
            }
            if (this.t != null) {
                output.writeBool(20, this.t.booleanValue());
            }
            if (this.u != null) {
                output.writeString(21, this.u);
            }
            if (this.v != null) {
                output.writeInt64(22, this.v.longValue());
            }
            if (this.w != null) {
                output.writeInt32(23, this.w.intValue());
            }
            if (this.x != null) {
                output.writeString(24, this.x);
            }
            if (this.y != null) {
                output.writeString(25, this.y);
            }
            // g_3 is written here, between y and z, because it is field 26.
            if (this.g_3 != null) {
                output.writeInt64(26, this.g_3.longValue());
            }
            // Field 28 becomes tag 224, a two-byte varint tag, followed by a one-byte bool.
            if (this.z != null) {
                output.writeBool(28, this.z.booleanValue());
            }
            if (this.A != null && this.A.length > 0) {
                for (int index = 0; index < this.A.length; index++) {
                    a_2 element3 = this.A[index];
                    if (element3 != null) {
                        output.writeMessage(29, element3);
                    }
                }
            }
            if (this.B != null) {
                output.writeString(30, this.B);
            }
            if (this.C != null) {
                output.writeInt32(31, this.C.intValue());
            }
            if (this.D != null) {
                output.writeInt32(32, this.D.intValue());
            }
            if (this.E != null) {
                output.writeInt32(33, this.E.intValue());
            }
            if (this.F != null) {
                output.writeString(34, this.F);
            }
            if (this.G != null) {
                output.writeInt64(35, this.G.longValue());
            }
            super.writeTo(output);
        }

        /**
         * Dispatches on the raw tag. Field numbers 16 and above produce tags of 128 or more: for
         * example, 130 is field 16 with wire type 2 (16*8+2) and 280 is field 35 as a varint
         * (35*8).
         */
        public e a(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Reset on each iteration, so when a list is null its append starts at index 0
                // instead of at a count left over from an earlier case.
                int i = 0;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.a = input.readInt32();
                        break;
                    case 18:
                        // Counts the consecutive tag-18 records, including the current one.
                        // Together with the existing b entries, this sizes the new array in a
                        // single allocation.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        if (this.b != null) {
                            i = this.b.length;
                        }
                        b_2[] newArray = new b_2[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.b, 0, newArray, 0, i);
                        }
                        // Fills all but the last new slot, reading the following repeated tag each
                        // time. The last slot is filled afterwards so the next distinct tag stays
                        // for the outer loop.
                        while (i < newArray.length - 1) {
                            newArray[i] = new b_2();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new b_2();
                        input.readMessage(newArray[i]);
                        this.b = newArray;
                        break;
                    case 26:
                        // Same append pattern for the g records at field 3, tag 26.
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        if (this.c != null) {
                            i = this.c.length;
                        }
                        g[] newArray2 = new g[(arrayLength2 + i)];
                        if (i != 0) {
                            System.arraycopy(this.c, 0, newArray2, 0, i);
                        }
                        while (i < newArray2.length - 1) {
                            newArray2[i] = new g();
                            input.readMessage(newArray2[i]);
                            input.readTag();
                            i++;
                        }
                        newArray2[i] = new g();
                        input.readMessage(newArray2[i]);
                        this.c = newArray2;
                        break;
                    case 32:
                        this.d = input.readInt64();
                        break;
                    case 40:
                        this.e = input.readInt64();
                        break;
                    case 48:
                        this.f = input.readInt64();
                        break;
                    case 56:
                        this.h = input.readInt64();
                        break;
                    case 66:
                        this.i = input.readString();
                        break;
                    case 74:
                        this.j = input.readString();
                        break;
                    case 82:
                        this.k = input.readString();
                        break;
                    case 90:
                        this.l = input.readString();
                        break;
                    case 96:
                        this.m = input.readInt32();
                        break;
                    case 106:
                        this.n = input.readString();
                        break;
                    case 114:
                        this.o = input.readString();
                        break;
                    // Tag 130 is field 16, a string. Tags 136 and 144 are the int64 varints for
                    // fields 17 and 18.
                    case 130:
                        this.p = input.readString();
                        break;
                    case 136:
                        this.q = input.readInt64();
                        break;
                    case 144:
                        this.r = input.readInt64();
                        break;
                    case 154:
                        this.s = input.readString();
                        break;
                    case 160:
                        this.t = input.readBool();
                        break;
                    case 170:
                        this.u = input.readString();
                        break;
                    case 176:
                        this.v = input.readInt64();
                        break;
                    case 184:
                        this.w = input.readInt32();
                        break;
                    case 194:
                        this.x = input.readString();
                        break;
                    case 202:
                        this.y = input.readString();
                        break;
                    case 208:
                        // Tag 208 is field 26 as a varint, stored in g_3.
                        this.g_3 = input.readInt64();
                        break;
                    case 224:
                        this.z = input.readBool();
                        break;
                    case 234:
                        // Tag 234 is field 29 as length-delimited (29*8+2). Each record becomes a
                        // new a_2 appended to A.
                        int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 234);
                        if (this.A != null) {
                            i = this.A.length;
                        }
                        a_2[] newArray3 = new a_2[(arrayLength3 + i)];
                        if (i != 0) {
                            System.arraycopy(this.A, 0, newArray3, 0, i);
                        }
                        while (i < newArray3.length - 1) {
                            newArray3[i] = new a_2();
                            input.readMessage(newArray3[i]);
                            input.readTag();
                            i++;
                        }
                        newArray3[i] = new a_2();
                        input.readMessage(newArray3[i]);
                        this.A = newArray3;
                        break;
                    case 242:
                        this.B = input.readString();
                        break;
                    case 248:
                        this.C = input.readInt32();
                        break;
                    case 256:
                        this.D = input.readInt32();
                        break;
                    case 264:
                        this.E = input.readInt32();
                        break;
                    case 274:
                        this.F = input.readString();
                        break;
                    case 280:
                        this.G = input.readInt64();
                        break;
                    default:
                        // Unknown tags, or known fields with an unexpected wire type, are skipped.
                        // The loop ends at end of input or on an end-group tag.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override // com.google.android.gms.d.rf
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return a(input);
        }

        /**
         * Uses the same 527-plus-class-name seed and multiplier 31 as the other classes, folding
         * in a, b, c, d, e, f, g_3, h and the rest. equals checks this same set of fields, so
         * equal objects hash equally.
         */
        @Override
        public int hashCode() {
            int result = (31 * 17) + getClass().getName().hashCode();
            result = (31 * result) + (this.a == null ? 0 : this.a.hashCode());
            result = (31 * result) + InternalNano.hashCode(this.b);
            result = (31 * result) + InternalNano.hashCode(this.c);
            result = (31 * result) + (this.d == null ? 0 : this.d.hashCode());
            result = (31 * result) + (this.e == null ? 0 : this.e.hashCode());
            result = (31 * result) + (this.f == null ? 0 : this.f.hashCode());
            result = (31 * result) + (this.g_3 == null ? 0 : this.g_3.hashCode());
            result = (31 * result) + (this.h == null ? 0 : this.h.hashCode());
            result = (31 * result) + (this.i == null ? 0 : this.i.hashCode());
            result = (31 * result) + (this.j == null ? 0 : this.j.hashCode());
            result = (31 * result) + (this.k == null ? 0 : this.k.hashCode());
            result = (31 * result) + (this.l == null ? 0 : this.l.hashCode());
            result = (31 * result) + (this.m == null ? 0 : this.m.hashCode());
            result = (31 * result) + (this.n == null ? 0 : this.n.hashCode());
            result = (31 * result) + (this.o == null ? 0 : this.o.hashCode());
            result = (31 * result) + (this.p == null ? 0 : this.p.hashCode());
            result = (31 * result) + (this.q == null ? 0 : this.q.hashCode());
            result = (31 * result) + (this.r == null ? 0 : this.r.hashCode());
            result = (31 * result) + (this.s == null ? 0 : this.s.hashCode());
            result = (31 * result) + (this.t == null ? 0 : this.t.hashCode());
            result = (31 * result) + (this.u == null ? 0 : this.u.hashCode());
            result = (31 * result) + (this.v == null ? 0 : this.v.hashCode());
            result = (31 * result) + (this.w == null ? 0 : this.w.hashCode());
            result = (31 * result) + (this.x == null ? 0 : this.x.hashCode());
            result = (31 * result) + (this.y == null ? 0 : this.y.hashCode());
            result = (31 * result) + (this.z == null ? 0 : this.z.hashCode());
            result = (31 * result) + InternalNano.hashCode(this.A);
            result = (31 * result) + (this.B == null ? 0 : this.B.hashCode());
            result = (31 * result) + (this.C == null ? 0 : this.C.hashCode());
            result = (31 * result) + (this.D == null ? 0 : this.D.hashCode());
            result = (31 * result) + (this.E == null ? 0 : this.E.hashCode());
            result = (31 * result) + (this.F == null ? 0 : this.F.hashCode());
            return (31 * result) + (this.G == null ? 0 : this.G.hashCode());
        }

        /**
         * Checks the fields in the same order hashCode uses and returns at the first mismatch. The
         * three repeated lists are compared element-wise through InternalNano.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof e)) {
                return false;
            }
            e other = (e) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (!InternalNano.equals(this.b, other.b)) {
                return false;
            }
            if (!InternalNano.equals(this.c, other.c)) {
                return false;
            }
            if (this.d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!this.d.equals(other.d)) {
                return false;
            }
            if (this.e == null) {
                if (other.e != null) {
                    return false;
                }
            } else if (!this.e.equals(other.e)) {
                return false;
            }
            if (this.f == null) {
                if (other.f != null) {
                    return false;
                }
            } else if (!this.f.equals(other.f)) {
                return false;
            }
            if (this.g_3 == null) {
                if (other.g_3 != null) {
                    return false;
                }
            } else if (!this.g_3.equals(other.g_3)) {
                return false;
            }
            if (this.h == null) {
                if (other.h != null) {
                    return false;
                }
            } else if (!this.h.equals(other.h)) {
                return false;
            }
            if (this.i == null) {
                if (other.i != null) {
                    return false;
                }
            } else if (!this.i.equals(other.i)) {
                return false;
            }
            if (this.j == null) {
                if (other.j != null) {
                    return false;
                }
            } else if (!this.j.equals(other.j)) {
                return false;
            }
            if (this.k == null) {
                if (other.k != null) {
                    return false;
                }
            } else if (!this.k.equals(other.k)) {
                return false;
            }
            if (this.l == null) {
                if (other.l != null) {
                    return false;
                }
            } else if (!this.l.equals(other.l)) {
                return false;
            }
            if (this.m == null) {
                if (other.m != null) {
                    return false;
                }
            } else if (!this.m.equals(other.m)) {
                return false;
            }
            if (this.n == null) {
                if (other.n != null) {
                    return false;
                }
            } else if (!this.n.equals(other.n)) {
                return false;
            }
            if (this.o == null) {
                if (other.o != null) {
                    return false;
                }
            } else if (!this.o.equals(other.o)) {
                return false;
            }
            if (this.p == null) {
                if (other.p != null) {
                    return false;
                }
            } else if (!this.p.equals(other.p)) {
                return false;
            }
            if (this.q == null) {
                if (other.q != null) {
                    return false;
                }
            } else if (!this.q.equals(other.q)) {
                return false;
            }
            if (this.r == null) {
                if (other.r != null) {
                    return false;
                }
            } else if (!this.r.equals(other.r)) {
                return false;
            }
            if (this.s == null) {
                if (other.s != null) {
                    return false;
                }
            } else if (!this.s.equals(other.s)) {
                return false;
            }
            if (this.t == null) {
                if (other.t != null) {
                    return false;
                }
            } else if (!this.t.equals(other.t)) {
                return false;
            }
            if (this.u == null) {
                if (other.u != null) {
                    return false;
                }
            } else if (!this.u.equals(other.u)) {
                return false;
            }
            if (this.v == null) {
                if (other.v != null) {
                    return false;
                }
            } else if (!this.v.equals(other.v)) {
                return false;
            }
            if (this.w == null) {
                if (other.w != null) {
                    return false;
                }
            } else if (!this.w.equals(other.w)) {
                return false;
            }
            if (this.x == null) {
                if (other.x != null) {
                    return false;
                }
            } else if (!this.x.equals(other.x)) {
                return false;
            }
            if (this.y == null) {
                if (other.y != null) {
                    return false;
                }
            } else if (!this.y.equals(other.y)) {
                return false;
            }
            if (this.z == null) {
                if (other.z != null) {
                    return false;
                }
            } else if (!this.z.equals(other.z)) {
                return false;
            }
            if (!InternalNano.equals(this.A, other.A)) {
                return false;
            }
            if (this.B == null) {
                if (other.B != null) {
                    return false;
                }
            } else if (!this.B.equals(other.B)) {
                return false;
            }
            if (this.C == null) {
                if (other.C != null) {
                    return false;
                }
            } else if (!this.C.equals(other.C)) {
                return false;
            }
            if (this.D == null) {
                if (other.D != null) {
                    return false;
                }
            } else if (!this.D.equals(other.D)) {
                return false;
            }
            if (this.E == null) {
                if (other.E != null) {
                    return false;
                }
            } else if (!this.E.equals(other.E)) {
                return false;
            }
            if (this.F == null) {
                if (other.F != null) {
                    return false;
                }
            } else if (!this.F.equals(other.F)) {
                return false;
            }
            if (this.G == null) {
                if (other.G != null) {
                    return false;
                }
            } else if (!this.G.equals(other.G)) {
                return false;
            }
            return true;
        }

        /**
         * Must visit exactly the fields writeTo writes and skip the same null list slots. If a
         * field is added to one method but not the other, the length prefix a parent d writes for
         * this e will disagree with the bytes that follow.
         */
        @Override // com.google.android.gms.d.rf
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null && this.b.length > 0) {
                for (int index = 0; index < this.b.length; index++) {
                    b_2 element = this.b[index];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.c != null && this.c.length > 0) {
                for (int index = 0; index < this.c.length; index++) {
                    g element2 = this.c[index];
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element2);
                    }
                }
            }
            if (this.d != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.d.longValue());
            }
            if (this.e != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.e.longValue());
            }
            if (this.f != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.f.longValue());
            }
            if (this.h != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, this.h.longValue());
            }
            if (this.i != null) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.i);
            }
            if (this.j != null) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.j);
            }
            if (this.k != null) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.k);
            }
            if (this.l != null) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.l);
            }
            if (this.m != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.m.intValue());
            }
            if (this.n != null) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.n);
            }
            if (this.o != null) {
                size += CodedOutputByteBufferNano.computeStringSize(14, this.o);
            }
            if (this.p != null) {
                // computeStringSize includes the two-byte tag that field numbers of 16 and above
                // need.
                size += CodedOutputByteBufferNano.computeStringSize(16, this.p);
            }
            if (this.q != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(17, this.q.longValue());
            }
            if (this.r != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(18, this.r.longValue());
            }
            if (this.s != null) {
                size += CodedOutputByteBufferNano.computeStringSize(19, this.s);
            }
            if (this.t != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(20, this.t.booleanValue());
            }
            if (this.u != null) {
                size += CodedOutputByteBufferNano.computeStringSize(21, this.u);
            }
            if (this.v != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(22, this.v.longValue());
            }
            if (this.w != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(23, this.w.intValue());
            }
            if (this.x != null) {
                size += CodedOutputByteBufferNano.computeStringSize(24, this.x);
            }
            if (this.y != null) {
                size += CodedOutputByteBufferNano.computeStringSize(25, this.y);
            }
            if (this.g_3 != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(26, this.g_3.longValue());
            }
            if (this.z != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(28, this.z.booleanValue());
            }
            // Each non-null a_2 adds a two-byte tag for field 29, its length prefix and its own
            // size.
            if (this.A != null && this.A.length > 0) {
                for (int index = 0; index < this.A.length; index++) {
                    a_2 element3 = this.A[index];
                    if (element3 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(29, element3);
                    }
                }
            }
            if (this.B != null) {
                size += CodedOutputByteBufferNano.computeStringSize(30, this.B);
            }
            if (this.C != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(31, this.C.intValue());
            }
            if (this.D != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(32, this.D.intValue());
            }
            if (this.E != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(33, this.E.intValue());
            }
            if (this.F != null) {
                size += CodedOutputByteBufferNano.computeStringSize(34, this.F);
            }
            if (this.G != null) {
                // Returns early for the last field, with the same total as falling through.
                return size + CodedOutputByteBufferNano.computeInt64Size(35, this.G.longValue());
            }
            return size;
        }
    }
}
