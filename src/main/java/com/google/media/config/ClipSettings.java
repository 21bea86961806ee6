/*
 * Holds a set of clip parameters as a protobuf nano message and converts it to and from the
 * protobuf wire format. writeTo emits, in field-number order, each field whose value differs from
 * its initial value, and computeSerializedSize must count exactly those same fields so that the
 * size the library caches matches the bytes written. mergeFrom reads tags until tag 0 or an
 * unknown field it cannot keep. It overwrites scalars, merges into existing nested messages and
 * appends to tags. Several int fields accept only a fixed range of values and otherwise keep their
 * previous value.
 */
package com.google.media.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ClipSettings
  extends ExtendableMessageNano
{
  /**
   * kind, level, mode, align and blend are checked only inside mergeFrom: kind -1 to 7, level -1
   * to 50, mode 0 to 8, align -1 to 7, blend -1 to 50; assigning these fields directly bypasses
   * the check.
   */
  public int kind = 0;
  public int level = 0;
  public long timestamp = 0L;
  public String label = "";
  public BlockTransform start = null;
  public BlockTransform end = null;
  public Status2 transform = null;
  public float ratio = 0.0F;
  /**
   * Initial values act as the "absent" markers for writeTo, so a volume of exactly 100 is never
   * written and reads back as 100.
   */
  public int volume = 100;
  public TimeRange intro = null;
  public long duration = 0L;
  public TimeRange outro = null;
  public float speed = 0.0F;
  public String title = "";
  public int mode = 0;
  public int align = 0;
  public int blend = 0;
  public int rotation = 0;
  public ScanRecord filter = null;
  public String url = "";
  /**
   * Starts as the library's shared empty array; mergeFrom replaces the array instead of writing
   * into it, and writeTo and computeSerializedSize also accept null.
   */
  public int[] tags = WireFormatNano.EMPTY_INT_ARRAY;

  public ClipSettings()
  {
    // No unknown fields are kept yet, and a cachedSize of -1 tells the MessageNano base that the
    // serialized size has not been computed.
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public final boolean equals(Object other)
  {
    boolean result = true;
    if (other == this)
      return result;
    if (!(other instanceof ClipSettings))
    {
      result = false;
    }
    else
    {
      ClipSettings settings = (ClipSettings)other;
      // Floats are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ; strings
      // and messages are compared null-aware, tags element by element, and unknown field data must
      // also match.
      if ((this.kind != settings.kind) || (this.level != settings.level) || (this.timestamp != settings.timestamp) || (this.label == null ? settings.label != null : !this.label.equals(settings.label)) || (this.start == null ? settings.start != null : !this.start.equals(settings.start)) || (this.end == null ? settings.end != null : !this.end.equals(settings.end)) || (this.transform == null ? settings.transform != null : !this.transform.equals(settings.transform)) || (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(settings.ratio)) || (this.volume != settings.volume) || (this.intro == null ? settings.intro != null : !this.intro.equals(settings.intro)) || (this.duration != settings.duration) || (this.outro == null ? settings.outro != null : !this.outro.equals(settings.outro)) || (Float.floatToIntBits(this.speed) != Float.floatToIntBits(settings.speed)) || (this.title == null ? settings.title != null : !this.title.equals(settings.title)) || (this.mode != settings.mode) || (this.align != settings.align) || (this.blend != settings.blend) || (this.rotation != settings.rotation) || (this.filter == null ? settings.filter != null : !this.filter.equals(settings.filter)) || (this.url == null ? settings.url != null : !this.url.equals(settings.url)) || (!InternalNano.equals(this.tags, settings.tags)))
      {
        result = false;
      }
      else if (!unknownFieldDataEquals(settings))
      {
        result = false;
      }
    }
    return result;
  }

  public final int hashCode()
  {
    // 527 is 17 * 31, the usual seed. A long is folded by xoring its high and low halves: a
    // timestamp of 0x100000002 gives 1 ^ 2 = 3.
    int hash = (((this.kind + 527) * 31 + this.level) * 31 + (int)(this.timestamp ^ this.timestamp >>> 32)) * 31;
    hash = ((this.label == null ? 0 : this.label.hashCode()) + hash) * 31;
    hash = ((this.start == null ? 0 : this.start.hashCode()) + hash) * 31;
    hash = ((this.end == null ? 0 : this.end.hashCode()) + hash) * 31;
    hash = ((((this.transform == null ? 0 : this.transform.hashCode()) + hash) * 31 + Float.floatToIntBits(this.ratio)) * 31 + this.volume) * 31;
    hash = (((this.intro == null ? 0 : this.intro.hashCode()) + hash) * 31 + (int)(this.duration ^ this.duration >>> 32)) * 31;
    hash = (((this.outro == null ? 0 : this.outro.hashCode()) + hash) * 31 + Float.floatToIntBits(this.speed)) * 31;
    hash = ((((((this.title == null ? 0 : this.title.hashCode()) + hash) * 31 + this.mode) * 31 + this.align) * 31 + this.blend) * 31 + this.rotation) * 31;
    // The unknown field hash is the last term, so two messages that differ only in unknown data
    // usually hash differently, keeping hashCode consistent with equals.
    return ((((this.filter == null ? 0 : this.filter.hashCode()) + hash) * 31 + (this.url != null ? this.url.hashCode() : 0)) * 31 + InternalNano.hashCode(this.tags)) * 31 + unknownFieldDataHashCode();
  }

  /**
   * Each field is guarded by the same condition as in computeSerializedSize; changing one guard
   * without the other makes the cached size disagree with the output.
   */
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.kind != 0)
      output.a(1, this.kind);
    if (this.level != 0)
      output.a(2, this.level);
    if (this.timestamp != 0L)
      output.b(3, this.timestamp);
    if (!this.label.equals(""))
      output.writeString(4, this.label);
    if (this.start != null)
      output.a(5, this.start);
    if (this.end != null)
      output.a(6, this.end);
    // Bits are compared instead of values, so -0.0 is written while 0.0 is skipped.
    if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(0.0F))
      output.writeFloat(7, this.ratio);
    if (this.volume != 100)
      output.a(8, this.volume);
    if (this.mode != 0)
      output.a(9, this.mode);
    if (this.intro != null)
      output.a(10, this.intro);
    if (!this.title.equals(""))
      output.writeString(11, this.title);
    if (this.align != 0)
      output.a(12, this.align);
    if (this.blend != 0)
      output.a(13, this.blend);
    if (this.transform != null)
      output.a(14, this.transform);
    if (this.rotation != 0)
      output.a(15, this.rotation);
    if (this.duration != 0L)
      output.a(16, this.duration);
    if (this.outro != null)
      output.a(17, this.outro);
    if (Float.floatToIntBits(this.speed) != Float.floatToIntBits(0.0F))
      output.writeFloat(18, this.speed);
    if (this.filter != null)
      output.a(19, this.filter);
    if (!this.url.equals(""))
      output.writeString(20, this.url);
    // Tags are written unpacked, one field-21 entry per element, which mergeFrom reads back
    // through its tag-168 case.
    if ((this.tags != null) && (this.tags.length > 0))
      for (int i = 0; i < this.tags.length; i++)
        output.a(21, this.tags[i]);
    // The superclass appends the unknown fields that were kept during parsing, after all known
    // fields.
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    int index = 0;
    // Starting from the superclass size accounts for the unknown fields that super.writeTo emits.
    int size = super.computeSerializedSize();
    if (this.kind != 0)
      size += CodedOutputByteBufferNano.f(1, this.kind);
    if (this.level != 0)
      size += CodedOutputByteBufferNano.f(2, this.level);
    if (this.timestamp != 0L)
      size += CodedOutputByteBufferNano.f(3, this.timestamp);
    if (!this.label.equals(""))
      size += CodedOutputByteBufferNano.computeStringSize(4, this.label);
    if (this.start != null)
      size += CodedOutputByteBufferNano.b(5, this.start);
    if (this.end != null)
      size += CodedOutputByteBufferNano.b(6, this.end);
    // The float payload is always four bytes, added to the size of the field-7 tag.
    if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(0.0F))
      size += CodedOutputByteBufferNano.c(7) + 4;
    if (this.volume != 100)
      size += CodedOutputByteBufferNano.f(8, this.volume);
    if (this.mode != 0)
      size += CodedOutputByteBufferNano.f(9, this.mode);
    if (this.intro != null)
      size += CodedOutputByteBufferNano.b(10, this.intro);
    if (!this.title.equals(""))
      size += CodedOutputByteBufferNano.computeStringSize(11, this.title);
    if (this.align != 0)
      size += CodedOutputByteBufferNano.f(12, this.align);
    if (this.blend != 0)
      size += CodedOutputByteBufferNano.f(13, this.blend);
    if (this.transform != null)
      size += CodedOutputByteBufferNano.b(14, this.transform);
    if (this.rotation != 0)
      size += CodedOutputByteBufferNano.f(15, this.rotation);
    if (this.duration != 0L)
      size += CodedOutputByteBufferNano.e(16, this.duration);
    if (this.outro != null)
      size += CodedOutputByteBufferNano.b(17, this.outro);
    if (Float.floatToIntBits(this.speed) != Float.floatToIntBits(0.0F))
      size += CodedOutputByteBufferNano.c(18) + 4;
    if (this.filter != null)
      size += CodedOutputByteBufferNano.b(19, this.filter);
    if (!this.url.equals(""))
      size += CodedOutputByteBufferNano.computeStringSize(20, this.url);
    if ((this.tags != null) && (this.tags.length > 0))
    {
      int tagsSize = 0;
      while (index < this.tags.length)
      {
        tagsSize += CodedOutputByteBufferNano.b(this.tags[index]);
        index++;
      }
      // Field 21's unpacked tag is 168, that is (21 << 3) | 0, which is at least 128 and so takes
      // two bytes as a varint. Each element therefore adds 2 bytes of tag: three tags cost their
      // value sizes plus 6.
      size += tagsSize + 2 * this.tags.length;
    }
    return size;
  }

  /**
   * Fields may arrive in any order and may repeat. The last scalar value wins, nested messages
   * accumulate, and tags grow on each occurrence.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      default:
        // Unrecognized tags are handed to the ExtendableMessageNano store. When it reports false,
        // parsing stops and the message is returned as it stands.
        if (storeUnknownField(input, tag))
          continue;
        return this;
      // Tag 0 marks the end of input.
      case 0:
        return this;
      // A tag is the field number shifted left by 3, ORed with the wire type: 8 is field 1 as a
      // varint. A kind outside -1 to 7 is consumed but dropped, leaving kind unchanged.
      case 8:
        int kindValue = input.i();
        switch (kindValue)
        {
        case -1:
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
          this.kind = kindValue;
        }
        continue;
      case 16:
        // Same range filtering for level, -1 to 50; an out-of-range value is not stored as an
        // unknown field either.
        int levelValue = input.i();
        switch (levelValue)
        {
        case -1:
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
        case 43:
        case 44:
        case 45:
        case 46:
        case 47:
        case 48:
        case 49:
        case 50:
          this.level = levelValue;
        }
        continue;
      case 24:
        this.timestamp = input.j();
        continue;
      // 34 is field 4 with wire type 2, a length-delimited string.
      case 34:
        this.label = input.e();
        continue;
      case 42:
        // An existing instance is reused, so a second occurrence of field 5 merges into the first
        // instead of replacing it.
        if (this.start == null)
          this.start = new BlockTransform();
        input.readMessage(this.start);
        continue;
      case 50:
        if (this.end == null)
          this.end = new BlockTransform();
        input.readMessage(this.end);
        continue;
      // 61 is field 7 with wire type 5, 32 bits; the bits are reinterpreted as a float without
      // conversion.
      case 61:
        this.ratio = Float.intBitsToFloat(input.k());
        continue;
      case 64:
        // volume has no range filter, so any int, including negative values, is accepted.
        this.volume = input.i();
        continue;
      case 72:
        int modeValue = input.i();
        switch (modeValue)
        {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
          this.mode = modeValue;
        }
        continue;
      case 82:
        if (this.intro == null)
          this.intro = new TimeRange();
        input.readMessage(this.intro);
        continue;
      case 90:
        this.title = input.e();
        continue;
      case 96:
        int alignValue = input.i();
        switch (alignValue)
        {
        case -1:
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
          this.align = alignValue;
        }
        continue;
      case 104:
        int blendValue = input.i();
        switch (blendValue)
        {
        case -1:
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
        case 43:
        case 44:
        case 45:
        case 46:
        case 47:
        case 48:
        case 49:
        case 50:
          this.blend = blendValue;
        }
        continue;
      case 114:
        if (this.transform == null)
          this.transform = new Status2();
        input.readMessage(this.transform);
        continue;
      case 120:
        // rotation, like volume, is stored without any range check.
        this.rotation = input.i();
        continue;
      case 128:
        this.duration = input.j();
        continue;
      case 138:
        if (this.outro == null)
          this.outro = new TimeRange();
        input.readMessage(this.outro);
        continue;
      case 149:
        this.speed = Float.intBitsToFloat(input.k());
        continue;
      case 154:
        if (this.filter == null)
          this.filter = new ScanRecord();
        input.readMessage(this.filter);
        continue;
      case 162:
        this.url = input.e();
        continue;
      case 168:
        // unpacked repeated values; unknown enum values are skipped
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 168);
        // arrayLength covers the whole run of consecutive tag-168 entries, so the array is sized
        // before filtering; count records how many values passed the filter.
        int[] values = new int[arrayLength];
        int count = 0;
        for (int index = 0; index < arrayLength; index++)
        {
          // The first element skips this call because the outer loop already made it for that
          // element.
          if (index != 0)
            input.a();
          int value = input.i();
          switch (value)
          {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
            int next = count + 1;
            values[count] = value;
            count = next;
          }
        }
        if (count != 0)
        {
          int existing;
          if (this.tags == null)
            existing = 0;
          else
            existing = this.tags.length;
          // The array is reused only when there were no prior tags and nothing was dropped.
          // Otherwise unused trailing slots would leak in. For example, existing [1, 2] with read
          // values 3, 9, 4 drops 9, giving count 2 and merged [1, 2, 3, 4].
          if ((existing == 0) && (count == values.length))
          {
            this.tags = values;
          }
          else
          {
            int[] merged = new int[existing + count];
            if (existing != 0)
              System.arraycopy(this.tags, 0, merged, 0, existing);
            System.arraycopy(values, 0, merged, existing, count);
            this.tags = merged;
          }
        }
        continue;
      // 170 is field 21 with wire type 2, the same field in packed form, so the parser accepts
      // both layouts and merges them into one array.
      case 170:
        // packed repeated values: count the known ones first, then rewind and read them
        int limit = input.c(input.i());
        int startPosition = input.o();
        int packedCount = 0;
        while (input.m() > 0)
          switch (input.i())
          {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
            packedCount++;
          }
        // When no value in the payload is known, the second pass is skipped and tags is left
        // untouched, but limit is still passed to input.d at the end.
        if (packedCount != 0)
        {
          input.e(startPosition);
          int tagCount;
          if (this.tags == null)
            tagCount = 0;
          else
            tagCount = this.tags.length;
          // Existing tags come first, followed by the new known values. For example, tags [0] with
          // a payload of 2, 7, 5 gives packedCount 2 and the result [0, 2, 5].
          int[] packed = new int[packedCount + tagCount];
          if (tagCount != 0)
            System.arraycopy(this.tags, 0, packed, 0, tagCount);
          while (input.m() > 0)
          {
            int packedValue = input.i();
            switch (packedValue)
            {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              packed[tagCount] = packedValue;
              tagCount++;
            }
          }
          this.tags = packed;
        }
        // The limit saved before the payload is handed back on both branches, once the payload has
        // been consumed.
        input.d(limit);
        continue;
      }
    }
  }
}
