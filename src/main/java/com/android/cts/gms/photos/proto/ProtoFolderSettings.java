/*
 * Nano protobuf message for folder settings with optional int fields mode (1), count (2) and type
 * (4), plus repeated int ids (3). Null Integer fields and a null or empty ids array are left out
 * of both the output and the size. Parsing accepts ids one value per tag or in packed form and
 * appends them to any ids already held, and keeps type only for values 0 to 33.
 */
package com.android.cts.gms.photos.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ProtoFolderSettings extends ExtendableMessageNano {

    public Integer mode;
    public Integer count;
    public int[] ids;
    public Integer type;

    public ProtoFolderSettings() {
        this.mode = null;
        this.count = null;
        this.ids = WireFormatNano.a;
        this.type = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.mode != null) {
            output.a(1, this.mode.intValue());
        }
        if (this.count != null) {
            output.a(2, this.count.intValue());
        }
        // One write per id, each under field number 3. A null or zero-length array writes nothing.
        if (this.ids != null && this.ids.length > 0) {
            for (int id : this.ids) {
                output.a(3, id);
            }
        }
        if (this.type != null) {
            output.a(4, this.type.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.f(1, this.mode.intValue());
        }
        if (this.count != null) {
            size += CodedOutputByteBufferNano.f(2, this.count.intValue());
        }
        if (this.ids != null && this.ids.length > 0) {
            int dataSize = 0;
            for (int value : this.ids) {
                dataSize += CodedOutputByteBufferNano.b(value);
            }
            // Each id adds its own encoded size plus one byte, matching one field-3 tag per value,
            // since tag 24 (3 << 3) fits in a single varint byte. For example, three ids add
            // dataSize + 3.
            size = (size + dataSize) + (this.ids.length * 1);
        }
        // The type term is added last, only when type is set, in the same order as writeTo.
        return this.type != null ? size + CodedOutputByteBufferNano.f(4, this.type.intValue()) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tags 8 and 16 are fields 1 and 2 with varint wire type; mode and count are
                // stored with no range check.
                case 8:
                    this.mode = Integer.valueOf(input.i());
                    continue;
                case 16:
                    this.count = Integer.valueOf(input.i());
                    continue;
                // Tag 24 is field 3 sent one value per tag. Existing ids are copied first so they
                // are kept in front. For example, 2 stored ids with arrayLength 3 give 5 slots:
                // the loop fills indexes 2 and 3, each followed by input.a(), and the last line
                // fills index 4 with no extra call.
                case 24: {
                    int arrayLength = WireFormatNano.b(input, 24);
                    int length;
                    if (this.ids == null) {
                        length = 0;
                    } else {
                        length = this.ids.length;
                    }
                    int[] newIds = new int[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.ids, 0, newIds, 0, length);
                    }
                    while (length < newIds.length - 1) {
                        newIds[length] = input.i();
                        input.a();
                        length++;
                    }
                    newIds[length] = input.i();
                    this.ids = newIds;
                    continue;
                }
                // Tag 26 is field 3 with length-delimited wire type (3 << 3 | 2), the packed form
                // of ids.
                case 26: {
                    // packed encoding: count the values first, then read them
                    int limit = input.c(input.i());
                    int startPos = input.o();
                    int arrayLength = 0;
                    while (input.m() > 0) {
                        input.i();
                        arrayLength++;
                    }
                    input.e(startPos);
                    int length;
                    if (this.ids == null) {
                        length = 0;
                    } else {
                        length = this.ids.length;
                    }
                    // Earlier ids stay at the front, so packed values add to those from tag 24 or
                    // from earlier packed runs. For example, 1 old id and 4 packed values give 5
                    // slots, and the loop fills indexes 1 to 4.
                    int[] newIds = new int[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.ids, 0, newIds, 0, length);
                    }
                    while (length < newIds.length) {
                        newIds[length] = input.i();
                        length++;
                    }
                    this.ids = newIds;
                    input.d(limit);
                    continue;
                }
                // Tag 32 is field 4 with varint wire type. Only values 0 to 33 are kept. Any other
                // value, for example 40, leaves type unchanged and is not stored as an unknown
                // field either.
                case 32: {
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
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                            this.type = Integer.valueOf(value);
                            continue;
                        default:
                            continue;
                    }
                }
                default:
                    // Unrecognised tags go to storeUnknownField; when it returns false, parsing
                    // stops and this is returned.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
