/*
 * Models a protocol buffer message with five string fields, an int rank and a boolean active,
 * numbered 1 to 7. mergeFrom fills each field by its tag, writeTo emits fields 1 to 3 on every
 * call and fields 4 to 7 only when they differ from their initial values, and
 * computeSerializedSize counts the same set. equals and hashCode cover all seven fields, with a
 * null string equal only to another null.
 */
package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Details extends MessageNano {
    public String title = "";
    public String subtitle = "";
    public String summary = "";
    public int rank = 0;
    public String note = "";
    public boolean active = false;
    public String tag = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano source) throws IOException {
        // Tags decode as fieldNumber << 3 | wireType: 10, 18, 26, 42 and 58 are fields 1, 2, 3, 5
        // and 7, length-delimited, while 32 and 48 are fields 4 and 6 as varints (wire type 0). A
        // repeated tag overwrites the value read earlier.
        while (true) {
            int tag = source.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.title = source.e();
                    break;
                case 18:
                    this.subtitle = source.e();
                    break;
                case 26:
                    this.summary = source.e();
                    break;
                case 32:
                    this.rank = source.i();
                    break;
                case 42:
                    this.note = source.e();
                    break;
                case 48:
                    this.active = source.d();
                    break;
                case 58:
                    this.tag = source.e();
                    break;
                default:
                    if (!WireFormatNano.a(source, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Details() {
        // cachedSize of -1 means no serialized size has been computed yet for this instance.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Details)) {
            return false;
        }
        Details details = (Details) o;
        if (this.title == null) {
            if (details.title != null) {
                return false;
            }
        } else if (!this.title.equals(details.title)) {
            return false;
        }
        if (this.subtitle == null) {
            if (details.subtitle != null) {
                return false;
            }
        } else if (!this.subtitle.equals(details.subtitle)) {
            return false;
        }
        if (this.summary == null) {
            if (details.summary != null) {
                return false;
            }
        } else if (!this.summary.equals(details.summary)) {
            return false;
        }
        if (this.rank != details.rank) {
            return false;
        }
        if (this.note == null) {
            if (details.note != null) {
                return false;
            }
        } else if (!this.note.equals(details.note)) {
            return false;
        }
        if (this.active != details.active) {
            return false;
        }
        if (this.tag == null) {
            if (details.tag != null) {
                return false;
            }
        } else if (!this.tag.equals(details.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Fields are folded in declaration order as h = h * 31 + fieldHash from a starting 17, a
        // null string adding 0 and active adding 1231 or 1237 as Boolean.hashCode does; reordering
        // the terms changes every hash value.
        int hashCode = ((this.active ? 1231 : 1237) + (((this.note == null ? 0 : this.note.hashCode()) + (((((this.summary == null ? 0 : this.summary.hashCode()) + (((this.subtitle == null ? 0 : this.subtitle.hashCode()) + (((this.title == null ? 0 : this.title.hashCode()) + 527) * 31)) * 31)) * 31) + this.rank) * 31)) * 31)) * 31;
        if (this.tag != null) {
            i = this.tag.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.a(1, this.title);
        output.a(2, this.subtitle);
        output.a(3, this.summary);
        // rank, note, active and tag are skipped at their defaults (0, empty, false, empty), while
        // title, subtitle and summary are handed to output.a unconditionally.
        if (this.rank != 0) {
            output.a(4, this.rank);
        }
        if (!this.note.equals("")) {
            output.a(5, this.note);
        }
        if (this.active) {
            output.a(6, this.active);
        }
        if (!this.tag.equals("")) {
            output.a(7, this.tag);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.title) + CodedOutputByteBufferNano.b(2, this.subtitle) + CodedOutputByteBufferNano.b(3, this.summary);
        if (this.rank != 0) {
            size += CodedOutputByteBufferNano.f(4, this.rank);
        }
        if (!this.note.equals("")) {
            size += CodedOutputByteBufferNano.b(5, this.note);
        }
        if (this.active) {
            // A true boolean takes one varint byte, hence the + 1 after the size
            // CodedOutputByteBufferNano.c gives for field 6.
            size += CodedOutputByteBufferNano.c(6) + 1;
        }
        if (!this.tag.equals("")) {
            return size + CodedOutputByteBufferNano.b(7, this.tag);
        }
        return size;
    }
}
