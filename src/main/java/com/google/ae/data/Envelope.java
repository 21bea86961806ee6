/*
 * Defines a protocol buffer message that bundles a session, a request, a resource, a status, a
 * numeric code, message and detail strings, further nested messages and a repeated list of option
 * sets, and converts it to and from the protobuf wire format. computeSerializedSize and writeTo
 * walk fields 1 through 12 in the same order and skip the same unset values, so the computed size
 * matches the bytes written. mergeFrom reads tags until it meets a zero tag or an unknown tag that
 * WireFormatNano.parseUnknownField declines. While reading, it merges nested messages into
 * existing instances, overwrites scalars and strings, and appends repeated items. equals and
 * hashCode cover the same twelve fields, so equal messages get equal hashes.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Envelope extends MessageNano {

    /**
     * Message fields start null, and null means absent: only non-null ones are counted and
     * written, and parsing creates each one on the first occurrence of its tag.
     */
    public SessionInfo session = null;
    public ConfigMessage request = null;
    public Label options = null;
    public ResourceInfo resource = null;
    public PairMessage status = null;
    /**
     * Field 6 keeps its default of zero unless set, and zero is never written, so after a round
     * trip an explicit zero cannot be told apart from a missing code.
     */
    public int code = 0;
    public LabelInfo label = null;
    /**
     * Strings start empty rather than null, and writeTo and computeSerializedSize call equals on
     * them, so they must not be null when the message is serialized.
     */
    public String message = "";
    public String detail = "";
    public EnumListMessage metadata = null;
    public EndpointGroup context = null;
    /**
     * Repeated field 12 starts as OptionSet.emptyArray(), and parsing replaces the array with a
     * larger copy rather than writing into it.
     */
    public OptionSet[] items = OptionSet.emptyArray();

    public Envelope() {
        // A cached size of -1 marks the serialized size as not yet computed, so the first size
        // request runs computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final int hashCode() {
        // Starts from 527, which is 17 times 31, then for each later field multiplies by 31 and
        // adds that field's hash, with null counting as 0. The fields go in the same order equals
        // checks them.
        int result = (this.session == null ? 0 : this.session.hashCode()) + 527;
        result = 31 * result + (this.request == null ? 0 : this.request.hashCode());
        result = 31 * result + (this.options == null ? 0 : this.options.hashCode());
        result = 31 * result + (this.resource == null ? 0 : this.resource.hashCode());
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
        result = 31 * result + this.code;
        result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + (this.detail == null ? 0 : this.detail.hashCode());
        result = 31 * result + (this.metadata == null ? 0 : this.metadata.hashCode());
        result = 31 * result + (this.context == null ? 0 : this.context.hashCode());
        result = 31 * result + InternalNano.a(this.items);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut first, then a type check, so a null or foreign object returns false
        // before the cast.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope envelope = (Envelope) obj;
        // Each nullable field matches only when both sides are null or this side's equals accepts
        // the other, and the first mismatch returns at once.
        if (this.session == null) {
            if (envelope.session != null) {
                return false;
            }
        } else if (!this.session.equals(envelope.session)) {
            return false;
        }
        if (this.request == null) {
            if (envelope.request != null) {
                return false;
            }
        } else if (!this.request.equals(envelope.request)) {
            return false;
        }
        if (this.options == null) {
            if (envelope.options != null) {
                return false;
            }
        } else if (!this.options.equals(envelope.options)) {
            return false;
        }
        if (this.resource == null) {
            if (envelope.resource != null) {
                return false;
            }
        } else if (!this.resource.equals(envelope.resource)) {
            return false;
        }
        if (this.status == null) {
            if (envelope.status != null) {
                return false;
            }
        } else if (!this.status.equals(envelope.status)) {
            return false;
        }
        if (this.code != envelope.code) {
            return false;
        }
        if (this.label == null) {
            if (envelope.label != null) {
                return false;
            }
        } else if (!this.label.equals(envelope.label)) {
            return false;
        }
        if (this.message == null) {
            if (envelope.message != null) {
                return false;
            }
        } else if (!this.message.equals(envelope.message)) {
            return false;
        }
        if (this.detail == null) {
            if (envelope.detail != null) {
                return false;
            }
        } else if (!this.detail.equals(envelope.detail)) {
            return false;
        }
        if (this.metadata == null) {
            if (envelope.metadata != null) {
                return false;
            }
        } else if (!this.metadata.equals(envelope.metadata)) {
            return false;
        }
        if (this.context == null) {
            if (envelope.context != null) {
                return false;
            }
        } else if (!this.context.equals(envelope.context)) {
            return false;
        }
        return InternalNano.a(this.items, envelope.items);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, then adds each field that writeTo emits, under the very
        // same conditions. A mismatch would corrupt the length prefix of any message that embeds
        // this one.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.session != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.session);
        }
        if (this.request != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.request);
        }
        if (this.options != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.options);
        }
        if (this.resource != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.resource);
        }
        if (this.status != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(5, this.status);
        }
        // The code is counted only when non-zero, matching the test in writeTo.
        if (this.code != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(6, this.code);
        }
        if (this.label != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(7, this.label);
        }
        if (!this.message.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.message);
        }
        if (!this.detail.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(9, this.detail);
        }
        if (this.metadata != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(10, this.metadata);
        }
        if (this.context != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(11, this.context);
        }
        // Each non-null element adds its own entry under field 12, and null elements are skipped
        // both here and in writeTo, so an array of three with one null contributes two entries.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                OptionSet optionSet = this.items[i];
                if (optionSet != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(12, optionSet);
                }
            }
        }
        return computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are emitted in field-number order 1 to 12, each under the same presence test that
        // computeSerializedSize uses.
        if (this.session != null) {
            output.a(1, this.session);
        }
        if (this.request != null) {
            output.a(2, this.request);
        }
        if (this.options != null) {
            output.a(3, this.options);
        }
        if (this.resource != null) {
            output.a(4, this.resource);
        }
        if (this.status != null) {
            output.a(5, this.status);
        }
        if (this.code != 0) {
            output.a(6, this.code);
        }
        if (this.label != null) {
            output.a(7, this.label);
        }
        if (!this.message.equals("")) {
            output.writeString(8, this.message);
        }
        if (!this.detail.equals("")) {
            output.writeString(9, this.detail);
        }
        if (this.metadata != null) {
            output.a(10, this.metadata);
        }
        if (this.context != null) {
            output.a(11, this.context);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                OptionSet optionSet = this.items[i];
                if (optionSet != null) {
                    output.a(12, optionSet);
                }
            }
        }
        // Superclass output is appended after all declared fields.
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type. For
            // example, 10 is field 1 with type 2 (length-delimited), 48 is field 6 with type 0
            // (varint), and 98 is field 12 with type 2.
            int tag = input.a();
            switch (tag) {
                // Tag 0 marks the end of input, and breaking out of the switch reaches the return
                // below.
                case 0:
                    break;
                case 10:
                    // A repeated occurrence of a message field merges into the existing object
                    // instead of replacing it, so values from an earlier occurrence survive unless
                    // the later one overwrites them.
                    if (this.session == null) {
                        this.session = new SessionInfo();
                    }
                    input.readMessage(this.session);
                    continue;
                case 18:
                    if (this.request == null) {
                        this.request = new ConfigMessage();
                    }
                    input.readMessage(this.request);
                    continue;
                case 26:
                    if (this.options == null) {
                        this.options = new Label();
                    }
                    input.readMessage(this.options);
                    continue;
                case 34:
                    if (this.resource == null) {
                        this.resource = new ResourceInfo();
                    }
                    input.readMessage(this.resource);
                    continue;
                case 42:
                    if (this.status == null) {
                        this.status = new PairMessage();
                    }
                    input.readMessage(this.status);
                    continue;
                case 48:
                    // Scalar and string fields are simply overwritten, so the last occurrence in
                    // the input wins.
                    this.code = input.i();
                    continue;
                case 58:
                    if (this.label == null) {
                        this.label = new LabelInfo();
                    }
                    input.readMessage(this.label);
                    continue;
                case 66:
                    this.message = input.readString();
                    continue;
                case 74:
                    this.detail = input.readString();
                    continue;
                case 82:
                    if (this.metadata == null) {
                        this.metadata = new EnumListMessage();
                    }
                    input.readMessage(this.metadata);
                    continue;
                case 90:
                    if (this.context == null) {
                        this.context = new EndpointGroup();
                    }
                    input.readMessage(this.context);
                    continue;
                case 98: {
                    // Counts how many consecutive entries with tag 98 follow and sizes the new
                    // array as old items plus that count. For example, with 2 items held and 3
                    // consecutive entries, newItems has length 5: indices 0 and 1 are copied and 2
                    // to 4 are read.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                    int index = this.items == null ? 0 : this.items.length;
                    OptionSet[] newItems = new OptionSet[(index + length)];
                    if (index != 0) {
                        System.arraycopy(this.items, 0, newItems, 0, index);
                    }
                    // every element but the last is followed by the tag of the next one
                    while (index < newItems.length - 1) {
                        newItems[index] = new OptionSet();
                        input.readMessage(newItems[index]);
                        input.a();
                        index++;
                    }
                    // The last element of the run is read outside the loop because no tag of this
                    // run follows it, and the outer loop handles whatever tag comes next.
                    newItems[index] = new OptionSet();
                    input.readMessage(newItems[index]);
                    this.items = newItems;
                    continue;
                }
                default:
                    // Unknown tags go to WireFormatNano.parseUnknownField. When it returns false,
                    // parsing stops and the message is returned as built so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
