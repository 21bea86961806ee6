/*
 * Carries four optional Integer values as protobuf fields 1 to 4 and reads, writes and sizes them.
 * writeTo and computeSerializedSize each skip a null value, so they stay in step only while their
 * branches match one for one.
 */
package ads.message;

import com.google.protobuf.nano.k;

public final class Metrics extends com.google.protobuf.nano.d_2 {
    public Integer first;
    public Integer second;
    public Integer third;
    public Integer fourth;

    @Override
    public final k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            // Tags are the field number shifted left by 3 with wire type 0, so 8, 16, 24 and 32
            // are fields 1 to 4. A later tag for the same field overwrites the earlier value, and
            // tag 0 ends the loop.
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.first = input.i();
                    continue;
                }
                case 16: {
                    this.second = input.i();
                    continue;
                }
                case 24: {
                    this.third = input.i();
                    continue;
                }
                case 32: {
                    this.fourth = input.i();
                    continue;
                }
                default: {
                    // An unhandled tag goes to storeUnknownField; if that returns false, parsing
                    // stops with whatever has been read so far.
                    if (storeUnknownField(input, tag)) continue;
                    return this;
                }
            }
        }
    }

    public Metrics() {
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        if (this.first != null) {
            output.a(1, this.first.intValue());
        }
        if (this.second != null) {
            output.a(2, this.second.intValue());
        }
        if (this.third != null) {
            output.a(3, this.third.intValue());
        }
        if (this.fourth != null) {
            output.a(4, this.fourth.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Begins from the inherited size, then each non-null value adds the size for its field
        // number, matching what writeTo emits.
        int size = super.computeSerializedSize();
        if (this.first != null) {
            size += com.google.protobuf.nano.b_2.f(1, this.first.intValue());
        }
        if (this.second != null) {
            size += com.google.protobuf.nano.b_2.f(2, this.second.intValue());
        }
        if (this.third != null) {
            size += com.google.protobuf.nano.b_2.f(3, this.third.intValue());
        }
        if (this.fourth != null) {
            size += com.google.protobuf.nano.b_2.f(4, this.fourth.intValue());
        }
        return size;
    }
}
