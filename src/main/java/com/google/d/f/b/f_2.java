package com.google.d.f.b;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Rendered sharing rosters: sections (1), members (3).
 */
public final class f_2 extends ExtendableMessageNano {
    public g_2[] a = g_2.emptyArray();
    public l[] c = l.emptyArray();

    public f_2() {
        clear();
    }

    public final f_2 clear() {
        this.a = g_2.emptyArray();
        this.c = l.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof f_2)) {
            return false;
        }
        f_2 other = (f_2) obj;
        if (!InternalNano.equals(this.a, other.a)) {
            return false;
        }
        if (!InternalNano.equals(this.c, other.c)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + InternalNano.hashCode(this.a);
        result = 31 * result + InternalNano.hashCode(this.c);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            for (g_2 element : this.a) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.c != null) {
            for (l element : this.c) {
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            for (g_2 element : this.a) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.c != null) {
            for (l element : this.c) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.a == null ? 0 : this.a.length;
                    g_2[] values = new g_2[i + count];
                    if (i != 0) {
                        System.arraycopy(this.a, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new g_2();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new g_2();
                    input.readMessage(values[i]);
                    this.a = values;
                    break;
                }
                case 26: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.c == null ? 0 : this.c.length;
                    l[] values = new l[i + count];
                    if (i != 0) {
                        System.arraycopy(this.c, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new l();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new l();
                    input.readMessage(values[i]);
                    this.c = values;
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

    /** Parses a whole byte array into a new instance. */
    public static f_2 a(byte[] data) {
        return MessageNano.mergeFrom(new f_2(), data);
    }
}
