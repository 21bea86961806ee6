/*
 * Defines a protobuf nano message that combines five optional nested messages, meta (Note),
 * payload (Item), detail, extra and info, with a boolean flag, under field numbers 1 to 6 in
 * declaration order. mergeFrom creates each nested message the first time it appears and merges
 * later occurrences into it. writeTo emits the non-null messages and a true flag, then the unknown
 * fields. computeSerializedSize mirrors those checks so the cached size matches the written bytes.
 */
package com.google.ads.proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Record
  extends ExtendableMessageNano
{
  private static volatile Record[] s_emptyArray;
  public Note meta = null;
  public Item payload = null;
  public boolean flag = false;
  public DetailRecord detail = null;
  public Wrapper extra = null;
  public Metadata info = null;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int tag = input.a();
      // Keys 10, 18, 34, 42 and 50 are the length-delimited fields 1, 2, 4, 5 and 6; key 24 is
      // field 3 as a varint.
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
        if (this.meta == null) {
          this.meta = new Note();
        }
        input.readMessage(this.meta);
        break;
      case 18: 
        if (this.payload == null) {
          this.payload = new Item();
        }
        input.readMessage(this.payload);
        break;
      case 24: 
        // The last occurrence overwrites flag, unlike the nested messages, which accumulate.
        this.flag = input.d();
        break;
      case 34: 
        if (this.detail == null) {
          this.detail = new DetailRecord();
        }
        input.readMessage(this.detail);
        break;
      case 42: 
        if (this.extra == null) {
          this.extra = new Wrapper();
        }
        input.readMessage(this.extra);
        break;
      case 50: 
        if (this.info == null) {
          this.info = new Metadata();
        }
        input.readMessage(this.info);
      }
    }
  }
  
  // Lazily creates the shared empty array.
  public static Record[] getInstances()
  {
    if (s_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (s_emptyArray == null) {
          s_emptyArray = new Record[0];
        }
      }
    }
    return s_emptyArray;
  }
  
  public Record()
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
    } else if (other instanceof Record) {
      Record that = (Record)other;
      // Nested messages compare through their own equals. Two Records are therefore equal only if
      // every present submessage is equal field for field and both have the same fields absent.
      if ((this.meta == null ? that.meta == null : this.meta.equals(that.meta)) && (this.payload == null ? that.payload == null : this.payload.equals(that.payload)) && (this.flag == that.flag) && (this.detail == null ? that.detail == null : this.detail.equals(that.detail)) && (this.extra == null ? that.extra == null : this.extra.equals(that.extra)) && (this.info == null ? that.info == null : this.info.equals(that.info))) {
        result = unknownFieldDataEquals(that);
      }
    }
    return result;
  }
  
  @Override
  public final int hashCode()
  {
    int i = this.meta == null ? 0 : this.meta.hashCode();
    i = (i + 527) * 31;
    i = ((this.payload == null ? 0 : this.payload.hashCode()) + i) * 31;
    // Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    i = ((this.flag ? 1231 : 1237) + i) * 31;
    i = ((this.detail == null ? 0 : this.detail.hashCode()) + i) * 31;
    i = ((this.extra == null ? 0 : this.extra.hashCode()) + i) * 31;
    i += this.info == null ? 0 : this.info.hashCode();
    return i * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.meta != null) {
      output.a(1, this.meta);
    }
    if (this.payload != null) {
      output.a(2, this.payload);
    }
    // false is the default and is not written, so a false flag and an absent one read back the
    // same.
    if (this.flag) {
      output.writeBool(3, this.flag);
    }
    if (this.detail != null) {
      output.a(4, this.detail);
    }
    if (this.extra != null) {
      output.a(5, this.extra);
    }
    if (this.info != null) {
      output.a(6, this.info);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    // This method must check the same conditions as writeTo. A mismatch would make the cached size
    // disagree with the bytes written and corrupt the length prefix when a Record is nested.
    int j = super.computeSerializedSize();
    int i = j;
    if (this.meta != null) {
      i = j + CodedOutputByteBufferNano.b(1, this.meta);
    }
    j = i;
    if (this.payload != null) {
      j = i + CodedOutputByteBufferNano.b(2, this.payload);
    }
    i = j;
    if (this.flag) {
      // The added 1 is the single byte a protobuf bool value takes on the wire.
      i = j + (CodedOutputByteBufferNano.c(3) + 1);
    }
    j = i;
    if (this.detail != null) {
      j = i + CodedOutputByteBufferNano.b(4, this.detail);
    }
    i = j;
    if (this.extra != null) {
      i = j + CodedOutputByteBufferNano.b(5, this.extra);
    }
    j = i;
    if (this.info != null) {
      j = i + CodedOutputByteBufferNano.b(6, this.info);
    }
    return j;
  }
}
