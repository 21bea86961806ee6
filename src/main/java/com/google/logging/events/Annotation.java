/*
 * Holds a name string and a byte array as a protobuf nano message. mergeFrom fills the fields from
 * a reader tag by tag. writeTo and computeSerializedSize walk the same two fields in the same
 * order and skip any field still at its constructor default, so the computed size matches the
 * bytes written. equals and hashCode compare the name by value and the bytes by content.
 */
package com.google.logging.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class Annotation extends MessageNano {
    public String name;
    public byte[] data;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) {
        // Tags follow the protobuf rule of field number times 8 plus wire type, so 42 is field 5
        // and 50 is field 6, both length-delimited, which matches the numbers writeTo uses; a tag
        // of 0 ends the message.
        while (true) {
            int tag = reader.a();
            switch (tag) {
                case 0:
                    return this;
                case 42:
                    this.name = reader.e();
                    break;
                case 50:
                    this.data = reader.f();
                    break;
                default:
                    // Any other tag is passed to WireFormatNano.a; a false result stops parsing
                    // and returns the fields read so far.
                    if (!WireFormatNano.a(reader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Annotation() {
        this.name = "";
        this.data = WireFormatNano.h;
        // Minus one marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Annotation)) {
            return false;
        }
        Annotation annotation = (Annotation) obj;
        if (this.name == null) {
            if (annotation.name != null) {
                return false;
            }
        } else if (!this.name.equals(annotation.name)) {
            return false;
        }
        return Arrays.equals(this.data, annotation.data);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; with a null name and null data both hashes are 0, giving 527 * 31 =
        // 16337.
        return (((this.name == null ? 0 : this.name.hashCode()) + 527) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputWriter) {
        // name must be non-null here because equals is called on it; an empty name writes nothing
        // for field 5.
        if (!this.name.equals("")) {
            outputWriter.a(5, this.name);
        }
        if (!Arrays.equals(this.data, WireFormatNano.h)) {
            outputWriter.a(6, this.data);
        }
        super.writeTo(outputWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(5, this.name);
        }
        return !Arrays.equals(this.data, WireFormatNano.h) ? computeSerializedSize + CodedOutputByteBufferNano.b(6, this.data) : computeSerializedSize;
    }
}
