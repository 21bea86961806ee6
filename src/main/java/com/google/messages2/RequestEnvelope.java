/*
 * Wraps a request as a protobuf nano message of five optional nested messages and an optional
 * string token, each null when absent. The field numbers are 1 to 4, 6 and 7. writeTo and
 * computeSerializedSize walk them in that order and must agree byte for byte. parseFrom turns a
 * byte array into a new instance through mergeFrom. A nested part is created on first sight of its
 * tag and merged into afterwards, so a field repeated on the wire accumulates rather than
 * replaces.
 */
package com.google.messages2;

import com.google.clientlog.Label2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class RequestEnvelope extends ExtendableMessageNano {
    public ClientOptions header;
    public Label2 body;
    public PackedEnumList2 payload;
    public Address2 metadata;
    /**
     * Field 6, a length-delimited string; null leaves it out.
     */
    public String token;
    public Attribute options;

    /**
     * Every part starts null and cachedSize -1 marks the size as not yet computed.
     */
    public RequestEnvelope() {
	    super();
	    this.header = null;
	    this.body = null;
	    this.payload = null;
	    this.metadata = null;
	    this.token = null;
	    this.options = null;
	    this.unknownFieldData = null;
	    this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
	    boolean result = true;
	    if(o == this) {
		    return true;
	    }

	    if(!(o instanceof RequestEnvelope)) {
		    return false;
	    }

	    RequestEnvelope otherEnvelope = (RequestEnvelope) o;
	    boolean tmp = false;
	    // & rather than && makes all six comparisons run even after one fails; null matches only
	    // null.
	    if((this.header == null ? otherEnvelope.header == null : this.header.equals(otherEnvelope.header))
			    & (this.body == null ? otherEnvelope.body == null : this.body.equals(otherEnvelope.body))
			    & (this.payload == null ? otherEnvelope.payload == null : this.payload.equals(otherEnvelope.payload))
			    & (this.metadata == null ? otherEnvelope.metadata == null : this.metadata.equals(otherEnvelope.metadata))
			    & (this.token == null ? otherEnvelope.token == null : this.token.equals(otherEnvelope.token))
			    & (this.options == null ? otherEnvelope.options == null : this.options.equals(otherEnvelope.options))) {
		    tmp = true;
	    }

	    // Unknown-field data must also match for the envelopes to be equal.
	    if((!tmp) || (!this.unknownFieldDataEquals(otherEnvelope))) {
		    result = false;
	    }

	    return result;
    }

    @Override
    public final int hashCode() {
	    int optionsHash = 0;
	    int hash = this.header == null ? 0 : this.header.hashCode();
	    // Seeded with 527 (0x20F, 17 * 31); each field joins as hash * 31 + its hash, with null
	    // counting as 0.
	    hash = ((hash + 0x20F) * 0x1F + (this.body == null ? 0 : this.body.hashCode())) * 0x1F + (this.payload == null ? 0 : this.payload.hashCode());
	    int metadataHash = this.metadata == null ? 0 : this.metadata.hashCode();
	    // The trailing * 0x1F prepares the slot for options, so adding optionsHash is the same
	    // hash * 31 + fieldHash step the other fields use.
	    hash = ((hash * 0x1F + metadataHash) * 0x1F + (this.token == null ? 0 : this.token.hashCode())) * 0x1F;
	    if(this.options != null) {
		    optionsHash = this.options.hashCode();
	    }

	    return ((hash + optionsHash) * 0x1F + this.unknownFieldDataHashCode());
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
	    while(true) {
		    // Every case is a length-delimited tag, fieldNumber << 3 | 2: 10 for field 1 through
		    // 58 for field 7, with 50 for the token in field 6.
		    int tag = input.readTag();
		    switch(tag) {
			    case 0: {
				    // Tag 0 ends the input and returns this instance.
				    break;
			    }
			    case 10: {
				    // Reusing an existing header makes repeated occurrences merge into it; the
				    // other nested parts follow the same pattern.
				    if(this.header == null) {
					    this.header = new ClientOptions();
				    }

				    input.readMessage(this.header);
				    continue;
			    }
			    case 18: {
				    if(this.body == null) {
					    this.body = new Label2();
				    }

				    input.readMessage(this.body);
				    continue;
			    }
			    case 26: {
				    if(this.payload == null) {
					    this.payload = new PackedEnumList2();
				    }

				    input.readMessage(this.payload);
				    continue;
			    }
			    case 34: {
				    if(this.metadata == null) {
					    this.metadata = new Address2();
				    }

				    input.readMessage(this.metadata);
				    continue;
			    }
			    case 50: {
				    this.token = input.readString();
				    continue;
			    }
			    case 58: {
				    if(this.options == null) {
					    this.options = new Attribute();
				    }

				    input.readMessage(this.options);
				    continue;
			    }
			    default: {
				    // Unrecognized tags, including any tag for field 5, are kept as unknown data;
				    // parsing stops if storing is refused.
				    if(!this.storeUnknownField(input, tag)) {
					    break;
				    }

				    continue;
			    }
		    }

		    return this;
	    }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
	    if(this.header != null) {
		    output.writeMessage(1, this.header);
	    }

	    if(this.body != null) {
		    output.writeMessage(2, this.body);
	    }

	    if(this.payload != null) {
		    output.writeMessage(3, this.payload);
	    }

	    if(this.metadata != null) {
		    output.writeMessage(4, this.metadata);
	    }

	    if(this.token != null) {
		    output.writeString(6, this.token);
	    }

	    if(this.options != null) {
		    output.writeMessage(7, this.options);
	    }

	    // Unknown fields are appended after the known ones.
	    super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
	    // Starts from the unknown fields' size and adds each present part in the same order
	    // writeTo uses.
	    int size = super.computeSerializedSize();
	    if(this.header != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
	    }

	    if(this.body != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(2, this.body);
	    }

	    if(this.payload != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(3, this.payload);
	    }

	    if(this.metadata != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(4, this.metadata);
	    }

	    if(this.token != null) {
		    size += CodedOutputByteBufferNano.computeStringSize(6, this.token);
	    }

	    if(this.options != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(7, this.options);
	    }

	    return size;
    }

    /**
     * Creates a fresh instance and fills it from the whole array by way of this class's mergeFrom.
     */
    public static RequestEnvelope parseFrom(byte[] data) {
	    return MessageNano.mergeFrom(new RequestEnvelope(), data);
    }
}
