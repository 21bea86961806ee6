/*
 * Nano protobuf message of ten optional values: floats in fields 1–3, ints in 4–8 and longs in
 * 9–10, each null when absent. mergeFrom sets fields by tag until the stream ends or
 * storeUnknownField refuses a tag. writeTo emits the non-null fields in field order and then the
 * superclass part, and computeSerializedSize counts the same fields on top of the superclass size.
 * equals and hashCode walk all ten fields plus the unknown-field data. emptyArray hands out one
 * shared zero-length array.
 */
package com.google.android.location.proto;

public final class SensorSample extends com.google.protobuf.nano.ExtendableMessageNano
{
	/**
	 * Lazily created shared empty array; volatile, so a thread that reads it as non-null also sees
	 * the finished array.
	 */
	private static volatile SensorSample[] cachedInstances;

	public Float floatValue1 = null;
	public Float floatValue2 = null;
	public Float floatValue3 = null;
	public Integer intValue1 = null;
	public Integer intValue2 = null;
	public Integer intValue3 = null;
	public Integer intValue4 = null;
	public Integer intValue5 = null;
	public Long longValue1 = null;
	public Long longValue2 = null;

	@Override
	public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
	{
		for (;;)
		{
			int tag = input.a();
			switch (tag)
			{
			case 0:
				return this;
			// 13, 21 and 29 are fields 1–3 as fixed 32-bit values (field×8+5), turned into floats
			// bit for bit.
			case 13:
			{
				this.floatValue1 = Float.intBitsToFloat(input.k());
				break;
			}
			case 21:
			{
				this.floatValue2 = Float.intBitsToFloat(input.k());
				break;
			}
			case 29:
			{
				this.floatValue3 = Float.intBitsToFloat(input.k());
				break;
			}
			// Tags 32 through 80 step by 8: fields 4 to 10 with wire type 0, varint, so for
			// example 9×8=72 selects longValue1.
			case 32:
			{
				this.intValue1 = input.i();
				break;
			}
			case 40:
			{
				this.intValue2 = input.i();
				break;
			}
			case 48:
			{
				this.intValue3 = input.i();
				break;
			}
			case 56:
			{
				this.intValue4 = input.i();
				break;
			}
			case 64:
			{
				this.intValue5 = input.i();
				break;
			}
			case 72:
			{
				this.longValue1 = input.j();
				break;
			}
			case 80:
			{
				this.longValue2 = input.j();
				break;
			}
			// A false return from storeUnknownField ends parsing with this returned; true keeps
			// reading.
			default:
				if (storeUnknownField(input, tag))
					continue;
				return this;
			}
		}
	}

	public static SensorSample[] emptyArray()
	{
		// Double-checked locking: the outer test skips the lock once the array exists, and the
		// inner test under the shared lock stops two threads from both creating it. Because the
		// array is empty, every caller can share the one instance.
		if (cachedInstances == null)
			synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK)
			{
				if (cachedInstances == null)
				{
					cachedInstances = new SensorSample[0];
				}
			}
		return cachedInstances;
	}

	public SensorSample()
	{
		this.unknownFieldData = null;
		// -1 marks the cached serialized size as not yet computed.
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object o)
	{
		// A null argument fails instanceof and returns false before the identity check is reached.
		if (!(o instanceof SensorSample))
			return false;
		if (o == this) {
			return true;
		}
		SensorSample localSensorSample = (SensorSample)o;
		// Boxed equals compares by value, with Float treating NaN as equal to NaN and 0.0f as
		// unequal to -0.0f; a pair of nulls matches.
		if ((this.floatValue1 == null? localSensorSample.floatValue1 == null : this.floatValue1.equals(localSensorSample.floatValue1)) &&
						 (this.floatValue2 == null? localSensorSample.floatValue2 == null : this.floatValue2.equals(localSensorSample.floatValue2)) &&
						 (this.floatValue3 == null? localSensorSample.floatValue3 == null : this.floatValue3.equals(localSensorSample.floatValue3)) &&
						 (this.intValue1 == null? localSensorSample.intValue1 == null : this.intValue1.equals(localSensorSample.intValue1)) &&
						 (this.intValue2 == null? localSensorSample.intValue2 == null : this.intValue2.equals(localSensorSample.intValue2)) &&
						 (this.intValue3 == null? localSensorSample.intValue3 == null : this.intValue3.equals(localSensorSample.intValue3)) &&
						 (this.intValue4 == null? localSensorSample.intValue4 == null : this.intValue4.equals(localSensorSample.intValue4)) &&
						 (this.intValue5 == null? localSensorSample.intValue5 == null : this.intValue5.equals(localSensorSample.intValue5)) &&
						 (this.longValue1 == null? localSensorSample.longValue1 == null : this.longValue1.equals(localSensorSample.longValue1)) &&
						(this.longValue2 == null? localSensorSample.longValue2 == null : this.longValue2.equals(localSensorSample.longValue2)))
				{
					return unknownFieldDataEquals(localSensorSample);
				}
		return false;
	}

	@Override
	public final int hashCode()
	{
		int i = this.floatValue1 == null? 0 : this.floatValue1.hashCode();
		// 527 is 31×17, so the chain equals starting at 17 and applying 31×previous+hash for each
		// field in order; null fields add 0, and unknown-field data is folded in last.
		i = 31 * (i + 527) + (this.floatValue2 == null? 0 : this.floatValue2.hashCode());
		i = 31 * i + (this.floatValue3 == null? 0 : this.floatValue3.hashCode());
		i = 31 * i + (this.intValue1 == null? 0 : this.intValue1.hashCode());
		i = 31 * i + (this.intValue2 == null? 0 : this.intValue2.hashCode());
		i = 31 * i + (this.intValue3 == null? 0 : this.intValue3.hashCode());
		i = 31 * i + (this.intValue4 == null? 0 : this.intValue4.hashCode());
		i = 31 * i + (this.intValue5 == null? 0 : this.intValue5.hashCode());
		i = 31 * i + (this.longValue1 == null? 0 : this.longValue1.hashCode());
		i = 31 * i + (this.longValue2 == null? 0 : this.longValue2.hashCode());
		i = 31 * i + unknownFieldDataHashCode();
		return i;
	}

	@Override
	public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
	{
		// Fields are written in ascending field number, the same order in which
		// computeSerializedSize sums them.
		if (this.floatValue1 != null) {
			output.a(1, this.floatValue1.floatValue());
		}
		if (this.floatValue2 != null) {
			output.a(2, this.floatValue2.floatValue());
		}
		if (this.floatValue3 != null) {
			output.a(3, this.floatValue3.floatValue());
		}
		if (this.intValue1 != null) {
			output.a(4, this.intValue1.intValue());
		}
		if (this.intValue2 != null) {
			output.a(5, this.intValue2.intValue());
		}
		if (this.intValue3 != null) {
			output.a(6, this.intValue3.intValue());
		}
		if (this.intValue4 != null) {
			output.a(7, this.intValue4.intValue());
		}
		if (this.intValue5 != null) {
			output.a(8, this.intValue5.intValue());
		}
		if (this.longValue1 != null) {
			output.b(9, this.longValue1.longValue());
		}
		if (this.longValue2 != null) {
			output.b(10, this.longValue2.longValue());
		}
		// The superclass part goes out after all known fields.
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize()
	{
		int i = super.computeSerializedSize();

		if (this.floatValue1 != null) {
			this.floatValue1.floatValue();
			// Floats are fixed width, so each present one adds four bytes beyond what c returns
			// for its field number.
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.c(1) + 4;
		}
		if (this.floatValue2 != null) {
			this.floatValue2.floatValue();
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 4;
		}
		if (this.floatValue3 != null) {
			this.floatValue3.floatValue();
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.c(3) + 4;
		}
		if (this.intValue1 != null) {
			// Int and long fields pass their value to f, since a varint's length depends on the
			// value itself.
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, this.intValue1.intValue());
		}
		if (this.intValue2 != null) {
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.f(5, this.intValue2.intValue());
		}
		if (this.intValue3 != null) {
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.intValue3.intValue());
		}
		if (this.intValue4 != null) {
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.f(7, this.intValue4.intValue());
		}
		if (this.intValue5 != null) {
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.f(8, this.intValue5.intValue());
		}
		if (this.longValue1 != null) {
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.f(9, this.longValue1.longValue());
		}
		if (this.longValue2 != null) {
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.f(10, this.longValue2.longValue());
		}

		return i;	}
}
