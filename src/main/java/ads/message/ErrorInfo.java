/*
 * Carries one optional Integer as protobuf field 1 and reads, writes and sizes it; when the value
 * is null, writeTo and computeSerializedSize both skip it.
 */
package ads.message;

import com.google.protobuf.nano.k;

public final class ErrorInfo extends com.google.protobuf.nano.d_2 {
    public Integer value;

    @Override
    public final k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            // Tag 8 means field 1 as a varint, and tag 0 ends the input. An unhandled tag goes to
            // storeUnknownField, and parsing stops if that returns false.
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

    public ErrorInfo() {
        this.value = null;
        this.unknownFieldData = null;
        // The size starts at -1, which no real byte count equals.
        this.cachedSize = -1;
    }
}
