/*
 * Holds an enum-like mode (field 1, tag 8, only 1 or 2 accepted), an optional limit (field 2, tag
 * 16) flagged by bit 1 of hasBits, and a repeated int list values (field 3). Values arrive
 * unpacked under tag 24 (3<<3 | 0) or packed under tag 26 (3<<3 | 2), and each run is appended
 * after the existing entries. writeTo emits mode always, limit only when its bit is set, and
 * values as separate field-3 entries; computeSerializedSize must add terms for exactly those.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ModeIntList extends MessageNano {
    /**
     * Bit 1 is set only by parsing tag 16; hasBits is private, so a limit assigned directly is
     * written only if one was also parsed.
     */
    private int hasBits = 0;
    public int limit = 0;
    public int mode = 1;
    public int[] values = WireFormatNano.a;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // Values other than 1 and 2 are dropped, keeping the prior mode.
                    int newMode = input.i();
                    switch (newMode) {
                        case 1:
                        case 2:
                            this.mode = newMode;
                            continue;
                        default:
                            continue;
                    }
                case 16:
                    this.limit = input.i();
                    this.hasBits |= 1;
                    continue;
                case 24:
                    // i starts at the old length so the new run lands after existing entries.
                    int arrayLength = WireFormatNano.b(input, 24);
                    int i = 0;
                    if (this.values != null) {
                        i = this.values.length;
                    }
                    int[] newValues = new int[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newValues, 0, i);
                    }
                    // input.a() is called between values, never after the final slot. Example: old
                    // length 0 and arrayLength 2; index 0 is read then followed by input.a(),
                    // index 1 is read and ends the loop.
                    while (true) {
                        int index = i;
                        if (index < newValues.length - 1) {
                            newValues[index] = input.i();
                            input.a();
                            i = index + 1;
                        } else {
                            newValues[index] = input.i();
                            this.values = newValues;
                            break;
                        }
                    }
                    continue;
                case 26:
                    // Packed entries: count them first, then rewind and read them
                    int limit2 = input.c(input.i());
                    int startPos = input.o();
                    int arrayLength2 = 0;
                    while (input.m() > 0) {
                        input.i();
                        arrayLength2++;
                    }
                    input.e(startPos);
                    int j = 0;
                    if (this.values != null) {
                        j = this.values.length;
                    }
                    // Example: 3 old values and 2 counted entries give 5 slots, read into indices
                    // 3 and 4.
                    int[] newValues2 = new int[(arrayLength2 + j)];
                    if (j != 0) {
                        System.arraycopy(this.values, 0, newValues2, 0, j);
                    }
                    while (true) {
                        int index = j;
                        if (index < newValues2.length) {
                            newValues2[index] = input.i();
                            j = index + 1;
                        } else {
                            this.values = newValues2;
                            // Reached only after the last slot is filled, pairing with input.c
                            // above.
                            input.d(limit2);
                            break;
                        }
                    }
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public ModeIntList() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, this.mode);
        if ((this.hasBits & 1) != 0) {
            // limit uses output.c here and CodedOutputByteBufferNano.g in computeSerializedSize,
            // not the calls used for mode; keep the two methods matched.
            output.c(2, this.limit);
        }
        if (this.values != null && this.values.length > 0) {
            for (int element : this.values) {
                output.c(3, element);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.mode);
        if ((this.hasBits & 1) != 0) {
            size += CodedOutputByteBufferNano.g(2, this.limit);
        }
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            for (int element : this.values) {
                dataSize += CodedOutputByteBufferNano.e(element);
            }
            // One extra byte per element covers the field-3 tag, since tag 24 encodes in a single
            // varint byte.
            size = size + dataSize + (this.values.length * 1);
        }
        return size;
    }
}
