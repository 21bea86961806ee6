/*
 * Holds a sequence number and four text fields as a protobuf message with field numbers 1 to 5.
 * Each field is written and sized only when it differs from its default of 0 or the empty string,
 * so writeTo and computeSerializedSize must test the same conditions or the declared length will
 * disagree with the bytes written. mergeFrom overwrites each field with the last value read and
 * skips tags it does not know.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AccountInfo extends MessageNano {
	/**
	 * Field 1, read under tag 8; 0 is the default and is left off the wire.
	 */
	public long sequence = 0L;
	public String title = "";
	public String subtitle = "";
	public String description = "";
	public String imageUrl = "";
	
	public AccountInfo() {
		this.cachedSize = -1;
	}
	
	@Override
	public final boolean equals(Object obj) {
		boolean zRet = true;
		if (obj != this) {
			if (!(obj instanceof AccountInfo)) {
				zRet = false;
			} else {
				AccountInfo other = (AccountInfo) obj;
				// Compares sequence first, then each string in declaration order, returning at the
				// first mismatch; a null string matches only another null.
				if (this.sequence != other.sequence) {
					zRet = false;
				} else {
					if (this.title == null) {
						if (other.title != null) {
							return false;
						}
					} else if (!this.title.equals(other.title)) {
						return false;
					}
					if (this.subtitle == null) {
						if (other.subtitle != null) {
							return false;
						}
					} else if (!this.subtitle.equals(other.subtitle)) {
						return false;
					}
					if (this.description == null) {
						if (other.description != null) {
							return false;
						}
					} else if (!this.description.equals(other.description)) {
						return false;
					}
					if (this.imageUrl == null) {
						if (other.imageUrl != null) {
							return false;
						}
					} else if (!this.imageUrl.equals(other.imageUrl)) {
						zRet = false;
					}
				}
			}
		}
		return zRet;
	}
	
	@Override
	public final int hashCode() {
		// Folds the 64-bit sequence into 32 bits by XOR of its halves; e.g. sequence 1 gives 1 +
		// 527 = 528 before the string terms are chained in with * 31.
		int hash = (int)(this.sequence ^ (this.sequence >>> 32)) + 527;
		hash = (hash * 31) + (this.title == null ? 0 : this.title.hashCode());
		hash = (hash * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode());
		hash = (hash * 31) + (this.description == null ? 0 : this.description.hashCode());
		hash = (hash * 31) + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
		return hash;
	}
	
	@Override
	public final void writeTo(CodedOutputByteBufferNano output) {
		if (this.sequence != 0L) {
			output.b(1, this.sequence);
		}
		// Empty strings are not written, so a reader cannot tell an empty value from an absent one
		// and gets "" back either way.
		if (!this.title.equals("")) {
			output.writeString(2, this.title);
		}
		if (!this.subtitle.equals("")) {
			output.writeString(3, this.subtitle);
		}
		if (!this.description.equals("")) {
			output.writeString(4, this.description);
		}
		if (!this.imageUrl.equals("")) {
			output.writeString(5, this.imageUrl);
		}
		super.writeTo(output);
	}
	
	@Override
	protected final int computeSerializedSize() {
		int computedSize = super.computeSerializedSize();
		if (this.sequence != 0L) {
			computedSize += CodedOutputByteBufferNano.f(1, this.sequence);
		}
		if (!this.title.equals("")) {
			computedSize += CodedOutputByteBufferNano.computeStringSize(2, this.title);
		}
		if (!this.subtitle.equals("")) {
			computedSize += CodedOutputByteBufferNano.computeStringSize(3, this.subtitle);
		}
		if (!this.description.equals("")) {
			computedSize += CodedOutputByteBufferNano.computeStringSize(4, this.description);
		}
		if (!this.imageUrl.equals("")) {
			computedSize += CodedOutputByteBufferNano.computeStringSize(5, this.imageUrl);
		}
		return computedSize;
	}
	
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			if (tag != 0) {
				switch (tag) {
				// Tag 8 is field 1 as a varint; tags 18, 26, 34 and 42 are fields 2 to 5 as
				// length-delimited strings.
				case 8:
					this.sequence = input.j();
					continue;
				case 18:
					this.title = input.readString();
					continue;
				case 26:
					this.subtitle = input.readString();
					continue;
				case 34:
					this.description = input.readString();
					continue;
				case 42:
					this.imageUrl = input.readString();
					continue;
				default:
					break;
				}
				// Unknown tags are skipped; a false result ends the parse with the fields read so
				// far.
				if (WireFormatNano.parseUnknownField(input, tag)) continue;

			}
			return this;
		}
	}

}
