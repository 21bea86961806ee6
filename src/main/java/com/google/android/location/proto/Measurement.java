/*
 * Nano protobuf message with two integers in fields 1–2 and two doubles in fields 3–4. mergeFrom
 * assigns fields by tag, keeping the last value when a tag repeats. writeTo and
 * computeSerializedSize treat primaryInt as always present and write the other three only when
 * non-null. The superclass part is written last and its size counted first. equals and hashCode
 * compare every field plus the unknown-field data.
 */
package com.google.android.location.proto;

public final class Measurement extends com.google.protobuf.nano.ExtendableMessageNano {
	public Integer primaryInt;
	public Integer secondaryInt;
	public Double primaryDouble;
	public Double secondaryDouble;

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
			// 8 and 16 are fields 1 and 2 as varints; 25 and 33 are fields 3 and 4 with wire type
			// 1, fixed 64-bit (3×8+1=25), decoded with Double.longBitsToDouble.
			case 8:
			{
				this.primaryInt = input.i();
				break;
			}
			case 16:
			{
				this.secondaryInt = input.i();
				break;
			}
			case 25:
			{
				this.primaryDouble = Double.longBitsToDouble(input.l());
				break;
			}
			case 33:
			{
				this.secondaryDouble = Double.longBitsToDouble(input.l());
				break;
			}		
			default:
				if (storeUnknownField(input, tag))
					continue;
				return this;
			}
		}
	}

	public Measurement()
	{
		// All four fields start null, meaning absent. primaryInt must be assigned before writeTo
		// or computeSerializedSize, because both unbox it with no null check.
		this.primaryInt = null;
		this.secondaryInt = null;
		this.primaryDouble = null;
		this.secondaryDouble = null;

		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (!(o instanceof Measurement))
			return false;
		if (o == this) {
			return true;
		}
		Measurement localMeasurement = (Measurement)o;
		// Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ; both
		// sides null also counts as a match.
		if ((this.primaryInt == null? localMeasurement.primaryInt == null : this.primaryInt.equals(localMeasurement.primaryInt)) &&
						 (this.secondaryInt == null? localMeasurement.secondaryInt == null : this.secondaryInt.equals(localMeasurement.secondaryInt)) &&
						(this.primaryDouble == null? localMeasurement.primaryDouble == null : this.primaryDouble.equals(localMeasurement.primaryDouble)) &&
						(this.secondaryDouble == null? localMeasurement.secondaryDouble == null : this.secondaryDouble.equals(localMeasurement.secondaryDouble)))
				{
					return unknownFieldDataEquals(localMeasurement);
				}
		return false;
	}

	@Override
	public final int hashCode()
	{
		int i = this.primaryInt == null? 0 : this.primaryInt.hashCode();
		// Same fold as seeding with 17 and applying 31×previous+hash per field, since 527 is
		// 31×17; null fields contribute 0.
		i = 31 * (i + 527) + (this.secondaryInt == null? 0 : this.secondaryInt.hashCode());
		i = 31 * i + (this.primaryDouble == null? 0 : this.primaryDouble.hashCode());
		i = 31 * i + (this.secondaryDouble == null? 0 : this.secondaryDouble.hashCode());
		i = 31 * i + unknownFieldDataHashCode();
		return i;
	}

	@Override
	public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
	{
		output.a(1, this.primaryInt.intValue());
		if (this.secondaryInt != null) {
			output.a(2, this.secondaryInt.intValue());
		}
		if (this.primaryDouble != null) {
			output.a(3, this.primaryDouble.doubleValue());
		}
		if (this.secondaryDouble != null) {
			output.a(4, this.secondaryDouble.doubleValue());
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize()
	{
		int i = super.computeSerializedSize();
		i += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.primaryInt.intValue());
		if (this.secondaryInt != null) {
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.secondaryInt.intValue());
		}
		if (this.primaryDouble != null) {
			this.primaryDouble.doubleValue();
			// A double is always eight payload bytes, so each present one adds 8 to the value c
			// gives for its field number.
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.c(3) + 8;
		}
		if (this.secondaryDouble != null) {
			this.secondaryDouble.doubleValue();
			i += com.google.protobuf.nano.CodedOutputByteBufferNano.c(4) + 8;
		}
		return i;
	}
}
