/*
 * Wraps a repeated field 1 of NamedEntry messages and moves it to and from the protobuf nano wire
 * format. mergeFrom appends entries parsed from input to whatever array is already held. writeTo
 * emits each non-null entry in array order, and computeSerializedSize sums the same entries, so
 * the two stay in step. A new instance starts with the zero-length array shared through
 * NamedEntry.getInstances.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

/**
 * Holds a repeated list of named entries.
 */
public final class EntryList extends com.google.protobuf.nano.MessageNano {

  /**
   * Starts as the shared zero-length array, so it is replaced by a new array, never filled in
   * place, when entries arrive.
   */
  public NamedEntry[] entries;

  public EntryList() {
    entries = NamedEntry.getInstances();
    // Marks the cached serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(final CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with the length-delimited wire type (1 * 8 + 2).
        case 10:
          final int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 10);
          // Existing entries are kept. With 2 held and arrayLength 3, newArray has 5 slots: slots
          // 0 and 1 are copied, slots 2 and 3 are read in the loop, and slot 4 is read after it.
          final int i = (entries == null) ? 0 : entries.length;
          final NamedEntry[] newArray = new NamedEntry[arrayLength + i];
          if (i != 0) {
            System.arraycopy(entries, 0, newArray, 0, i);
          }
          // Between consecutive elements, the same call that yields tag at the top of the loop is
          // made once. It is not made after the last element, which is read below the loop.
          for (int j = i; j < newArray.length - 1; ++j) {
            newArray[j] = new NamedEntry();
            input.readMessage(newArray[j]);
            input.a();
          }
          newArray[newArray.length - 1] = new NamedEntry();
          input.readMessage(newArray[newArray.length - 1]);
          entries = newArray;
          continue;
        default:
          // When WireFormatNano.a returns false for an unmatched tag, merging stops and the
          // message is returned as filled so far.
          if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EntryList)) {
      return false;
    }
    final EntryList other = (EntryList) o;
    if (!com.google.protobuf.nano.InternalNano.equals(entries, other.entries)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int h = com.google.protobuf.nano.InternalNano.hashCode(entries);
    // Adds 17 * 31 = 527 to the array hash; an array hash of 0 gives 527.
    return h + 17 * 31;
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws IOException {
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; ++i) {
        final NamedEntry arrayMessage0 = entries[i];
        // Null slots are skipped here and in computeSerializedSize alike, so the computed size
        // matches what is written.
        if (arrayMessage0 != null) {
          output.a(1, arrayMessage0);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; ++i) {
        final NamedEntry arrayMessage0 = entries[i];
        if (arrayMessage0 != null) {
          size += CodedOutputByteBufferNano.b(1, arrayMessage0);
        }
      }
    }
    return size;
  }
}
