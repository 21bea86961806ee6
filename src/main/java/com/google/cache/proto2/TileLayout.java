/*
 * Describes an optional kind code, two Dimensions children and a count as a nano protobuf message.
 * writeTo and computeSerializedSize follow field order 1 to 4, mixing scalar and nested fields.
 * mergeFrom filters kind to 0 through 8, creates each Dimensions child on its first entry and
 * merges later entries into it, and stores count as read.
 */
package com.google.cache.proto2;

public final class TileLayout extends com.google.protobuf.nano.ExtendableMessageNano {
  public Integer kind = null;
  public Dimensions left = null;
  public Dimensions right = null;
  public Integer count = null;

  public TileLayout() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.kind != null) {
      output.a(1, this.kind.intValue());
    }
    if (this.left != null) {
      output.a(2, this.left);
    }
    if (this.right != null) {
      output.a(3, this.right);
    }
    if (this.count != null) {
      output.a(4, this.count.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.kind != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.kind.intValue());
    }
    if (this.left != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.left);
    }
    if (this.right != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.right);
    }
    if (this.count != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, this.count.intValue());
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // Tag 8 is field 1 with wire type 0. A kind of 9 or more, or a negative one, is consumed
          // and dropped without being stored as unknown data.
          int value = input.i();
          // Values outside the known enum range are skipped.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
              this.kind = Integer.valueOf(value);
              continue;
            default:
              continue;
          }
        // Tag 18 is field 2 with wire type 2, so left arrives length-delimited; 26 is field 3, for
        // right.
        case 18:
          if (this.left == null) {
            this.left = new Dimensions();
          }
          input.readMessage(this.left);
          continue;
        case 26:
          if (this.right == null) {
            this.right = new Dimensions();
          }
          input.readMessage(this.right);
          continue;
        case 32:
          // count is not range-checked, so a zero or negative count is stored as read.
          this.count = Integer.valueOf(input.i());
          continue;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }
}
