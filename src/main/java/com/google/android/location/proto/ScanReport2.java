/*
 * Message with two strings, a repeated string field tags, a repeated ChannelInfo field channels, a
 * nested StringPair2 summary and an integer status accepted only in 0..6 on read. mergeFrom
 * appends repeated elements to whatever the arrays already hold, so merging twice concatenates
 * lists while single fields are overwritten. writeTo emits one field-3 or field-4 entry per
 * non-null array element, and computeSerializedSize counts the same elements. parseFrom builds a
 * fresh instance from a byte array.
 */
package com.google.android.location.proto;

public final class ScanReport2 extends com.google.protobuf.nano.ExtendableMessageNano {
    private static volatile ScanReport2[] emptyArrayCache;
    public String name = null;
    public String title = null;
    public String[] tags = com.google.protobuf.nano.WireFormatNano.f;
    /**
     * Starts as ChannelInfo's shared empty array. mergeFrom never writes into that array; it
     * allocates a larger one and replaces the reference, so the shared instance stays empty.
     */
    public ChannelInfo[] channels = ChannelInfo.emptyArray();
    public StringPair2 summary = null;
    public Integer status = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    name = input.e();
                    break;
                case 18:
                    title = input.e();
                    break;
                case 26:
                    // new repeated values are appended after those already merged
                    int count = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // Existing elements are copied first. For example, two tags already held and a
                    // count of 3 give a five-slot array, and the new strings go to slots 2, 3 and
                    // 4.
                    int idx = tags == null ? 0 : tags.length;
                    String[] arr = new String[count + idx];
                    if (tags != null) {
                        System.arraycopy(tags, 0, arr, 0, tags.length);
                    }
                    // The loop fills every slot but the last and calls input.a() after each one;
                    // the last slot is filled after the loop with no such call, so this case
                    // consumes exactly count elements.
                    while (idx < arr.length - 1) {
                        arr[idx] = input.e();
                        input.a();
                        idx++;
                    }
                    arr[idx] = input.e();
                    tags = arr;
                    break;
                case 34:
                    // Tag 34 is field 4, length-delimited; channels are merged the same way as
                    // tags, with each element parsed into a fresh ChannelInfo.
                    int count2 = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int idx2 = channels == null ? 0 : channels.length;
                    ChannelInfo[] arr2 = new ChannelInfo[count2 + idx2];
                    if (channels != null) {
                        System.arraycopy(channels, 0, arr2, 0, channels.length);
                    }
                    while (idx2 < arr2.length - 1) {
                        arr2[idx2] = new ChannelInfo();
                        input.readMessage(arr2[idx2]);
                        input.a();
                        idx2++;
                    }
                    arr2[idx2] = new ChannelInfo();
                    input.readMessage(arr2[idx2]);
                    channels = arr2;
                    break;
                case 42:
                    if (summary == null) {
                        summary = new StringPair2();
                    }
                    input.readMessage(summary);
                    break;
                // Tag 48 is field 6 as a varint (6 << 3 | 0).
                case 48:
                    int val = input.i();
                    // values outside 0..6 are ignored
                    switch (val) {
                        // A value such as 9 is still read from the stream but leaves status as it
                        // was, which is null if it was never set.
                        case 0: case 1: case 2: case 3: case 4: case 5: case 6:
                            status = val;
                            break;
                    }
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static ScanReport2[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (com.google.protobuf.nano.InternalNano.a) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ScanReport2[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public ScanReport2() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScanReport2)) {
            return false;
        }
        ScanReport2 other = (ScanReport2) obj;
        if (name == null) {
            if (other.name != null) return false;
        } else if (!name.equals(other.name)) return false;
        if (title == null) {
            if (other.title != null) return false;
        } else if (!title.equals(other.title)) return false;
        // Repeated fields go through InternalNano so the arrays are compared by content rather
        // than by reference.
        if (!com.google.protobuf.nano.InternalNano.equals(tags, other.tags)) return false;
        if (!com.google.protobuf.nano.InternalNano.equals(channels, other.channels)) return false;
        if (summary == null) {
            if (other.summary != null) return false;
        } else if (!summary.equals(other.summary)) return false;
        if (status == null) {
            if (other.status != null) return false;
        } else if (!status.equals(other.status)) return false;
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + (name == null ? 0 : name.hashCode());
        hash = 31 * hash + (title == null ? 0 : title.hashCode());
        hash = 31 * hash + com.google.protobuf.nano.InternalNano.hashCode(tags);
        hash = 31 * hash + com.google.protobuf.nano.InternalNano.hashCode(channels);
        hash = 31 * hash + (summary == null ? 0 : summary.hashCode());
        hash = 31 * hash + (status == null ? 0 : status.intValue());
        return 31 * hash + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (name != null) {
            output.writeString(1, name);
        }
        if (title != null) {
            output.writeString(2, title);
        }
        // Null slots are skipped, so an array of three tags with one null writes two field-3
        // entries.
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; i++) {
                String t = tags[i];
                if (t != null) {
                    output.writeString(3, t);
                }
            }
        }
        if (channels != null && channels.length > 0) {
            for (int i = 0; i < channels.length; i++) {
                ChannelInfo ci = channels[i];
                if (ci != null) {
                    output.a(4, ci);
                }
            }
        }
        if (summary != null) {
            output.a(5, summary);
        }
        if (status != null) {
            output.a(6, status.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (name != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if (title != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, title);
        }
        if (tags != null && tags.length > 0) {
            int sub = 0;
            int cnt = 0;
            for (int i = 0; i < tags.length; i++) {
                String t = tags[i];
                if (t != null) {
                    cnt++;
                    sub += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSizeNoTag(t);
                }
            }
            // Each field-3 tag is 26, which fits in one varint byte, so one byte per non-null
            // element is added to the string sizes. For example, tags "ab" and "c" give
            // (1+2)+(1+1) from computeStringSizeNoTag plus 2 tag bytes, 7 in all.
            size += sub + (cnt * 1);
        }
        // Unlike tags, each channel is sized together with its own tag through the per-field
        // helper, again skipping null slots.
        if (channels != null && channels.length > 0) {
            for (int i = 0; i < channels.length; i++) {
                ChannelInfo ci = channels[i];
                if (ci != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, ci);
                }
            }
        }
        if (summary != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, summary);
        }
        if (status != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, status.intValue());
        }
        return size;
    }

    /**
     * Builds a new ScanReport2 and merges the whole byte array into it, so fields absent from data
     * stay null or hold their empty arrays.
     */
    public static ScanReport2 parseFrom(byte[] data) {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ScanReport2(), data);
    }
}
