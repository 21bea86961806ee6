/*
 * Wraps an ac record together with further strings and two optional sub-messages, and converts
 * them to and from protobuf nano wire format. mergeFrom handles fields 1 and 3 to 8, reusing
 * sub-messages already present. writeTo and computeSerializedSize apply matching skip rules, so
 * the computed size fits the written bytes. The static a() provides a lazily created shared empty
 * array, and equals and hashCode compare every field by value.
 */
package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ae extends MessageNano {
    /**
     * Shared zero-length array for a(); it is volatile so that the lock-guarded creation is
     * visible to readers that skip the lock.
     */
    private static volatile ae[] h;
    public ac a = null;
    public String b = "";
    public String c = "";
    public n d = null;
    public d_2 e = null;
    public String f = "";
    public String g = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int i = input.a();
            // Tags encode field × 8 + 2: 10 is field 1, and 26, 34, 42, 50, 58 and 66 are fields 3
            // through 8. There is no case for field 2, so tag 18 goes to the default branch.
            switch (i) {
                // If WireFormatNano.a returns false, execution falls into case 0 and the message
                // is returned as it stands.
                default:
                    if (WireFormatNano.a(input, i)) {
                        continue;
                    }
                case 0:
                    return this;
                case 10:
                    // Sub-messages already present are reused, so repeated occurrences merge into
                    // one object.
                    if (this.a == null) {
                        this.a = new ac();
                    }
                    input.readMessage(this.a);
                    break;
                case 26:
                    this.b = input.e();
                    break;
                case 34:
                    this.c = input.e();
                    break;
                case 42:
                    if (this.d == null) {
                        this.d = new n();
                    }
                    input.readMessage(this.d);
                    break;
                case 50:
                    if (this.e == null) {
                        this.e = new d_2();
                    }
                    input.readMessage(this.e);
                    break;
                case 58:
                    this.f = input.e();
                    break;
                // This is the final case; leaving the switch returns control to the loop for the
                // next value.
                case 66:
                    this.g = input.e();
            }
        }
    }

    public static ae[] a() {
        // Double-checked creation: the unlocked test avoids taking the lock once h is set, and the
        // locked test stops two threads from both creating it.
        if (h == null) {
            synchronized (InternalNano.a) {
                if (h == null) {
                    h = new ae[0];
                }
            }
        }
        return h;
    }

    public ae() {
        // -1 marks the cached size as unknown until it is first computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ae)) {
            return false;
        }
        ae that = (ae) other;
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
        if (this.f == null) {
            if (that.f != null) {
                return false;
            }
        } else if (!this.f.equals(that.f)) {
            return false;
        }
        if (this.g == null) {
            if (that.g != null) {
                return false;
            }
        } else if (!this.g.equals(that.g)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 seeds the first field's hash; each later field multiplies by 31 and adds its hash,
        // or 0 when null. With empty strings and null messages the result is 527 × 31^6, wrapped
        // to int.
        int result = (this.a == null ? 0 : this.a.hashCode()) + 527;
        result = result * 31 + (this.b == null ? 0 : this.b.hashCode());
        result = result * 31 + (this.c == null ? 0 : this.c.hashCode());
        result = result * 31 + (this.d == null ? 0 : this.d.hashCode());
        result = result * 31 + (this.e == null ? 0 : this.e.hashCode());
        result = result * 31 + (this.f == null ? 0 : this.f.hashCode());
        return result * 31 + (this.g == null ? 0 : this.g.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (this.a != null) {
            output.a(1, this.a);
        }
        // Field 3 is written even when empty. Fields 4, 7 and 8 are written only when non-empty,
        // and message fields only when non-null.
        output.writeString(3, this.b);
        // c, f and g must be non-null here, because their emptiness is tested by calling equals on
        // them.
        if (!this.c.equals("")) {
            output.writeString(4, this.c);
        }
        if (this.d != null) {
            output.a(5, this.d);
        }
        if (this.e != null) {
            output.a(6, this.e);
        }
        if (!this.f.equals("")) {
            output.writeString(7, this.f);
        }
        if (!this.g.equals("")) {
            output.writeString(8, this.g);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each term mirrors a branch in writeTo; changing one without the other makes the size
        // disagree with the output.
        int i = super.computeSerializedSize();
        if (this.a != null) {
            i += CodedOutputByteBufferNano.b(1, this.a);
        }
        i += CodedOutputByteBufferNano.computeStringSize(3, this.b);
        if (!this.c.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(4, this.c);
        }
        if (this.d != null) {
            i += CodedOutputByteBufferNano.b(5, this.d);
        }
        if (this.e != null) {
            i += CodedOutputByteBufferNano.b(6, this.e);
        }
        if (!this.f.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(7, this.f);
        }
        if (!this.g.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(8, this.g);
        }
        return i;
    }
}
