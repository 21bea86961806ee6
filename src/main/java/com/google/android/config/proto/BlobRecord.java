/*
 * Holds a protobuf nano message with three byte-string fields and one string field. mergeFrom
 * fills the fields from input, and writeTo and computeSerializedSize turn them back into bytes.
 * Each field has a bit in flags that mergeFrom sets when the field arrives. writeTo and
 * computeSerializedSize emit a field only when its bit is set, so the two methods must test the
 * same bits in the same field order.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class BlobRecord extends MessageNano {
	/**
	 * Presence bits: 0x1 payload, 0x2 signature, 0x4 nonce, 0x8 label. A field assigned directly
	 * without its bit set is left out of the output.
	 */
	public int flags;
	public byte[] payload;
	public byte[] signature;
	public byte[] nonce;
	public String label;

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
		int tag;
		while (true) {
			tag = input.a();
			switch (tag) {
				case 0:
					return this;
				// Tag 10 is field 1 with wire type 2, since 10 = 1 << 3 | 2. Tags 18, 26 and 34
				// follow the same rule for fields 2 to 4.
				case 10:
					payload = input.f();
					flags |= 0x1;
					continue;
				case 18:
					signature = input.f();
					flags |= 0x2;
					continue;
				case 26:
					nonce = input.f();
					flags |= 0x4;
					continue;
				case 34:
					label = input.e();
					flags |= 0x8;
					continue;
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					continue;
				}
			}
		}
	}

	public BlobRecord() {
		super();
		flags = 0;
		payload = WireFormatNano.EMPTY_BYTES;
		signature = WireFormatNano.EMPTY_BYTES;
		nonce = WireFormatNano.EMPTY_BYTES;
		label = "";
		cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) {
		if ((flags & 0x1) != 0x0) {
			output.writeBytes(1, payload);
		}
		if ((flags & 0x2) != 0x0) {
			output.writeBytes(2, signature);
		}
		if ((flags & 0x4) != 0x0) {
			output.writeBytes(3, nonce);
		}
		if ((flags & 0x8) != 0x0) {
			output.writeString(4, label);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((flags & 0x1) != 0x0) {
			size += CodedOutputByteBufferNano.computeBytesSize(1, payload);
		}
		if ((flags & 0x2) != 0x0) {
			size += CodedOutputByteBufferNano.computeBytesSize(2, signature);
		}
		if ((flags & 0x4) != 0x0) {
			size += CodedOutputByteBufferNano.computeBytesSize(3, nonce);
		}
		if ((flags & 0x8) != 0x0) {
			size += CodedOutputByteBufferNano.computeStringSize(4, label);
		}
		return size;
	}
}
