/*
 * Summarises a session as a nano protobuf message: start and end times, two independently growable
 * arrays of EventBatch messages, and a mode code. mergeFrom appends each newly read group of
 * batches to the existing events or details array, overwrites the times, and keeps mode only for
 * values 0 to 4. Batches under field 3 go to events and batches under field 4 go to details, the
 * same numbers writeTo uses. writeTo and computeSerializedSize share their skip conditions for
 * zero times, null or empty arrays, null slots and a zero mode. equals and hashCode compare and
 * combine the same five fields plus the unknown data.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SessionStats
  extends ExtendableMessageNano
{
  public long startTimeMs = 0L;
  public long endTimeMs = 0L;
  
  /**
   * Both arrays start as the shared zero-length array from EventBatch.emptyArray. mergeFrom
   * assigns a newly allocated array rather than resizing, so the shared instance is never altered.
   */
  public EventBatch[] events = EventBatch.emptyArray();
  public EventBatch[] details = EventBatch.emptyArray();
  public int mode = 0;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
	  
    for (;;)
    {
      int i = input.a();
      switch(i) {
      default:
    	  if (!storeUnknownField(input, i)) {
    	      return this;
    	    }
    	  break;
      case 0: 
    	  return this;
    	  
      // Tag 8 is field 1 and tag 16 is field 2, both varints carrying longs.
      case 8: 
    	startTimeMs = input.j();
        break;
        
      case 16: 
    	endTimeMs = input.j();
        break;
      case 26: 
    	// Tag 26 is field 3 with wire type 2. With 1 existing event and a count of 2 from
    	// WireFormatNano.b, a 3-slot array keeps slot 0 and reads new batches into slots 1 and 2.
    	int eventsLength = WireFormatNano.b(input, 26);
        int eventsIndex;
        EventBatch[] newEvents;
        if (events == null) {
          eventsIndex = 0;
        } else {
          eventsIndex = events.length; 
        }
        newEvents = new EventBatch[eventsLength + eventsIndex];
        if (eventsIndex != 0) {
          System.arraycopy(events, 0, newEvents, 0, eventsIndex);
        }
        // The input.a() call after each element but the last mirrors the call at the loop top,
        // which follows the final element instead.
        for (; eventsIndex < newEvents.length - 1; eventsIndex++)
        {
          newEvents[eventsIndex] = new EventBatch();
          input.readMessage(newEvents[eventsIndex]);
          input.a();
        }
        newEvents[eventsIndex] = new EventBatch();
        input.readMessage(newEvents[eventsIndex]);
        events = newEvents;
        break;
      case 34: 
	    // Tag 34 is field 4. The same append steps as for events apply here but target details, so
	    // the two lists never mix.
	    int detailsLength = WireFormatNano.b(input, 34);
	    int detailsIndex;
	    EventBatch[] newDetails;
	    if (details == null) {
	      detailsIndex = 0;
	    } else {
	      detailsIndex = details.length;
	    }
	    newDetails = new EventBatch[detailsLength + detailsIndex];
	    if (detailsIndex != 0) {
	      System.arraycopy(details, 0, newDetails, 0, detailsIndex);
	    }
	    for (; detailsIndex < newDetails.length - 1; detailsIndex++)
	    {
	      newDetails[detailsIndex] = new EventBatch();
	      input.readMessage(newDetails[detailsIndex]);
	      input.a();
	    }
	    newDetails[detailsIndex] = new EventBatch();
	    input.readMessage(newDetails[detailsIndex]);
	    details = newDetails;
	    break;
      case 40: 
        // Mode values outside 0 to 4 are dropped; reading 9 leaves mode unchanged.
        int m = input.i();
        switch (m)
        {
        default: 
          break;
        case 0: 
        case 1: 
        case 2: 
        case 3: 
        case 4: 
          mode = m;
        }
        break;
      }
    }
  }
  
  public SessionStats()
  {
    unknownFieldData = null;
    cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    boolean result = false;
    if (o == this) {
      result = true;
    }
    else if (o instanceof SessionStats)
    {
      SessionStats other = (SessionStats)o;
      // Fields are compared in order and any mismatch leaves result false, so unknown data is
      // compared only when all five fields match.
      if (startTimeMs == other.startTimeMs)
      {
        if (endTimeMs == other.endTimeMs)
        {
          if (InternalNano.equals(events, other.events))
          {
            if (InternalNano.equals(details, other.details))
            {
              if (mode == other.mode) {
                result = unknownFieldDataEquals(other);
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
    // Longs are folded as (int)(x ^ x >>> 32), so a startTimeMs of 1 and one of 1L << 32 both
    // contribute 1 before the multiplications by 31.
    return ((((((int)(startTimeMs ^ startTimeMs >>> 32) + 527) * 31 + (int)(endTimeMs ^ endTimeMs >>> 32)) * 31 + InternalNano.hashCode(events)) * 31 + InternalNano.hashCode(details)) * 31 + mode) * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (startTimeMs != 0L) {
      output.b(1, startTimeMs);
    }
    if (endTimeMs != 0L) {
      output.b(2, endTimeMs);
    }
    if ((events != null) && (events.length > 0)) {
      for (int i = 0; i < events.length; i++)
      {
        EventBatch batch = events[i];
        if (batch != null) {
          output.a(3, batch);
        }
      }
    }
    if ((details != null) && (details.length > 0)) {
      for (int j = 0; j < details.length; j++)
      {
        EventBatch batch = details[j];
        if (batch != null) {
          output.a(4, batch);
        }
      }
    }
    // A mode of 0 is not written, so it reads back as the initial 0.
    if (mode != 0) {
      output.a(5, mode);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (startTimeMs != 0L) {
      i += CodedOutputByteBufferNano.f(1, startTimeMs);
    }
    if (endTimeMs != 0L) {
      i += CodedOutputByteBufferNano.f(2, endTimeMs);
    }
    if ((events != null) && (events.length > 0)) {
      for (int j = 0; j < events.length; j++)
      {
        EventBatch batch = events[j];
        if (batch != null) {
          i += CodedOutputByteBufferNano.b(3, batch);
        }
      }
    }
    if ((details != null) && (details.length > 0)) {
      for (int k = 0; k < details.length; k++)
      {
        EventBatch batch = details[k];
        if (batch != null) {
          i += CodedOutputByteBufferNano.b(4, batch);
        }
      }
    }
    // Returning early for the last field gives the same result as falling through to the final
    // return.
    if (mode != 0) {
      return i + CodedOutputByteBufferNano.f(5, mode);
    }
    return i;
  }
}
