/*
 * Defines a protobuf nano message holding two strings, key and value, under field numbers 1 and 2.
 * getInstances lazily creates a shared empty array, which Section2 uses as the default for its
 * entries list. Parsing, writing and size counting all follow the same field layout. Empty strings
 * are skipped on output, so they read back as the default.
 */
package com.google.ads.proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Entry
  extends ExtendableMessageNano
{
  private static volatile Entry[] s_emptyArray;
  public String key = "";
  public String value = "";
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int tag = input.a();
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
        this.key = input.readString();
        break;
      case 18: 
        this.value = input.readString();
      }
    }
  }
  
  // Lazily creates the shared empty array.
  public static Entry[] getInstances()
  {
    // This is double-checked locking: the outer test skips the lock once the array exists, and the
    // inner test stops two racing threads from both allocating. Because the field is volatile, the
    // assigned array is visible to other threads.
    if (s_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (s_emptyArray == null) {
          s_emptyArray = new Entry[0];
        }
      }
    }
    return s_emptyArray;
  }
  
  public Entry()
  {
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so the first size request calls
    // computeSerializedSize.
    this.cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    boolean result = false;
    if (other == this) {
      result = true;
    } else if (other instanceof Entry) {
      Entry that = (Entry)other;
      if ((this.key == null ? that.key == null : this.key.equals(that.key)) && (this.value == null ? that.value == null : this.value.equals(that.value))) {
        result = unknownFieldDataEquals(that);
      }
    }
    return result;
  }
  
  @Override
  public final int hashCode()
  {
    int j = this.key == null ? 0 : this.key.hashCode();
    j += 527;
    int k = this.value == null ? 0 : this.value.hashCode();
    return (j * 31 + k) * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    // An empty string is never written, so an empty key and an unset one produce the same bytes.
    if (!this.key.equals("")) {
      output.writeString(1, this.key);
    }
    if (!this.value.equals("")) {
      output.writeString(2, this.value);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    int j = i;
    if (!this.key.equals("")) {
      j = i + CodedOutputByteBufferNano.computeStringSize(1, this.key);
    }
    i = j;
    if (!this.value.equals("")) {
      i = j + CodedOutputByteBufferNano.computeStringSize(2, this.value);
    }
    return i;
  }
}
