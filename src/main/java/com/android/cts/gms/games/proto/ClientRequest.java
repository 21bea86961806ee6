/*
 * Carries a request of an enum-like mode, a repeated string list, an integer limit and a repeated
 * list of PlayerIdentity submessages, encoded as protobuf fields 1 to 4. Repeated fields are
 * written as one entry per element, skipping null elements, and computeSerializedSize must skip
 * the same nulls. mergeFrom appends repeated entries to any existing arrays rather than replacing
 * them, and leaves mode unchanged when the wire value is outside 0 to 6.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ClientRequest extends MessageNano {
	/**
	 * mergeFrom only stores 0 to 6; 0 is the default and is not written.
	 */
	public int mode = 0;
	/**
	 * Starts as a shared empty array; mergeFrom assigns a new array rather than writing into it.
	 */
	public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
	public int limit = 0;
	public PlayerIdentity[] filters = PlayerIdentity.getEmptyArray();
	
	public ClientRequest() {
		this.cachedSize = -1;
	}
	
	@Override
	public final boolean equals(Object obj) {
		boolean zRet = true;
		if (!(obj == this)) {
			if (!(obj instanceof ClientRequest)) {
				zRet = false;
			} else {
				ClientRequest other = (ClientRequest) obj;
				if (this.mode != other.mode) {
					zRet = false;
				} else if (!InternalNano.equals(this.tags, other.tags)) {
					zRet = false;
				} else if (this.limit != other.limit) {
					zRet = false;
				} else if (!InternalNano.equals(this.filters, other.filters)) {
					zRet = false;
				}
			}
		}
		return zRet;
	}
	
	@Override
	public final int hashCode() {
		// Seeds with 527 (17 * 31) and folds each field in declaration order with * 31, the same
		// order equals compares them in.
		int hashCode = ((this.mode + 527) * 31) + InternalNano.hashCode(this.tags);
		hashCode = (hashCode * 31) + this.limit;
		hashCode = (hashCode * 31) + InternalNano.hashCode(this.filters);
		return hashCode;
	}
	
	@Override
	public final void writeTo(CodedOutputByteBufferNano output) {
		String item;
		if (this.mode != 0) {
			output.writeInt32(1, this.mode);
		}
		// Null entries are skipped, so the number of field-2 entries written can be smaller than
		// tags.length.
		if (this.tags != null && this.tags.length > 0) {
			for (int i = 0; i < this.tags.length; i++) {
				item = this.tags[i];
				if (item != null) {
					output.writeString(2, item);
				}
			}
		}
		if (this.limit != 0) {
			output.writeInt32(3, this.limit);
		}
		if (this.filters != null && this.filters.length > 0) {
			for (int i = 0; i < this.filters.length; i++) {
				PlayerIdentity identity = this.filters[i];
				if (identity != null) {
					output.writeMessage(4, identity);
				}
			}
		}
		super.writeTo(output);
	}
	
	@Override
	protected final int computeSerializedSize() {
		int computedSize = super.computeSerializedSize();
		if (this.mode != 0) {
			computedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
		}
		if (this.tags != null && this.tags.length > 0) {
			// Each non-null tag costs its length-prefixed size plus one byte for tag 18, which
			// fits in a single varint byte; e.g. tags {"ab", null} add 3 + 1 = 4.
			int tagTotal = 0;
			int tagsizes = 0;
			for (int i = 0; i < this.tags.length; i++) {
				String curTag = this.tags[i];
				if (curTag != null) {
					tagsizes++;
					tagTotal += CodedOutputByteBufferNano.computeStringSizeNoTag(curTag);

				}
			}
			computedSize += tagTotal;
			computedSize += (tagsizes * 1);
		}
		if (this.limit != 0) {
			computedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
		}
		if (this.filters != null && this.filters.length > 0) {
			for (int i = 0; i < this.filters.length; i++) {
				PlayerIdentity playerId = this.filters[i];
				if (playerId != null) {
					computedSize += CodedOutputByteBufferNano.computeMessageSize(4, playerId);
				}
			}
		}
		return computedSize;
	}
	
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			if (tag != 0) {
				switch (tag) {
					case 34:
						// Counts the run of consecutive tag-34 entries at the current position;
						// with 2 existing filters and a run of 3, the new array has 5 slots and
						// indexes 2 to 4 are read here.
						int repeatedLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
						int lengthOfOldArray = this.filters == null ? 0 : this.filters.length;
						PlayerIdentity[] newArray = new PlayerIdentity[repeatedLength + lengthOfOldArray];
						if (lengthOfOldArray != 0) {
							System.arraycopy(this.filters, 0, newArray, 0, lengthOfOldArray);
						}
						for (int i = lengthOfOldArray; i < newArray.length - 1; i++) {
							newArray[i] = new PlayerIdentity();
							input.readMessage(newArray[i]);
							// Consumes the next entry's tag, known to be 34 from the count; the
							// last entry skips this so the outer loop reads whatever tag follows.
							input.readTag();
						}						
						newArray[newArray.length - 1] = new PlayerIdentity();
						input.readMessage(newArray[newArray.length - 1]);
						this.filters = newArray;
						continue;
					case 18:
						// Same append scheme as filters; e.g. 0 existing tags and a run of 1 gives
						// a 1-slot array filled only by the read after the loop.
						int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
						int currentLength = this.tags == null ? 0 : this.tags.length;
						String[] newTags = new String[count + currentLength];
						if (currentLength != 0) {
							System.arraycopy(tags, 0, newTags, 0, currentLength);
						}
						for (int i = currentLength; i < newTags.length - 1; i++) {
							newTags[i] = input.readString();
							input.readTag();
						}
						newTags[newTags.length - 1] = input.readString();
						this.tags = newTags;
						continue;
					// Tag 24 is field 3 and tag 8 is field 1, both varints.
					case 24:
						this.limit = input.readInt32();
						continue;
					case 8:
						int value = input.readInt32();
						// Only known enum values are accepted; others are ignored.
						switch (value) {
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
							case 5:
							case 6:
								this.mode = value;
								continue;
							default:
								continue;
						}
					default:
						break;
				}

				// Unknown tags are skipped; a false result ends the parse with the fields read so
				// far.
				if (WireFormatNano.parseUnknownField(input, tag))
					continue;
			}
			return this;
		}
	}

}
