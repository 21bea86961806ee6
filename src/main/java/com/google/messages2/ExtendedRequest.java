/*
 * Bundles a request as a protobuf nano message of nine optional parts: six nested messages, a
 * timestamp and two flags, each null when absent. Field numbers run 1, 2 and then 4 to 10, and the
 * declaration order differs from the wire order. writeTo and computeSerializedSize therefore both
 * follow field number, while equals and hashCode follow declaration order. parseFrom turns a byte
 * array into a new instance by driving mergeFrom, which creates nested parts on first sight of
 * their tags.
 */
package com.google.messages2;

import com.google.client.log.RequestDetails;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ExtendedRequest extends ExtendableMessageNano {
    /**
     * Wire field numbers: header 1, details 2, metadata 4, config 5, timestamp 6, payload 7,
     * archived 8, verified 9, list 10; null leaves a field out.
     */
    public ClientOptions header;
    public RequestDetails details;
    public Record config;
    public PackedEnumList2 payload;
    public Boolean verified;
    public PackedEnumList list;
    public Address2 metadata;
    public Long timestamp;
    public Boolean archived;

    /**
     * All nine parts start null and cachedSize -1 marks the size as not yet computed, so nothing
     * is written until a field is set.
     */
    public ExtendedRequest() {
	    super();
	    this.header = null;
	    this.details = null;
	    this.config = null;
	    this.payload = null;
	    this.verified = null;
	    this.list = null;
	    this.metadata = null;
	    this.timestamp = null;
	    this.archived = null;
	    this.unknownFieldData = null;
	    this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
	    boolean result = true;
	    if(o == this) {
		    return true;
	    }

	    if(!(o instanceof ExtendedRequest)) {
		    return false;
	    }

	    ExtendedRequest otherRequest = (ExtendedRequest)o;
	    boolean tmp = false;
	    // Non-short-circuit & evaluates all nine comparisons; nested messages compare through
	    // their own equals, and null matches only null.
	    if(((this.header == null ? otherRequest.header == null : this.header.equals(otherRequest.header))) & ((this.details == null ? otherRequest.details == null : this.details.equals(otherRequest.details)) & ((this.config == null ? otherRequest.config == null : this.config.equals(otherRequest.config)) & ((this.payload == null ? otherRequest.payload == null : this.payload.equals(otherRequest.payload)) & ((this.verified == null ? otherRequest.verified == null : this.verified.equals(otherRequest.verified)) & ((this.list == null ? otherRequest.list == null : this.list.equals(otherRequest.list)) & ((this.metadata == null ? otherRequest.metadata == null : this.metadata.equals(otherRequest.metadata)) & ((this.timestamp == null ? otherRequest.timestamp == null : this.timestamp.equals(otherRequest.timestamp)) & (this.archived == null ? otherRequest.archived == null : this.archived.equals(otherRequest.archived)))))))))) {
		    tmp = true;
	    }

	    // Known fields alone do not decide equality; the unknown-field data must match too.
	    if(!tmp || !this.unknownFieldDataEquals(otherRequest)) {
		    result = false;
	    }

	    return result;
    }

    @Override
    public final int hashCode() {
	    int archivedHash = 0;
	    int hash = this.header == null ? 0 : this.header.hashCode();
	    // Seeded with 527 (0x20F, 17 * 31); each field is folded in as hash * 31 + its hash in
	    // declaration order, not wire order, with null as 0.
	    hash = ((hash + 0x20F) * 0x1F + (this.details == null ? 0 : this.details.hashCode())) * 0x1F + (this.config == null ? 0 : this.config.hashCode());
	    int firstHash = this.payload == null ? 0 : this.payload.hashCode();
	    int secondHash = this.verified == null ? 0 : this.verified.hashCode();
	    hash = ((hash * 0x1F + firstHash) * 0x1F + secondHash) * 0x1F + (this.list == null ? 0 : this.list.hashCode());
	    firstHash = this.metadata == null ? 0 : this.metadata.hashCode();
	    secondHash = this.timestamp == null ? 0 : this.timestamp.hashCode();
	    hash = (hash * 0x1F + firstHash) * 0x1F + secondHash;
	    if(this.archived != null) {
		    archivedHash = this.archived.hashCode();
	    }

	    return (hash * 0x1F + archivedHash) * 0x1F + this.unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
	    while(true) {
		    int tag = input.readTag();
		    // Case labels are tags, fieldNumber << 3 | wireType: 10 = 1 << 3 | 2 for header, 48 =
		    // 6 << 3 | 0 for timestamp, 64 and 72 for the two varint flags, and 82 = 10 << 3 | 2
		    // for list.
		    switch(tag) {
			    // Tag 0 ends the input and returns this instance.
			    case 0: {
				    break;
			    }
			    case 10: {
				    // Creating the part only when it is null lets a repeated field 1 merge into
				    // the same header; the same pattern holds for each nested part below.
				    if(this.header == null) {
					    this.header = new ClientOptions();
				    }

				    input.readMessage(this.header);
				    continue;
			    }
			    case 18: {
				    if(this.details == null) {
					    this.details = new RequestDetails();
				    }

				    input.readMessage(this.details);
				    continue;
			    }
			    case 34: {
				    if(this.metadata == null) {
					    this.metadata = new Address2();
				    }

				    input.readMessage(this.metadata);
				    continue;
			    }
			    case 42: {
				    if(this.config == null) {
					    this.config = new Record();
				    }

				    input.readMessage(this.config);
				    continue;
			    }
			    case 48: {
				    this.timestamp = Long.valueOf(input.j());
				    continue;
			    }
			    case 58: {
				    if(this.payload == null) {
					    this.payload = new PackedEnumList2();
				    }

				    input.readMessage(this.payload);
				    continue;
			    }
			    case 64: {
				    this.archived = Boolean.valueOf(input.readBool());
				    continue;
			    }
			    case 72: {
				    this.verified = Boolean.valueOf(input.readBool());
				    continue;
			    }
			    case 82: {
				    if(this.list == null) {
					    this.list = new PackedEnumList();
				    }

				    input.readMessage(this.list);
				    continue;
			    }
			    default: {
				    // Unknown tags are kept in unknownFieldData; a refusal to store one ends the
				    // loop.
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
	    // Writes in field-number order, so metadata (4) and config (5) precede payload (7) even
	    // though payload is declared before them.
	    if(this.header != null) {
		    output.writeMessage(1, this.header);
	    }

	    if(this.details != null) {
		    output.writeMessage(2, this.details);
	    }

	    if(this.metadata != null) {
		    output.writeMessage(4, this.metadata);
	    }

	    if(this.config != null) {
		    output.writeMessage(5, this.config);
	    }

	    if(this.timestamp != null) {
		    output.b(6, this.timestamp.longValue());
	    }

	    if(this.payload != null) {
		    output.writeMessage(7, this.payload);
	    }

	    if(this.archived != null) {
		    output.writeBool(8, this.archived.booleanValue());
	    }

	    if(this.verified != null) {
		    output.writeBool(9, this.verified.booleanValue());
	    }

	    if(this.list != null) {
		    output.writeMessage(10, this.list);
	    }

	    // Unknown fields are appended after all known ones.
	    super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
	    int size = super.computeSerializedSize();
	    // Each nested part costs its tag, its length prefix and its body, all counted by
	    // computeMessageSize.
	    if(this.header != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
	    }

	    if(this.details != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(2, this.details);
	    }

	    if(this.metadata != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(4, this.metadata);
	    }

	    if(this.config != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(5, this.config);
	    }

	    if(this.timestamp != null) {
		    size += CodedOutputByteBufferNano.f(6, this.timestamp.longValue());
	    }

	    if(this.payload != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(7, this.payload);
	    }

	    if(this.archived != null) {
		    this.archived.booleanValue();
		    // A bool costs its tag plus one varint byte.
		    size += CodedOutputByteBufferNano.computeTagSize(8) + 1;
	    }

	    if(this.verified != null) {
		    this.verified.booleanValue();
		    size += CodedOutputByteBufferNano.computeTagSize(9) + 1;
	    }

	    if(this.list != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(10, this.list);
	    }

	    return size;
    }

    /**
     * Builds a fresh instance and fills it from the whole array through MessageNano.mergeFrom,
     * which calls this class's mergeFrom.
     */
    public static ExtendedRequest parseFrom(byte[] data) {
	    return MessageNano.mergeFrom(new ExtendedRequest(), data);
    }
}
