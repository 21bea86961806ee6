/*
 * Defines a protobuf nano message with four strings, title, url, summary and author, under field
 * numbers 1, 2, 4 and 5, and a long timestamp under field 3. mergeFrom dispatches on the key to
 * fill each field. writeTo emits only fields that differ from their defaults, the empty string and
 * 0. computeSerializedSize must count exactly those same fields, because the total is cached and
 * serves as the length when an Item is nested, as in Record's payload. getInstances creates a
 * shared empty array on demand.
 */
package com.google.ads.proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Item
  extends ExtendableMessageNano
{
  private static volatile Item[] s_emptyArray;
  public String title = "";
  public String url = "";
  public long timestamp = 0L;
  public String summary = "";
  public String author = "";
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int tag = input.a();
      // Key 24 is field 3 with varint wire type, the timestamp; the other labels are fields 1, 2,
      // 4 and 5 as length-delimited strings.
      switch (tag)
      {
      default: 
        if (!storeUnknownField(input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 10: 
        this.title = input.readString();
        break;
      case 18: 
        this.url = input.readString();
        break;
      case 24: 
        this.timestamp = input.j();
        break;
      case 34: 
        this.summary = input.readString();
        break;
      case 42: 
        this.author = input.readString();
      }
    }
  }
  
  // Lazily creates the shared empty array.
  public static Item[] getInstances()
  {
    if (s_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (s_emptyArray == null) {
          s_emptyArray = new Item[0];
        }
      }
    }
    return s_emptyArray;
  }
  
  public Item()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    boolean result = false;
    if (other == this) {
      result = true;
    } else if (other instanceof Item) {
      Item that = (Item)other;
      if ((this.title == null ? that.title == null : this.title.equals(that.title)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.timestamp == that.timestamp) && (this.summary == null ? that.summary == null : this.summary.equals(that.summary)) && (this.author == null ? that.author == null : this.author.equals(that.author))) {
        result = unknownFieldDataEquals(that);
      }
    }
    return result;
  }
  
  @Override
  public final int hashCode()
  {
    int i = this.title == null ? 0 : this.title.hashCode();
    // The long timestamp is folded to an int by XOR of its upper and lower halves. For example, 1L
    // << 32 gives (1L << 32) ^ 1, whose int cast is 1.
    i = (((i + 527) * 31 + (this.url == null ? 0 : this.url.hashCode())) * 31 + (int)(this.timestamp ^ this.timestamp >>> 32)) * 31;
    int k = this.summary == null ? 0 : this.summary.hashCode();
    int m = this.author == null ? 0 : this.author.hashCode();
    return ((k + i) * 31 + m) * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (!this.title.equals("")) {
      output.writeString(1, this.title);
    }
    if (!this.url.equals("")) {
      output.writeString(2, this.url);
    }
    // A timestamp of 0 is not written and reads back as the default 0, so the two cannot be told
    // apart.
    if (this.timestamp != 0L) {
      output.a(3, this.timestamp);
    }
    if (!this.summary.equals("")) {
      output.writeString(4, this.summary);
    }
    if (!this.author.equals("")) {
      output.writeString(5, this.author);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    // i and j alternate as a running total, and each step adds a field's size only under the same
    // condition writeTo uses.
    int i = super.computeSerializedSize();
    int j = i;
    if (!this.title.equals("")) {
      j = i + CodedOutputByteBufferNano.computeStringSize(1, this.title);
    }
    i = j;
    if (!this.url.equals("")) {
      i = j + CodedOutputByteBufferNano.computeStringSize(2, this.url);
    }
    j = i;
    if (this.timestamp != 0L) {
      j = i + CodedOutputByteBufferNano.e(3, this.timestamp);
    }
    i = j;
    if (!this.summary.equals("")) {
      i = j + CodedOutputByteBufferNano.computeStringSize(4, this.summary);
    }
    j = i;
    if (!this.author.equals("")) {
      j = i + CodedOutputByteBufferNano.computeStringSize(5, this.author);
    }
    return j;
  }
}
