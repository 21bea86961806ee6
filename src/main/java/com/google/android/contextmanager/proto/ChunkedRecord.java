/*
 * Pairs an optional Record header (field 1) with a repeated list of raw byte-array chunks (field
 * 2), and serializes and parses them in protobuf wire format. writeTo and computeSerializedSize
 * walk the same fields with the same null skips, so the size they report agrees with the bytes
 * written. mergeFrom loops over tags, fills or reuses the header, and grows the chunk array for
 * each run of tag-18 entries. Unknown fields read during parsing take part in equals and hashCode
 * and are written back after the declared fields.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ChunkedRecord extends ExtendableMessageNano {
  public Record header = null;
  /**
   * Chunks read by mergeFrom are appended after those already here. Null slots are ignored on
   * output.
   */
  public byte[][] chunks = WireFormatNano.g;

  public ChunkedRecord() {
    this.unknownFieldData = null;
    // -1 marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof ChunkedRecord)) {
      return false;
    }

    ChunkedRecord other = (ChunkedRecord)obj;
    // Two null headers count as equal. A non-null header compares through Record.equals, which
    // checks all of its fields.
    if (this.header == null) {
      if (other.header != null) {
        return false;
      }
    } else {
      if (!this.header.equals(other.header)) {
        return false;
      }
    }

    // InternalNano is used so the arrays are compared by content, not by reference.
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
    int headerHash;
    if (header == null) {
      headerHash = 0;
    } else {
      headerHash = header.hashCode();
    }

    // For example, with a null header and a chunk hash h: 31 * (31 * 527 + h) plus the
    // unknown-data hash.
    return 31 * (31 * (527 + headerHash) + InternalNano.hashCode(this.chunks)) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (header != null) {
      output.a(1, this.header);
    }
    // Null chunk elements are neither written nor counted in the size, which keeps the two methods
    // consistent.
    if (chunks != null && chunks.length > 0) {
      for (int i = 0; i < chunks.length; i++) {
        byte[] element = chunks[i];
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (header != null) {
      size += CodedOutputByteBufferNano.b(1, this.header);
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
      // Each written chunk costs one extra byte for its single-byte tag 18.
      size += dataCount * 1;
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // The existing header is kept, so a second field-1 entry does not allocate a new Record.
          if (this.header == null) {
            this.header = new Record();
          }
          input.a(this.header);
          break;
        case 18:
          int arrayLength = WireFormatNano.b(input, 18);
          int currentLength = this.chunks == null ? 0 : this.chunks.length;
          // Sized as the old length plus the count returned for this run. For example, an empty
          // array and a count of 2 gives length 2, with slot 0 read in the loop and slot 1 after
          // it.
          byte[][] newArray = new byte[currentLength + arrayLength][];
          if (currentLength != 0) {
            System.arraycopy(this.chunks, 0, newArray, 0, currentLength);
          }
          // The input.a() between reads is the call that also yields tags in the outer loop. It is
          // skipped for the last element, leaving the following tag to the outer loop.
          for (int i = currentLength; i < newArray.length - 1; i++) {
            newArray[i] = input.f();
            input.a();
          }
          newArray[(newArray.length - 1)] = input.f();
          this.chunks = newArray;
          break;
        default:
          // Unknown tags are stored when possible; a false result stops parsing here.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
