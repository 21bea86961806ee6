/*
 * Pairs a DocumentMetadata message (field 1) with an IndexSnapshot message (field 2) as a protobuf
 * nano message; it is the element type of DocumentBatch.parts. Both fields start null. mergeFrom
 * creates each field the first time its tag appears and merges later occurrences into that same
 * object. writeTo and computeSerializedSize leave out any field that is null. emptyArray supplies
 * the shared zero-length array that DocumentBatch uses as its default.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DocumentPart extends MessageNano {
    /**
     * Created lazily by emptyArray; it is volatile so that a thread which sees it as non-null also
     * sees the finished array.
     */
    private static volatile DocumentPart[] _emptyArray;
    public DocumentMetadata key = null;
    public IndexSnapshot value = null;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Reusing an existing key makes a repeated field 1 merge into it, as protobuf
                    // does for embedded messages, instead of replacing it.
                    if (this.key == null) {
                        this.key = new DocumentMetadata();
                    }
                    input.readMessage(this.key);
                    continue;
                case 18:
                    if (this.value == null) {
                        this.value = new IndexSnapshot();
                    }
                    input.readMessage(this.value);
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Double-checked locking: the unlocked test skips the lock once the array exists, and the
     * second test inside the synchronized block stops two threads from each creating one.
     */
    public static DocumentPart[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new DocumentPart[0];
                }
            }
        }
        return _emptyArray;
    }

    public DocumentPart() {
        this.cachedSize = -1;
    }

    /**
     * Two null keys or two null values count as equal; a null on only one side does not.
     */
    public final boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            z = true;
        } else if (!(o instanceof DocumentPart)) {
            return false;
        } else {
            DocumentPart other = (DocumentPart) o;
            if (this.key == null) {
                if (other.key != null) {
                    return false;
                }
            } else if (!this.key.equals(other.key)) {
                return false;
            }
            if (this.value == null) {
                if (other.value != null) {
                    return false;
                }
            } else if (!this.value.equals(other.value)) {
                return false;
            }
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        int i2 = 0;
        // Null fields hash as 0, so a part with only key set hashes to (key hash + 527) * 31.
        int hashCode = ((this.key == null ? 0 : this.key.hashCode()) + 527) * 31;
        if (this.value != null) {
            i2 = this.value.hashCode();
        }
        return hashCode + i2;
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.key != null) {
            output.a(1, this.key);
        }
        if (this.value != null) {
            output.a(2, this.value);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.key != null) {
            size += CodedOutputByteBufferNano.b(1, this.key);
        }
        if (this.value != null) {
            return size + CodedOutputByteBufferNano.b(2, this.value);
        }
        return size;
    }
}
