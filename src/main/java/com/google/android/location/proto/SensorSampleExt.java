/*
 * Nano protobuf message with the same ten-field layout and methods as SensorSample: floats in
 * fields 1–3, ints in 4–8 and longs in 9–10, null meaning absent. Parsing reads tags until the end
 * or a tag that storeUnknownField refuses. Writing emits non-null fields by field number and then
 * the superclass part, and the size computation mirrors that order. equals and hashCode fold all
 * ten fields plus unknown-field data, and emptyArray returns one shared zero-length array.
 */
package com.google.android.location.proto;

public final class SensorSampleExt extends com.google.protobuf.nano.ExtendableMessageNano
{
	/**
	 * Shared empty array, created on first use; volatile so its publication is visible across
	 * threads.
	 */
	private static volatile SensorSampleExt[] cachedInstances;
	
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
			// Tags 13, 21 and 29 are field×8+5, fixed 32-bit, for fields 1–3; the raw int bits are
			// reinterpreted as floats.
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
			// From here each tag is field×8 with wire type 0, a varint: 32 is field 4 and 80 is
			// field 10.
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
			// Tags not matched above are handed to storeUnknownField; reading stops and returns
			// this when it returns false.
			default:
				if (storeUnknownField(input, tag))
					continue;
				return this;
			}
		}
	}

	public static SensorSampleExt[] emptyArray()
	{
		// The first check avoids locking once the array exists; the second, under the library's
		// lock, keeps concurrent first callers from creating two arrays. Sharing is possible
		// because a zero-length array cannot change.
		if (cachedInstances == null)
			synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK)
			{
				if (cachedInstances == null)
				{
					cachedInstances = new SensorSampleExt[0];
				}
			}
		return cachedInstances;
	}

	public SensorSampleExt()
	{
		this.unknownFieldData = null;
		// -1 means the serialized size has not been computed yet.
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object o)
	{
		// null is not an instance, so a null argument returns false here.
		if (!(o instanceof SensorSampleExt))
			return false;
		if (o == this) {
			return true;
		}
		SensorSampleExt localSensorSampleExt = (SensorSampleExt)o;
		// Each field must be null on both sides or equal by its boxed equals; Float.equals treats
		// NaN as equal to NaN and tells 0.0f apart from -0.0f.
		if ((this.floatValue1 == null? localSensorSampleExt.floatValue1 == null : this.floatValue1.equals(localSensorSampleExt.floatValue1)) &&
						 (this.floatValue2 == null? localSensorSampleExt.floatValue2 == null : this.floatValue2.equals(localSensorSampleExt.floatValue2)) &&
						 (this.floatValue3 == null? localSensorSampleExt.floatValue3 == null : this.floatValue3.equals(localSensorSampleExt.floatValue3)) &&
						 (this.intValue1 == null? localSensorSampleExt.intValue1 == null : this.intValue1.equals(localSensorSampleExt.intValue1)) &&
						 (this.intValue2 == null? localSensorSampleExt.intValue2 == null : this.intValue2.equals(localSensorSampleExt.intValue2)) &&
						 (this.intValue3 == null? localSensorSampleExt.intValue3 == null : this.intValue3.equals(localSensorSampleExt.intValue3)) &&
						 (this.intValue4 == null? localSensorSampleExt.intValue4 == null : this.intValue4.equals(localSensorSampleExt.intValue4)) &&
						 (this.intValue5 == null? localSensorSampleExt.intValue5 == null : this.intValue5.equals(localSensorSampleExt.intValue5)) &&
						 (this.longValue1 == null? localSensorSampleExt.longValue1 == null : this.longValue1.equals(localSensorSampleExt.longValue1)) &&
						(this.longValue2 == null? localSensorSampleExt.longValue2 == null : this.longValue2.equals(localSensorSampleExt.longValue2)))
				{
					return unknownFieldDataEquals(localSensorSampleExt);
				}
		return false;
	}

	@Override
	public final int hashCode()
	{
		int i = this.floatValue1 == null? 0 : this.floatValue1.hashCode();
		// Folding 527 (31×17) into the first step equals seeding with 17; every later step is
		// 31×previous+hash, and null adds 0.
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
		// Only non-null fields are written, so a field set to null is left out of the output
		// entirely.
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
		// The superclass part follows the known fields.
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize()
	{
		int i = super.computeSerializedSize();

		if (this.floatValue1 != null) {
			this.floatValue1.floatValue();
			// Each present float costs four fixed payload bytes plus what c returns for its field
			// number.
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
			// Varint fields are sized from their actual value through f, so large values count for
			// more bytes.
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
