/*
 * Holds a batch made of a numeric id, an optional DeviceInfo header and a list of Document
 * messages, and converts it to and from the protobuf wire format. mergeFrom reads keyed fields
 * into these members until it meets a zero key or a field that storeUnknownField declines. writeTo
 * emits fields 1 to 3 in order and then the base class output. computeSerializedSize counts the
 * same fields under the same tests, so the two methods must change together.
 */
package com.android.cts.gms.icing.proto;

import com.google.ag.settings.proto.DeviceInfo;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * A MessageNano derived, internal representation of a document batch.
 */
public final class Batch extends ExtendableMessageNano {
    public long id = 0;
    public DeviceInfo header = null;
    public Document[] documents = Document.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {

        // Each pass handles one key. A continue reads the next key, while break only leaves the
        // switch and falls through to return this.
        while (true) {
            int tag = input.a();
            switch (tag) {
                // Zero is never a valid protobuf key because field numbers start at 1, so it ends
                // reading.
                case 0:
                    break;
                // A key is the field number times 8 plus the wire type. So 8 is field 1 as a
                // varint, and 18 and 26 are fields 2 and 3 as length-delimited data.
                case 8:
                    this.id = input.j();
                    continue;
                case 18:
                    // An existing header is reused rather than replaced, so a second field-2
                    // occurrence is passed to the same DeviceInfo object.
                    if (header == null) {
                        header = new DeviceInfo();
                    }
                    input.a(header);
                    continue;
                case 26:
                    int arrayLength = WireFormatNano.b(input, 26);
                    int i = documents == null ? 0 : documents.length;
                    // Existing documents stay in front and new ones are appended. With 2 already
                    // held and arrayLength 3, the array has 5 slots and slots 2 to 4 are filled
                    // here.
                    Document[] newArray = new Document[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(documents, 0, newArray, 0, i);
                    }
                    // Every new element except the last is followed by another input.a() call, and
                    // the last one is read after the loop without it.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Document();
                        input.a(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new Document();
                    input.a(newArray[i]);
                    documents = newArray;
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Batch() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Batch)) {
            return false;
        }
        Batch other = (Batch) o;
        return this.id == other.id &&
                (header == null ?
                        other.header == null :
                        header.equals(other.header)) &&
                InternalNano.a(documents, other.documents) &&
                unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        // Folds the long into an int by XORing its two halves: id 0x100000002 gives 0x100000003,
        // whose low 32 bits are 3.
        hash = 31 * hash + ((int) (this.id ^ (this.id >>> 32)));
        hash = 31 * hash + (header == null ? 0 : header.hashCode());
        hash = 31 * hash + InternalNano.a(documents);
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.id != 0) {
            output.b(1, this.id);
        }
        if (header != null) {
            output.a(2, header);
        }
        if (documents != null && documents.length > 0) {
            int i = 0;
            while (i < documents.length) {
                Document element = documents[i];
                if (element != null) {
                    output.a(3, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != 0) {
            size += CodedOutputByteBufferNano.f(1, this.id);
        }
        if (header != null) {
            size += CodedOutputByteBufferNano.b(2, header);
        }
        if (documents != null && documents.length > 0) {
            int i = 0;
            while (i < documents.length) {
                Document element = documents[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(3, element);
                }
                i++;
            }
        }
        return size;
    }
}
