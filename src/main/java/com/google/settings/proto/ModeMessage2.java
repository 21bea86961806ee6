/*
 * Holds a single enum-like int as field 1 of a plain protobuf nano message, with value equality. A
 * mode of 0 is both the default and never written, so an absent field and an explicit 0 read back
 * the same. equals and hashCode depend only on mode.
 */
package com.google.settings.proto;

public final class ModeMessage2
        extends com.google.protobuf.nano.MessageNano {
    public int mode;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.i();
                    // Only 0, 1 and 2 are accepted; any other value leaves mode unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            mode = value;
                            break;
                    }
                    break;
                }
                default:
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ModeMessage2() {
        this.mode = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean b;
        if (o == this) {
            b = true;
        } else if (!(o instanceof ModeMessage2)) {
            b = false;
        } else {
            ModeMessage2 oo2;
            oo2 = (ModeMessage2) o;
            b = this.mode == oo2.mode;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31. Equal modes give equal hashes, as equals requires.
        return 527 + this.mode;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.mode != 0) {
            output.a(1, this.mode);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mode != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.mode);
        }
        return size;
    }
}
