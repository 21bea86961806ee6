/*
 * Holds six optional settings as a protobuf nano message, with null meaning a field is absent.
 * mergeFrom fills fields from wire tags. writeTo emits only the non-null fields, in field-number
 * order 2 to 7, then any preserved unknown fields. computeSerializedSize must add up exactly the
 * bytes writeTo produces. equals and hashCode cover every field plus the unknown-field data, so
 * two instances match only when both their known and their unrecognized contents match.
 */
package com.google.messages2;

import com.google.clientlog.Name;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ClientOptions extends ExtendableMessageNano {
    public Boolean enabled;
    /**
     * Field 3, a nested Name message created on first sight of its tag and merged into after that.
     */
    public Name details;
    public String title;
    public Boolean hidden;
    public String url;
    public String label;

    /**
     * Every field starts null, so a fresh instance serializes to nothing; cachedSize -1 marks the
     * size as not yet computed.
     */
    public ClientOptions() {
	    super();
	    this.enabled = null;
	    this.details = null;
	    this.title = null;
	    this.hidden = null;
	    this.url = null;
	    this.label = null;
	    this.unknownFieldData = null;
	    this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
	    boolean result = true;
	    if(o == this) {
		    return true;
	    }

	    if(!(o instanceof ClientOptions)) {
		    return false;
	    }

	    ClientOptions otherOptions = (ClientOptions)o;
	    boolean tmp = false;
	    // Non-short-circuit & makes all six comparisons run; a pair of fields matches only when
	    // both are null or equals says they match.
	    if((this.enabled == null ? otherOptions.enabled == null : this.enabled.equals(otherOptions.enabled))
	            & (this.details == null ? otherOptions.details == null : this.details.equals(otherOptions.details))
	            & (this.title == null ? otherOptions.title == null : this.title.equals(otherOptions.title))
	            & (this.hidden == null ? otherOptions.hidden == null : this.hidden.equals(otherOptions.hidden))
	            & (this.url == null ? otherOptions.url == null : this.url.equals(otherOptions.url))
	            & (this.label == null ? otherOptions.label == null : this.label.equals(otherOptions.label))) {
		    tmp = true;
	    }

	    // Matching known fields is not enough; the preserved unknown-field data must match as
	    // well.
	    if(!tmp || !this.unknownFieldDataEquals(otherOptions)) {
		    result = false;
	    }

	    return result;
    }

    @Override
    public final int hashCode() {
	    int labelHash = 0;
	    int hash = this.enabled == null ? 0 : this.enabled.hashCode();
	    // 0x20F is 527 (17 * 31), the seed of the chain; each later field is folded in as hash *
	    // 31 + fieldHash, with null counting as 0.
	    hash = ((hash + 0x20F) * 0x1F + (this.details == null ? 0 : this.details.hashCode())) * 0x1F + (this.title == null ? 0 : this.title.hashCode());
	    int hiddenHash = this.hidden == null ? 0 : this.hidden.hashCode();
	    hash = (hash * 0x1F + hiddenHash) * 0x1F + (this.url == null ? 0 : this.url.hashCode());
	    if(this.label != null) {
		    labelHash = this.label.hashCode();
	    }

	    return (hash * 0x1F + labelHash) * 0x1F + this.unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
	    while(true) {
		    int tag = input.readTag();
		    // Case labels are protobuf tags, fieldNumber << 3 | wireType: 16 = 2 << 3 | 0 is the
		    // varint enabled flag, and 26 = 3 << 3 | 2 is the length-delimited details message.
		    switch(tag) {
			    // Tag 0 means the input is exhausted, which ends the loop and returns this
			    // instance.
			    case 0: {
				    break;
			    }
			    case 16: {
				    this.enabled = Boolean.valueOf(input.readBool());
				    continue;
			    }
			    case 26: {
				    // Reusing an existing details instance makes a repeated field 3 merge into it
				    // instead of replacing it.
				    if(this.details == null) {
					    this.details = new Name();
				    }

				    input.readMessage(this.details);
				    continue;
			    }
			    case 34: {
				    this.title = input.readString();
				    continue;
			    }
			    case 40: {
				    this.hidden = Boolean.valueOf(input.readBool());
				    continue;
			    }
			    case 50: {
				    this.url = input.readString();
				    continue;
			    }
			    case 58: {
				    this.label = input.readString();
				    continue;
			    }
			    default: {
				    // Unrecognized tags are stored in unknownFieldData so they survive a later
				    // writeTo; a false result ends parsing.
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
	    // Fields go out in ascending field-number order and nulls are skipped, so
	    // computeSerializedSize can mirror each check.
	    if(this.enabled != null) {
		    output.writeBool(2, this.enabled.booleanValue());
	    }

	    if(this.details != null) {
		    output.writeMessage(3, this.details);
	    }

	    if(this.title != null) {
		    output.writeString(4, this.title);
	    }

	    if(this.hidden != null) {
		    output.writeBool(5, this.hidden.booleanValue());
	    }

	    if(this.url != null) {
		    output.writeString(6, this.url);
	    }

	    if(this.label != null) {
		    output.writeString(7, this.label);
	    }

	    // Preserved unknown fields are appended after the known ones.
	    super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
	    int size = super.computeSerializedSize();
	    if(this.enabled != null) {
		    this.enabled.booleanValue();
		    // A bool encodes as a one-byte varint, so its cost is the tag size plus 1.
		    size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
	    }

	    if(this.details != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(3, this.details);
	    }

	    if(this.title != null) {
		    size += CodedOutputByteBufferNano.computeStringSize(4, this.title);
	    }

	    if(this.hidden != null) {
		    this.hidden.booleanValue();
		    size += CodedOutputByteBufferNano.computeTagSize(5) + 1;
	    }

	    if(this.url != null) {
		    size += CodedOutputByteBufferNano.computeStringSize(6, this.url);
	    }

	    if(this.label != null) {
		    size += CodedOutputByteBufferNano.computeStringSize(7, this.label);
	    }

	    return size;
    }
}
