package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Message holding a term string (field 1) and its frequency (field 2).
 */
public final class IcingTermEntry extends MessageNano {
  private static volatile IcingTermEntry[] emptyArrayCache;

  /**
   * Lazily builds one shared zero-length array, using double-checked locking on a volatile field.
   * Callers can therefore compare against it or share it without allocating.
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

  public String term = "";
  public int frequency = 0;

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
    if (term == null) {
      if (other.term != null) {
        return false; }
    } else if (!term.equals(other.term)) {
      return false; }
    if (frequency != other.frequency)  {
      return false; }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + (term == null ? 0 : term.hashCode());
    result = 31 * result + frequency;
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // term must not be null here, or equals("") throws. equals and hashCode do tolerate null.
    if (!term.equals("")) {
      output.writeString(1, term); }
    if (frequency != 0) {
      output.a(2, frequency); }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!term.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, term); }
    if (frequency != 0) {
      size += CodedOutputByteBufferNano.f(2, frequency); }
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
 case 10:
term =  input.e();
break;
 case 16:
frequency =  input.i();
break;
 
          }
         }
        }

}
