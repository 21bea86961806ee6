/*
 * Carries two string fields and moves them to and from protobuf nano wire format. mergeFrom fills
 * the fields from input, and writeTo and computeSerializedSize emit them under matching
 * conditions. equals and hashCode compare by content, and the static a() hands out one zero-length
 * array that it creates lazily and then shares.
 */
package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class aa extends MessageNano {
    /**
     * Shared zero-length array returned by a(); it is volatile so that the double-checked creation
     * there publishes it to every thread.
     */
    private static volatile aa[] c;
    public String a = "";
    public String b = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int i = input.a();
            // Case values follow protobuf tag encoding, field number times eight plus wire type:
            // 10 is field 1 and 18 is field 2, both length-delimited.
            switch (i) {
                // When WireFormatNano.a returns false, control falls through into case 0 and the
                // merge ends with the fields read so far.
                default:
                    if (WireFormatNano.a(input, i)) {
                        continue;
                    }
                case 0:
                    return this;
                case 10:
                    this.a = input.e();
                    break;
                case 18:
                    this.b = input.e();
            }
        }
    }

    public static aa[] a() {
        if (c == null) {
            synchronized (InternalNano.a) {
                if (c == null) {
                    c = new aa[0];
                }
            }
        }
        return c;
    }

    public aa() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof aa)) {
            return false;
        }
        aa that = (aa) other;
        if (this.a == null) {
            if (that.a != null) {
                return false;
            }
        } else if (!this.a.equals(that.a)) {
            return false;
        }
        if (this.b == null) {
            if (that.b != null) {
                return false;
            }
        } else if (!this.b.equals(that.b)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int j;
        if (this.a == null) {
            j = 0;
        } else {
            j = this.a.hashCode();
        }
        // 527 is 17 times 31; with both strings empty the result is 527 × 31 = 16337.
        j += 527;
        int k = j * 31;
        if (this.b != null) {
            i = this.b.hashCode();
        }
        return k + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        output.writeString(1, this.a);
        // Field 1 is written even when empty, but field 2 only when non-empty.
        // computeSerializedSize applies the same tests, and both need b to be non-null because
        // they call equals on it.
        if (!this.b.equals("")) {
            output.writeString(2, this.b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.a);
        if (!this.b.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        return i;
    }
}
