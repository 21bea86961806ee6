/*
 * Holds two ints and a repeated list of IcingTermEntry messages, and converts them to and from
 * protobuf wire bytes. writeTo emits fields 1, 2 and 3 in order and leaves out zero ints, and
 * computeSerializedSize applies the same tests so its total matches. mergeFrom fills the ints from
 * varint tags 8 and 16, appends counters from tag 26 and skips unknown tags.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IcingSectionInfo2 extends MessageNano {
  public int corpusId = 0;
  public int lastSequence = 0;
  public IcingTermEntry[] counters = IcingTermEntry.emptyArray();

  public IcingSectionInfo2() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true; }
    if (!(o instanceof IcingSectionInfo2))  {
      return false; }
    IcingSectionInfo2 other =  (IcingSectionInfo2) o;
    if (corpusId != other.corpusId)  {
      return false; }
    if (lastSequence != other.lastSequence)  {
      return false; }
    if (!InternalNano.equals(counters, other.counters))  {
      return false; }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + corpusId;
    result = 31 * result + lastSequence;
    // Array contents are compared and hashed through InternalNano, not by array identity, so
    // equals and hashCode stay consistent with each other.
    result = 31 * result + InternalNano.hashCode(counters);
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (corpusId != 0) {
      output.a(1, corpusId); }
    if (lastSequence != 0) {
      output.a(2, lastSequence); }
    if (counters != null && counters.length > 0) {
      for (int i = 0; i < counters.length; i++) {
        IcingTermEntry element = counters[i];
        if (element != null) {
          // Null entries in counters are skipped here and in computeSerializedSize alike.
          output.a(3, element); } } }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (corpusId != 0) {
      size += CodedOutputByteBufferNano.f(1, corpusId); }
    if (lastSequence != 0) {
      size += CodedOutputByteBufferNano.f(2, lastSequence); }
    if (counters != null && counters.length > 0) {
      for (int i = 0; i < counters.length; i++) {
        IcingTermEntry element = counters[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(3, element);
        }
      }
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch(tag) {
        case 0:
        return this;
 default:
 if (!WireFormatNano.a(input, tag)) {
 return this;
}
break;
 case 8:
corpusId =  input.i();
break;
 case 16:
// Unlike IcingSearchResult, lastSequence here is stored without a range check, so any int read is
// kept.
lastSequence =  input.i();
break;
 case 26: {
 // A merge appends new counters after the existing ones rather than replacing them. With 2 existing
 // counters and 3 incoming ones, the result holds 5.
 int arrayLength = WireFormatNano.b(input, 26);
 int i = counters == null ? 0 : counters.length;
 IcingTermEntry[] newArray =  new  IcingTermEntry[i + arrayLength];
 if (i != 0)  {
 System.arraycopy(counters, 0, newArray, 0, i); }
 // Reads each counter into a new IcingTermEntry, then reads and discards the next tag, which the
 // count guarantees is 26. The last element's trailing tag is left for the outer loop.
 while (i < newArray.length - 1)  {
 newArray[i] =  new IcingTermEntry();
 input.readMessage(newArray[i]);
 input.a();
 i++; }
 newArray[i] =  new IcingTermEntry();
 input.readMessage(newArray[i]);
 counters = newArray;
break; }
 
          }
         }
        }

}
