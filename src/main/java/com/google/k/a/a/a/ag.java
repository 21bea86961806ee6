/*
 * Holds two strings and up to three optional sub-messages (y, aa and h_2), and converts them to
 * and from protobuf nano wire format; ac stores these as its repeated field 12. mergeFrom fills
 * fields 1 to 5, and writeTo and computeSerializedSize share the same skip rules. a() supplies the
 * shared empty array that ac uses as that field's starting value.
 */
package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ag extends MessageNano {
    /**
     * Lazily created zero-length array shared by every caller of a().
     */
    private static volatile ag[] f;
    public String a = "";
    public String b = "";
    public y c = null;
    public aa d = null;
    public h_2 e = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int i = input.a();
            // Tags 10, 18, 26, 34 and 42 are fields 1 to 5, all length-delimited (field × 8 + 2).
            switch (i) {
                // A false result from WireFormatNano.a drops into case 0 and ends the merge.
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
                    break;
                case 26:
                    // Reusing an existing sub-message lets a repeated occurrence of field 3, 4 or
                    // 5 merge into the one already read.
                    if (this.c == null) {
                        this.c = new y();
                    }
                    input.readMessage(this.c);
                    break;
                case 34:
                    if (this.d == null) {
                        this.d = new aa();
                    }
                    input.readMessage(this.d);
                    break;
                case 42:
                    if (this.e == null) {
                        this.e = new h_2();
                    }
                    input.readMessage(this.e);
            }
        }
    }

    public static ag[] a() {
        // The unlocked check lets later calls skip the lock. The second check inside the lock
        // keeps one thread from replacing an array another thread has just created.
        if (f == null) {
            synchronized (InternalNano.a) {
                if (f == null) {
                    f = new ag[0];
                }
            }
        }
        return f;
    }

    public ag() {
        // -1 leaves the serialized size uncomputed until it is first needed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ag)) {
            return false;
        }
        ag that = (ag) other;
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
        if (this.c == null) {
            if (that.c != null) {
                return false;
            }
        } else if (!this.c.equals(that.c)) {
            return false;
        }
        if (this.d == null) {
            if (that.d != null) {
                return false;
            }
        } else if (!this.d.equals(that.d)) {
            return false;
        }
        if (this.e == null) {
            if (that.e != null) {
                return false;
            }
        } else if (!this.e.equals(that.e)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For all-default values (empty strings, null messages) the result is 527 × 31^4, wrapped
        // to int.
        int result = (this.a == null ? 0 : this.a.hashCode()) + 527;
        result = result * 31 + (this.b == null ? 0 : this.b.hashCode());
        result = result * 31 + (this.c == null ? 0 : this.c.hashCode());
        result = result * 31 + (this.d == null ? 0 : this.d.hashCode());
        return result * 31 + (this.e == null ? 0 : this.e.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Field 1 is skipped when empty but field 2 is always written, the reverse of aa;
        // computeSerializedSize below uses the same rule.
        if (!this.a.equals("")) {
            output.writeString(1, this.a);
        }
        output.writeString(2, this.b);
        if (this.c != null) {
            output.a(3, this.c);
        }
        if (this.d != null) {
            output.a(4, this.d);
        }
        if (this.e != null) {
            output.a(5, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The sum tracks writeTo branch for branch so that the size matches the emitted bytes.
        int i = super.computeSerializedSize();
        if (!this.a.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        i += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        if (this.c != null) {
            i += CodedOutputByteBufferNano.b(3, this.c);
        }
        if (this.d != null) {
            i += CodedOutputByteBufferNano.b(4, this.d);
        }
        if (this.e != null) {
            i += CodedOutputByteBufferNano.b(5, this.e);
        }
        return i;
    }
}
