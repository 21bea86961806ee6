/*
 * Carries a request made of a TextTriple header, an integer status, an Attempt detail and a
 * repeated list of codes, serialized with protocol buffer nano. writeTo writes only set or
 * non-default fields in field-number order, and computeSerializedSize counts the same ones.
 * mergeFrom reuses existing header and detail instances, overwrites status, and appends codes from
 * both one-per-tag and packed input, keeping only values 0 to 7.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ClientLogRequest extends ExtendableMessageNano {
    /**
     * Null means absent: writeTo skips it, and mergeFrom creates it the first time tag 10 appears.
     */
    public TextTriple header = null;
    public int status = 0;
    public Attempt detail = null;
    public int[] codes = WireFormatNano.a;

    public ClientLogRequest() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i = 0;
        if (this.header != null) {
            output.a(1, this.header);
        }
        if (this.status != 0) {
            output.a(2, this.status);
        }
        if (this.detail != null) {
            output.a(3, this.detail);
        }
        // Codes are written one tag each, the layout computeSerializedSize assumes when it adds
        // one byte per code for tag 32 (4 << 3).
        if (this.codes != null && this.codes.length > 0) {
            while (i < this.codes.length) {
                output.a(4, this.codes[i]);
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.status != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.status);
        }
        if (this.detail != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.detail);
        }
        // With no codes the method returns early; otherwise the one-byte tag per code is added
        // after the value sizes are summed.
        if (this.codes == null || this.codes.length <= 0) {
            return computeSerializedSize;
        }
        int i2 = 0;
        while (i < this.codes.length) {
            i2 += CodedOutputByteBufferNano.b(this.codes[i]);
            i++;
        }
        return (computeSerializedSize + i2) + (this.codes.length * 1);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Repeated tag-10 occurrences reuse the same TextTriple instance, passing it
                    // to input.a each time rather than starting a fresh one.
                    if (this.header == null) {
                        this.header = new TextTriple();
                    }
                    input.a(this.header);
                    break;
                case 16:
                    // status takes any value read, unlike codes, which are filtered.
                    this.status = input.i();
                    break;
                case 26:
                    if (this.detail == null) {
                        this.detail = new Attempt();
                    }
                    input.a(this.detail);
                    break;
                case 32:
                    // Tag 32 is field 4 as a varint. Example: codes [5] held and a run of 3, 12, 0
                    // gives values [3, 0, 0] with count 2 (12 dropped), then codes [5, 3, 0].
                    int arrayLength = WireFormatNano.b(input, 32);
                    int[] values = new int[arrayLength];
                    int i = 0;
                    int count = 0;
                    while (i < arrayLength) {
                        // Only between elements, because the outer loop already took the first
                        // element's tag.
                        if (i != 0) {
                            input.a();
                        }
                        int i2 = input.i();
                        // values outside the known range are dropped
                        switch (i2) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                values[count] = i2;
                                count++;
                                break;
                            default:
                                break;
                        }
                        i++;
                    }
                    // When no values were kept, codes is untouched; when nothing was held and
                    // nothing dropped, values becomes codes without a copy.
                    if (count != 0) {
                        int length = this.codes == null ? 0 : this.codes.length;
                        if (length != 0 || count != values.length) {
                            int[] newCodes = new int[(length + count)];
                            if (length != 0) {
                                System.arraycopy(this.codes, 0, newCodes, 0, length);
                            }
                            System.arraycopy(values, 0, newCodes, length, count);
                            this.codes = newCodes;
                            break;
                        }
                        this.codes = values;
                        break;
                    }
                    break;
                case 34:
                    // packed form: count the known values first, then rewind and copy them
                    int length2 = input.c(input.i());
                    // o, taken before the counting pass, is what input.e receives before the
                    // copying pass, so both passes see the same values.
                    int o = input.o();
                    int i3 = 0;
                    while (input.m() > 0) {
                        switch (input.i()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                i3++;
                                break;
                            default:
                                break;
                        }
                    }
                    // A block of only unknown codes skips the rewind and allocation and leaves
                    // codes unchanged. Example: nothing held and a packed block of 7, 8, 1 gives
                    // i3 of 2 and codes [7, 1].
                    if (i3 != 0) {
                        input.e(o);
                        int existing = this.codes == null ? 0 : this.codes.length;
                        int[] packedCodes = new int[(existing + i3)];
                        if (existing != 0) {
                            System.arraycopy(this.codes, 0, packedCodes, 0, existing);
                        }
                        while (input.m() > 0) {
                            int value = input.i();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    // existing now serves as the write index, starting just past
                                    // the copied old codes.
                                    int i4 = existing + 1;
                                    packedCodes[existing] = value;
                                    existing = i4;
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.codes = packedCodes;
                    }
                    // Runs on both paths, pairing with the input.c call that gave length2.
                    input.d(length2);
                    break;
                default:
                    // Unknown tags are kept through storeUnknownField; a false return ends parsing
                    // early.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
