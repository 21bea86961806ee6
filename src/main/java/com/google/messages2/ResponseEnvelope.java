/*
 * Carries a response as a protobuf nano message of three optional nested messages, fields 1 to 3,
 * each null when absent. mergeFrom creates a part on first sight of its tag and merges later
 * occurrences into it. writeTo emits the present parts in field order, then unknown fields, and
 * computeSerializedSize must count those same bytes. equals and hashCode include the unknown-field
 * data as well as the three parts.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ResponseEnvelope extends ExtendableMessageNano {
    public Record primary;
    public EmptyMessage2 secondary;
    public Meta tertiary;

    /**
     * All three parts start null and cachedSize -1 marks the size as not yet computed.
     */
    public ResponseEnvelope() {
	    super();
	    this.primary = null;
	    this.secondary = null;
	    this.tertiary = null;
	    this.unknownFieldData = null;
	    this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
	    boolean result = true;
	    if(o == this) {
		    return true;
	    }

	    if(!(o instanceof ResponseEnvelope)) {
		    return false;
	    }

	    ResponseEnvelope otherEnvelope = (ResponseEnvelope)o;
	    boolean tmp = false;
	    // All three comparisons run because & does not short-circuit; null matches only null.
	    if((this.primary == null ? otherEnvelope.primary == null : this.primary.equals(otherEnvelope.primary)) & (this.secondary == null ? otherEnvelope.secondary == null : this.secondary.equals(otherEnvelope.secondary)) & (this.tertiary == null ? otherEnvelope.tertiary == null : this.tertiary.equals(otherEnvelope.tertiary))) {
		    tmp = true;
	    }

	    // The unknown-field data must match as well as the parts.
	    if((!tmp) || (!this.unknownFieldDataEquals(otherEnvelope))) {
		    result = false;
	    }

	    return result;
    }

    @Override
    public final int hashCode() {
	    int tertiaryHash = 0;
	    int hash = this.primary == null ? 0 : this.primary.hashCode();
	    // Starts from 527 (0x20F) plus primary's hash, folds in secondary, then multiplies by 31
	    // ahead of tertiary; with all three null this is 527 * 31 * 31 = 506447, and the result is
	    // 506447 * 31 = 15699857 plus the unknown-field hash.
	    hash = ((hash + 0x20F) * 0x1F + (this.secondary == null ? 0 : this.secondary.hashCode())) * 0x1F;
	    if(this.tertiary != null) {
		    tertiaryHash = this.tertiary.hashCode();
	    }

	    return (hash + tertiaryHash) * 0x1F + this.unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
	    while(true) {
		    int tag = input.readTag();
		    // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type, n << 3
		    // | 2.
		    switch(tag) {
		    // Tag 0 means there is no more input.
		    case 0: {
			    break;
		    }
		    case 10: {
			    // Reusing an existing part lets a repeated field merge into it instead of
			    // replacing it.
			    if(this.primary == null) {
				    this.primary = new Record();
			    }

			    input.readMessage(this.primary);
			    continue;
		    }
		    case 18: {
			    if(this.secondary == null) {
				    this.secondary = new EmptyMessage2();
			    }

			    input.readMessage(this.secondary);
			    continue;
		    }
		    case 26: {
			    if(this.tertiary == null) {
				    this.tertiary = new Meta();
			    }

			    input.readMessage(this.tertiary);
			    continue;
		    }
		    default: {
			    // Other tags are kept as unknown data; a refusal to store one ends parsing.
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
	    if(this.primary != null) {
		    output.writeMessage(1, this.primary);
	    }

	    if(this.secondary != null) {
		    output.writeMessage(2, this.secondary);
	    }

	    if(this.tertiary != null) {
		    output.writeMessage(3, this.tertiary);
	    }

	    // Unknown fields follow the known ones.
	    super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
	    // Starts from the unknown fields' size, then adds each present part's tag, length prefix
	    // and body through computeMessageSize.
	    int size = super.computeSerializedSize();
	    if(this.primary != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(1, this.primary);
	    }

	    if(this.secondary != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(2, this.secondary);
	    }

	    if(this.tertiary != null) {
		    size += CodedOutputByteBufferNano.computeMessageSize(3, this.tertiary);
	    }

	    return size;
    }
}
