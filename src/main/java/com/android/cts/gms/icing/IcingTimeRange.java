/*
 * Holds two 64-bit values and converts them to and from protobuf wire bytes, writing field 1 and
 * field 2 only when they are nonzero. mergeFrom assigns each value from its varint tag, so a
 * repeated field keeps the last value read. equals and hashCode compare the same two fields.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IcingTimeRange extends MessageNano {
  public long startMillis = 0L;
  public long endMillis = 0L;

  public IcingTimeRange() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true; }
    if (!(o instanceof IcingTimeRange))  {
      return false; }
    IcingTimeRange other =  (IcingTimeRange) o;
    if (startMillis != other.startMillis)  {
      return false; }
    if (endMillis != other.endMillis)  {
      return false; }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Each long is folded to an int by XORing its upper and lower 32 bits before the usual
    // multiply-by-31 step.
    result = 31 * result + (int) (startMillis ^ startMillis >>> 32);
    result = 31 * result + (int) (endMillis ^ endMillis >>> 32);
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (startMillis != 0L) {
      output.a(1, startMillis); }
    if (endMillis != 0L) {
      output.a(2, endMillis); }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Mirrors the nonzero checks in writeTo, so a range with both values 0 adds nothing here.
    if (startMillis != 0L) {
      size += CodedOutputByteBufferNano.e(1, startMillis); }
    if (endMillis != 0L) {
      size += CodedOutputByteBufferNano.e(2, endMillis); }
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
startMillis =  input.j();
break;
 case 16:
endMillis =  input.j();
break;
 
          }
         }
        }

}
