/*
 * Protobuf nano message for one sensor sample: varint ints count (1), index (2) and sourceType
 * (8), floats valueX (4), valueY (5) and accuracy (7), and a double timestamp (6). mergeFrom,
 * writeTo, computeSerializedSize, equals and hashCode all walk the fields in the same order, and
 * each numeric field is skipped on write while it has zero bits. sourceType is the only field held
 * to a fixed range when parsed.
 */
package com.android.cts.gms.contextmanager.proto;

import java.io.IOException;

public final class SensorReading extends com.google.protobuf.nano.ExtendableMessageNano {

	public static final com.google.protobuf.nano.e_2 EXTENSION = com.google.protobuf.nano.e_2
			.a(SensorReading.class, 613894914);

	public int count = 0;

	public int index = 0;
	public float valueX = (float) 0.0;
	public float valueY = (float) 0.0;
	public double timestamp = 0.0;
	public float accuracy = (float) 0.0;
	public int sourceType = 0;
	private static final SensorReading[] EMPTY_ARRAY = new SensorReading[0];

	public SensorReading() {
		super();
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			default: {
				if (!storeUnknownField(input, tag)) {
					return this;
				}
				break;
			}
			case 8: {
				// A repeated varint field overwrites the earlier value, so the last count wins.
				count = input.i();
				break;
			}
			case 16: {
				index = input.i();
				break;
			}
			// Tag 37 is field 4 with the 32-bit fixed wire type (4 << 3 | 5); the raw int bits are
			// turned back into a float.
			case 37: {
				valueX = Float.intBitsToFloat(input.k());
				break;
			}
			case 45: {
				valueY = Float.intBitsToFloat(input.k());
				break;
			}
			// Tag 49 is field 6 with the 64-bit fixed wire type (6 << 3 | 1), read as long bits
			// for the double.
			case 49: {
				timestamp = Double.longBitsToDouble(input.l());
				break;
			}
			case 61: {
				accuracy = Float.intBitsToFloat(input.k());
				break;
			}
			// Tag 64 is field 8 as a varint; for example, a value of 9 leaves sourceType as it
			// was.
			case 64: {
				int value = input.i();
				// unknown source types are dropped
				switch (value) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
					sourceType = value;
					break;
				}
				break;
			}
			}
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof SensorReading)) {
			return false;
		}
		SensorReading other = (SensorReading) o;
		if (this.count != other.count) {
			return false;
		}
		if (this.index != other.index) {
			return false;
		}
		// Comparing bit patterns makes NaN equal to NaN and 0.0f different from -0.0f, which
		// matches hashCode.
		if (Float.floatToIntBits(this.valueX) != Float.floatToIntBits(other.valueX)) {
			return false;
		}
		if (Float.floatToIntBits(this.valueY) != Float.floatToIntBits(other.valueY)) {
			return false;
		}
		if (Double.doubleToLongBits(this.timestamp) != Double.doubleToLongBits(other.timestamp)) {
			return false;
		}
		if (Float.floatToIntBits(this.accuracy) != Float.floatToIntBits(other.accuracy)) {
			return false;
		}
		if (this.sourceType != other.sourceType) {
			return false;
		}
		return this.unknownFieldDataEquals(other);
	}

	@Override
	public int hashCode() {
		int hash = 17;
		hash = 31 * hash + this.count;
		hash = 31 * hash + this.index;
		hash = 31 * hash + Float.floatToIntBits(this.valueX);
		hash = 31 * hash + Float.floatToIntBits(this.valueY);
		// The double's 64 bits are folded into an int by XOR of the high and low halves, as
		// Double.hashCode does.
		hash = 31 * hash + (int) (Double.doubleToLongBits(this.timestamp) ^ (Double.doubleToLongBits(this.timestamp) >>> 32));
		hash = 31 * hash + Float.floatToIntBits(this.accuracy);
		hash = 31 * hash + this.sourceType;
		hash = 31 * hash + this.unknownFieldDataHashCode();
		return hash;
	}

	@Override
	public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
		if (this.count != 0) {
			output.a(1, this.count);
		}
		if (this.index != 0) {
			output.a(2, this.index);
		}
		// The zero test is on bits, so -0.0f (bits 0x80000000) is written even though it equals
		// 0.0f numerically.
		if (Float.floatToIntBits(this.valueX) != Float.floatToIntBits((float) 0.0)) {
			output.writeFloat(4, this.valueX);
		}
		if (Float.floatToIntBits(this.valueY) != Float.floatToIntBits((float) 0.0)) {
			output.writeFloat(5, this.valueY);
		}
		if (Double.doubleToLongBits(this.timestamp) != Double.doubleToLongBits(0.0)) {
			output.writeDouble(6, this.timestamp);
		}
		if (Float.floatToIntBits(this.accuracy) != Float.floatToIntBits((float) 0.0)) {
			output.writeFloat(7, this.accuracy);
		}
		if (this.sourceType != 0) {
			output.a(8, this.sourceType);
		}
		super.writeTo(output);
	}

	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.count != 0) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.count);
		}
		if (this.index != 0) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.index);
		}
		if (Float.floatToIntBits(this.valueX) != Float.floatToIntBits((float) 0.0)) {
			// The added 4 and 8 are the fixed payload widths of a float and a double; each test
			// here matches the one in writeTo.
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(4) + 4;
		}
		if (Float.floatToIntBits(this.valueY) != Float.floatToIntBits((float) 0.0)) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(5) + 4;
		}
		if (Double.doubleToLongBits(this.timestamp) != Double.doubleToLongBits(0.0)) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(6) + 8;
		}
		if (Float.floatToIntBits(this.accuracy) != Float.floatToIntBits((float) 0.0)) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(7) + 4;
		}
		if (this.sourceType != 0) {
			size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(8, this.sourceType);
		}
		return size;
	}

	/**
	 * This builds a fresh SensorReading from the bytes; fields absent from the input stay 0.
	 */
	public static SensorReading parseFrom(byte[] data) throws IOException {
		return com.google.protobuf.nano.MessageNano.mergeFrom(new SensorReading(), data);
	}
}
