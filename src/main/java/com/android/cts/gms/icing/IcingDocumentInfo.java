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
  public int count = 0;
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
  public String name = "";
  public String uri = "";
  public String mimeType = "";
  public String[] keywords = WireFormatNano.EMPTY_STRING_ARRAY;
  public String description = "";

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)  {
    while (true) {
      // A tag is (field number << 3) | wire type. For example, 18 is field 2 with wire type 2
      // (length-delimited), and 0 marks the end of input.
      int tag = input.a();
      switch(tag) {
        case 0:
        return this;
 default:
 // Unknown tags are skipped so that fields added later do not break parsing. If the skip call
 // returns false, parsing ends early and whatever has been read so far is kept.
 if (!WireFormatNano.a(input, tag)) {
 return this;
}
break;
 case 8:
this.count =  input.i();
break;
 case 18: {
 // Counts how many consecutive tag-18 entries follow. Repeated values are appended to any existing
 // tags, never replacing them, so merging twice concatenates the arrays.
 int arrayLength = WireFormatNano.b(input, 18);
 int i = tags == null ? 0 : tags.length;
 String[] newArray =  new  String[i + arrayLength];
 if (i != 0)  {
 System.arraycopy(tags, 0, newArray, 0, i); }
 // Each element except the last is followed by reading the next tag. The last element's trailing
 // tag is left for the outer loop, which reads it next.
 while (i < newArray.length - 1)  {
 newArray[i] =  input.e();
 input.a();
 i++; }
 newArray[i] =  input.e();
 tags = newArray;
break; }
 case 26:
name =  input.e();
break;
 case 34:
uri =  input.e();
break;
 case 42:
mimeType =  input.e();
break;
 case 50:
description =  input.e();
break;
 case 58: {
 // Same append pattern as tags, but for field 7.
 int arrayLength = WireFormatNano.b(input, 58);
 int i = keywords == null ? 0 : keywords.length;
 String[] newArray =  new  String[i + arrayLength];
 if (i != 0)  {
 System.arraycopy(keywords, 0, newArray, 0, i); }
 while (i < newArray.length - 1)  {
 newArray[i] =  input.e();
 input.a();
 i++; }
 newArray[i] =  input.e();
 keywords = newArray;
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
    if (count != other.count)  {
      return false; }
    if (!InternalNano.equals(tags, other.tags))  {
      return false; }
    if (name == null) {
      if (other.name != null) {
        return false; }
    } else if (!name.equals(other.name)) {
      return false; }
    if (uri == null) {
      if (other.uri != null) {
        return false; }
    } else if (!uri.equals(other.uri)) {
      return false; }
    if (mimeType == null) {
      if (other.mimeType != null) {
        return false; }
    } else if (!mimeType.equals(other.mimeType)) {
      return false; }
    if (!InternalNano.equals(keywords, other.keywords))  {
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
    result = 31 * result + count;
    result = 31 * result + InternalNano.hashCode(tags);
    result = 31 * result + (name == null ? 0 : name.hashCode());
    result = 31 * result + (uri == null ? 0 : uri.hashCode());
    result = 31 * result + (mimeType == null ? 0 : mimeType.hashCode());
    result = 31 * result + InternalNano.hashCode(keywords);
    result = 31 * result + (description == null ? 0 : description.hashCode());
    return result;
  }

    @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // The write order (1,2,3,4,5,6,7) puts description (6) before keywords (7). That is the
    // field-number order, not the order the fields are declared in.
    if (count != 0) {
      output.a(1, count); }
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        if (element != null) {
          output.writeString(2, element); } } }
    // These equals("") checks throw if name, uri, mimeType or description has been set to null,
    // even though equals and hashCode tolerate null.
    if (!name.equals("")) {
      output.writeString(3, name); }
    if (!uri.equals("")) {
      output.writeString(4, uri); }
    if (!mimeType.equals("")) {
      output.writeString(5, mimeType); }
    if (!description.equals(""))  {
      output.writeString(6, description); }
    if (keywords != null && keywords.length > 0) {
      for (int i = 0; i < keywords.length; i++) {
        String element = keywords[i];
        if (element != null) {
          output.writeString(7, element); } } }
    super.writeTo(output);
  }

    @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (count != 0) {
      size += CodedOutputByteBufferNano.f(1, count); }
    if (tags != null && tags.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Each string element adds one tag byte, because field numbers 2 and 7 fit in a single tag
      // byte. For example, three tags of 4 bytes each give 3*(1+4) + 3 = 18 bytes.
      size += 1 * dataCount; }
    if (!name.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, name); }
    if (!uri.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, uri); }
    if (!mimeType.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(5, mimeType); }
    if (!description.equals(""))  {
      size += CodedOutputByteBufferNano.computeStringSize(6, description); }
    if (keywords != null && keywords.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < keywords.length; i++) {
        String element = keywords[i];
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
