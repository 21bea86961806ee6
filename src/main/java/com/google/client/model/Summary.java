/*
 * Holds a name, repeated aliases, a bool, a mode limited to 0 to 2 and a repeated list of Item
 * messages. mergeFrom grows each repeated array by whole runs of identical tags, copying existing
 * elements first, so merging twice appends rather than replaces. writeTo emits fields in
 * field-number order, skipping null array elements, and computeSerializedSize mirrors it step for
 * step. Unlike the other fields, name is written and counted without a null check.
 */
package com.google.client.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Message with a name, aliases, a flag, a mode and repeated items.
 */
public final class Summary extends ExtendableMessageNano {

  public String name;
  /**
   * Starts as a shared empty array; each merge replaces it with a new, longer array.
   */
  public String[] aliases;
  /**
   * mergeFrom replaces this with a new array instead of writing into it, so the shared empty
   * default is left untouched.
   */
  public Item[] entries;
  public Boolean active;
  public Integer mode;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 10:
          this.name = input.readString();
          break;
        case 18: {
          // Two aliases already held and a run of three tag-18 strings give a five-slot array,
          // with the old two copied to the front.
          int repeatedFieldCount = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int targetIndex = this.aliases == null ? 0 : this.aliases.length;
          String[] newArray = new String[targetIndex + repeatedFieldCount];
          if (targetIndex != 0) {
            System.arraycopy(this.aliases, 0, newArray, 0, targetIndex);
          }
          // readTag between elements swallows the repeated tag; after the last string the next tag
          // is left for the outer loop.
          while (targetIndex < newArray.length - 1) {
            newArray[targetIndex] = input.readString();
            input.readTag();
            ++targetIndex;
          }
          newArray[targetIndex] = input.readString();
          this.aliases = newArray;
          break;
        }
        case 24:
          this.active = input.readBool();
          break;
        case 32: {
          // Values other than 0, 1 and 2 are read and dropped, so mode keeps whatever it held
          // before.
          int intValue = input.readInt32();
          // Only the known values 0 to 2 are kept
          switch (intValue) {
            case 0:
            case 1:
            case 2:
              this.mode = intValue;
              break;
          }
          break;
        }
        case 42: {
          int repeatedFieldCount = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
          int targetIndex = this.entries == null ? 0 : this.entries.length;
          Item[] newArray = new Item[targetIndex + repeatedFieldCount];
          if (targetIndex != 0) {
            System.arraycopy(this.entries, 0, newArray, 0, targetIndex);
          }
          // Each element is a fresh Item filled by readMessage; as with aliases, the last read
          // leaves the next tag unconsumed.
          while (targetIndex < newArray.length - 1) {
            newArray[targetIndex] = new Item();
            input.readMessage(newArray[targetIndex]);
            input.readTag();
            ++targetIndex;
          }
          newArray[targetIndex] = new Item();
          input.readMessage(newArray[targetIndex]);
          this.entries = newArray;
          break;
        }
      }
    }
  }

  public Summary() {
    this.name = null;
    this.aliases = WireFormatNano.EMPTY_STRING_ARRAY;
    this.entries = Item.emptyArray();
    this.active = null;
    this.mode = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    int valueIndex;
    output.writeString(1, this.name);
    if (this.aliases != null && this.aliases.length > 0) {
      for (valueIndex = 0; valueIndex < this.aliases.length; ++valueIndex) {
        String element = this.aliases[valueIndex];
        if (element != null) {
          output.writeString(2, element);
        }
      }
    }
    if (this.active != null) {
      output.writeBool(3, this.active.booleanValue());
    }
    if (this.mode != null) {
      output.writeInt32(4, this.mode.intValue());
    }
    // entries is field 5 even though it is declared before active and mode, so it is written last
    // to keep field-number order.
    if (this.entries != null && this.entries.length > 0) {
      for (valueIndex = 0; valueIndex < this.entries.length; ++valueIndex) {
        Item element = this.entries[valueIndex];
        if (element != null) {
          output.writeMessage(5, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name);
    int valueIndex;
    if (this.aliases != null && this.aliases.length > 0) {
      int aliasesDataSize = 0;
      int countAliases = 0;
      for (int elementIndex = 0; elementIndex < this.aliases.length; ++elementIndex) {
        String element = this.aliases[elementIndex];
        if (element != null) {
          ++countAliases;
          aliasesDataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      // Tag 18 fits in one varint byte, so each non-null alias adds one tag byte; aliases of 3 and
      // 7 ASCII characters cost 4 + 8 + 2 = 14 bytes.
      computedSize = computedSize + aliasesDataSize + countAliases * 1;
    }
    if (this.active != null) {
      this.active.booleanValue();
      // Bool field 3 takes one tag byte and one value byte.
      computedSize += CodedOutputByteBufferNano.computeTagSize(3) + 1;
    }
    if (this.mode != null) {
      computedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.mode.intValue());
    }
    if (this.entries != null && this.entries.length > 0) {
      for (valueIndex = 0; valueIndex < this.entries.length; ++valueIndex) {
        Item element = this.entries[valueIndex];
        if (element != null) {
          // Each Item adds its tag, a length varint and its own serialized size.
          computedSize += CodedOutputByteBufferNano.computeMessageSize(5, element);
        }
      }
    }
    return computedSize;
  }
}
