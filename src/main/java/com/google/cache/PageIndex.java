/*
 * Holds a list of integer ids plus a timeout, a size and two flag settings as a protocol buffer
 * message. mergeFrom accepts field 3 both as separate varint occurrences and as one packed
 * length-delimited run, appending to ids either way. writeTo always emits ids as separate
 * occurrences. timeoutMs is written even when zero and the other scalars only when set, and
 * computeSerializedSize follows the same choices field by field.
 */
package com.google.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PageIndex extends ExtendableMessageNano {

    public int[] ids = WireFormatNano.a;
    public int timeoutMs = 0;
    public int maxSize = 0;
    public boolean verbose = false;
    public boolean enabled = false;


    public static PageIndex[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new PageIndex[0];
                }
            }
        }
        return _emptyArray;
    }
    private static volatile PageIndex[] _emptyArray;

    public PageIndex() {
        super();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {

        while (true) {
            int tag = input.a();

            // Cases appear out of field-number order; tag 40 has no case, so field 5 falls to the
            // default branch.
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    this.enabled = input.d();
                    break;

                case 16:
                    this.timeoutMs = input.i();
                    break;

                // Tag 24 is field 3 as a single varint. Each run of such tags is appended after
                // the existing ids, using the same grow, copy and read-between pattern as the
                // repeated messages.
                case 24:
                {
                    int valueLength = WireFormatNano.b(input, 24);
                    int i = (this.ids == null) ? 0 : this.ids.length;
                    int[] newValue = new int[i + valueLength];
                    if (i != 0) {
                        System.arraycopy(this.ids, 0, newValue, 0, i);
                    }
                    while (i < newValue.length - 1) {
                        newValue[i] = input.i();
                        input.a();
                        i++;
                    }
                    newValue[i] = input.i();
                    this.ids = newValue;
                    break;
                }

                // Tag 26 is field 3 in packed form: one length prefix followed by varints with no
                // tags between them.
                case 26:
                {
                    int byteLimit = input.c(input.i());
                    int startPos = input.o();
                    // First pass to compute array length.
                    int arrayLength = 0;
                    while (input.m() > 0) {
                        input.i();
                        arrayLength++;
                    }
                    // Rewinding to startPos lets the second pass read the same values into an
                    // array sized from the count, so no growable buffer is needed.
                    input.e(startPos);
                    int i = (this.ids == null) ? 0 : this.ids.length;
                    int[] newValue = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.ids, 0, newValue, 0, i);
                    }
                    while (i < newValue.length) {
                        newValue[i] = input.i();
                        i++;
                    }
                    this.ids = newValue;
                    // byteLimit, saved before the first pass, is passed to input.d only after the
                    // second pass has read the last value.
                    input.d(byteLimit);
                    break;
                }

                case 32:
                    this.maxSize = input.i();
                    break;

                case 48:
                    this.verbose = input.d();
                    break;

                default: {
                    // Unknown tags are retained; a false result stops parsing early.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;

        } else if (o instanceof PageIndex) {
            PageIndex other = (PageIndex) o;

            return InternalNano.equals(this.ids, other.ids)
                    && (this.timeoutMs == other.timeoutMs)
                    && (this.maxSize == other.maxSize)
                    && (this.verbose == other.verbose)
                    && (this.enabled == other.enabled)
                    && unknownFieldDataEquals(other);

        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + InternalNano.hashCode(this.ids);
        result = 31 * result + this.timeoutMs;
        result = 31 * result + this.maxSize;
        result = 31 * result + (this.verbose ?  1231 : 1237);
        result = 31 * result + (this.enabled ?  1231 : 1237);
        result = 31 * result + unknownFieldDataHashCode();
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }

        // timeoutMs has no default check, so field 2 appears in every serialized PageIndex, zero
        // included.
        output.a(2, this.timeoutMs);

        if (this.ids != null && this.ids.length > 0) {
            for (int i = 0; i < this.ids.length; i++) {
                // Each id gets its own field-3 tag; the packed form is only ever read, never
                // written.
                output.a(3, this.ids[i]);
            }
        }

        if (this.maxSize != 0) {
            output.a(4, this.maxSize);
        }

        if (this.verbose) {
            output.writeBool(6, this.verbose);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int result = super.computeSerializedSize();

        if (this.enabled) {
            result += CodedOutputByteBufferNano.c(1) + 1;
        }

        result += CodedOutputByteBufferNano.f(2, this.timeoutMs);

        {
            int dataSize = 0;
            if (this.ids != null && this.ids.length > 0) {
                for (int i = 0; i < this.ids.length; i++) {
                    dataSize += CodedOutputByteBufferNano.b(this.ids[i]);
                }
                result += dataSize;
                // Adds one tag byte per id because tag 24 is below 128 and fits in one varint
                // byte; three ids that each take one value byte come to 3 value bytes plus 3 tag
                // bytes, 6 in all.
                result += 1 * this.ids.length;
            }
        }

        if (this.maxSize != 0) {
            result += CodedOutputByteBufferNano.f(4, this.maxSize);
        }

        if (this.verbose) {
            // A true verbose flag adds one value byte on top of the field-6 term, matching the
            // enabled flag above.
            result += CodedOutputByteBufferNano.c(6) + 1;
        }

        return result;
    }

}
