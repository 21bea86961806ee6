/*
 * Wraps a single repeated list of FixedIntPair messages under field 1 and converts it to and from
 * protobuf wire format through the nano base class. writeTo and computeSerializedSize both skip
 * null slots. mergeFrom appends parsed entries to whatever the list already holds, so merging two
 * inputs concatenates their lists.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LocationReportList extends ExtendableMessageNano
{
  private static volatile LocationReportList[] emptyCache;
  public FixedIntPair[] fixes = FixedIntPair.emptyArray();

  /**
   * Returns one shared empty array, created lazily under InternalNano.LAZY_INIT_LOCK with a second
   * check inside the lock.
   */
  public static LocationReportList[] emptyArray()
  {
    if (emptyCache == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (emptyCache == null)
          emptyCache = new LocationReportList[0];
      }
    return emptyCache;
  }

  public LocationReportList()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof LocationReportList))
      return false;
    LocationReportList list = (LocationReportList)other;
    if (!InternalNano.equals(this.fixes, list.fixes))
      return false;
    return unknownFieldDataEquals(list);
  }

  /**
   * Equals 31 * (527 + arrayHash) + unknownHash; when both terms are 0, that is 16337.
   */
  @Override
  public final int hashCode()
  {
    return 31 * (527 + InternalNano.hashCode(this.fixes)) + unknownFieldDataHashCode();
  }

  /**
   * Each non-null entry is written as its own field-1 message, so null slots are dropped.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if ((this.fixes != null) && (this.fixes.length > 0))
      for (int i = 0; i < this.fixes.length; i++)
      {
        FixedIntPair fix = this.fixes[i];
        if (fix != null)
          output.a(1, fix);
      }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((this.fixes != null) && (this.fixes.length > 0))
      for (int j = 0; j < this.fixes.length; j++)
      {
        FixedIntPair fix = this.fixes[j];
        if (fix != null)
          i += CodedOutputByteBufferNano.b(1, fix);
      }
    return i;
  }

  /**
   * Tag 10 is field 1 with wire type 2. The new array's length is the old length plus the counted
   * run: for example, 4 held plus 2 read gives 6, with the old four copied to the front and the
   * field swapped only after all entries are read.
   */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int i = input.a();
      switch (i)
      {
      default:
        if (!storeUnknownField(input, i))
          return this;
        break;
      case 0:
        return this;
      case 10:
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int k = this.fixes == null ? 0 : this.fixes.length;
        FixedIntPair[] newFixes = new FixedIntPair[j + k];
        if (k != 0)
          System.arraycopy(this.fixes, 0, newFixes, 0, k);
        for (; k < newFixes.length - 1; k++)
        {
          newFixes[k] = new FixedIntPair();
          input.readMessage(newFixes[k]);
          input.a();
        }
        newFixes[k] = new FixedIntPair();
        input.readMessage(newFixes[k]);
        this.fixes = newFixes;
      }
    }
  }
}
