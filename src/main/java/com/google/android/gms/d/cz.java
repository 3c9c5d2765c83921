/*
 * Defines three protocol buffer nano messages as nested classes; b_2 holds a long, a string, an
 * int and three repeated message fields, two of which use the sibling classes c_2 and a_2. Each
 * class parses by reading tags in a loop until tag 0, writes only non-null fields, and computes
 * its size by the same field rules, so writeTo and computeSerializedSize must change together.
 * Each constructor calls its clear method, which nulls fields, gives repeated fields a shared
 * empty array and sets cachedSize to -1 so the size is recomputed.
 */
package com.google.android.gms.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface cz {
    /**
     * Message with optional fields 1 to 3 and repeated message fields 4 to 6; the boxed types use
     * null to mean absent, so an explicit zero is still written.
     */
    final class b_2 extends MessageNano {
        public Long a;
        public String b;
        public Integer c;
        public cz.c_2[] d;
        public cz.a_2[] e;
        public cy.a_2[] f;

        public b_2() {
            this.a();
        }

        /**
         * Resets to the empty state: null scalars, the shared zero-length arrays for the repeated
         * fields, and cachedSize -1 so the serialized size is computed again when next needed.
         */
        public cz.b_2 a() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.d = cz.c_2.a();
            this.e = cz.a_2.a();
            this.f = cy.a_2.a();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Merges input into this message rather than replacing it: scalars are overwritten by the
         * last occurrence and repeated fields are appended to. Each case value is a wire tag, the
         * field number times 8 plus the wire type, so 8 is field 1 as a varint and 18 is field 2
         * as length-delimited.
         */
        public cz.b_2 a(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                int arrayLength;
                cz.c_2[] newEntries;
                cz.a_2[] newOptions;
                cy.a_2[] newExtras;
                switch(tag) {
                    // readTag returns 0 at the end of the input, which ends the merge.
                    case 0:
                        return this;
                    case 8:
                        this.a = input.readInt64();
                        break;
                    case 18:
                        this.b = input.readString();
                        break;
                    case 24:
                        this.c = input.readInt32();
                        break;
                    // Tag 34 is field 4 as length-delimited (4×8+2).
                    case 34:
                        // repeated field: append the run of messages carrying this tag
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        // getRepeatedFieldArrayLength counts the consecutive tag-34 entries
                        // starting with the one just read, and the array grows by that count on
                        // top of the entries already merged. Example: with 2 existing entries and
                        // 3 incoming, the new array has 5 slots, the loop fills slots 2 and 3 and
                        // reads the next tag after each, and slot 4 is filled below.
                        int entryIndex = this.d == null?0:this.d.length;
                        newEntries = new cz.c_2[arrayLength + entryIndex];
                        if(entryIndex != 0) {
                            System.arraycopy(this.d, 0, newEntries, 0, entryIndex);
                        }

                        while(entryIndex < newEntries.length - 1) {
                            newEntries[entryIndex] = new cz.c_2();
                            input.readMessage(newEntries[entryIndex]);
                            input.readTag();
                            ++entryIndex;
                        }

                        // The last entry is read without consuming a following tag, because the
                        // outer loop's readTag takes the next one.
                        newEntries[entryIndex] = new cz.c_2();
                        input.readMessage(newEntries[entryIndex]);
                        this.d = newEntries;
                        break;
                    case 42:
                        // Field 5 (tag 42) and field 6 (tag 50) are appended in the same way as
                        // field 4.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int optionIndex = this.e == null?0:this.e.length;
                        newOptions = new cz.a_2[arrayLength + optionIndex];
                        if(optionIndex != 0) {
                            System.arraycopy(this.e, 0, newOptions, 0, optionIndex);
                        }

                        while(optionIndex < newOptions.length - 1) {
                            newOptions[optionIndex] = new cz.a_2();
                            input.readMessage(newOptions[optionIndex]);
                            input.readTag();
                            ++optionIndex;
                        }

                        newOptions[optionIndex] = new cz.a_2();
                        input.readMessage(newOptions[optionIndex]);
                        this.e = newOptions;
                        break;
                    case 50:
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int extraIndex = this.f == null?0:this.f.length;
                        newExtras = new cy.a_2[arrayLength + extraIndex];
                        if(extraIndex != 0) {
                            System.arraycopy(this.f, 0, newExtras, 0, extraIndex);
                        }

                        while(extraIndex < newExtras.length - 1) {
                            newExtras[extraIndex] = new cy.a_2();
                            input.readMessage(newExtras[extraIndex]);
                            input.readTag();
                            ++extraIndex;
                        }

                        newExtras[extraIndex] = new cy.a_2();
                        input.readMessage(newExtras[extraIndex]);
                        this.f = newExtras;
                        break;
                    default:
                        // Unknown tags are skipped; when parseUnknownField returns false the merge
                        // stops and keeps what has been read so far.
                        if(!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field-number order, and a null scalar is left out entirely, so
            // a round trip keeps the difference between absent and zero.
            if(this.a != null) {
                output.writeInt64(1, this.a.longValue());
            }

            if(this.b != null) {
                output.writeString(2, this.b);
            }

            if(this.c != null) {
                output.writeInt32(3, this.c.intValue());
            }

            int i;
            // Null slots in a repeated array are skipped, matching computeSerializedSize; each
            // element is written as its own length-delimited record under the same field number.
            if(this.d != null && this.d.length > 0) {
                for(i = 0; i < this.d.length; ++i) {
                    cz.c_2 item = this.d[i];
                    if(item != null) {
                        output.writeMessage(4, item);
                    }
                }
            }

            if(this.e != null && this.e.length > 0) {
                for(i = 0; i < this.e.length; ++i) {
                    cz.a_2 item = this.e[i];
                    if(item != null) {
                        output.writeMessage(5, item);
                    }
                }
            }

            if(this.f != null && this.f.length > 0) {
                for(i = 0; i < this.f.length; ++i) {
                    cy.a_2 item = this.f[i];
                    if(item != null) {
                        output.writeMessage(6, item);
                    }
                }
            }

            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return this.a(input);
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly the fields that writeTo emits, because the cached size serves as
            // the length prefix when this message is nested, and a mismatch would misframe the
            // output.
            int size = super.computeSerializedSize();
            if(this.a != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.a.longValue());
            }

            if(this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }

            if(this.c != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.c.intValue());
            }

            int i;
            if(this.d != null && this.d.length > 0) {
                for(i = 0; i < this.d.length; ++i) {
                    cz.c_2 item = this.d[i];
                    if(item != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, item);
                    }
                }
            }

            if(this.e != null && this.e.length > 0) {
                for(i = 0; i < this.e.length; ++i) {
                    cz.a_2 item = this.e[i];
                    if(item != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, item);
                    }
                }
            }

            if(this.f != null && this.f.length > 0) {
                for(i = 0; i < this.f.length; ++i) {
                    cy.a_2 item = this.f[i];
                    if(item != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(6, item);
                    }
                }
            }

            return size;
        }

        @Override
        public boolean equals(Object o) {
            // Scalars compare null-to-null as equal and otherwise by equals; the repeated fields
            // are compared element by element through InternalNano.equals.
            if(o == this) {
                return true;
            } else if(!(o instanceof cz.b_2)) {
                return false;
            } else {
                cz.b_2 other = (cz.b_2)o;
                if(this.a == null) {
                    if(other.a != null) {
                        return false;
                    }
                } else if(!this.a.equals(other.a)) {
                    return false;
                }

                if(this.b == null) {
                    if(other.b != null) {
                        return false;
                    }
                } else if(!this.b.equals(other.b)) {
                    return false;
                }

                if(this.c == null) {
                    if(other.c != null) {
                        return false;
                    }
                } else if(!this.c.equals(other.c)) {
                    return false;
                }

                return !InternalNano.equals(this.d, other.d)?false:(!InternalNano.equals(this.e, other.e)?false:InternalNano.equals(this.f, other.f));
            }
        }

        @Override
        public int hashCode() {
            // Starts at 17 and folds in values with multiplier 31: first the class name, so
            // different message classes with the same field values usually hash differently, then
            // each field, with 0 for a null scalar.
            int result = 17;
            int result1 = result * 31 + this.getClass().getName().hashCode();
            result1 = result1 * 31 + (this.a == null?0:this.a.hashCode());
            result1 = result1 * 31 + (this.b == null?0:this.b.hashCode());
            result1 = result1 * 31 + (this.c == null?0:this.c.hashCode());
            result1 = result1 * 31 + InternalNano.hashCode(this.d);
            result1 = result1 * 31 + InternalNano.hashCode(this.e);
            result1 = result1 * 31 + InternalNano.hashCode(this.f);
            return result1;
        }
    }

    /**
     * Message with an optional string field 1 and two optional bool fields 2 and 3, all null when
     * unset.
     */
    final class a_2 extends MessageNano {
        /**
         * Shared zero-length array handed out as the default for repeated fields of this type, so
         * an empty message allocates nothing per instance.
         */
        private static volatile cz.a_2[] d;
        public String a;
        public Boolean b;
        public Boolean c;

        public a_2() {
            this.b();
        }

        public static cz.a_2[] a() {
            // Double-checked lazy creation: the volatile field lets the unlocked first read see a
            // fully published array, and the second check under the lock stops two threads from
            // each creating one.
            if(d == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if(d == null) {
                        d = new cz.a_2[0];
                    }
                }
            }

            return d;
        }

        /**
         * Tag 10 is field 1 as length-delimited (1×8+2), 16 is field 2 as a varint and 24 is field
         * 3 as a varint; a later occurrence of a field overwrites an earlier one.
         */
        public cz.a_2 a(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 10:
                        this.a = input.readString();
                        break;
                    case 16:
                        this.b = input.readBool();
                        break;
                    case 24:
                        this.c = input.readBool();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null fields are omitted, so an unset field and false stay distinguishable after a
            // round trip.
            if(this.a != null) {
                output.writeString(1, this.a);
            }

            if(this.b != null) {
                output.writeBool(2, this.b.booleanValue());
            }

            if(this.c != null) {
                output.writeBool(3, this.c.booleanValue());
            }

            super.writeTo(output);
        }

        /**
         * Clears every field to null and marks the cached size stale with -1; the constructor
         * relies on this for its initial state.
         */
        public cz.a_2 b() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return this.a(input);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the same non-null fields that writeTo emits, which keeps the size used for an
            // enclosing length prefix accurate.
            int size = super.computeSerializedSize();
            if(this.a != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
            }

            if(this.b != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.b.booleanValue());
            }

            if(this.c != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.c.booleanValue());
            }

            return size;
        }

        @Override
        public boolean equals(Object o) {
            // Two messages are equal when each field is either null in both or equal by equals.
            if(o == this) {
                return true;
            } else if(!(o instanceof cz.a_2)) {
                return false;
            } else {
                cz.a_2 other = (cz.a_2)o;
                if(this.a == null) {
                    if(other.a != null) {
                        return false;
                    }
                } else if(!this.a.equals(other.a)) {
                    return false;
                }

                if(this.b == null) {
                    if(other.b != null) {
                        return false;
                    }
                } else if(!this.b.equals(other.b)) {
                    return false;
                }

                if(this.c == null) {
                    if(other.c != null) {
                        return false;
                    }
                } else if(!this.c.equals(other.c)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public int hashCode() {
            // Uses the same 17/31 scheme as b_2, covering the class name and the three fields.
            int result = 17;
            int result1 = result * 31 + this.getClass().getName().hashCode();
            result1 = result1 * 31 + (this.a == null?0:this.a.hashCode());
            result1 = result1 * 31 + (this.b == null?0:this.b.hashCode());
            result1 = result1 * 31 + (this.c == null?0:this.c.hashCode());
            return result1;
        }
    }

    /**
     * Message with two optional string fields, 1 and 2, both null when unset.
     */
    final class c_2 extends MessageNano {
        private static volatile cz.c_2[] c;
        public String a;
        public String b;

        public c_2() {
            this.b();
        }

        /**
         * Lazily creates the shared empty array used as the default for field 4 of b_2, with the
         * same double-checked locking as in a_2.
         */
        public static cz.c_2[] a() {
            if(c == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if(c == null) {
                        c = new cz.c_2[0];
                    }
                }
            }

            return c;
        }

        /**
         * Tag 10 reads field 1 and tag 18 reads field 2 (2×8+2), both as length-delimited strings;
         * other tags are skipped until parseUnknownField returns false.
         */
        public cz.c_2 a(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 10:
                        this.a = input.readString();
                        break;
                    case 18:
                        this.b = input.readString();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes only the non-null strings, in field order.
            if(this.a != null) {
                output.writeString(1, this.a);
            }

            if(this.b != null) {
                output.writeString(2, this.b);
            }

            super.writeTo(output);
        }

        /**
         * Resets both strings to null and sets cachedSize to -1 so the size is recomputed.
         */
        public cz.c_2 b() {
            this.a = null;
            this.b = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return this.a(input);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo field for field; the two must change together.
            int size = super.computeSerializedSize();
            if(this.a != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
            }

            if(this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }

            return size;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof cz.c_2)) {
                return false;
            } else {
                cz.c_2 other = (cz.c_2)o;
                if(this.a == null) {
                    if(other.a != null) {
                        return false;
                    }
                } else if(!this.a.equals(other.a)) {
                    return false;
                }

                if(this.b == null) {
                    if(other.b != null) {
                        return false;
                    }
                } else if(!this.b.equals(other.b)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public int hashCode() {
            // Combines the class name and both strings with the 17/31 scheme, counting a null
            // string as 0.
            int result = 17;
            int result1 = result * 31 + this.getClass().getName().hashCode();
            result1 = result1 * 31 + (this.a == null?0:this.a.hashCode());
            result1 = result1 * 31 + (this.b == null?0:this.b.hashCode());
            return result1;
        }
    }
}
