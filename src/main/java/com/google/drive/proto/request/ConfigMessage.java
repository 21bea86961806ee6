/*
 * Holds a protobuf nano message with a nested RecordMessage (field 1), an optional int version
 * (field 2) and a repeated int codes field (field 3) that keeps only the values 0 to 4. mergeFrom
 * accepts codes either one value per tag (tag 24) or as a packed, length-delimited block (tag 26),
 * and appends the kept values after any codes already present. writeTo always emits codes in the
 * one-per-tag form, and computeSerializedSize counts them the same way.
 */
package com.google.drive.proto.request;

import com.google.drive.cache.proto.record.message.RecordMessage;
import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class ConfigMessage extends d_2
{
  public RecordMessage meta;
  public Integer version;
  public int[] codes;

  public ConfigMessage()
  {
    this.meta = null;
    this.version = null;
    this.codes = n.a;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final k mergeFrom(a_2 input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      default:
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 10:
        // A repeated field 1 reuses the existing meta object instead of replacing it.
        if (this.meta == null)
          this.meta = new RecordMessage();
        input.a(this.meta);
        break;
      case 16:
        this.version = Integer.valueOf(input.i());
        break;
      case 24:
        // Unpacked repeated values; only the known values 0-4 are kept.
        int length = n.b(input, 24);
        int[] values = new int[length];
        int index = 0;
        // count tracks the kept values and is also the next free slot in values, so dropped values
        // leave unused slots at the end.
        int count = 0;
        while (index < length)
        {
          if (index != 0)
            input.a();
          int value = input.i();
          switch (value)
          {
          default:
            break;
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
            values[count] = value;
            count++;
          }
          index++;
        }
        if (count != 0)
        {
          int existingLength;
          if (this.codes == null)
            existingLength = 0;
          else
            existingLength = this.codes.length;
          // The read array is used as it is only when no codes existed and nothing was dropped.
          // Otherwise the first count values are appended after a copy of the existing codes: for
          // example, existing [1, 2] plus read values 3, 7, 0 gives [1, 2, 3, 0].
          if ((existingLength == 0) && (count == values.length))
          {
            this.codes = values;
          }
          else
          {
            int[] combined = new int[existingLength + count];
            if (existingLength != 0)
              System.arraycopy(this.codes, 0, combined, 0, existingLength);
            System.arraycopy(values, 0, combined, existingLength, count);
            this.codes = combined;
          }
        }
        break;
      case 26:
        // Packed repeated values: count the known ones first, then rewind and copy them.
        int limit = input.c(input.i());
        int start = input.o();
        // The first pass only counts, so the merged array can be sized exactly before the second
        // pass fills it.
        int validCount = 0;
        while (input.m() > 0)
        {
          switch (input.i())
          {
          default:
            break;
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
            validCount++;
          }
        }
        // When nothing is kept, the input is not rewound and codes stays unchanged.
        if (validCount != 0)
        {
          input.e(start);
          int existingLength;
          if (this.codes == null)
            existingLength = 0;
          else
            existingLength = this.codes.length;
          int[] merged = new int[validCount + existingLength];
          if (existingLength != 0)
            System.arraycopy(this.codes, 0, merged, 0, existingLength);
          while (input.m() > 0)
          {
            int value = input.i();
            switch (value)
            {
            default:
              break;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              // existingLength also serves as the write cursor: existing [4] plus packed values 1,
              // 9, 2 gives validCount 2 and merged [4, 1, 2].
              int next = existingLength + 1;
              merged[existingLength] = value;
              existingLength = next;
            }
          }
          this.codes = merged;
        }
        // This runs whether or not any value was kept.
        input.d(limit);
      }
    }
  }

  @Override
  public final void writeTo(b_2 output)
  {
    if (this.meta != null)
      output.a(1, this.meta);
    if (this.version != null)
      output.a(2, this.version.intValue());
    // Each code gets its own field 3 entry, so this method never writes codes in packed form.
    if ((this.codes != null) && (this.codes.length > 0))
      for (int index = 0; index < this.codes.length; index++)
        output.a(3, this.codes[index]);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.meta != null)
      size += b_2.b(1, this.meta);
    if (this.version != null)
      size += b_2.f(2, this.version.intValue());
    if ((this.codes != null) && (this.codes.length > 0))
    {
      int dataSize = 0;
      for (int index = 0; index < this.codes.length; index++)
        dataSize += b_2.b(this.codes[index]);
      // Each one-per-tag entry adds one byte for tag 24 on top of the size of its value, which
      // matches writeTo.
      size = size + dataSize + 1 * this.codes.length;
    }
    return size;
  }
}
