/*
 * Records timing aggregates (start and end times, minimum, maximum, sum and count) as six long
 * fields of a nano protobuf message. mergeFrom overwrites whichever fields appear. writeTo and
 * computeSerializedSize skip fields still at 0 and use matching field numbers 1 to 6. equals and
 * hashCode cover all six fields plus the unknown field data. emptyArray lazily creates one
 * zero-length array, which EventBatch uses as the initial value of its entries.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TimingStats
  extends ExtendableMessageNano
{
	private static volatile TimingStats[] defaultValues;
  public long startTime = 0L;
  public long endTime = 0L;
  public long minTime = 0L;
  public long maxTime = 0L;
  public long sum = 0L;
  public long count = 0L;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
	  
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      default: 
        if (!storeUnknownField(input, i)) {
          return this;
        }
        break;
      case 0: 
    	  return this;
      // Tags 8 through 48 step by 8 because each is field << 3 with wire type 0; 24, for example,
      // is field 3.
      case 8: 
        startTime = input.j();
        break;
      case 16: 
        endTime = input.j();
        break;
      case 24: 
        minTime = input.j();
        break;
      case 32: 
        maxTime = input.j();
        break;
      case 40: 
        sum = input.j();
        break;
      case 48: 
        // As the last case, it leaves the switch without a break and the loop reads on.
        count = input.j();
      }
    }
  }
  
  public TimingStats()
  {
    unknownFieldData = null;
    cachedSize = -1;
  }
  
  public static TimingStats[] emptyArray() {
	    // The volatile field and the second check inside the lock keep racing threads from
	    // creating separate arrays, and let readers see the array fully built.
	    if (defaultValues == null)
	    {
	      synchronized (InternalNano.a)
	      {
	        if (defaultValues == null) {
	          defaultValues = new TimingStats[0];
	        }
	      }
	    }
	    return defaultValues;
	  }
  
  @Override
  public final boolean equals(Object o)
  {
    boolean result = false;
    if (o == this) {
      result = true;
    }
    else if ((o instanceof TimingStats))
    {
      TimingStats other = (TimingStats)o;
      // The nested checks stop at the first differing field; unknown field data is compared only
      // when all six fields match.
      if (startTime == other.startTime)
      {
        if (endTime == other.endTime)
        {
          if (minTime == other.minTime)
          {
            if (maxTime == other.maxTime)
            {
              if (sum == other.sum)
              {
                if (count == other.count) {
                  result = unknownFieldDataEquals(other);
                }
              }
            }
          }
        }
      }
    }
    return result;
  }
  
  @Override
  public final int hashCode()
  {
    // Each long is folded to an int as (int)(x ^ x >>> 32), so a count of 1 and a count of 1L <<
    // 32 both add the same 1.
    return (((((((int)(startTime ^ startTime >>> 32) + 527) * 31 + (int)(endTime ^ endTime >>> 32)) * 31 + (int)(minTime ^ minTime >>> 32)) * 31 + (int)(maxTime ^ maxTime >>> 32)) * 31 + (int)(sum ^ sum >>> 32)) * 31 + (int)(count ^ count >>> 32)) * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    // Zero values are omitted, so a field set to 0 reads back the same as one never set.
    if (startTime != 0L) {
      output.b(1, startTime);
    }
    if (endTime != 0L) {
      output.b(2, endTime);
    }
    if (minTime != 0L) {
      output.b(3, minTime);
    }
    if (maxTime != 0L) {
      output.b(4, maxTime);
    }
    if (sum != 0L) {
      output.b(5, sum);
    }
    if (count != 0L) {
      output.b(6, count);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    // Each condition below matches one in writeTo. Changing one without the other makes the
    // precomputed size differ from the bytes written.
    int i = super.computeSerializedSize();
    if (startTime != 0L) {
      i += CodedOutputByteBufferNano.f(1, startTime);
    }
    if (endTime != 0L) {
      i += CodedOutputByteBufferNano.f(2, endTime);
    }
    if (minTime != 0L) {
      i += CodedOutputByteBufferNano.f(3, minTime);
    }
    if (maxTime != 0L) {
      i += CodedOutputByteBufferNano.f(4, maxTime);
    }
    if (sum != 0L) {
      i += CodedOutputByteBufferNano.f(5, sum);
    }
    if (count != 0L) {
      return i + CodedOutputByteBufferNano.f(6, count);
    }
    return i;
  }
}
