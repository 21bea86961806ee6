/*
 * Represents a batch that holds one optional EventPayload and a growable array of TimingStats
 * messages, with unknown fields kept by the ExtendableMessageNano base. mergeFrom appends each
 * group of field-2 entries to the existing array instead of replacing it, so merging several
 * inputs accumulates entries. writeTo and computeSerializedSize walk the same fields in the same
 * order, skipping a null payload and null array slots. equals and hashCode cover payload, entries
 * and unknown field data alike. emptyArray hands out one shared zero-length array, created lazily,
 * which SessionStats uses as the initial value of its batch arrays.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EventBatch
  extends ExtendableMessageNano
{
	private static volatile EventBatch[] defaultValues;
  public EventPayload payload = null;
  public TimingStats[] entries = TimingStats.emptyArray();
  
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
      case 10: 
        if (payload == null) {
          payload = new EventPayload();
        }
        input.readMessage(payload);
        break;
      case 18: 
        // The array grows by the count that WireFormatNano.b yields for tag 18 (field 2, wire type
        // 2). With 2 existing entries and a count of 3, a 5-slot array keeps slots 0–1 and reads
        // new messages into slots 2–4.
        int j = WireFormatNano.b(input, 18);
        int index;
        TimingStats[] newEntries;
        if (entries == null) {
          index = 0;
        } else {
          index = entries.length; 
        }
        newEntries = new TimingStats[j + index];
        if (index != 0) {
          System.arraycopy(entries, 0, newEntries, 0, index);
        }
        // Each element except the last is followed by the same input.a() call that the loop top
        // makes. The last element is read alone, and the loop top makes that call next.
        for (; index < newEntries.length - 1; index++)
        {
          newEntries[index] = new TimingStats();
          input.readMessage(newEntries[index]);
          input.a();
        }
        newEntries[index] = new TimingStats();
        input.readMessage(newEntries[index]);
        // The field is replaced only after every read finishes, so a read that throws leaves the
        // previous array in place.
        entries = newEntries;
      }
    }
  }
  
  public static EventBatch[] emptyArray() {
	    // The volatile field lets the unlocked check see a fully built array. The second check
	    // inside the lock keeps racing threads from each creating a separate one.
	    if (defaultValues == null)
	    {
	      synchronized (InternalNano.a)
	      {
	        if (defaultValues == null) {
	          defaultValues = new EventBatch[0];
	        }
	      }
	    }
	    return defaultValues;
	  }
  
  public EventBatch()
  {
    unknownFieldData = null;
    // Clears unknown field data and marks the size as not yet computed.
    cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    boolean result = false;
    if (o == this) {
      result = true;
    }
    else if (o instanceof EventBatch)
    {
      EventBatch other = (EventBatch)o;
      // Two null payloads count as equal; a null payload against a non-null one does not.
      if (payload == null ? other.payload != null : !payload.equals(other.payload))
      {
        return result;
      }
      return !InternalNano.equals(entries, other.entries) ? false : unknownFieldDataEquals(other);
    }
    return result;
  }
  
  @Override
  public final int hashCode()
  {
    int i;
    if (payload == null) {
      i = 0;
    } else {
      i = payload.hashCode();
    }
    // Seeds with 527 (17 × 31) and folds in each field with a multiplier of 31, in the same order
    // that equals compares them. A null payload gives ((0 + 527) × 31 + entries hash) × 31 +
    // unknown hash.
    return ((i + 527) * 31 + InternalNano.hashCode(entries)) * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (payload != null) {
      output.a(1, payload);
    }
    if ((entries != null) && (entries.length > 0)) {
      for (int i = 0; i < entries.length; i++)
      {
        TimingStats stats = entries[i];
        // Null slots are skipped here and in computeSerializedSize alike, so the cached size stays
        // equal to the bytes written.
        if (stats != null) {
          output.a(2, stats);
        }
      }
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (payload != null) {
      i += CodedOutputByteBufferNano.b(1, payload);
    }
    if ((entries != null) && (entries.length > 0)) {
      for (int j = 0; j < entries.length; j++)
      {
        TimingStats stats = entries[j];
        if (stats != null) {
          i += CodedOutputByteBufferNano.b(2, stats);
        }
      }
    }
    return i;
  }
}
