/*
 * Holds a protobuf nano message of five optional fields (an enum-like int, two strings and two
 * ints) and converts it to and from the wire format. Each field stays null until set or parsed.
 * computeSerializedSize and writeTo include only non-null fields, in field order 1 to 5, followed
 * by any unknown fields the base class retains. mergeFrom overwrites fields as their tags arrive,
 * drops kind values outside a fixed set and keeps unrecognized tags as unknown fields.
 */
package com.google.android.location.proto;

public final class NetworkRecord extends com.google.protobuf.nano.ExtendableMessageNano {
  public Integer kind;
  public String name;
  public String address;
  public Integer count;
  public Integer level;

  public NetworkRecord() {
    this.kind = null;
    this.name = null;
    this.address = null;
    this.count = null;
    this.level = null;
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so it is worked out when first requested.
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.kind != null) {
      // A negative int32 such as kind -1 takes eleven bytes: one tag byte plus a ten-byte varint.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, this.kind.intValue());
    }
    if (this.name != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.name);
    }
    if (this.address != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.address);
    }
    if (this.count != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(4, this.count.intValue());
    }
    if (this.level != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(5, this.level.intValue());
    }
    return size;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.kind != null) {
      output.writeInt32(1, this.kind.intValue());
    }
    if (this.name != null) {
      output.writeString(2, this.name);
    }
    if (this.address != null) {
      output.writeString(3, this.address);
    }
    if (this.count != null) {
      output.writeInt32(4, this.count.intValue());
    }
    if (this.level != null) {
      output.writeInt32(5, this.level.intValue());
    }
    super.writeTo(output);
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 sent as a varint.
        case 8:
          int value = input.readInt32();
          // Values outside the known set are dropped.
          switch (value) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
              // An out-of-set value such as 7 leaves kind at whatever it held before, which is
              // null on a fresh message.
              this.kind = Integer.valueOf(value);
              break;
          }
          break;
        // Tag 18 is field 2, length-delimited. A later occurrence replaces the earlier string.
        case 18:
          this.name = input.readString();
          break;
        case 26:
          this.address = input.readString();
          break;
        case 32:
          this.count = Integer.valueOf(input.readInt32());
          break;
        case 40:
          this.level = Integer.valueOf(input.readInt32());
          break;
        default:
          if (this.storeUnknownField(input, tag))
            continue;
          return this;
      }
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NetworkRecord)) {
      return false;
    }
    NetworkRecord otherMessage = (NetworkRecord) other;
    // An unset field equals only another unset field; a set field is compared by value.
    if (this.kind == null ? otherMessage.kind != null : !this.kind.equals(otherMessage.kind))
      return false;
    if (this.name == null ? otherMessage.name != null : !this.name.equals(otherMessage.name))
      return false;
    if (this.address == null ? otherMessage.address != null : !this.address
        .equals(otherMessage.address))
      return false;
    if (this.count == null ? otherMessage.count != null : !this.count.equals(otherMessage.count))
      return false;
    if (this.level == null ? otherMessage.level != null : !this.level.equals(otherMessage.level))
      return false;
    return this.unknownFieldDataEquals(otherMessage);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // The fold starts at 17 with multiplier 31, in the same field order as equals, and a null
    // field adds 0.
    result = 31 * result + (this.kind == null ? 0 : this.kind.hashCode());
    result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
    result = 31 * result + (this.address == null ? 0 : this.address.hashCode());
    result = 31 * result + (this.count == null ? 0 : this.count.hashCode());
    result = 31 * result + (this.level == null ? 0 : this.level.hashCode());
    return 31 * result + super.unknownFieldDataHashCode();
  }
}
