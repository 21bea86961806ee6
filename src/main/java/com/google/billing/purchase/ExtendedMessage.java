/*
 * Models a protobuf message with 26 fields (strings, booleans, a long, nested messages, a repeated
 * enum list, a repeated string list and a repeated message list) and moves it to and from the wire
 * through the nano runtime. mergeFrom dispatches on each tag. It overwrites scalars, merges into
 * nested messages that already exist and appends to repeated fields. writeTo emits only
 * non-default values in ascending field-number order, and computeSerializedSize must mirror
 * writeTo exactly so that the computed size matches the bytes written. equals and hashCode visit
 * every field in the same order.
 */
package com.google.billing.purchase;

import com.google.messaging.pair.ResultSet;
import com.google.messaging.pair.TextMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ExtendedMessage
    extends MessageNano
{
  /**
   * Nested messages start null, are created on demand in mergeFrom, and are skipped by writeTo
   * while null.
   */
  public Record header = null;
  /**
   * String fields default to the empty string, which writeTo treats as unset and omits.
   */
  public String name = "";
  public String title = "";
  public ResultSet location = null;
  public String email = "";
  public String phone = "";
  public String url = "";
  /**
   * Booleans default to false and are written only when true, so decoding yields false either way.
   */
  public boolean enabled = false;
  public boolean active = false;
  /**
   * Only enum numbers 0 to 3 survive decoding; any other number read for field 13 is dropped.
   */
  public int[] typeIds = WireFormatNano.EMPTY_INT_ARRAY;
  public boolean flagged = false;
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
  public boolean hidden = false;
  /**
   * Zero is treated as unset and is not written.
   */
  public long timestamp = 0L;
  public NameValue metadata = null;
  public TextMessage settings = null;
  public String label = "";
  /**
   * Starts as TokenHolder's empty array; mergeFrom appends decoded items after any already held.
   */
  public TokenHolder[] items = TokenHolder.emptyArray();
  public String summary = "";
  public boolean published = false;
  public boolean archived = false;
  public boolean deleted = false;
  public boolean locked = false;
  public boolean pinned = false;
  public boolean featured = false;
  public String caption = "";

  public ExtendedMessage()
  {
    // -1 marks the serialized size as not yet computed for the MessageNano size cache.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    if (!(obj instanceof ExtendedMessage))
      return false;
    ExtendedMessage other = (ExtendedMessage)obj;
    // A nullable field counts as equal when both sides are null; otherwise the field's own equals
    // decides.
    if (this.header == null)
    {
      if (other.header != null)
        return false;
    }
    else if (!this.header.equals(other.header))
      return false;
    if (this.name == null)
    {
      if (other.name != null)
        return false;
    }
    else if (!this.name.equals(other.name))
      return false;
    if (this.title == null)
    {
      if (other.title != null)
        return false;
    }
    else if (!this.title.equals(other.title))
      return false;
    if (this.location == null)
    {
      if (other.location != null)
        return false;
    }
    else if (!this.location.equals(other.location))
      return false;
    if (this.email == null)
    {
      if (other.email != null)
        return false;
    }
    else if (!this.email.equals(other.email))
      return false;
    if (this.phone == null)
    {
      if (other.phone != null)
        return false;
    }
    else if (!this.phone.equals(other.phone))
      return false;
    if (this.url == null)
    {
      if (other.url != null)
        return false;
    }
    else if (!this.url.equals(other.url))
      return false;
    if (this.enabled != other.enabled)
      return false;
    if (this.active != other.active)
      return false;
    // Array fields are compared element by element through InternalNano, not by reference.
    if (!InternalNano.equals(this.typeIds, other.typeIds))
      return false;
    if (this.flagged != other.flagged)
      return false;
    if (!InternalNano.equals(this.tags, other.tags))
      return false;
    if (this.hidden != other.hidden)
      return false;
    if (this.timestamp != other.timestamp)
      return false;
    if (this.metadata == null)
    {
      if (other.metadata != null)
        return false;
    }
    else if (!this.metadata.equals(other.metadata))
      return false;
    if (this.settings == null)
    {
      if (other.settings != null)
        return false;
    }
    else if (!this.settings.equals(other.settings))
      return false;
    if (this.label == null)
    {
      if (other.label != null)
        return false;
    }
    else if (!this.label.equals(other.label))
      return false;
    if (!InternalNano.equals(this.items, other.items))
      return false;
    if (this.summary == null)
    {
      if (other.summary != null)
        return false;
    }
    else if (!this.summary.equals(other.summary))
      return false;
    if (this.published != other.published)
      return false;
    if (this.archived != other.archived)
      return false;
    if (this.deleted != other.deleted)
      return false;
    if (this.locked != other.locked)
      return false;
    if (this.pinned != other.pinned)
      return false;
    if (this.featured != other.featured)
      return false;
    // The last field returns its comparison directly instead of falling through to a shared
    // return.
    if (this.caption == null)
      return other.caption == null;
    return this.caption.equals(other.caption);
  }

  @Override
  public final int hashCode()
  {
    // Each field is folded with multiplier 31 in the same order equals checks them, with null
    // contributing 0, so equal messages hash equally.
    int result = 527 + (this.header == null ? 0 : this.header.hashCode());
    result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
    result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
    result = 31 * result + (this.location == null ? 0 : this.location.hashCode());
    result = 31 * result + (this.email == null ? 0 : this.email.hashCode());
    result = 31 * result + (this.phone == null ? 0 : this.phone.hashCode());
    result = 31 * result + (this.url == null ? 0 : this.url.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    result = 31 * result + (this.enabled ? 1231 : 1237);
    result = 31 * result + (this.active ? 1231 : 1237);
    result = 31 * result + InternalNano.hashCode(this.typeIds);
    result = 31 * result + (this.flagged ? 1231 : 1237);
    result = 31 * result + InternalNano.hashCode(this.tags);
    result = 31 * result + (this.hidden ? 1231 : 1237);
    // Folds the high 32 bits into the low ones, as Long.hashCode does.
    result = 31 * result + (int)(this.timestamp ^ this.timestamp >>> 32);
    result = 31 * result + (this.metadata == null ? 0 : this.metadata.hashCode());
    result = 31 * result + (this.settings == null ? 0 : this.settings.hashCode());
    result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
    result = 31 * result + InternalNano.hashCode(this.items);
    result = 31 * result + (this.summary == null ? 0 : this.summary.hashCode());
    result = 31 * result + (this.published ? 1231 : 1237);
    result = 31 * result + (this.archived ? 1231 : 1237);
    result = 31 * result + (this.deleted ? 1231 : 1237);
    result = 31 * result + (this.locked ? 1231 : 1237);
    result = 31 * result + (this.pinned ? 1231 : 1237);
    result = 31 * result + (this.featured ? 1231 : 1237);
    result = 31 * result + (this.caption == null ? 0 : this.caption.hashCode());
    return result;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      // Each tag is the field number shifted left by three, ORed with the wire type; e.g. 26 = 3
      // << 3 | 2 is the length-delimited name field, and 0 ends the loop.
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      // Reusing an existing header lets repeated occurrences merge into one message instead of
      // replacing it; location, metadata and settings follow the same pattern.
      case 10:
        if (this.header == null)
          this.header = new Record();
        input.readMessage(this.header);
        break;
      // Strings and scalars simply overwrite, so the last occurrence on the wire wins.
      case 26:
        this.name = input.readString();
        break;
      case 34:
        this.title = input.readString();
        break;
      case 42:
        if (this.location == null)
          this.location = new ResultSet();
        input.readMessage(this.location);
        break;
      case 50:
        this.email = input.readString();
        break;
      case 74:
        this.phone = input.readString();
        break;
      case 82:
        this.url = input.readString();
        break;
      case 88:
        this.enabled = input.d();
        break;
      case 96:
        this.active = input.d();
        break;
      // Tag 104 is field 13 as unpacked varints; length counts the run of consecutive tag-104
      // entries, starting with the current one.
      case 104:
      {
        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 104);
        int[] array = new int[length];
        int count = 0;
        for (int n = 0; n < length; n++)
        {
          if (n != 0)
            input.a();
          int value = input.i();
          // only known enum values are kept
          switch (value)
          {
          case 0:
          case 1:
          case 2:
          case 3:
            array[count] = value;
            count++;
            break;
          }
        }
        // The decoded array is adopted as is only when typeIds was empty and nothing was filtered
        // out; e.g. 0, 7, 2 into an empty list gives count 2 against length 3, so merged becomes
        // [0, 2].
        if (count != 0)
        {
          int oldLength = this.typeIds == null ? 0 : this.typeIds.length;
          if ((oldLength == 0) && (count == array.length))
          {
            this.typeIds = array;
            break;
          }
          int[] merged = new int[oldLength + count];
          if (oldLength != 0)
            System.arraycopy(this.typeIds, 0, merged, 0, oldLength);
          System.arraycopy(array, 0, merged, oldLength, count);
          this.typeIds = merged;
        }
        break;
      }
      // Tag 106 is field 13 in packed form (wire type 2), handled alongside the unpacked form so
      // either encoding decodes to the same list.
      case 106:
      {
        // packed encoding: count the known values first, then rewind and copy them
        int limit = input.c(input.i());
        int position = input.o();
        int count = 0;
        while (input.m() > 0)
        {
          switch (input.i())
          {
          case 0:
          case 1:
          case 2:
          case 3:
            count++;
            break;
          }
        }
        if (count != 0)
        {
          input.e(position);
          int oldLength = this.typeIds == null ? 0 : this.typeIds.length;
          // The first pass's count sizes the array exactly, so the second pass fills it with no
          // slot left over.
          int[] merged = new int[count + oldLength];
          if (oldLength != 0)
            System.arraycopy(this.typeIds, 0, merged, 0, oldLength);
          while (input.m() > 0)
          {
            int value = input.i();
            switch (value)
            {
            case 0:
            case 1:
            case 2:
            case 3:
              merged[oldLength] = value;
              oldLength++;
              break;
            }
          }
          this.typeIds = merged;
        }
        // Runs even when count is 0, pairing with the limit taken at the start of the block.
        input.d(limit);
        break;
      }
      case 112:
        this.flagged = input.d();
        break;
      // Tag 122 is field 15; strings are appended after any already held, e.g. two existing tags
      // and a run of three give an array of five, with slots 2 and 3 filled in the loop and slot 4
      // after it.
      case 122:
      {
        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
        int i = this.tags == null ? 0 : this.tags.length;
        String[] newTags = new String[length + i];
        if (i != 0)
          System.arraycopy(this.tags, 0, newTags, 0, i);
        // The loop stops one short, so input.a() runs between entries but not after the last one,
        // which is read below the loop.
        for (; i < -1 + newTags.length; i++)
        {
          newTags[i] = input.readString();
          input.a();
        }
        newTags[i] = input.readString();
        this.tags = newTags;
        break;
      }
      case 128:
        this.hidden = input.d();
        break;
      // Tag 136 is field 17 with wire type 0, read as a varint long.
      case 136:
        this.timestamp = input.j();
        break;
      case 154:
        if (this.metadata == null)
          this.metadata = new NameValue();
        input.readMessage(this.metadata);
        break;
      case 162:
        if (this.settings == null)
          this.settings = new TextMessage();
        input.readMessage(this.settings);
        break;
      case 170:
        this.label = input.readString();
        break;
      // Tag 178 is field 22, which sits between label and items in field order.
      case 178:
        this.caption = input.readString();
        break;
      // Tag 210 is field 26; entries are appended like tags, and each is decoded into a fresh
      // TokenHolder.
      case 210:
      {
        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 210);
        int i = this.items == null ? 0 : this.items.length;
        TokenHolder[] newItems = new TokenHolder[length + i];
        if (i != 0)
          System.arraycopy(this.items, 0, newItems, 0, i);
        for (; i < -1 + newItems.length; i++)
        {
          newItems[i] = new TokenHolder();
          input.readMessage(newItems[i]);
          input.a();
        }
        newItems[i] = new TokenHolder();
        input.readMessage(newItems[i]);
        this.items = newItems;
        break;
      }
      case 218:
        this.summary = input.readString();
        break;
      case 224:
        this.published = input.d();
        break;
      case 232:
        this.archived = input.d();
        break;
      case 240:
        this.deleted = input.d();
        break;
      case 248:
        this.locked = input.d();
        break;
      case 256:
        this.pinned = input.d();
        break;
      case 264:
        this.featured = input.d();
        break;
      // Unrecognized tags go to the library; a false result stops parsing and returns what has
      // been read so far.
      default:
        if (!WireFormatNano.parseUnknownField(input, tag))
          return this;
        break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Fields are emitted in ascending field-number order and only when they differ from their
    // default, so a freshly constructed message writes none of its own fields.
    if (this.header != null)
      output.a(1, this.header);
    if (!this.name.equals(""))
      output.writeString(3, this.name);
    if (!this.title.equals(""))
      output.writeString(4, this.title);
    if (this.location != null)
      output.a(5, this.location);
    if (!this.email.equals(""))
      output.writeString(6, this.email);
    if (!this.phone.equals(""))
      output.writeString(9, this.phone);
    if (!this.url.equals(""))
      output.writeString(10, this.url);
    if (this.enabled)
      output.writeBool(11, this.enabled);
    if (this.active)
      output.writeBool(12, this.active);
    // typeIds is written unpacked, one field-13 entry per element, even though mergeFrom accepts
    // both forms.
    if ((this.typeIds != null) && (this.typeIds.length > 0))
      for (int k = 0; k < this.typeIds.length; k++)
        output.a(13, this.typeIds[k]);
    if (this.flagged)
      output.writeBool(14, this.flagged);
    if ((this.tags != null) && (this.tags.length > 0))
    {
      int i = this.tags.length;
      for (int j = 0; j < i; j++)
      {
        String tag = this.tags[j];
        // Null entries in tags are skipped, and computeSerializedSize skips the same ones so the
        // two results agree.
        if (tag != null)
          output.writeString(15, tag);
      }
    }
    if (this.hidden)
      output.writeBool(16, this.hidden);
    if (this.timestamp != 0L)
      output.b(17, this.timestamp);
    if (this.metadata != null)
      output.a(19, this.metadata);
    if (this.settings != null)
      output.a(20, this.settings);
    if (!this.label.equals(""))
      output.writeString(21, this.label);
    // caption, field 22, goes out before items, field 26, to keep numeric order.
    if (!this.caption.equals(""))
      output.writeString(22, this.caption);
    if ((this.items != null) && (this.items.length > 0))
    {
      int n = this.items.length;
      for (int m = 0; m < n; m++)
      {
        TokenHolder item = this.items[m];
        // Null items are skipped here and in computeSerializedSize alike.
        if (item != null)
          output.a(26, item);
      }
    }
    if (!this.summary.equals(""))
      output.writeString(27, this.summary);
    if (this.published)
      output.writeBool(28, this.published);
    if (this.archived)
      output.writeBool(29, this.archived);
    if (this.deleted)
      output.writeBool(30, this.deleted);
    if (this.locked)
      output.writeBool(31, this.locked);
    if (this.pinned)
      output.writeBool(32, this.pinned);
    if (this.featured)
      output.writeBool(33, this.featured);
    // super.writeTo runs last, after every declared field.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    // Each branch mirrors the matching writeTo condition; if one changes without the other, the
    // computed size no longer matches the bytes written.
    int i = super.computeSerializedSize();
    if (this.header != null)
      i += CodedOutputByteBufferNano.b(1, this.header);
    if (!this.name.equals(""))
      i += CodedOutputByteBufferNano.computeStringSize(3, this.name);
    if (!this.title.equals(""))
      i += CodedOutputByteBufferNano.computeStringSize(4, this.title);
    if (this.location != null)
      i += CodedOutputByteBufferNano.b(5, this.location);
    if (!this.email.equals(""))
      i += CodedOutputByteBufferNano.computeStringSize(6, this.email);
    if (!this.phone.equals(""))
      i += CodedOutputByteBufferNano.computeStringSize(9, this.phone);
    if (!this.url.equals(""))
      i += CodedOutputByteBufferNano.computeStringSize(10, this.url);
    // A true boolean costs one byte for the value plus a term computed from its field number.
    if (this.enabled)
      i += 1 + CodedOutputByteBufferNano.c(11);
    if (this.active)
      i += 1 + CodedOutputByteBufferNano.c(12);
    if ((this.typeIds != null) && (this.typeIds.length > 0))
    {
      int i9 = 0;
      for (int i10 = 0; i10 < this.typeIds.length; i10++)
        i9 += CodedOutputByteBufferNano.b(this.typeIds[i10]);
      // Tag 104 fits in one byte, hence one extra byte per element; e.g. two elements whose value
      // sizes sum to 2 in i9 add 4 bytes.
      i = i + i9 + 1 * this.typeIds.length;
    }
    if (this.flagged)
      i += 1 + CodedOutputByteBufferNano.c(14);
    if ((this.tags != null) && (this.tags.length > 0))
    {
      int i7 = 0;
      int i8 = 0;
      for (int i9 = 0; i9 < this.tags.length; i9++)
      {
        String tag = this.tags[i9];
        if (tag != null)
        {
          i8++;
          i7 += CodedOutputByteBufferNano.computeStringSizeNoTag(tag);
        }
      }
      // Only non-null strings are counted in i8, and each adds one byte for tag 122 on top of its
      // length-prefixed size in i7.
      i = i + i7 + i8 * 1;
    }
    if (this.hidden)
      i += 1 + CodedOutputByteBufferNano.c(16);
    // Counted only when non-zero, matching the condition in writeTo.
    if (this.timestamp != 0L)
      i += CodedOutputByteBufferNano.f(17, this.timestamp);
    if (this.metadata != null)
      i += CodedOutputByteBufferNano.b(19, this.metadata);
    if (this.settings != null)
      i += CodedOutputByteBufferNano.b(20, this.settings);
    if (!this.label.equals(""))
      i += CodedOutputByteBufferNano.computeStringSize(21, this.label);
    if (!this.caption.equals(""))
      i += CodedOutputByteBufferNano.computeStringSize(22, this.caption);
    // Each non-null item adds its full tagged, length-prefixed size; null slots add nothing.
    if ((this.items != null) && (this.items.length > 0))
    {
      for (int i4 = 0; i4 < this.items.length; i4++)
      {
        TokenHolder item = this.items[i4];
        if (item != null)
          i += CodedOutputByteBufferNano.b(26, item);
      }
    }
    if (!this.summary.equals(""))
      i += CodedOutputByteBufferNano.computeStringSize(27, this.summary);
    // Tags for fields 28 to 33 are 224 and above, so unlike field 14 they do not fit in a single
    // varint byte; the field-number term covers this.
    if (this.published)
      i += 1 + CodedOutputByteBufferNano.c(28);
    if (this.archived)
      i += 1 + CodedOutputByteBufferNano.c(29);
    if (this.deleted)
      i += 1 + CodedOutputByteBufferNano.c(30);
    if (this.locked)
      i += 1 + CodedOutputByteBufferNano.c(31);
    if (this.pinned)
      i += 1 + CodedOutputByteBufferNano.c(32);
    if (this.featured)
      i += 1 + CodedOutputByteBufferNano.c(33);
    return i;
  }
}
