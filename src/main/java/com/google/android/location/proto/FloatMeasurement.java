/*
 * Nano protobuf message with three optional floats in fields 1–3 and an optional long in field 4,
 * where null means absent. mergeFrom fills fields by tag. writeTo emits only non-null fields and
 * then the superclass part. computeSerializedSize adds those same fields onto the superclass size.
 * equals and hashCode cover all four fields plus the unknown-field data.
 */
package com.google.android.location.proto;

public final class FloatMeasurement extends com.google.protobuf.nano.ExtendableMessageNano
{
	public Float floatValue1 = null;
	public Float floatValue2 = null;
	public Float floatValue3 = null;
	public Long longValue = null;
	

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
			// 13, 21 and 29 are fields 1–3 with wire type 5, fixed 32-bit (for example 2×8+5=21);
			// the raw bits become a float through Float.intBitsToFloat. Tag 32 is field 4 as a
			// varint.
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
			case 32:
			{
				this.longValue = input.j();
				break;
			}
			
			default:
				// Unrecognised tags go to storeUnknownField; reading continues while it returns
				// true and stops, returning this, once it returns false.
				if (storeUnknownField(input, tag))
					continue;
				return this;
			}
		}
	}

	public FloatMeasurement()
	{
		this.unknownFieldData = null;
		// -1 marks the serialized size as not yet computed.
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (!(o instanceof FloatMeasurement))
			return false;
		if (o == this) {
			return true;
		}
		FloatMeasurement localFloatMeasurement = (FloatMeasurement)o;
		// Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f differ; two
		// nulls count as equal.
		if ((this.floatValue1 == null? localFloatMeasurement.floatValue1 == null : this.floatValue1.equals(localFloatMeasurement.floatValue1)) &&
				(this.floatValue2 == null? localFloatMeasurement.floatValue2 == null : this.floatValue2.equals(localFloatMeasurement.floatValue2)) &&
				(this.floatValue3 == null? localFloatMeasurement.floatValue3 == null : this.floatValue3.equals(localFloatMeasurement.floatValue3)) &&
				(this.longValue == null? localFloatMeasurement.longValue == null : this.longValue.equals(localFloatMeasurement.longValue)) 
				)
		{
			return unknownFieldDataEquals(localFloatMeasurement);
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		int i = this.floatValue1 == null? 0 : this.floatValue1.hashCode();
		// Adding 527 (31×17) before the multiply gives the same result as seeding with 17 and
		// folding each field as 31×previous+hash; a null field adds 0.
		i = 31 * (i + 527) + (this.floatValue2 == null? 0 : this.floatValue2.hashCode());
		i = 31 * i + (this.floatValue3 == null? 0 : this.floatValue3.hashCode());
		i = 31 * i + (this.longValue == null? 0 : this.longValue.hashCode());
		i = 31 * i + unknownFieldDataHashCode();
		return i;
	}

	@Override
	public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
	{
		if (this.floatValue1 != null) {
			output.a(1, this.floatValue1.floatValue());
		}
		if (this.floatValue2 != null) {
			output.a(2, this.floatValue2.floatValue());
		}
		if (this.floatValue3 != null) {
			output.a(3, this.floatValue3.floatValue());
		}
		if (this.longValue != null) {
			output.b(4, this.longValue.longValue());
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize()
	{
		int i = super.computeSerializedSize();

		if (this.floatValue1 != null) {
			this.floatValue1.floatValue();
			// A float always takes four payload bytes on the wire, so each present float adds 4 to
			// what c returns for its field number, whatever the value.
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
		if (this.longValue != null) {
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, this.longValue.longValue());
		}

		return i;	}
}
