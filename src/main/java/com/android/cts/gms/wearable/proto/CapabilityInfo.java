/*
 * Protobuf-nano message with nine fields: five strings, a byte array, a long, a boolean, a
 * repeated ConfigMessage list and a repeated string list. mergeFrom reads wire tags until the
 * input ends, overwriting single fields and appending to the repeated ones. writeTo emits the
 * fields in field-number order. computeSerializedSize has to count exactly the bytes writeTo
 * produces, because the library caches that size in cachedSize and uses it to frame this message
 * when it is nested. equals and hashCode cover all nine fields.
 */
package com.android.cts.gms.wearable.proto;

import java.io.IOException;
import java.util.Arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CapabilityInfo extends MessageNano
{
  /**
   * Fields start at their wire defaults, so a fresh instance serialises title, body and summary as
   * empty strings and skips every other field.
   */
  public String title = "";
  public String summary = "";
  public String body = "";
  public byte[] blob = WireFormatNano.EMPTY_BYTES;
  public long timestamp = 0L;
  public boolean enabled = false;
  public String label = "";
  public ConfigMessage[] items = ConfigMessage.emptyArray();
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    // Each tag is (field number << 3) | wire type: 66 is field 8 with wire type 2
    // (length-delimited) and 48 is field 6 with wire type 0 (varint). A tag of 0 means the input
    // is exhausted.
    int tag = input.readTag();
    for (;;)
    {
      switch (tag)
      {
      case 0: 
        return this;
      case 66: 
        // repeated field: append the new elements; the tag after the last one is read below
        int k = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
        int m;
        if (this.items == null) {
          m = 0;
        } else {
          m = this.items.length;
        }
        ConfigMessage[] newItems = new ConfigMessage[k + m];
        if (m != 0) {
          System.arraycopy(this.items, 0, newItems, 0, m);
        }
        // Every new element except the last is followed by another tag of the same field, which
        // readTag consumes and drops; the last element is parsed outside the loop.
        while (m < -1 + newItems.length)
        {
          newItems[m] = new ConfigMessage();
          input.readMessage(newItems[m]);
          input.readTag();
          m++;
        }
        newItems[m] = new ConfigMessage();
        input.readMessage(newItems[m]);
        this.items = newItems;
        tag = input.readTag();
        break;
      // Single-valued fields are overwritten, so if a tag appears twice the last occurrence wins.
      case 58: 
        this.label = input.readString();
        tag = input.readTag();
        break;
      case 48: 
        this.enabled = input.readBool();
        tag = input.readTag();
        break;
      case 10: 
        this.title = input.readString();
        tag = input.readTag();
        break;
      case 40: 
        this.timestamp = input.j();
        tag = input.readTag();
        break;
      case 18: 
        this.body = input.readString();
        tag = input.readTag();
        break;
      case 34: 
        this.blob = input.readBytes();
        tag = input.readTag();
        break;
      case 74: 
        this.summary = input.readString();
        tag = input.readTag();
        break;
      case 26: 
        // Repeated strings of field 3 use the same count, copy and append scheme as field 8 above.
        int i = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
        int j;
        if (this.tags == null) {
          j = 0;
        } else {
          j = this.tags.length;
        }
        String[] newTags = new String[i + j];
        if (j != 0) {
          System.arraycopy(this.tags, 0, newTags, 0, j);
        }
        while (j < -1 + newTags.length)
        {
          newTags[j] = input.readString();
          input.readTag();
          j++;
        }
        newTags[j] = input.readString();
        this.tags = newTags;
        tag = input.readTag();
        break;
      // Tags not listed here, including a known field number arriving with another wire type, go
      // to parseUnknownField; a false result ends parsing and keeps the fields read so far.
      default: 
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        tag = input.readTag();
        break;
      }
    }
  }
  
  public CapabilityInfo()
  {
    // A cachedSize of -1 marks the serialized size as not yet computed, so the first size query
    // runs computeSerializedSize.
    this.cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CapabilityInfo)) {
      return false;
    }
    CapabilityInfo other = (CapabilityInfo)obj;
    // Strings are compared null-safely, and the byte array is compared by content, so a fresh
    // instance equals another fresh instance.
    if (this.title == null)
    {
      if (other.title != null) {
        return false;
      }
    }
    else if (!this.title.equals(other.title)) {
      return false;
    }
    if (this.summary == null)
    {
      if (other.summary != null) {
        return false;
      }
    }
    else if (!this.summary.equals(other.summary)) {
      return false;
    }
    if (this.body == null)
    {
      if (other.body != null) {
        return false;
      }
    }
    else if (!this.body.equals(other.body)) {
      return false;
    }
    if (!Arrays.equals(this.blob, other.blob)) {
      return false;
    }
    if (this.timestamp != other.timestamp) {
      return false;
    }
    if (this.enabled != other.enabled) {
      return false;
    }
    if (this.label == null)
    {
      if (other.label != null) {
        return false;
      }
    }
    else if (!this.label.equals(other.label)) {
      return false;
    }
    if (!InternalNano.equals(this.items, other.items)) {
      return false;
    }
    return InternalNano.equals(this.tags, other.tags);
  }
  
  @Override
  public final int hashCode()
  {
    // Starts from 527 (17 × 31) and folds each field in as 31 * (hash + field). The long is folded
    // as its high 32 bits XOR its low 32 bits and the boolean as 1231 or 1237, the values
    // Long.hashCode and Boolean.hashCode use.
    int i = 31 * ((this.title == null ? 0 : this.title.hashCode()) + 527);
    i = 31 * (i + (this.summary == null ? 0 : this.summary.hashCode()));
    i = 31 * (i + (this.body == null ? 0 : this.body.hashCode()));
    i = 31 * (i + Arrays.hashCode(this.blob));
    i = 31 * (i + (int)(this.timestamp ^ this.timestamp >>> 32));
    i = 31 * (i + (this.enabled ? 1231 : 1237));
    i = 31 * (i + (this.label == null ? 0 : this.label.hashCode()));
    i = 31 * (i + InternalNano.hashCode(this.items));
    return i + InternalNano.hashCode(this.tags);
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException
  {
    // title, body and summary are written even when empty, while the remaining fields are skipped
    // at their defaults; computeSerializedSize makes the same choices.
    output.writeString(1, this.title);
    output.writeString(2, this.body);
    // Null entries in tags and items are skipped both here and in the size count, so they never
    // reach the wire.
    if ((this.tags != null) && (this.tags.length > 0))
    {
      for (int i1 = 0; i1 < this.tags.length; i1++)
      {
        String value = this.tags[i1];
        if (value != null) {
          output.writeString(3, value);
        }
      }
    }
    if (!Arrays.equals(this.blob, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(4, this.blob);
    }
    if (this.timestamp != 0L) {
      output.b(5, this.timestamp);
    }
    if (this.enabled) {
      output.writeBool(6, this.enabled);
    }
    if (!this.label.equals("")) {
      output.writeString(7, this.label);
    }
    if ((this.items != null) && (this.items.length > 0))
    {
      for (int k = 0; k < this.items.length; k++)
      {
        ConfigMessage item = this.items[k];
        if (item != null) {
          output.writeMessage(8, item);
        }
      }
    }
    output.writeString(9, this.summary);
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = 0;
    int j = super.computeSerializedSize();
    // Terms are added under the same conditions as in writeTo; if the two ever differ, the cached
    // size stops matching the bytes written.
    int k = j + CodedOutputByteBufferNano.computeStringSize(1, this.title) + CodedOutputByteBufferNano.computeStringSize(2, this.body);
    if ((this.tags != null) && (this.tags.length > 0))
    {
      int m = 0;
      int n = 0;
      for (int i1 = 0; i1 < this.tags.length; i1++)
      {
        String value = this.tags[i1];
        if (value != null)
        {
          n++;
          m += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
        }
      }
      // Each field-3 tag (26) fits in one byte, so the tag overhead is 1 × n. For tags {"ab",
      // null, "c"}, n = 2 and m = 3 + 2 = 5, which adds 7 bytes.
      k = k + m + 1 * n;
    }
    if (!Arrays.equals(this.blob, WireFormatNano.EMPTY_BYTES)) {
      k += CodedOutputByteBufferNano.computeBytesSize(4, this.blob);
    }
    if (this.timestamp != 0L) {
      k += CodedOutputByteBufferNano.f(5, this.timestamp);
    }
    if (this.enabled) {
      // A boolean varint is always one byte, so only its tag size has to be computed.
      k += CodedOutputByteBufferNano.computeTagSize(6) + 1;
    }
    if (!this.label.equals("")) {
      k += CodedOutputByteBufferNano.computeStringSize(7, this.label);
    }
    if ((this.items != null) && (this.items.length > 0))
    {
      for (; i < this.items.length; i++)
      {
        ConfigMessage item = this.items[i];
        if (item != null) {
          k += CodedOutputByteBufferNano.computeMessageSize(8, item);
        }
      }
    }
    return k + CodedOutputByteBufferNano.computeStringSize(9, this.summary);
  }
  
  public static CapabilityInfo parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    // Parses a complete byte array into a new instance; malformed input surfaces as
    // InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new CapabilityInfo(), data);
  }
}
