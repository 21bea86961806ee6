/*
 * Holds two scalar ints, two repeated int lists, two repeated string lists and one more int, and
 * converts them to and from the nano protobuf wire format as fields 1 to 7. writeTo and
 * computeSerializedSize must agree byte for byte: both skip zero scalars, null or empty arrays and
 * null strings. mergeFrom appends repeated values to the arrays already held instead of replacing
 * them, and accepts the int lists in both unpacked and packed form. It keeps sort and style only
 * when they fall in fixed ranges. equals and hashCode compare arrays by content through
 * InternalNano and also include the unknown fields kept by the base class.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Layout2 extends ExtendableMessageNano<Layout2> {
  public int rank = 0;
  /**
   * Parsing keeps only 0, 1 or 2 here; mergeFrom drops other wire values.
   */
  public int sort = 0;
  /**
   * Arrays start as the shared empty arrays rather than null, but every method still accepts null
   * and treats it like an empty array.
   */
  public int[] ids = WireFormatNano.EMPTY_INT_ARRAY;
  public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;
  /**
   * Null entries are allowed; writeTo and computeSerializedSize both skip them.
   */
  public String[] names = WireFormatNano.EMPTY_STRING_ARRAY;
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
  /**
   * Parsing keeps only 0 through 14 here.
   */
  public int style = 0;

  /**
   * A cachedSize of -1 marks the serialized size as not yet computed; unknownFieldData stays null
   * until mergeFrom stores an unrecognised tag.
   */
  public Layout2() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object other) {
    // Unknown fields must match too, so two messages with equal known fields but different
    // preserved unknown data are not equal.
    return other == this ? true : other instanceof Layout2 ? (this.rank == ((Layout2)other).rank) && (this.sort == ((Layout2)other).sort) && (InternalNano.equals(this.ids, ((Layout2)other).ids)) && (InternalNano.equals(this.codes, ((Layout2)other).codes)) && (InternalNano.equals(this.names, ((Layout2)other).names)) && (InternalNano.equals(this.tags, ((Layout2)other).tags)) && (this.style == ((Layout2)other).style) && (unknownFieldDataEquals((Layout2)other)) : false;
  }

  @Override
  public final int hashCode()
  {
    // 527 is 17 * 31, and each later field multiplies the running value by 31; with rank 1 and
    // sort 0 this gives 31 * 528 = 16368, then 31 * 16368 = 507408 before the ids hash is added.
    int i = 31 * (527 + this.rank);
    int j = (31 * (i + this.sort) + InternalNano.hashCode(this.ids));
    int k = (31 * j + InternalNano.hashCode(this.codes));
    int m = (31 * k + InternalNano.hashCode(this.names));
    int n = (31 * m + InternalNano.hashCode(this.tags));
    int i1 = (31 * n + this.style);
    return (31 * i1 + unknownFieldDataHashCode());
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Zero scalars are omitted; a reader then leaves its own default of 0 in place.
    if (this.rank != 0) {
      output.writeInt32(1, this.rank);
    }
    if (this.sort != 0) {
      output.writeInt32(2, this.sort);
    }
    // Each element is written unpacked with its own field-3 tag, although mergeFrom also accepts
    // packed input.
    if ((this.ids != null) && (this.ids.length > 0)) {
      for (int k = 0; k < this.ids.length; ++k) {
        output.writeInt32(3, this.ids[k]);
      }
    }
    if ((this.codes != null) && (this.codes.length > 0)) {
      for (int k = 0; k < this.codes.length; ++k) {
        output.writeInt32(4, this.codes[k]);
      }
    }
    // Null strings are skipped, so fewer tags than names.length may be written.
    if ((this.names != null) && (this.names.length > 0)) {
      for (int k = 0; k < this.names.length; ++k) {
        String str = this.names[k];
        if (str != null) {
          output.writeString(5, str);
        }
      }
    }
    if ((this.tags != null) && (this.tags.length > 0)) {
      for (int k = 0; k < this.tags.length; ++k) {
        String str = this.tags[k];
        if (str != null) {
          output.writeString(6, str);
        }
      }
    }
    if (this.style != 0) {
      output.writeInt32(7, this.style);
    }
    // The base class writes any preserved unknown fields after the known ones.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    // Must check the same conditions as writeTo, or the cached size will disagree with the bytes
    // actually written.
    int n = super.computeSerializedSize();
    if (this.rank != 0) {
      n += CodedOutputByteBufferNano.computeInt32Size(1, this.rank);
    }
    if (this.sort != 0) {
      n += CodedOutputByteBufferNano.computeInt32Size(2, this.sort);
    }
    if ((this.ids != null) && (this.ids.length > 0)) {
      int j = 0;
      for (int k = 0; k < this.ids.length; ++k) {
        int value = this.ids[k];
        j += CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
      }
      n += j;
      // Field numbers up to 15 need one tag byte, hence one byte per element; for example, ids {1,
      // 300} cost 1 + 2 value bytes plus 2 tag bytes, which is 5.
      n += 1 * this.ids.length;
    }
    if ((this.codes != null) && (this.codes.length > 0)) {
      int j = 0;
      for (int k = 0; k < this.codes.length; ++k) {
        int value = this.codes[k];
        j += CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
      }
      n += j;
      n += 1 * this.codes.length;
    }

    if ((this.names != null) && (this.names.length > 0)) {
      int j = 0;
      int k = 0;
      for (int idx = 0; idx < this.names.length; ++idx) {
        String str = this.names[idx];
        if (str != null) {
          ++k;
          j += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
        }
      }
      n += j;
      // k counts only non-null strings, which matches the number of tags writeTo emits.
      n += 1 * k;
    }
    if ((this.tags != null) && (this.tags.length > 0)) {
      int j = 0;
      int k = 0;
      for (int idx = 0; idx < this.tags.length; ++idx) {
        String str = this.tags[idx];
        if (str != null) {
          ++k;
          j += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
        }
      }
      n += j;
      n += 1 * k;
    }
    if (this.style != 0) {
      n += CodedOutputByteBufferNano.computeInt32Size(7, this.style);
    }
    return n;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    while (true) {
      // readTag returns 0 at the end of the input or the current limit, which ends the loop
      // through case 0.
      int tag = input.readTag();
      switch (tag) {
      default:
        // Unrecognised tags are kept as unknown field data; if storeUnknownField returns false,
        // parsing of this message stops here.
        if (!(storeUnknownField(input, tag)))
          return this;
        break;
      case 0:
        return this;
      case 8:
        this.rank = input.readInt32();
        break;
      case 16:
        // An out-of-range value is read and then dropped, which leaves sort unchanged; it is not
        // kept as an unknown field.
        int i = input.readInt32();
        switch (i)
        {
        default:
          break;
        case 0:
        case 1:
        case 2:
          this.sort = i;
        }
        break;
      case 24: {
        // Counts the consecutive field-3 entries that start here, so they can all be appended in
        // one allocation; for example, three entries added to two existing ids give an array of
        // length 5.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
        int k = this.ids == null ? 0 : this.ids.length;
        int[] newArray = new int[k + arrayLength];
        if (k != 0) {
          System.arraycopy(this.ids, 0, newArray, 0, k);
        }
        // Reads every value but the last and consumes the repeated tag after each one; the last
        // value is read without touching the next tag, so the outer loop reads that tag.
        while (k < -1 + newArray.length) {
          newArray[k] = input.readInt32();
          input.readTag();
          ++k;
        }
        newArray[k] = input.readInt32();
        this.ids = newArray;
        break;
      }
      case 26: {
        // packed encoding: count the elements first, then rewind and read them
        int limit = input.pushLimit(input.readInt32());
        int startPos = input.getPosition();
        int arrayLength = 0;
        while (input.getBytesUntilLimit() > 0) {
          input.readInt32();
          ++arrayLength;
        }
        input.rewindToPosition(startPos);
        int k = this.ids == null ? 0 : this.ids.length;
        int[] newArray = new int[k + arrayLength];
        if (k != 0) {
          System.arraycopy(this.ids, 0, newArray, 0, k);
        }
        while (k < newArray.length) {
          newArray[k] = input.readInt32();
          ++k;
        }
        this.ids = newArray;
        // Restores the enclosing limit so parsing continues after the packed block.
        input.popLimit(limit);
        break;
      }
      case 32: {
        // Uses the same unpacked append scheme as field 3, applied to codes.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
        int k = this.codes == null ? 0 : this.codes.length;
        int[] newArray = new int[k + arrayLength];
        if (k != 0) {
          System.arraycopy(this.codes, 0, newArray, 0, k);
        }
        while (k < -1 + newArray.length) {
          newArray[k] = input.readInt32();
          input.readTag();
          ++k;
        }
        newArray[k] = input.readInt32();
        this.codes = newArray;
        break;
      }
      case 34: {
        // packed encoding: count the elements first, then rewind and read them
        int limit = input.pushLimit(input.readInt32());
        int startPos = input.getPosition();
        int arrayLength = 0;
        while (input.getBytesUntilLimit() > 0) {
          input.readInt32();
          ++arrayLength;
        }
        input.rewindToPosition(startPos);
        int k = this.codes == null ? 0 : this.codes.length;
        int[] newArray = new int[k + arrayLength];
        if (k != 0) {
          System.arraycopy(this.codes, 0, newArray, 0, k);
        }
        while (k < newArray.length) {
          newArray[k] = input.readInt32();
          ++k;
        }
        this.codes = newArray;
        input.popLimit(limit);
        break;
      }
      case 42: {
        // Strings are only read unpacked; each run of tag 42 is appended after the names already
        // held.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
        int k = this.names == null ? 0 : this.names.length;
        String[] newArray = new String[k + arrayLength];
        if (k != 0) {
          System.arraycopy(this.names, 0, newArray, 0, k);
        }
        while (k < -1 + newArray.length) {
          newArray[k] = input.readString();
          input.readTag();
          ++k;
        }
        newArray[k] = input.readString();
        this.names = newArray;
        break;
      }
      case 50: {
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
        int k = this.tags == null ? 0 : this.tags.length;
        String[] newArray = new String[k + arrayLength];
        if (k != 0) {
          System.arraycopy(this.tags, 0, newArray, 0, k);
        }
        while (k < -1 + newArray.length) {
          newArray[k] = input.readString();
          input.readTag();
          ++k;
        }
        newArray[k] = input.readString();
        this.tags = newArray;
        break;
      }
      case 56:
        // Only 0 through 14 are kept; other values are read and dropped. This last case has no
        // break, but control leaves the switch and the loop reads the next tag.
        int i1 = input.readInt32();
        switch (i1)
        {
        default:
          break;
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
          this.style = i1;
        }
      }
    }
  }
}
