/*
 * Pairs two optional Dimensions messages, left as field 1 and right as field 2, inside a nano
 * protobuf message. writeTo and computeSerializedSize handle only the non-null children. mergeFrom
 * creates each child on its first length-delimited entry and merges later entries for the same
 * field into it.
 */
package com.google.cache.proto2;

public final class PairBounds extends com.google.protobuf.nano.ExtendableMessageNano {
  public Dimensions left = null;
  public Dimensions right = null;

  public PairBounds() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.left != null) {
      output.a(1, this.left);
    }
    if (this.right != null) {
      output.a(2, this.right);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Child sizes feed the length prefix each child is written with, so these branches must match
    // the ones in writeTo.
    int size = super.computeSerializedSize();
    if (this.left != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.left);
    }
    if (this.right != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.right);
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
        case 10:
          // Because an existing child is reused, a second left entry only overwrites the fields it
          // carries. For example, width from the first entry and height from the second both
          // survive.
          if (this.left == null) {
            this.left = new Dimensions();
          }
          input.readMessage(this.left);
          continue;
        case 18:
          if (this.right == null) {
            this.right = new Dimensions();
          }
          input.readMessage(this.right);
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
