/*
 * Holds a protobuf message of three repeated fields (strings, int32 ids and byte arrays) and
 * converts it to and from the wire format. writeTo emits each element under its own tag, and
 * computeSerializedSize must count exactly those bytes, adding one tag byte per element because
 * field numbers 1 to 3 give tags below 128. mergeFrom appends parsed elements to any already held
 * and accepts ids both as separate varints and as one packed block, and parseFrom wraps it for a
 * byte array. equals and hashCode compare the arrays element by element through InternalNano,
 * along with unknown fields.
 */
package com.google.android.location.places.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Proto containing tags.
 */
public final class TagData extends ExtendableMessageNano {

  // repeated string tags = 1;
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

  // repeated int32 ids = 2;
  public int[] ids = WireFormatNano.EMPTY_INT_ARRAY;

  // repeated bytes blobs = 3;
  public byte[][] blobs = WireFormatNano.EMPTY_BYTES_ARRAY;

  public TagData() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // repeated string tags = 1;
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        // Null strings are skipped, while every int in ids is written because a primitive array
        // has no null slots.
        if (element != null) {
          output.writeString(1, element);
        }
      }
    }
    // repeated int32 ids = 2;
    if (ids != null && ids.length > 0) {
      for (int i = 0; i < ids.length; i++) {
        output.a(2, ids[i]);
      }
    }
    // repeated bytes blobs = 3;
    if (blobs != null && blobs.length > 0) {
      for (int i = 0; i < blobs.length; i++) {
        byte[] element = blobs[i];
        if (element != null) {
          output.writeBytes(3, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // repeated string tags = 1;
    if (tags != null && tags.length > 0) {
      // The size counts only non-null strings, mirroring writeTo. For tags {"ab", null}, the body
      // is 1 length byte plus 2 characters, 3 bytes in all, and one tag byte makes 4.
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
      size += 1 * dataCount;
    }
    // repeated int32 ids = 2;
    if (ids != null && ids.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < ids.length; i++) {
        int element = ids[i];
        dataSize += CodedOutputByteBufferNano.b(element);
      }
      size += dataSize;
      // Every id adds one tag byte, since writeTo writes each id unpacked under tag 16.
      size += 1 * ids.length;
    }
    // repeated bytes blobs = 3;
    if (blobs != null && blobs.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < blobs.length; i++) {
        byte[] element = blobs[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
        }
      }
      size += dataSize;
      size += 1 * dataCount;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // Tag 10 is field 1, length-delimited. The grown array keeps earlier strings first, so
          // repeated occurrences accumulate.
          int arrayLength = WireFormatNano.b(input, 10);
          int i = this.tags == null ? 0 : this.tags.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.tags, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.e();
            input.a();
          }
          newArray[i] = input.e();
          this.tags = newArray;
          break;
        }
        // Tag 16 is field 2 as plain varints, one value per tag. Tag 18 below is the same field in
        // packed form.
        case 16: {
          int arrayLength = WireFormatNano.b(input, 16);
          int i = this.ids == null ? 0 : this.ids.length;
          int[] newArray = new int[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.ids, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.i();
            input.a();
          }
          newArray[i] = input.i();
          this.ids = newArray;
          break;
        }
        case 18: {
          // packed ids: count the values first, then rewind and read them
          int limit = input.c(input.i());
          // Sizing the array exactly needs a first pass over the block. For example, with 3 ids
          // held and 4 packed values, the new array has 7 slots and slots 3 to 6 are filled.
          int startPos = input.o();
          int arrayLength = 0;
          while (input.m() > 0) {
            input.i();
            arrayLength++;
          }
          input.e(startPos);
          int i = this.ids == null ? 0 : this.ids.length;
          int[] newArray = new int[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.ids, 0, newArray, 0, i);
          }
          // Unlike the unpacked cases, this loop runs to the full length with nothing between
          // reads, since packed values follow one another without tags.
          for (; i < newArray.length; i++) {
            newArray[i] = input.i();
          }
          this.ids = newArray;
          input.d(limit);
          break;
        }
        // Tag 26 is field 3, length-delimited. Blobs are appended after the existing ones in the
        // same way as tags.
        case 26: {
          int arrayLength = WireFormatNano.b(input, 26);
          int i = this.blobs == null ? 0 : this.blobs.length;
          byte[][] newArray = new byte[i + arrayLength][];
          if (i != 0) {
            System.arraycopy(this.blobs, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.f();
            input.a();
          }
          newArray[i] = input.f();
          this.blobs = newArray;
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  /**
   * Builds a fresh TagData and merges the bytes into it, so the result holds only what the data
   * encodes.
   */
  public static TagData parseFrom(byte[] data) {
    return mergeFrom(new TagData(), data);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TagData)) {
      return false;
    }
    TagData other = (TagData) o;
    boolean result =
        InternalNano.equals(this.tags, other.tags) &&
        InternalNano.equals(this.ids, other.ids) &&
        InternalNano.equals(this.blobs, other.blobs);
    if ((result == false) || (unknownFieldDataEquals(other) == false)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + InternalNano.hashCode(tags);
    result = 31 * result + InternalNano.hashCode(ids);
    result = 31 * result + InternalNano.hashCode(blobs);
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

}
