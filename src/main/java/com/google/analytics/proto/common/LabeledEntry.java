/*
 * Encodes a protobuf nano message with two strings and an enum-like integer, and offers a shared
 * empty array of its own type. mergeFrom fills name and label from tags 10 and 18 and accepts only
 * listed values for type. writeTo and computeSerializedSize skip null fields in the same way.
 */
package com.google.analytics.proto.common;

public final class LabeledEntry
        extends com.google.protobuf.nano.ExtendableMessageNano {

    /**
     * Lazily created zero-length array returned by emptyArray. It is volatile so that a thread
     * seeing it non-null also sees the finished array.
     */
    private static volatile LabeledEntry[] emptyCache;

    public String name;
    public String label;
    public Integer type;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.label = input.readString();
                    break;
                case 24: {
                    int value = input.i();
                    // type keeps only 0, 1, 2, 33, 34 or 35. A value such as 3 is dropped, and
                    // type keeps its earlier value.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 33:
                        case 34:
                        case 35:
                            this.type = value;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default: {
                    // Unlisted tags go to storeUnknownField. A false result ends parsing with the
                    // fields read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static LabeledEntry[] emptyArray() {
        if (LabeledEntry.emptyCache == null) {
            // Double-checked locking on the library's shared lazy-init lock. The second null test
            // stops two threads that both saw null from each allocating an array, so every caller
            // gets the same instance.
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (LabeledEntry.emptyCache == null) {
                    LabeledEntry.emptyCache = new LabeledEntry[0];
                }
            }
        }
        return LabeledEntry.emptyCache;
    }

    public LabeledEntry() {
        this.name = null;
        this.label = null;
        this.type = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        if (this.type != null) {
            output.a(3, this.type.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.name != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.label != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.type != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.type.intValue());
        }
        return size;
    }
}
