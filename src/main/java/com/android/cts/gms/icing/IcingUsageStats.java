/*
 * Holds two ints and four 64-bit values and converts them to and from protobuf wire bytes as
 * fields 1 to 6, in declaration order. Each field is written and sized only when it is nonzero.
 * writeTo and computeSerializedSize must keep matching conditions and paired encoders for the size
 * to be right. mergeFrom reads each field from its varint tag, lets a later occurrence overwrite
 * an earlier one, and skips unknown tags.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IcingUsageStats extends MessageNano {
  public int type = 0;
  public long startTime = 0L;
  public int weight = 0;
  public long firstSeen = 0L;
  public long lastSeen = 0L;
  public long totalCount = 0L;

  public IcingUsageStats() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true; }
    if (!(o instanceof IcingUsageStats))  {
      return false; }
    IcingUsageStats other =  (IcingUsageStats) o;
    if (type != other.type)  {
      return false; }
    if (startTime != other.startTime)  {
      return false; }
    if (weight != other.weight)  {
      return false; }
    if (firstSeen != other.firstSeen)  {
      return false; }
    if (lastSeen != other.lastSeen)  {
      return false; }
    if (totalCount != other.totalCount)  {
      return false; }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + type;
    result = 31 * result + (int) (startTime ^ startTime >>> 32);
    result = 31 * result + weight;
    result = 31 * result + (int) (firstSeen ^ firstSeen >>> 32);
    result = 31 * result + (int) (lastSeen ^ lastSeen >>> 32);
    result = 31 * result + (int) (totalCount ^ totalCount >>> 32);
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (type != 0) {
      // The ints go through output.c and are sized with g, while the longs go through output.a and
      // are sized with e. Changing one side of a pair without the other makes the size wrong.
      output.c(1, type); }
    if (startTime != 0L) {
      output.a(2, startTime); }
    if (weight != 0) {
      output.c(3, weight); }
    if (firstSeen != 0L) {
      output.a(4, firstSeen); }
    if (lastSeen != 0L) {
      output.a(5, lastSeen); }
    if (totalCount != 0L) {
      output.a(6, totalCount); }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (type != 0) {
      size += CodedOutputByteBufferNano.g(1, type); }
    if (startTime != 0L) {
      size += CodedOutputByteBufferNano.e(2, startTime); }
    if (weight != 0) {
      size += CodedOutputByteBufferNano.g(3, weight); }
    if (firstSeen != 0L) {
      size += CodedOutputByteBufferNano.e(4, firstSeen); }
    if (lastSeen != 0L) {
      size += CodedOutputByteBufferNano.e(5, lastSeen); }
    if (totalCount != 0L) {
      size += CodedOutputByteBufferNano.e(6, totalCount); }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      // Tags 8, 16, 24, 32, 40 and 48 are fields 1 to 6, each with wire type 0 (field << 3).
      switch(tag) {
        case 0:
        return this;
 default:
 if (!WireFormatNano.a(input, tag)) {
 return this;
}
break;
 case 8:
// No range check is applied to type or weight, so any int read is stored.
type =  input.i();
break;
 case 16:
startTime =  input.j();
break;
 case 24:
weight =  input.i();
break;
 case 32:
firstSeen =  input.j();
break;
 case 40:
lastSeen =  input.j();
break;
 case 48:
totalCount =  input.j();
break;
 
          }
         }
        }

}
