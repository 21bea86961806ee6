package com.google.ae.data;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Form field: id (1), label (2), required or notifies on change (3), input type (4), options (5), default text (6), text box size (8: lines as key, maximum length as weight), hint (12), flag (17), rating values (19).
 */
public final class h_2 extends ExtendableMessageNano {
    public String a = null;
    public String b = null;
    public boolean c = false;
    public int d = 0;
    public k[] e = k.emptyArray();
    public String f = null;
    public Attribute h = null;
    public String l = null;
    public boolean q = false;
    public k[] s = k.emptyArray();

    public h_2() {
        clear();
    }

    public final h_2 clear() {
        this.a = null;
        this.b = null;
        this.c = false;
        this.d = 0;
        this.e = k.emptyArray();
        this.f = null;
        this.h = null;
        this.l = null;
        this.q = false;
        this.s = k.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof h_2)) {
            return false;
        }
        h_2 other = (h_2) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        if (this.c != other.c) {
            return false;
        }
        if (this.d != other.d) {
            return false;
        }
        if (!InternalNano.equals(this.e, other.e)) {
            return false;
        }
        if ((this.f == null ? other.f != null : !this.f.equals(other.f))) {
            return false;
        }
        if ((this.h == null ? other.h != null : !this.h.equals(other.h))) {
            return false;
        }
        if ((this.l == null ? other.l != null : !this.l.equals(other.l))) {
            return false;
        }
        if (this.q != other.q) {
            return false;
        }
        if (!InternalNano.equals(this.s, other.s)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        result = 31 * result + (this.c ? 1231 : 1237);
        result = 31 * result + this.d;
        result = 31 * result + InternalNano.hashCode(this.e);
        result = 31 * result + (this.f == null ? 0 : this.f.hashCode());
        result = 31 * result + (this.h == null ? 0 : this.h.hashCode());
        result = 31 * result + (this.l == null ? 0 : this.l.hashCode());
        result = 31 * result + (this.q ? 1231 : 1237);
        result = 31 * result + InternalNano.hashCode(this.s);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        if (this.b != null) {
            output.writeString(2, this.b);
        }
        if (this.c) {
            output.writeBool(3, this.c);
        }
        if (this.d != 0) {
            output.writeInt32(4, this.d);
        }
        if (this.e != null) {
            for (k element : this.e) {
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        if (this.f != null) {
            output.writeString(6, this.f);
        }
        if (this.h != null) {
            output.writeMessage(8, this.h);
        }
        if (this.l != null) {
            output.writeString(12, this.l);
        }
        if (this.q) {
            output.writeBool(17, this.q);
        }
        if (this.s != null) {
            for (k element : this.s) {
                if (element != null) {
                    output.writeMessage(19, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        if (this.c) {
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.d != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.d);
        }
        if (this.e != null) {
            for (k element : this.e) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
        }
        if (this.f != null) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.f);
        }
        if (this.h != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.h);
        }
        if (this.l != null) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.l);
        }
        if (this.q) {
            size += CodedOutputByteBufferNano.computeTagSize(17) + 1;
        }
        if (this.s != null) {
            for (k element : this.s) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(19, element);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.a = input.readString();
                    break;
                case 18:
                    this.b = input.readString();
                    break;
                case 24:
                    this.c = input.readBool();
                    break;
                case 32:
                    this.d = input.readInt32();
                    break;
                case 42: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = this.e == null ? 0 : this.e.length;
                    k[] values = new k[i + count];
                    if (i != 0) {
                        System.arraycopy(this.e, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new k();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new k();
                    input.readMessage(values[i]);
                    this.e = values;
                    break;
                }
                case 50:
                    this.f = input.readString();
                    break;
                case 66:
                    if (this.h == null) {
                        this.h = new Attribute();
                    }
                    input.readMessage(this.h);
                    break;
                case 98:
                    this.l = input.readString();
                    break;
                case 136:
                    this.q = input.readBool();
                    break;
                case 154: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 154);
                    int i = this.s == null ? 0 : this.s.length;
                    k[] values = new k[i + count];
                    if (i != 0) {
                        System.arraycopy(this.s, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new k();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new k();
                    input.readMessage(values[i]);
                    this.s = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
