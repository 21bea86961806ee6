/*
 * Holds an optional InfoHolder as field 1 and a repeated list of byte-array chunks as field 2, and
 * moves them to and from the protobuf wire format. writeTo and computeSerializedSize visit the
 * fields in the same order and skip the same null values, so the computed size matches what is
 * written. mergeFrom reads tags until it meets 0 or a field it cannot store, and appends incoming
 * chunks to any already present. equals and hashCode cover both fields plus the unknown-field data
 * kept while parsing.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ChunkedPayload extends ExtendableMessageNano {
  public InfoHolder message = null;
  /**
   * Parsing appends to this array rather than replacing it. Serialization skips null slots, so the
   * number of chunks written can be lower than the array length.
   */
  public byte[][] chunks = WireFormatNano.g;

  public ChunkedPayload() {
    this.unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed for this instance.
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof ChunkedPayload)) {
      return false;
    }

    ChunkedPayload other = (ChunkedPayload)obj;
    // A null message equals only a null message; otherwise the nested InfoHolder's own equals
    // decides.
    if (this.message == null) {
      if (other.message != null) {
        return false;
      }
    } else {
      if (!this.message.equals(other.message)) {
        return false;
      }
    }

    // Chunks go through InternalNano instead of Object.equals, which on arrays would compare only
    // references.
    if (!InternalNano.equals(this.chunks, other.chunks)) {
      return false;
    }

    if (!unknownFieldDataEquals(other)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int messageHash;
    if (message == null) {
      messageHash = 0;
    } else {
      messageHash = message.hashCode();
    }

    // Starts from 527 (17 * 31) and folds in each part with a factor of 31. For example, with a
    // null message and a chunk hash h, this is 31 * (31 * 527 + h) plus the unknown-data hash.
    return 31 * (31 * (527 + messageHash) + InternalNano.hashCode(this.chunks)) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (message != null) {
      output.a(1, this.message);
    }
    // Null elements are skipped here and in computeSerializedSize, so the size and the written
    // bytes stay in step.
    if (chunks != null && chunks.length > 0) {
      for (int i = 0; i < chunks.length; i++) {
        byte[] element = chunks[i];
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    // The declared fields are written first, so any stored unknown fields follow them in the
    // output.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (message != null) {
      size += CodedOutputByteBufferNano.b(1, this.message);
    }
    if (chunks != null && chunks.length > 0) {
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < chunks.length; i++) {
        byte[] element = chunks[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.b(element);
        }
      }
      size += dataSize;
      // Adds one byte per written chunk for its tag, because tag 18 (field 2, wire type 2) fits in
      // a single varint byte. For example, chunks {a, null, b} adds 2.
      size += dataCount * 1;
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // A tag is (field number << 3) | wire type, so 10 and 18 are fields 1 and 2 with the
      // length-delimited wire type.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // An existing InfoHolder is reused, so a repeated field 1 does not start from a fresh
          // object.
          if (this.message == null) {
            this.message = new InfoHolder();
          }
          input.a(this.message);
          break;
        case 18:
          int arrayLength = WireFormatNano.b(input, 18);
          int currentLength = chunks == null ? 0 : chunks.length;
          // The new array has room for the old chunks plus the count returned for this run of
          // tag-18 entries. For example, with 2 existing chunks and a count of 3, the length is 5:
          // slots 0–1 are copied, and slots 2–4 are read.
          byte[][] newArray = new byte[currentLength + arrayLength][];
          if (currentLength != 0) {
            System.arraycopy(chunks, 0, newArray, 0, currentLength);
          }
          // Each element except the last is followed by the same input.a() call the outer loop
          // uses to get a tag. The last slot is filled after the loop, so the outer loop's own
          // call reads the tag that follows it.
          for (int i = currentLength; i < newArray.length - 1; i++) {
            newArray[i] = input.f();
            input.a();
          }
          newArray[(newArray.length - 1)] = input.f();
          this.chunks = newArray;
          break;
        default:
          // A false result from storeUnknownField ends parsing and returns this. Otherwise the
          // unknown field is kept and the loop goes on.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
