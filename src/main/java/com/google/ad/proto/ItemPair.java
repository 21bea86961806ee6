/*
 * Pairs two optional nested messages, a Label under field 1 and an AdRequest under field 2.
 * mergeFrom decodes them, writeTo encodes them, and computeSerializedSize matches what writeTo
 * writes. It also hands out one shared zero-length array for code that needs an empty ItemPair
 * array.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ItemPair extends ExtendableMessageNano {
  /**
   * volatile so the double-checked locking in emptyArray publishes the array fully to other
   * threads.
   */
  private static volatile ItemPair[] EMPTY_ARRAY;

  public static ItemPair[] emptyArray() {
    // The first check avoids taking the lock once the array exists. The second check, under the
    // lock, stops two threads from each creating one.
    if (EMPTY_ARRAY == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (EMPTY_ARRAY == null) {
          EMPTY_ARRAY = new ItemPair[0];
        }
      }
    }
    return EMPTY_ARRAY;
  }

  public Label first = null;
  public AdRequest second = null;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 0:
          return this;
        case 10:
          // An existing first message is reused, so a repeated field 1 merges into it rather than
          // replacing it. The same holds for second below.
          if (this.first == null) {
            this.first = new Label();
          }
          input.readMessage(this.first);
          break;
        case 18:
          if (this.second == null) {
            this.second = new AdRequest();
          }
          input.readMessage(this.second);
      }
    }
  }

  public ItemPair() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemPair)) {
      return false;
    }
    ItemPair other = (ItemPair) o;
    return (first == null ? other.first == null
        : first.equals(other.first))
        && (second == null ? other.second == null
            : second.equals(other.second))
        && unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Null fields contribute 0, matching equals, which treats two nulls as equal.
    result = 31 * result + (first == null ? 0 : first.hashCode());
    result = 31 * result + (second == null ? 0 : second.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (first != null) {
      output.writeMessage(1, first);
    }
    if (second != null) {
      output.writeMessage(2, second);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (first != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, first);
    }
    if (second != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, second);
    }
    return size;
  }
}
