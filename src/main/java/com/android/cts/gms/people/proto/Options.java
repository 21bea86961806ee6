/*
 * Carries four int32 settings and encodes them as protobuf fields 1 to 4; three of the fields are
 * read only when they match a fixed set of accepted values. A field is left off the wire when it
 * equals its default, which is 0 for the first three and 110 for limit. computeSerializedSize
 * mirrors those same tests. During mergeFrom an unaccepted value is read and discarded, and the
 * field keeps whatever it held before.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Options extends MessageNano {
    public int kind;
    public int index;
    public int level;
    public int limit;

    public Options() {
        this.kind = 0;
        this.index = 0;
        this.level = 0;
        // limit defaults to 110, so writeTo and computeSerializedSize compare it with 110 rather
        // than 0.
        this.limit = 110;
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Options)) {
            return false;
        }
        final Options options = (Options)o;
        return this.kind == options.kind && this.index == options.index && this.level == options.level && this.limit == options.limit;
    }

    @Override
    public int hashCode() {
        // For the defaults (0, 0, 0, 110) this gives ((527*31)*31)*31 + 110 = 15699967.
        return ((((this.kind + 527) * 31 + this.index) * 31 + this.level) * 31 + this.limit);
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) {
        if (this.kind != 0) {
            output.writeInt32(1, this.kind);
        }
        if (this.index != 0) {
            output.writeInt32(2, this.index);
        }
        if (this.level != 0) {
            output.writeInt32(3, this.level);
        }
        // A limit of 110 is not written, and a reader that sees no field 4 keeps its own default
        // of 110.
        if (this.limit != 110) {
            output.writeInt32(4, this.limit);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.kind != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        int n2 = n;
        if (this.index != 0) {
            n2 = n + CodedOutputByteBufferNano.computeInt32Size(2, this.index);
        }
        int n3 = n2;
        if (this.level != 0) {
            n3 = n2 + CodedOutputByteBufferNano.computeInt32Size(3, this.level);
        }
        int n4 = n3;
        if (this.limit != 110) {
            n4 = n3 + CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
        }
        return n4;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
                case 0: {
                    return this;
                }
                case 8: {
                    final int i = input.readInt32();
                    // Only 0 to 9 and 100 are kept for kind; any other number, such as 42, is
                    // consumed from the input while the field keeps its earlier value.
                    switch (i) {
                        default: {
                            // This continue applies to the enclosing while loop and moves straight
                            // to the next tag.
                            continue;
                        }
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
                        case 100: {
                            this.kind = i;
                            continue;
                        }
                    }
                }
                case 16: {
                    // index accepts any int32, unlike the other three fields.
                    this.index = input.readInt32();
                    continue;
                }
                case 24: {
                    final int i = input.readInt32();
                    // level is filtered like kind and keeps only 0, 1, 2 and 10; a 5 on the wire
                    // leaves level unchanged.
                    switch (i) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 10: {
                            this.level = i;
                            continue;
                        }
                    }
                }
                case 32: {
                    final int i = input.readInt32();
                    // limit keeps only 20, 30, 40, 50, 90, 100 and 110, so a 60 read from the wire
                    // is dropped and the prior limit (110 on a new instance) remains.
                    switch (i) {
                        default: {
                            continue;
                        }
                        case 20:
                        case 30:
                        case 40:
                        case 50:
                        case 90:
                        case 100:
                        case 110: {
                            this.limit = i;
                            continue;
                        }
                    }
                }
            }
        }
    }
}
