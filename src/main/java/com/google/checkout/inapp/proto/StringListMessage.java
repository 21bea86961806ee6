/*
 * A protobuf nano message with one string (field 1) and a repeated string list (field 2), with
 * matching equality, hashing, writing and parsing. emptyArray hands out one shared zero-length
 * array, built once under the library's lazy-init lock. writeTo and computeSerializedSize skip an
 * empty name and null list elements under the same rules. mergeFrom appends each run of field-2
 * entries to the existing tags array rather than replacing it.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StringListMessage extends MessageNano {

    /**
     * volatile so that a thread reading it outside the lock in emptyArray sees the fully built
     * array.
     */
    private volatile static StringListMessage[] emptyCache;
    
    public String name;
    
    public String[] tags;

    /**
     * Returns an empty array of this type.
     */
    public static StringListMessage[] emptyArray() {
        // Lazily initializes the empty array
        if (emptyCache == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new StringListMessage[0];
                }
            }
        }
        return emptyCache;
    }

    public StringListMessage() {
        name = "";
        // Starts from the library's shared empty array, so an unset list is zero-length rather
        // than null.
        tags = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof StringListMessage)) {
        return false;
      }
      StringListMessage other = (StringListMessage) o;
      if (name == null) {
        if (other.name != null) {
          return false;
        }
      } else if (!name.equals(other.name)) return false;
      // The arrays are compared element by element, not by reference.
      if (!InternalNano.equals(
              tags, other.tags)) {
        return false;
      }
      return true;
    }

  @Override
  public final int hashCode() {
      int result = 17;
      result = 31 * result  + ((name == null) ? 0 : name.hashCode());
      result = 31 * result
          + InternalNano.hashCode(tags);
      return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano o) {
      // Do nothing for an empty message.
      if (!name.equals("")) {
        o.writeString(1, name);
      }
      // Each non-null element becomes its own field-2 entry; null elements are dropped, so they do
      // not come back after a write and parse.
      if (tags != null && tags.length > 0) {
        for (int i = 0; i < tags.length; i++) {
          String element = tags[i];
          if (element != null) {
            o.writeString(2, element);
          }
        }
      }
      super.writeTo(o);
  }

  @Override
  protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, name);
      }
      if (tags != null && tags.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < tags.length; i++) {
          String element = tags[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // Tag 18 fits in one varint byte, so each element adds one byte; dataCount counts only
        // non-null elements, to match what writeTo writes.
        size += 1 * dataCount;
      }
      return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano m) {
      while (true) {
          int tag = m.a();
          switch (tag) {
              case 0:
                  // Done.
                  return this;
              case 10: {
                  name = m.e();
                  break;
              }
              case 18: {
                  // arrayLength is the number of consecutive tag-18 entries starting at this one.
                  // For example, with 2 tags already held and a run of 3, newArray has 5 slots and
                  // indexes 2 to 4 are filled.
                  int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(m, 18);
                  int i = tags == null ? 0 : tags.length;
                  String[] newArray = new String[i + arrayLength];
                  if (i != 0) {
                    System.arraycopy(tags, 0, newArray, 0, i);
                  }
                  // All but the last element are read in the loop, each followed by m.a(). The
                  // last is read after the loop, so handling ends on the run's final entry and the
                  // outer switch takes whatever follows.
                  for (; i < newArray.length - 1; i++) {
                    newArray[i] = m.e();
                    m.a();
                  }
                  newArray[i] = m.e();
                  tags = newArray;
                  break;
              }
              default: {
                  if (!WireFormatNano.parseUnknownField(m, tag)) {
                    return this;
                  }
                  break;
              }
          }
      }
  }

}
