package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano message with field numbers 1 to 7. Scalars and strings equal to their defaults are
 * not written, and a null element inside a repeated field is skipped on write.
 */
public final class IcingDocumentInfo extends MessageNano {
  public int sourceType = 0;
  public String[] sectionNames = WireFormatNano.EMPTY_STRING_ARRAY;
  public String tag = "";
  public String filterSection = "";
  public String label = "";
  public String[] filterValues = WireFormatNano.EMPTY_STRING_ARRAY;
  public String description = "";

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)  {
    while (true) {
      // A tag is (field number << 3) | wire type. For example, 18 is field 2 with wire type 2
      // (length-delimited), and 0 marks the end of input.
      int wireTag = input.a();
      switch (wireTag) {
        case 0:
        return this;
 default:
 // Unknown sectionNames are skipped so that fields added later do not break parsing. If the skip call
 // returns false, parsing ends early and whatever has been read so far is kept.
 if (!WireFormatNano.a(input, wireTag)) {
 return this;
}
break;
 case 8:
this.sourceType =  input.i();
break;
 case 18: {
 // Counts how many consecutive tag-18 entries follow. Repeated values are appended to any existing
 // sectionNames, never replacing them, so merging twice concatenates the arrays.
 int arrayLength = WireFormatNano.b(input, 18);
 int i = sectionNames == null ? 0 : sectionNames.length;
 String[] newArray =  new  String[i + arrayLength];
 if (i != 0)  {
 System.arraycopy(sectionNames, 0, newArray, 0, i); }
 // Each element except the last is followed by reading the next tag. The last element's trailing
 // tag is left for the outer loop, which reads it next.
 while (i < newArray.length - 1)  {
 newArray[i] =  input.e();
 input.a();
 i++; }
 newArray[i] =  input.e();
 sectionNames = newArray;
break; }
 case 26:
tag =  input.e();
break;
 case 34:
filterSection =  input.e();
break;
 case 42:
label =  input.e();
break;
 case 50:
description =  input.e();
break;
 case 58: {
 // Same append pattern as sectionNames, but for field 7.
 int arrayLength = WireFormatNano.b(input, 58);
 int i = filterValues == null ? 0 : filterValues.length;
 String[] newArray =  new  String[i + arrayLength];
 if (i != 0)  {
 System.arraycopy(filterValues, 0, newArray, 0, i); }
 while (i < newArray.length - 1)  {
 newArray[i] =  input.e();
 input.a();
 i++; }
 newArray[i] =  input.e();
 filterValues = newArray;
break; }
 
          }
         }
        }
    public IcingDocumentInfo() {
    cachedSize = -1;
  }

    @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true; }
    if (!(o instanceof IcingDocumentInfo))  {
      return false; }
    IcingDocumentInfo other =  (IcingDocumentInfo) o;
    if (sourceType != other.sourceType)  {
      return false; }
    if (!InternalNano.equals(sectionNames, other.sectionNames))  {
      return false; }
    if (tag == null) {
      if (other.tag != null) {
        return false; }
    } else if (!tag.equals(other.tag)) {
      return false; }
    if (filterSection == null) {
      if (other.filterSection != null) {
        return false; }
    } else if (!filterSection.equals(other.filterSection)) {
      return false; }
    if (label == null) {
      if (other.label != null) {
        return false; }
    } else if (!label.equals(other.label)) {
      return false; }
    if (!InternalNano.equals(filterValues, other.filterValues))  {
      return false; }
    if (description == null) {
      if (other.description != null) {
        return false; }
    } else if (!description.equals(other.description)) {
      return false; }
    return true;
  }

    @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + sourceType;
    result = 31 * result + InternalNano.hashCode(sectionNames);
    result = 31 * result + (tag == null ? 0 : tag.hashCode());
    result = 31 * result + (filterSection == null ? 0 : filterSection.hashCode());
    result = 31 * result + (label == null ? 0 : label.hashCode());
    result = 31 * result + InternalNano.hashCode(filterValues);
    result = 31 * result + (description == null ? 0 : description.hashCode());
    return result;
  }

    @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // The write order (1,2,3,4,5,6,7) puts description (6) before filterValues (7). That is the
    // field-number order, not the order the fields are declared in.
    if (sourceType != 0) {
      output.a(1, sourceType); }
    if (sectionNames != null && sectionNames.length > 0) {
      for (int i = 0; i < sectionNames.length; i++) {
        String element = sectionNames[i];
        if (element != null) {
          output.writeString(2, element); } } }
    // These equals("") checks throw if tag, filterSection, label or description has been set to null,
    // even though equals and hashCode tolerate null.
    if (!tag.equals("")) {
      output.writeString(3, tag); }
    if (!filterSection.equals("")) {
      output.writeString(4, filterSection); }
    if (!label.equals("")) {
      output.writeString(5, label); }
    if (!description.equals(""))  {
      output.writeString(6, description); }
    if (filterValues != null && filterValues.length > 0) {
      for (int i = 0; i < filterValues.length; i++) {
        String element = filterValues[i];
        if (element != null) {
          output.writeString(7, element); } } }
    super.writeTo(output);
  }

    @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (sourceType != 0) {
      size += CodedOutputByteBufferNano.f(1, sourceType); }
    if (sectionNames != null && sectionNames.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < sectionNames.length; i++) {
        String element = sectionNames[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Each string element adds one tag byte, because field numbers 2 and 7 fit in a single tag
      // byte. For example, three sectionNames of 4 bytes each give 3*(1+4) + 3 = 18 bytes.
      size += 1 * dataCount; }
    if (!tag.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, tag); }
    if (!filterSection.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, filterSection); }
    if (!label.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(5, label); }
    if (!description.equals(""))  {
      size += CodedOutputByteBufferNano.computeStringSize(6, description); }
    if (filterValues != null && filterValues.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < filterValues.length; i++) {
        String element = filterValues[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      size += 1 * dataCount;
    }
    return size;
  }

}
