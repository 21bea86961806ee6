/*
 * Groups a repeated list of ScalarInt messages with an optional ItemList summary, so it sits above
 * ItemList and Item in the nesting. Writing emits each non-null ScalarInt as its own field-1 entry
 * and the summary as field 2. Parsing grows the items array once for each run of consecutive
 * field-1 entries and merges into any summary already present.
 */
package com.google.ad.proto;

public final class SectionList extends com.google.protobuf.nano.ExtendableMessageNano<SectionList> {

  private static volatile SectionList[] _emptyArray;

  public static SectionList[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new SectionList[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Defaults to the shared empty ScalarInt array, so a fresh instance writes no items and compares
   * equal to another fresh one.
   */
  public ScalarInt[] items = ScalarInt.emptyArray();
  public ItemList summary = null;

  public SectionList() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @java.lang.Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionList)) {
      return false;
    }
    SectionList other = (SectionList)o;
    // Items are compared element by element through the library helper, not by array identity.
    if (!com.google.protobuf.nano.InternalNano.equals(items, other.items)) {
      return false;
    }
    if (summary == null ? other.summary != null : !summary.equals(other.summary)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @java.lang.Override
  public final int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + com.google.protobuf.nano.InternalNano.hashCode(items);
    hashCode = 31 * hashCode + (summary == null ? 0 : summary.hashCode());
    return 31 * hashCode + unknownFieldDataHashCode();
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Null elements are skipped here and in computeSerializedSize, so both agree on how many items
    // go out.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ScalarInt element = items[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    if (summary != null) {
      output.a(2, summary);
    }
    super.writeTo(output);
  }

  @java.lang.Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ScalarInt element = items[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
        }
      }
    }
    if (summary != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, summary);
    }
    return size;
  }

  @java.lang.Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // Example: with items empty and one tag-10 entry ahead, i is 0 and the new array has 1
          // slot. Nothing is copied, the loop test 0 < 0 fails at once, and the single item is
          // read after the loop. Existing items are always kept ahead of newly read ones.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i = items == null ? 0 : items.length;
          ScalarInt[] newArray = new ScalarInt[i + arrayLength];
          if (i != 0) {
            System.arraycopy(items, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new ScalarInt();
            input.readMessage(newArray[i]);
            input.a();
          }
          newArray[i] = new ScalarInt();
          input.readMessage(newArray[i]);
          items = newArray;
          break;
        }
        case 18: {
          // An existing summary is merged into rather than replaced, so several field-2
          // occurrences combine into one ItemList.
          if (summary == null) {
            summary = new ItemList();
          }
          input.readMessage(summary);
          break;
        }
      }
    }
  }

}
