/*
 * Bundles a mode, a repeated list of tag strings, a level and repeated Attribute messages into a
 * protobuf nano message. Output skips zero scalars, null list elements and empty or null lists,
 * and computeSerializedSize applies the same tests so that its count matches writeTo. mergeFrom
 * overwrites mode and level when they appear, and appends runs of strings or attributes to the
 * existing arrays. Each attribute is filled by Attribute.mergeFrom via readMessage.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class ConfigBundle extends
        MessageNano {

  public int mode;

  public String[] tags;

  public int level;

  public Attribute[] attributes;

  public ConfigBundle() {
    mode = 0;
    // Defaults to the library's shared zero-length string array, which has no slots, so sharing it
    // gives instances no common mutable state.
    tags = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
    level = 0;
    attributes = Attribute.emptyArray();
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
   {
    if (this.mode != 0) {
      output.a(1, this.mode);
    }
    if (this.tags != null && this.tags.length > 0) {
      for (int i = 0; i < this.tags.length; i++) {
        String element = this.tags[i];
        // Null strings are left out. The size loop below counts only non-null entries for the same
        // reason.
        if (element != null) {
          output.writeString(2, element);
        }
      }
    }
    if (this.level != 0) {
      output.a(3, this.level);
    }
    if (this.attributes != null && this.attributes.length > 0) {
      for (int i = 0; i < this.attributes.length; i++) {
        Attribute element = this.attributes[i];
        if (element != null) {
          output.a(4, element);
        }
      }
    }
    super.writeTo(
            output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.mode != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .f(1, this.mode);
    }
    if (this.tags != null && this.tags.length > 0) {
      // dataCount counts the non-null strings, because only those receive a tag in writeTo.
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.tags.length; i++) {
        String element = this.tags[i];
        if (element != null) {
          dataCount++;
          dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Fields numbered below 16 need a one-byte tag. For example, tags {"a", "bc"} give
      // (1+1)+(1+2)=5 data bytes plus 2 tag bytes, 7 in all.
      size += 1 * dataCount;
    }
    if (this.level != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .f(3, this.level);
    }
    if (this.attributes != null && this.attributes.length > 0) {
      for (int i = 0; i < this.attributes.length; i++) {
        Attribute element = this.attributes[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, element);
        }
      }
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          {
    while (true) {
      int tag = input.a();
      // 8 is field 1 (varint), 18 is field 2 (string), 24 is field 3 (varint) and 34 is field 4
      // (message).
      switch (tag) {
        case 0:
          // Done.
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          int value = input.i();
          // Values outside the known set are ignored.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              this.mode = value;
              break;
            // A mode of 7 or above, or a negative one, is read and discarded, leaving mode
            // unchanged.
            default:
              break;
          }
          break;
        }
        case 18: {
          // The run of consecutive field-2 strings is counted first, so that they are appended in
          // one new array.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = this.tags == null ? 0 : this.tags.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.tags, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.a();
          }
          // Last one without readTag.
          newArray[i] = input.readString();
          this.tags = newArray;
          break;
        }
        case 24: {
          // level takes any int as read.
          this.level = input.i();
          break;
        }
        case 34: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          int i = this.attributes == null ? 0 : this.attributes.length;
          // Attributes are appended just like tags. Two existing attributes plus a run of one give
          // a three-slot array.
          Attribute[] newArray = new Attribute[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.attributes, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Attribute();
            input.readMessage(newArray[i]);
            input.a();
          }
          // Last one without readTag.
          newArray[i] = new Attribute();
          input.readMessage(newArray[i]);
          this.attributes = newArray;
          break;
        }
      }
    }
  }

}
