/*
 * Groups one PairBounds, two CacheOptions and one TileLayout as nested parts of a nano protobuf
 * message, with null for any part that is absent. writeTo and computeSerializedSize visit the same
 * fields in the same order: 1, 3, 4 and 5. mergeFrom reads length-delimited entries for those
 * numbers into child objects. No case matches field number 2, so an entry with it goes to
 * storeUnknownField and is kept as unknown data.
 */
package com.google.cache.proto2;

public final class CacheLayout extends com.google.protobuf.nano.ExtendableMessageNano {
  public PairBounds origin = null;
  public CacheOptions firstBounds = null;
  public CacheOptions secondBounds = null;
  public TileLayout options = null;

  public CacheLayout() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.origin != null) {
      output.a(1, this.origin);
    }
    if (this.firstBounds != null) {
      output.a(3, this.firstBounds);
    }
    if (this.secondBounds != null) {
      output.a(4, this.secondBounds);
    }
    if (this.options != null) {
      output.a(5, this.options);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each branch must mirror one in writeTo. An enclosing message uses this total as the length
    // prefix, so a mismatch would misalign every byte that follows.
    int size = super.computeSerializedSize();
    if (this.origin != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.origin);
    }
    if (this.firstBounds != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.firstBounds);
    }
    if (this.secondBounds != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.secondBounds);
    }
    if (this.options != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, this.options);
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
        // Tag 10 is field 1 with wire type 2 (length-delimited). The existing child is reused, so
        // a second field-1 entry merges into the first instead of replacing it.
        case 10:
          if (this.origin == null) {
            this.origin = new PairBounds();
          }
          input.readMessage(this.origin);
          continue;
        case 26:
          if (this.firstBounds == null) {
            this.firstBounds = new CacheOptions();
          }
          input.readMessage(this.firstBounds);
          continue;
        case 34:
          if (this.secondBounds == null) {
            this.secondBounds = new CacheOptions();
          }
          input.readMessage(this.secondBounds);
          continue;
        case 42:
          if (this.options == null) {
            this.options = new TileLayout();
          }
          input.readMessage(this.options);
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
