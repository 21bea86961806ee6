/*
 * Holds one optional Integer as protobuf field 1 and moves it to and from the wire; a null value
 * is neither written nor counted in the size.
 */
package ads.message;

import com.google.protobuf.nano.k;

public final class StatusInfo extends com.google.protobuf.nano.d_2 {
    public Integer value;

    @Override
    public final k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            // Tag 8 is field 1 with wire type 0 and tag 0 marks the end. Any other tag is passed
            // to storeUnknownField, and a false result stops parsing.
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

    public StatusInfo() {
        this.value = null;
        this.unknownFieldData = null;
        // The size starts at -1, a value no byte count can take.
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
