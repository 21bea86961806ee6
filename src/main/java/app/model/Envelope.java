/*
 * Wraps a Catalog header, a Settings2 body and two ints, priority and mode, as a protocol buffer
 * message with fields 1 to 4. Nested messages stay null until their tag appears during mergeFrom.
 * writeTo and computeSerializedSize include each field only when it is non-null or non-zero, using
 * identical tests. equals and hashCode defer to the nested types' own equals and hashCode, so
 * those types decide when two headers or bodies match.
 */
package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Envelope extends MessageNano {
    public Catalog header = null;
    public Settings2 settings = null;
    public int priority = 0;
    public int mode = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano source) throws IOException {
        while (true) {
            int tag = source.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The nested message is created only the first time its tag is seen; a second
                    // occurrence of tag 10 reuses the existing Catalog, so both occurrences go to
                    // one object rather than replacing it.
                    if (this.header == null) {
                        this.header = new Catalog();
                    }
                    source.a(this.header);
                    break;
                case 18:
                    if (this.settings == null) {
                        this.settings = new Settings2();
                    }
                    source.a(this.settings);
                    break;
                // Tags 24 and 32 are fields 3 and 4 encoded as varints (fieldNumber << 3 | 0).
                case 24:
                    this.priority = source.i();
                    break;
                case 32:
                    int temp = source.i();
                    // Only 0 and 1 are accepted for mode; any other number, for example 2, is read
                    // and dropped, leaving mode at whatever value it already had.
                    switch (temp) {
                        case 0:
                        case 1:
                            this.mode = temp;
                            break;
                    }
                    break;
                default:
                    if (!WireFormatNano.a(source, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Envelope() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Envelope)) {
            return false;
        }
        Envelope envelope = (Envelope) o;
        if (this.header == null) {
            if (envelope.header != null) {
                return false;
            }
        } else if (!this.header.equals(envelope.header)) {
            return false;
        }
        if (this.settings == null) {
            if (envelope.settings != null) {
                return false;
            }
        } else if (!this.settings.equals(envelope.settings)) {
            return false;
        }
        if (this.priority == envelope.priority && this.mode == envelope.mode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // With both nested messages null and priority and mode at 0 the chain gives 527 * 31 =
        // 16337, then 16337 * 31 = 506447, then 506447 * 31 = 15699857.
        int hashCode = ((this.header == null ? 0 : this.header.hashCode()) + 527) * 31;
        if (this.settings != null) {
            i = this.settings.hashCode();
        }
        return ((((hashCode + i) * 31) + this.priority) * 31) + this.mode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.a(1, this.header);
        }
        if (this.settings != null) {
            output.a(2, this.settings);
        }
        if (this.priority != 0) {
            output.a(3, this.priority);
        }
        if (this.mode != 0) {
            output.a(4, this.mode);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Every condition below mirrors one in writeTo; changing one side without the other makes
        // the reported size disagree with the bytes written.
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.settings != null) {
            size += CodedOutputByteBufferNano.b(2, this.settings);
        }
        if (this.priority != 0) {
            size += CodedOutputByteBufferNano.f(3, this.priority);
        }
        if (this.mode != 0) {
            return size + CodedOutputByteBufferNano.f(4, this.mode);
        }
        return size;
    }
}
