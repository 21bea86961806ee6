/*
 * Wraps one optional Integer as protobuf field 1 and reads, writes and sizes it; a null value is
 * left out of both writeTo and computeSerializedSize.
 */
package ads.message;

import com.google.protobuf.nano.k;

public final class CountInfo extends com.google.protobuf.nano.d_2 {
    public Integer value;

    @Override
    public final k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            // Tag 8 is field 1 with wire type 0 (varint). Tag 0 ends parsing, and any other tag
            // goes to storeUnknownField, with parsing stopping when that returns false.
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.value = input.i();
                    continue;
                }
                default: {
                    if (storeUnknownField(input, tag)) continue;
                    return this;
                }
            }
        }
    }

    public CountInfo() {
        this.value = null;
        this.unknownFieldData = null;
        // -1 is no valid byte count, so the size starts out unset.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        if (this.value != null) {
            output.a(1, this.value.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.value != null) {
            size += com.google.protobuf.nano.b_2.f(1, this.value.intValue());
        }
        return size;
    }
}
