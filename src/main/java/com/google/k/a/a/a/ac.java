/*
 * Holds two strings, a long, a restricted int code, a boolean, four optional sub-messages and four
 * repeated sub-message arrays, and converts them to and from protobuf nano wire format. mergeFrom
 * routes each tag to its field and grows the repeated arrays as entries arrive. writeTo and
 * computeSerializedSize walk the fields in the same order with the same skip rules, so the
 * computed size matches what is written. equals and hashCode cover every field in declaration
 * order.
 */
package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ac extends MessageNano {
    public String a = "";
    public String b = "";
    public long c = 0L;
    /**
     * Only 0, 1, 2, 4 or 5 is ever stored here by mergeFrom; 0 is the default and is not written
     * out.
     */
    public int d = 0;
    public b_2 e = null;
    /**
     * Repeated fields start as whatever each element type's a() returns; for ag that is one shared
     * zero-length array.
     */
    public ag[] f = ag.a();
    public y g = null;
    public f_2[] h = f_2.a();
    public boolean i = false;
    public s j = null;
    public r[] k = r.a();
    public w[] l = w.a();
    public v m = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int i = input.a();
            int value;
            int length;
            int m;
            // Tags are field number × 8 + wire type. 48 is field 6 and 56 is field 7 as varints,
            // and 152 is field 19. 810, 818, 826 and 834 are fields 101 to 104, length-delimited
            // (101 × 8 + 2 = 810).
            switch (i) {
                // A false result from WireFormatNano.a falls through to case 0 and returns the
                // message as merged so far.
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
                case 48:
                    this.c = input.j();
                    break;
                case 56:
                    value = input.i();
                    // Values outside 0, 1, 2, 4 and 5 leave d as it was; a decoded 3, for example,
                    // is dropped rather than stored.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                            this.d = value;
                    }
                    break;
                case 90:
                    // An existing sub-message is reused, so a field that appears more than once is
                    // merged into the same object instead of replacing it.
                    if (this.e == null) {
                        this.e = new b_2();
                    }
                    input.readMessage(this.e);
                    break;
                case 98: {
                    // The array grows by length slots after the m entries already present, and
                    // those entries are copied over first. With 2 existing entries and length 3,
                    // the new array has 5 slots and indices 2 to 4 are filled.
                    length = WireFormatNano.b(input, 98);
                    if (this.f == null) {
                        m = 0;
                    } else {
                        m = this.f.length;
                    }
                    ag[] entries = new ag[m + length];
                    if (m != 0) {
                        System.arraycopy(this.f, 0, entries, 0, m);
                    }
                    // Every slot except the last is followed by a call to input.a() before the
                    // next entry. The last slot is read after the loop without that call, so the
                    // outer loop's own input.a() call comes next.
                    while (m < entries.length - 1) {
                        entries[m] = new ag();
                        input.readMessage(entries[m]);
                        input.a();
                        m++;
                    }
                    entries[m] = new ag();
                    input.readMessage(entries[m]);
                    this.f = entries;
                    break;
                }
                case 106:
                    if (this.g == null) {
                        this.g = new y();
                    }
                    input.readMessage(this.g);
                    break;
                // Fields 16, 102 and 103 below repeat the field 12 growth pattern, each with its
                // own element type.
                case 130: {
                    length = WireFormatNano.b(input, 130);
                    if (this.h == null) {
                        m = 0;
                    } else {
                        m = this.h.length;
                    }
                    f_2[] entries = new f_2[m + length];
                    if (m != 0) {
                        System.arraycopy(this.h, 0, entries, 0, m);
                    }
                    while (m < entries.length - 1) {
                        entries[m] = new f_2();
                        input.readMessage(entries[m]);
                        input.a();
                        m++;
                    }
                    entries[m] = new f_2();
                    input.readMessage(entries[m]);
                    this.h = entries;
                    break;
                }
                case 152:
                    this.i = input.d();
                    break;
                case 810:
                    if (this.j == null) {
                        this.j = new s();
                    }
                    input.readMessage(this.j);
                    break;
                case 818: {
                    length = WireFormatNano.b(input, 818);
                    if (this.k == null) {
                        m = 0;
                    } else {
                        m = this.k.length;
                    }
                    r[] entries = new r[m + length];
                    if (m != 0) {
                        System.arraycopy(this.k, 0, entries, 0, m);
                    }
                    while (m < entries.length - 1) {
                        entries[m] = new r();
                        input.readMessage(entries[m]);
                        input.a();
                        m++;
                    }
                    entries[m] = new r();
                    input.readMessage(entries[m]);
                    this.k = entries;
                    break;
                }
                case 826: {
                    length = WireFormatNano.b(input, 826);
                    if (this.l == null) {
                        m = 0;
                    } else {
                        m = this.l.length;
                    }
                    w[] entries = new w[m + length];
                    if (m != 0) {
                        System.arraycopy(this.l, 0, entries, 0, m);
                    }
                    while (m < entries.length - 1) {
                        entries[m] = new w();
                        input.readMessage(entries[m]);
                        input.a();
                        m++;
                    }
                    entries[m] = new w();
                    input.readMessage(entries[m]);
                    this.l = entries;
                    break;
                }
                // As the last case it needs no break; the switch ends and the loop continues.
                case 834:
                    if (this.m == null) {
                        this.m = new v();
                    }
                    input.readMessage(this.m);
            }
        }
    }

    public ac() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ac)) {
            return false;
        }
        ac that = (ac) other;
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
        if (this.c != that.c) {
            return false;
        }
        if (this.d != that.d) {
            return false;
        }
        if (this.e == null) {
            if (that.e != null) {
                return false;
            }
        } else if (!this.e.equals(that.e)) {
            return false;
        }
        // Array fields are compared through InternalNano.equals rather than by reference.
        if (!InternalNano.equals(this.f, that.f)) {
            return false;
        }
        if (this.g == null) {
            if (that.g != null) {
                return false;
            }
        } else if (!this.g.equals(that.g)) {
            return false;
        }
        if (!InternalNano.equals(this.h, that.h)) {
            return false;
        }
        if (this.i != that.i) {
            return false;
        }
        if (this.j == null) {
            if (that.j != null) {
                return false;
            }
        } else if (!this.j.equals(that.j)) {
            return false;
        }
        if (!InternalNano.equals(this.k, that.k)) {
            return false;
        }
        if (!InternalNano.equals(this.l, that.l)) {
            return false;
        }
        if (this.m == null) {
            if (that.m != null) {
                return false;
            }
        } else if (!this.m.equals(that.m)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.a == null ? 0 : this.a.hashCode()) + 527;
        result = result * 31 + (this.b == null ? 0 : this.b.hashCode());
        // The long is folded to 32 bits by XOR of its two halves. For c = 4294967297 (2^32 + 1),
        // both halves are 1 and the term is 0.
        result = result * 31 + (int) (this.c ^ this.c >>> 32);
        result = result * 31 + this.d;
        result = result * 31 + (this.e == null ? 0 : this.e.hashCode());
        result = result * 31 + InternalNano.hashCode(this.f);
        result = result * 31 + (this.g == null ? 0 : this.g.hashCode());
        result = result * 31 + InternalNano.hashCode(this.h);
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        result = result * 31 + (this.i ? 1231 : 1237);
        result = result * 31 + (this.j == null ? 0 : this.j.hashCode());
        result = result * 31 + InternalNano.hashCode(this.k);
        result = result * 31 + InternalNano.hashCode(this.l);
        return result * 31 + (this.m == null ? 0 : this.m.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // index drives only the loop over field 103 further down.
        int index = 0;
        // Fields 1, 2 and 6 are emitted unconditionally, even when empty or zero; each later field
        // is skipped at its default, null or empty value.
        output.writeString(1, this.a);
        output.writeString(2, this.b);
        output.b(6, this.c);
        if (this.d != 0) {
            output.a(7, this.d);
        }
        if (this.e != null) {
            output.a(11, this.e);
        }
        // Null elements inside repeated arrays are skipped, both here and in
        // computeSerializedSize, so a sparse array writes only its non-null entries.
        if ((this.f != null) && (this.f.length > 0)) {
            for (int m = 0; m < this.f.length; m++) {
                ag entry = this.f[m];
                if (entry != null) {
                    output.a(12, entry);
                }
            }
        }
        if (this.g != null) {
            output.a(13, this.g);
        }
        if ((this.h != null) && (this.h.length > 0)) {
            for (int k = 0; k < this.h.length; k++) {
                f_2 entry = this.h[k];
                if (entry != null) {
                    output.a(16, entry);
                }
            }
        }
        // A false boolean is left out entirely, matching the size computation below.
        if (this.i) {
            output.writeBool(19, this.i);
        }
        if (this.j != null) {
            output.a(101, this.j);
        }
        if ((this.k != null) && (this.k.length > 0)) {
            for (int j = 0; j < this.k.length; j++) {
                r entry = this.k[j];
                if (entry != null) {
                    output.a(102, entry);
                }
            }
        }
        if ((this.l != null) && (this.l.length > 0)) {
            while (index < this.l.length) {
                w entry = this.l[index];
                if (entry != null) {
                    output.a(103, entry);
                }
                index += 1;
            }
        }
        if (this.m != null) {
            output.a(104, this.m);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Begins with the base size plus the three always-written fields; each later term mirrors
        // one conditional branch of writeTo.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.a) + CodedOutputByteBufferNano.computeStringSize(2, this.b) + CodedOutputByteBufferNano.f(6, this.c);
        if (this.d != 0) {
            size += CodedOutputByteBufferNano.f(7, this.d);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.b(11, this.e);
        }
        if ((this.f != null) && (this.f.length > 0)) {
            for (int k = 0; k < this.f.length; k++) {
                ag entry = this.f[k];
                if (entry != null) {
                    size += CodedOutputByteBufferNano.b(12, entry);
                }
            }
        }
        if (this.g != null) {
            size += CodedOutputByteBufferNano.b(13, this.g);
        }
        if ((this.h != null) && (this.h.length > 0)) {
            for (int k = 0; k < this.h.length; k++) {
                f_2 entry = this.h[k];
                if (entry != null) {
                    size += CodedOutputByteBufferNano.b(16, entry);
                }
            }
        }
        if (this.i) {
            // The +1 is the single payload byte a boolean takes on the wire.
            size += CodedOutputByteBufferNano.c(19) + 1;
        }
        if (this.j != null) {
            size += CodedOutputByteBufferNano.b(101, this.j);
        }
        if ((this.k != null) && (this.k.length > 0)) {
            for (int k = 0; k < this.k.length; k++) {
                r entry = this.k[k];
                if (entry != null) {
                    size += CodedOutputByteBufferNano.b(102, entry);
                }
            }
        }
        if ((this.l != null) && (this.l.length > 0)) {
            for (int k = 0; k < this.l.length; k++) {
                w entry = this.l[k];
                if (entry != null) {
                    size += CodedOutputByteBufferNano.b(103, entry);
                }
            }
        }
        if (this.m != null) {
            size += CodedOutputByteBufferNano.b(104, this.m);
        }
        // This total has to equal the byte count writeTo produces for the same field values.
        return size;
    }
}
