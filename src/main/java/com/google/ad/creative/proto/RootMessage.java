/*
 * Top-level protobuf nano message tying together four nested messages: one under field 1 and three
 * under fields 100 to 102, each null when absent. mergeFrom reads each field into an existing
 * object if there is one, so repeated occurrences merge. writeTo emits the set fields in
 * field-number order, followed by the base class's data, and computeSerializedSize sums the same
 * fields. ItemListMessage and CreativeBundle sit under fields 101 and 102. equals and hashCode
 * cover all four fields plus the stored unknown field data.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class RootMessage extends ExtendableMessageNano {

    /**
     * Field 1; the other three use field numbers 100 to 102, which gives them the larger tag
     * values seen in mergeFrom.
     */
    public AdUnit head;
    public AdContainer body;
    public ItemListMessage options;
    public CreativeBundle trailer;

    public RootMessage() {
        this.head = null;
        this.body = null;
        this.options = null;
        this.trailer = null;
        super.unknownFieldData = null;
        super.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof RootMessage) {
                RootMessage rootMessage = (RootMessage) obj;
                // Fields are checked in order head, body, options, trailer, and the first mismatch
                // decides.
                if (this.head == null) {
                    if (rootMessage.head != null) {
                        result = false;
                    }
                } else if (!this.head.equals(rootMessage.head)) {
                    result = false;
                }
                if (result) {
                    if (this.body == null) {
                        if (rootMessage.body != null) {
                            result = false;
                        }
                    } else if (!this.body.equals(rootMessage.body)) {
                        result = false;
                    }
                    if (result) {
                        if (this.options == null) {
                            if (rootMessage.options != null) {
                                result = false;
                            }
                        } else if (!this.options.equals(rootMessage.options)) {
                            result = false;
                        }
                        if (result) {
                            if (this.trailer == null) {
                                if (rootMessage.trailer != null) {
                                    result = false;
                                }
                            } else if (!this.trailer.equals(rootMessage.trailer)) {
                                result = false;
                            }
                            if (!result) {
                                return false;
                            }
                            // With all four fields equal, the stored unknown field data decides.
                            return super.unknownFieldDataEquals(rootMessage);
                        }
                    }
                }
            } else {
                result = false;
            }
            if (!result) {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // With all four fields null the steps give 527 * 31 = 16337, then 506447, then 15699857,
        // and finally 486695567 plus the unknown-data hash.
        int hashCode = (((this.head == null ? 0 : this.head.hashCode()) + 527) * 31) + (this.body == null ? 0 : this.body.hashCode());
        int hashCode2 = (this.options == null ? 0 : this.options.hashCode()) + (hashCode * 31);
        return (((this.trailer == null ? 0 : this.trailer.hashCode()) + (hashCode2 * 31)) * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.head != null) {
            output.a(1, this.head);
        }
        if (this.body != null) {
            // Field 100 is above 15, so its tag takes two bytes on the wire, unlike field 1.
            output.a(100, this.body);
        }
        if (this.options != null) {
            output.a(101, this.options);
        }
        if (this.trailer != null) {
            output.a(102, this.trailer);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Each field is counted under the same null check writeTo uses, so the size matches the
        // bytes written.
        if (this.head != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.head);
        }
        if (this.body != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(100, this.body);
        }
        if (this.options != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(101, this.options);
        }
        return this.trailer != null ? computeSerializedSize + CodedOutputByteBufferNano.b(102, this.trailer) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 length-delimited; the larger tags follow the same rule of
                // field number times 8 plus 2, so 802 is field 100, 810 field 101 and 818 field
                // 102.
                case 10:
                    if (this.head == null) {
                        this.head = new AdUnit();
                    }
                    input.readMessage(this.head);
                    continue;
                case 802:
                    // A second field-100 entry merges into the existing body rather than replacing
                    // it, as do repeats of the other message fields.
                    if (this.body == null) {
                        this.body = new AdContainer();
                    }
                    input.readMessage(this.body);
                    continue;
                case 810:
                    if (this.options == null) {
                        this.options = new ItemListMessage();
                    }
                    input.readMessage(this.options);
                    continue;
                case 818:
                    if (this.trailer == null) {
                        this.trailer = new CreativeBundle();
                    }
                    input.readMessage(this.trailer);
                    continue;
                default:
                    // A false return from the base class ends the parse and returns the message as
                    // read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
