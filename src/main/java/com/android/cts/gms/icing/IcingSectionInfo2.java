package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Section record with two int scalars and repeated term entries on field 3.
 */
public final class IcingSectionInfo2 extends MessageNano {
  public int sectionId = 0;
  public int matchCount = 0;
  public IcingTermEntry[] terms = IcingTermEntry.emptyArray();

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
    if (sectionId != other.sectionId)  {
      return false; }
    if (matchCount != other.matchCount)  {
      return false; }
    if (!InternalNano.equals(terms, other.terms))  {
      return false; }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + sectionId;
    result = 31 * result + matchCount;
    result = 31 * result + InternalNano.hashCode(terms);
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (sectionId != 0) {
      output.a(1, sectionId); }
    if (matchCount != 0) {
      output.a(2, matchCount); }
    if (terms != null && terms.length > 0) {
      for (int i = 0; i < terms.length; i++) {
        IcingTermEntry element = terms[i];
        if (element != null) {
          // Each non-null term is written as its own length-delimited field-3 entry. A null
          // element is dropped, so a round trip shortens the array.
          output.a(3, element); } } }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (sectionId != 0) {
      size += CodedOutputByteBufferNano.f(1, sectionId); }
    if (matchCount != 0) {
      size += CodedOutputByteBufferNano.f(2, matchCount); }
    if (terms != null && terms.length > 0) {
      for (int i = 0; i < terms.length; i++) {
        IcingTermEntry element = terms[i];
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
sectionId =  input.i();
break;
 case 16:
matchCount =  input.i();
break;
 case 26: {
 // A merge appends new terms after the existing ones rather than replacing them. With 2 existing
 // terms and 3 incoming ones, the result holds 5.
 int arrayLength = WireFormatNano.b(input, 26);
 int i = terms == null ? 0 : terms.length;
 IcingTermEntry[] newArray =  new  IcingTermEntry[i + arrayLength];
 if (i != 0)  {
 System.arraycopy(terms, 0, newArray, 0, i); }
 while (i < newArray.length - 1)  {
 newArray[i] =  new IcingTermEntry();
 input.readMessage(newArray[i]);
 input.a();
 i++; }
 newArray[i] =  new IcingTermEntry();
 input.readMessage(newArray[i]);
 terms = newArray;
break; }
 
          }
         }
        }

}
