/*
 * A nano message with a count, a timestamp, two strings, a float ratio and a kind limited to 0 to
 * 3, as fields 1 to 6. mergeFrom decodes each field by its wire type and keeps kind unchanged when
 * the incoming value is outside 0 to 3. writeTo always writes fields 1 to 4 and writes ratio and
 * kind only when they differ from zero. computeSerializedSize sums the same set. equals and
 * hashCode compare the float by its bit pattern.
 */
package app.model;

public final class Measurement extends com.google.protobuf.nano.MessageNano {
	public int count = 0;
	public long timestamp = 0L;
	public String label = "";
	public String note = "";
	public float ratio = 0.0F;
	public int kind = 0;

	@Override
	public final com.google.protobuf.nano.MessageNano mergeFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input) {
		while (true) {
			final int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				default:
					if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				// Tag 8 is field 1 and tag 16 is field 2, both wire type 0 varints.
				case 8:
					count = input.i();
					break;
				case 16:
					timestamp = input.j();
					break;
				case 26:
					label = input.e();
					break;
				case 34:
					note = input.e();
					break;
				// Tag 45 is field 5 with wire type 5, a fixed 32-bit value converted from raw bits
				// to a float.
				case 45:
					ratio = Float.intBitsToFloat(input.k());
					break;
				case 48: {
					final int value = input.i();
					// Only 0 to 3 are accepted. A value of 7, for example, is ignored, and kind
					// keeps whatever it held before.
					switch (value) {
						default:
							break;
						case 0:
						case 1:
						case 2:
						case 3:
							kind = value;
							break;
					}
					continue;
				}
			}
		}
	}

	public Measurement() {
		cachedSize = -1;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Measurement)) {
			return false;
		}
		final Measurement other = (Measurement) o;
		if (count != other.count) {
			return false;
		}
		if (timestamp != other.timestamp) {
			return false;
		}
		if (label == null) {
			if (other.label != null) {
				return false;
			}
		}
		else if (!label.equals(other.label)) {
			return false;
		}
		if (note == null) {
			if (other.note != null) {
				return false;
			}
		}
		else if (!note.equals(other.note)) {
			return false;
		}
		// Comparing bits makes NaN equal to NaN and 0.0f differ from -0.0f, unlike ==.
		if (Float.floatToIntBits(ratio) != Float.floatToIntBits(other.ratio)) {
			return false;
		}
		if (kind != other.kind) {
			return false;
		}
		return true;
	}

	@Override public final int hashCode() {
		final int n = 0;
		// The long timestamp is folded into an int by XOR-ing its high 32 bits into the low 32.
		final int n2 = ((count + 527) * 31 + (int) (this.timestamp ^ this.timestamp >>> 32)) * 31;
		int n3;
		if (label == null) {
			n3 = 0;
		}
		else {
			n3 = label.hashCode();
		}
		final int n4 = (n2 + n3) * 31;
		int hashCode;
		if (note == null) {
			hashCode = n;
		}
		else {
			hashCode = note.hashCode();
		}
		return (Float.floatToIntBits(ratio) + (n4 + hashCode) * 31) * 31 + kind;
	}

	@Override
	public final void writeTo(final com.google.protobuf.nano.CodedOutputByteBufferNano output) {
		output.a(1, count);
		output.b(2, timestamp);
		output.writeString(3, label);
		output.writeString(4, note);
		// Because the test compares bits, -0.0f is written and only positive zero is skipped.
		if (Float.floatToIntBits(ratio) != Float.floatToIntBits(0.0f)) {
			output.writeFloat(5, ratio);
		}
		if (kind != 0) {
			output.a(6, kind);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int computeSerializedSize = super.computeSerializedSize();
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, count);
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, timestamp);
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, label);
		computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, note);
		if (Float.floatToIntBits(ratio) != Float.floatToIntBits(0.0f)) {
			// tag plus a fixed 4-byte float
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.c(5) + 4;
		}
		if (kind != 0) {
			computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, kind);
		}
		return computeSerializedSize;
	}
}
