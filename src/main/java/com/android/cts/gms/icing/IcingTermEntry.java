/*
 * Holds one name-value pair and converts it to and from protobuf wire bytes, skipping an empty
 * name and a zero value when writing. emptyArray supplies one shared zero-length array, which
 * IcingSearchResult and IcingSectionInfo2 use as the default for their counters fields.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Message holding a name string (field 1) and its value (field 2).
 */
public final class IcingTermEntry extends MessageNano {
  private static volatile IcingTermEntry[] emptyArrayCache;

  /**
   * Uses double-checked lazy creation. The volatile field lets the first null test skip locking,
   * and the second test under the lock stops two threads from each creating an array. Every caller
   * then gets the same zero-length instance.
   */
  public static IcingTermEntry[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.a) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new IcingTermEntry[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public String name = "";
  public int value = 0;

  public IcingTermEntry() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true; }
    if (!(o instanceof IcingTermEntry))  {
      return false; }
    IcingTermEntry other =  (IcingTermEntry) o;
    if (name == null) {
      if (other.name != null) {
        return false; }
    } else if (!name.equals(other.name)) {
      return false; }
    if (value != other.value)  {
      return false; }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + (name == null ? 0 : name.hashCode());
    result = 31 * result + value;
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // name must not be null here, or equals("") throws. equals and hashCode do tolerate null.
    if (!name.equals("")) {
      output.writeString(1, name); }
    if (value != 0) {
      output.a(2, value); }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // The same tests as writeTo decide which fields count, so the size matches the written bytes.
    if (!name.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, name); }
    if (value != 0) {
      size += CodedOutputByteBufferNano.f(2, value); }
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
 // Tag 10 is field 1, length-delimited for the string, and tag 16 is field 2 as a varint.
 case 10:
name =  input.e();
break;
 case 16:
value =  input.i();
break;
 
          }
         }
        }

}
