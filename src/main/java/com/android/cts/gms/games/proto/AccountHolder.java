/*
 * Wraps one optional AccountInfo submessage as protobuf field 1 with the nano runtime. writeTo and
 * computeSerializedSize both skip the field when account is null, so the two must stay in step or
 * the declared length will not match the bytes written.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AccountHolder extends MessageNano {
	/**
	 * Null means absent; equals treats two null accounts as equal, and hashCode counts null as 0.
	 */
	public AccountInfo account = null;
	
	public AccountHolder() {
		this.cachedSize = -1;
	}
	
	@Override
	public final boolean equals(Object obj) {
		boolean zRet = true;
		if (!(obj == this)) {
			if (!(obj instanceof AccountHolder)) {
				zRet = false;
			} else {
				AccountHolder other = (AccountHolder) obj;
				if (this.account == null) {
					if (other.account != null) {
						zRet = false;
					}
				} else if (!this.account.equals(other.account)) {
					zRet = false;
				}
			}
		}
		return zRet;
	}
	
	@Override
	public final int hashCode() {
		// 527 is 17 * 31, the usual seed, so a holder with no account hashes to 527.
		return (this.account == null ? 0 : this.account.hashCode()) + 527;
	}
	
	@Override
	public final void writeTo(CodedOutputByteBufferNano output) {
		if (this.account != null) {
			output.writeMessage(1, account);
		}
		super.writeTo(output);
	}
	
	@Override
	protected final int computeSerializedSize() {
		int computedSize = super.computeSerializedSize();
		if (this.account != null) {
			computedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.account);
		}
		return computedSize;
	}
	
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.readTag();
			if (tag != 0) {
				switch (tag) {
				// Tag 10 is field 1 with wire type 2 (length-delimited), that is (1 << 3) | 2.
				case 10:
					if (this.account == null) {
						// Later occurrences of field 1 merge into the same instance instead of
						// replacing it.
						this.account = new AccountInfo();
					}
					input.readMessage(account);
					continue;
				default:
					break;
				}
				// Unknown tags are skipped; a false result falls through to return, as tag 0 (end
				// of input) does.
				if (WireFormatNano.parseUnknownField(input, tag)) continue;

			}
			return this;
		}
	}

}
