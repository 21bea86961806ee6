/*
 * Describes an endpoint with two identifiers, a timestamp, several flags, a mode number and a
 * repeated enum list, converted to and from protobuf wire format. mergeFrom accepts the types list
 * in both wire shapes: unpacked entries under tag 64 and a packed block under tag 66. Either way
 * it drops out-of-range values and appends the rest to whatever types already holds. writeTo
 * always emits types unpacked, one tag per element, and computeSerializedSize counts that same
 * layout.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class DeviceInfo extends MessageNano {
    public String serviceId = "";
    public String endpointId = "";
    public long timestamp = 0L;
    public boolean isLocal = false;
    public int mode = 0;
    public boolean enabled = false;
    public boolean secure = false;
    /**
     * Starts as the shared empty array; the merge code also tolerates null here.
     */
    public int[] types = WireFormatNano.EMPTY_INT_ARRAY;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    serviceId = input.readString();
                    continue;
                case 18:
                    endpointId = input.readString();
                    continue;
                // Tag 24 is field 3 as a varint, the timestamp.
                case 24:
                    timestamp = input.j();
                    continue;
                case 32:
                    isLocal = input.readBool();
                    continue;
                case 40:
                    mode = input.i();
                    continue;
                case 48:
                    enabled = input.readBool();
                    continue;
                case 56:
                    secure = input.readBool();
                    continue;
                case 64: {
                    // Unpacked repeated enum: values outside 0..24 are dropped.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 64);
                    int[] values = new int[length];
                    int count = 0;
                    for (int i = 0; i < length; i++) {
                        // The first value's tag was already consumed by the outer loop, so each
                        // later element must consume its own tag before its value.
                        if (i != 0) {
                            input.readTag();
                        }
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
                                // Valid values are packed to the front; count ends below length
                                // when any were dropped.
                                values[count++] = value;
                                break;
                            default:
                                break;
                        }
                    }
                    // Example: types holds [3] and the wire carries 5, 30, 7; values becomes [5,
                    // 7, 0] with count 2, and the merge produces [3, 5, 7].
                    if (count != 0) {
                        int old = types == null ? 0 : types.length;
                        // When types was empty and nothing was dropped, values is already the
                        // right size and is used directly without a copy.
                        if (old != 0 || count != values.length) {
                            int[] merged = new int[old + count];
                            if (old != 0) {
                                System.arraycopy(types, 0, merged, 0, old);
                            }
                            System.arraycopy(values, 0, merged, old, count);
                            values = merged;
                        }
                        types = values;
                    }
                    continue;
                }
                case 66: {
                    // Packed repeated enum: count the valid values, then rewind and copy them.
                    int limit = input.pushLimit(input.i());
                    // start lets the second pass reread the same bytes after counting.
                    int start = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.i()) {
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
                                count++;
                                break;
                            default:
                                break;
                        }
                    }
                    // When every value is out of range, nothing is rewound and types is unchanged;
                    // the block has been fully consumed either way.
                    if (count != 0) {
                        input.rewindToPosition(start);
                        int old = types == null ? 0 : types.length;
                        // Example: types holds [1] and the block encodes 2, 99, 4; the first pass
                        // counts 2, so merged has length 3 and ends as [1, 2, 4].
                        int[] merged = new int[count + old];
                        if (old != 0) {
                            System.arraycopy(types, 0, merged, 0, old);
                        }
                        while (input.getBytesUntilLimit() > 0) {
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
                                    merged[old++] = value;
                                    break;
                                default:
                                    break;
                            }
                        }
                        types = merged;
                    }
                    // Restores the enclosing limit saved by pushLimit; it must run on both paths,
                    // or later reads would stay capped at the packed block's end.
                    input.popLimit(limit);
                    continue;
                }
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    public DeviceInfo() {
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!serviceId.equals("")) {
            output.writeString(1, serviceId);
        }
        if (!endpointId.equals("")) {
            output.writeString(2, endpointId);
        }
        if (timestamp != 0L) {
            output.b(3, timestamp);
        }
        if (isLocal) {
            output.writeBool(4, isLocal);
        }
        if (mode != 0) {
            output.writeInt32(5, mode);
        }
        if (enabled) {
            output.writeBool(6, enabled);
        }
        if (secure) {
            output.writeBool(7, secure);
        }
        // Elements are written unpacked, each under its own field-8 tag, which mergeFrom reads
        // back through the tag-64 case.
        if (types != null && types.length > 0) {
            for (int i = 0; i < types.length; i++) {
                output.writeInt32(8, types[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!serviceId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, serviceId);
        }
        if (!endpointId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, endpointId);
        }
        if (timestamp != 0L) {
            size += CodedOutputByteBufferNano.f(3, timestamp);
        }
        if (isLocal) {
            size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (mode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, mode);
        }
        if (enabled) {
            size += CodedOutputByteBufferNano.computeTagSize(6) + 1;
        }
        if (secure) {
            size += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        if (types != null && types.length > 0) {
            int data = 0;
            for (int i = 0; i < types.length; i++) {
                data += CodedOutputByteBufferNano.computeInt32SizeNoTag(types[i]);
            }
            // Field 8's tag fits in one byte, so each element costs one tag byte plus its value's
            // varint length; e.g. [3, 20] gives 2 data bytes plus 2 tag bytes, 4 in total.
            return size + data + types.length * 1;
        }
        return size;
    }
}
