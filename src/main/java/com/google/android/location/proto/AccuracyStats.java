/*
 * Holds a protobuf message of eleven optional numeric fields and converts it to and from wire
 * format through the nano protobuf base class. Each field is boxed, so null means the field is
 * absent. writeTo and computeSerializedSize walk the fields in the same order and must agree,
 * because the size cached in cachedSize is what gets used as the length prefix when this message
 * is embedded in another. mergeFrom reads tagged values back into the same fields. equals and
 * hashCode cover every field plus any unknown field data kept while parsing.
 */
package com.google.android.location.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class AccuracyStats extends ExtendableMessageNano
{
  /**
   * Shared zero-length array handed out by emptyArray. It is volatile so that, under the
   * double-checked lock, other threads see the lazily created instance fully built.
   */
  private static volatile AccuracyStats[] emptyCache;
  /**
   * Boxed types let null mean unset: writeTo and computeSerializedSize skip null fields, and
   * equals treats two nulls as equal.
   */
  public Float horizontalAccuracy = null;
  public Float verticalAccuracy = null;
  public Float speedAccuracy = null;
  public Integer sampleCount = null;
  public Integer signalLevel = null;
  public Integer noiseLevel = null;
  public Float bearingAccuracy = null;
  public Integer rank = null;
  public Integer weight = null;
  public Long firstSeen = null;
  public Long lastSeen = null;

  /**
   * Returns the same cached empty array on every call, creating it on first use. The second null
   * check inside the lock stops two racing threads from each building one.
   */
  public static AccuracyStats[] emptyArray()
  {
    if (emptyCache == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (emptyCache == null)
          emptyCache = new AccuracyStats[0];
      }
    return emptyCache;
  }

  /**
   * A cachedSize of -1 marks the serialized size as not yet computed, so the base class runs
   * computeSerializedSize before the size is first needed.
   */
  public AccuracyStats()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  /**
   * Fields are compared with their wrapper equals, so Float values match by bit pattern: NaN
   * equals NaN, while 0.0f and -0.0f differ. A field that is null on one side only makes the
   * result false.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof AccuracyStats))
      return false;
    AccuracyStats stats = (AccuracyStats)other;
    if (this.horizontalAccuracy == null ? stats.horizontalAccuracy != null : !this.horizontalAccuracy.equals(stats.horizontalAccuracy))
      return false;
    if (this.verticalAccuracy == null ? stats.verticalAccuracy != null : !this.verticalAccuracy.equals(stats.verticalAccuracy))
      return false;
    if (this.speedAccuracy == null ? stats.speedAccuracy != null : !this.speedAccuracy.equals(stats.speedAccuracy))
      return false;
    if (this.sampleCount == null ? stats.sampleCount != null : !this.sampleCount.equals(stats.sampleCount))
      return false;
    if (this.signalLevel == null ? stats.signalLevel != null : !this.signalLevel.equals(stats.signalLevel))
      return false;
    if (this.noiseLevel == null ? stats.noiseLevel != null : !this.noiseLevel.equals(stats.noiseLevel))
      return false;
    if (this.bearingAccuracy == null ? stats.bearingAccuracy != null : !this.bearingAccuracy.equals(stats.bearingAccuracy))
      return false;
    if (this.rank == null ? stats.rank != null : !this.rank.equals(stats.rank))
      return false;
    if (this.weight == null ? stats.weight != null : !this.weight.equals(stats.weight))
      return false;
    if (this.firstSeen == null ? stats.firstSeen != null : !this.firstSeen.equals(stats.firstSeen))
      return false;
    if (this.lastSeen == null ? stats.lastSeen != null : !this.lastSeen.equals(stats.lastSeen))
      return false;
    // Unknown fields kept by mergeFrom take part too, so two messages parsed from inputs that
    // carry different unrecognized fields are not equal.
    return unknownFieldDataEquals(stats);
  }

  @Override
  public final int hashCode()
  {
    // Starts at 527 (17 * 31) and folds in each field with a factor of 31, a null field adding 0.
    // Objects that are equal under equals therefore hash alike.
    int result = 527 + (this.horizontalAccuracy == null ? 0 : this.horizontalAccuracy.hashCode());
    result = 31 * result + (this.verticalAccuracy == null ? 0 : this.verticalAccuracy.hashCode());
    result = 31 * result + (this.speedAccuracy == null ? 0 : this.speedAccuracy.hashCode());
    result = 31 * result + (this.sampleCount == null ? 0 : this.sampleCount.hashCode());
    result = 31 * result + (this.signalLevel == null ? 0 : this.signalLevel.hashCode());
    result = 31 * result + (this.noiseLevel == null ? 0 : this.noiseLevel.hashCode());
    result = 31 * result + (this.bearingAccuracy == null ? 0 : this.bearingAccuracy.hashCode());
    result = 31 * result + (this.rank == null ? 0 : this.rank.hashCode());
    result = 31 * result + (this.weight == null ? 0 : this.weight.hashCode());
    result = 31 * result + (this.firstSeen == null ? 0 : this.firstSeen.hashCode());
    result = 31 * result + (this.lastSeen == null ? 0 : this.lastSeen.hashCode());
    return 31 * result + unknownFieldDataHashCode();
  }

  /**
   * Writes only non-null fields, in ascending field number from 1 to 11, then lets super.writeTo
   * append extension and unknown field data. Any field added here needs a matching size term in
   * computeSerializedSize.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException
  {
    if (this.horizontalAccuracy != null)
      output.writeFloat(1, this.horizontalAccuracy.floatValue());
    if (this.verticalAccuracy != null)
      output.writeFloat(2, this.verticalAccuracy.floatValue());
    if (this.speedAccuracy != null)
      output.writeFloat(3, this.speedAccuracy.floatValue());
    if (this.sampleCount != null)
      output.a(4, this.sampleCount.intValue());
    if (this.signalLevel != null)
      output.a(5, this.signalLevel.intValue());
    if (this.noiseLevel != null)
      output.a(6, this.noiseLevel.intValue());
    if (this.bearingAccuracy != null)
      output.writeFloat(7, this.bearingAccuracy.floatValue());
    if (this.rank != null)
      output.a(8, this.rank.intValue());
    if (this.weight != null)
      output.a(9, this.weight.intValue());
    if (this.firstSeen != null)
      output.b(10, this.firstSeen.longValue());
    if (this.lastSeen != null)
      output.b(11, this.lastSeen.longValue());
    super.writeTo(output);
  }

  /**
   * Must count exactly the bytes writeTo emits, field for field; a mismatch leaves the cached size
   * wrong and corrupts any length prefix built from it. The count starts from the base class total
   * for unknown and extension data.
   */
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (this.horizontalAccuracy != null)
    {
      this.horizontalAccuracy.floatValue();
      // a float takes four bytes after its tag
      i += 4 + CodedOutputByteBufferNano.c(1);
    }
    if (this.verticalAccuracy != null)
    {
      this.verticalAccuracy.floatValue();
      i += 4 + CodedOutputByteBufferNano.c(2);
    }
    if (this.speedAccuracy != null)
    {
      this.speedAccuracy.floatValue();
      i += 4 + CodedOutputByteBufferNano.c(3);
    }
    if (this.sampleCount != null)
      i += CodedOutputByteBufferNano.f(4, this.sampleCount.intValue());
    if (this.signalLevel != null)
      i += CodedOutputByteBufferNano.f(5, this.signalLevel.intValue());
    if (this.noiseLevel != null)
      i += CodedOutputByteBufferNano.f(6, this.noiseLevel.intValue());
    if (this.bearingAccuracy != null)
    {
      this.bearingAccuracy.floatValue();
      i += 4 + CodedOutputByteBufferNano.c(7);
    }
    if (this.rank != null)
      i += CodedOutputByteBufferNano.f(8, this.rank.intValue());
    if (this.weight != null)
      i += CodedOutputByteBufferNano.f(9, this.weight.intValue());
    if (this.firstSeen != null)
      i += CodedOutputByteBufferNano.f(10, this.firstSeen.longValue());
    if (this.lastSeen != null)
      i += CodedOutputByteBufferNano.f(11, this.lastSeen.longValue());
    return i;
  }

  /**
   * Reads until it meets tag 0 or a field that storeUnknownField declines. Each singular field is
   * overwritten, so a later occurrence of the same field wins. Case labels are protobuf tags,
   * computed as field number times 8 plus wire type.
   */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    while (true)
    {
      int i = input.a();
      switch (i)
      {
      // Unrecognized tags are kept in unknownFieldData so that writeTo can emit them again. A
      // false return ends parsing.
      default:
        if (!storeUnknownField(input, i))
          return this;
        break;
      case 0:
        return this;
      // 13 is field 1 * 8 + wire type 5 (32-bit). The raw int passes through Float.intBitsToFloat,
      // so the exact float bit pattern is restored.
      case 13:
        this.horizontalAccuracy = Float.valueOf(Float.intBitsToFloat(input.k()));
        break;
      case 21:
        this.verticalAccuracy = Float.valueOf(Float.intBitsToFloat(input.k()));
        break;
      case 29:
        this.speedAccuracy = Float.valueOf(Float.intBitsToFloat(input.k()));
        break;
      // 32 is field 4 * 8 + wire type 0 (varint). Fields 4, 5, 6, 8 and 9 are read as ints this
      // way.
      case 32:
        this.sampleCount = Integer.valueOf(input.i());
        break;
      case 40:
        this.signalLevel = Integer.valueOf(input.i());
        break;
      case 48:
        this.noiseLevel = Integer.valueOf(input.i());
        break;
      // 61 is field 7 * 8 + 5, a float field numbered after three varint fields, so tag values
      // don't follow the type groups.
      case 61:
        this.bearingAccuracy = Float.valueOf(Float.intBitsToFloat(input.k()));
        break;
      case 64:
        this.rank = Integer.valueOf(input.i());
        break;
      case 72:
        this.weight = Integer.valueOf(input.i());
        break;
      // 80 and 88 are fields 10 and 11, also varints but kept as longs, so values beyond the int
      // range survive.
      case 80:
        this.firstSeen = Long.valueOf(input.j());
        break;
      case 88:
        this.lastSeen = Long.valueOf(input.j());
      }
    }
  }
}
