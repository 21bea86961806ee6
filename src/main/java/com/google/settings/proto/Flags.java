/*
 * Holds one protobuf message with four booleans and two ints, and converts it to and from the wire
 * format through the nano runtime. mergeFrom fills the fields from the input and keeps kind only
 * when it is 0 to 4. writeTo and computeSerializedSize skip each field still at its default. index
 * defaults to -1, so -1 is the value left out and an explicit 0 is written. equals and hashCode
 * compare all six fields.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Flags extends MessageNano {
    public boolean enabled = false;
    public int kind = 0;
    /**
     * writeTo and computeSerializedSize both test for -1, not 0; both checks must change together
     * if this default changes.
     */
    public int index = -1;
    public boolean visible = false;
    public boolean locked = false;
    public boolean pinned = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        // All six case values use wire type 0, so each is the field number times 8: 8 is enabled
        // (field 1) and 48 is pinned (field 6).
        while (true) {
            int tag = codedInput.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.enabled = codedInput.d();
                    continue;
                case 16: {
                    int i = codedInput.i();
                    // Only known enum values are kept
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = i;
                            continue;
                        // Any other value, such as 7 or -1, is consumed and dropped, and kind
                        // keeps whatever value it held before.
                        default:
                            continue;
                    }
                }
                case 24:
                    // index is stored without any range check, so any int, including other
                    // negatives, is kept.
                    this.index = codedInput.i();
                    continue;
                case 32:
                    this.visible = codedInput.d();
                    continue;
                case 40:
                    this.locked = codedInput.d();
                    continue;
                case 48:
                    this.pinned = codedInput.d();
                    continue;
                default:
                    // Unmatched values are handed to WireFormatNano.a; the loop continues on true
                    // and returns this on false.
                    if (!WireFormatNano.a(codedInput, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Flags() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, stopping at the first difference; z remains
        // true only when obj is this or all six values match.
        boolean z = true;
        if (obj != this) {
            if (!(obj instanceof Flags)) {
                z = false;
            } else {
                Flags flags = (Flags) obj;
                if (this.enabled != flags.enabled) {
                    z = false;
                } else if (this.kind != flags.kind) {
                    z = false;
                } else if (this.index != flags.index) {
                    z = false;
                } else if (this.visible != flags.visible) {
                    z = false;
                } else if (this.locked != flags.locked) {
                    z = false;
                } else if (this.pinned != flags.pinned) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. With the 527 seed, a default
        // instance starts at 1237 + 527 = 1764 before kind and index are folded in.
        int hashCode = (this.enabled ? 1231 : 1237) + 527;
        // For a default instance, index adds -1 rather than 0.
        hashCode = ((hashCode * 31 + this.kind) * 31 + this.index) * 31;
        hashCode = ((this.visible ? 1231 : 1237) + hashCode) * 31;
        hashCode = ((this.locked ? 1231 : 1237) + hashCode) * 31;
        return hashCode + (this.pinned ? 1231 : 1237);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (this.enabled) {
            codedOutput.a(1, this.enabled);
        }
        if (this.kind != 0) {
            codedOutput.a(2, this.kind);
        }
        if (this.index != -1) {
            codedOutput.a(3, this.index);
        }
        if (this.visible) {
            codedOutput.a(4, this.visible);
        }
        if (this.locked) {
            codedOutput.a(5, this.locked);
        }
        if (this.pinned) {
            codedOutput.a(6, this.pinned);
        }
        // super.writeTo is called after fields 1 to 6.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.enabled) {
            // The + 1 is the single byte a protobuf bool takes as a varint. The value needs no
            // check because only true reaches this point.
            computeSerializedSize += CodedOutputByteBufferNano.c(1) + 1;
        }
        if (this.kind != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.kind);
        }
        if (this.index != -1) {
            // This test must stay identical to the one in writeTo, using -1 and not 0, or the size
            // and the written bytes diverge.
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.index);
        }
        if (this.visible) {
            computeSerializedSize += CodedOutputByteBufferNano.c(4) + 1;
        }
        if (this.locked) {
            computeSerializedSize += CodedOutputByteBufferNano.c(5) + 1;
        }
        if (this.pinned) {
            return computeSerializedSize + (CodedOutputByteBufferNano.c(6) + 1);
        }
        return computeSerializedSize;
    }
}
