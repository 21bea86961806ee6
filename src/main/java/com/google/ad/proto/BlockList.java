/*
 * Holds a repeated list of Label messages (field 1) and an optional boolean (field 2), and
 * converts them to and from the protobuf wire format with the nano runtime. writeTo and
 * computeSerializedSize visit the fields in the same order and skip the same null entries, so the
 * reported size matches the bytes written. Unknown and extension data kept by the base class is
 * appended last. mergeFrom adds parsed items after any existing ones instead of replacing them.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class BlockList extends ExtendableMessageNano<BlockList> {
  public Label[] items = Label.emptyArray();
  public Boolean flag = null;

  public BlockList() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BlockList)) {
      return false;
    }
    BlockList other = (BlockList) o;
    boolean equals =
        InternalNano.equals(this.items, other.items)
            && (this.flag == null ? other.flag == null : this.flag.equals(other.flag));
    if (equals) {
      equals = unknownFieldDataEquals(other);
    }
    return equals;
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31, and each field is folded in with a factor of 31 in field order, so messages
    // that are equal field by field hash alike before the unknown-field term is added.
    int hashCode = (((InternalNano.hashCode(this.items) + 527) * 31)
            + (this.flag == null ? 0 : this.flag.hashCode()))
        * 31;
    return hashCode + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        Label element = this.items[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    if (this.flag != null) {
      output.writeBool(2, this.flag.booleanValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        Label element = this.items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    if (this.flag != null) {
      this.flag.booleanValue();
      // A boolean always encodes as a single varint byte after its tag, so its size does not
      // depend on its value.
      size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      if (tag == 10) {
        // Tag 10 is field 1, length-delimited; this counts how many such entries follow back to
        // back so that one array can hold them all.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int length = this.items == null ? 0 : this.items.length;
        Label[] newItems = new Label[length + arrayLength];
        if (length != 0) {
          System.arraycopy(this.items, 0, newItems, 0, length);
        }
        // The tag between elements is consumed here; the last element is read after the loop,
        // which leaves the tag after the run for the outer readTag. For example, two existing
        // items plus three entries give five slots, filled at indexes 2 to 4.
        while (length < newItems.length - 1) {
          newItems[length] = new Label();
          input.readMessage(newItems[length]);
          input.readTag();
          length++;
        }
        newItems[length] = new Label();
        input.readMessage(newItems[length]);
        this.items = newItems;
      } else {
        if (tag == 16) {
          this.flag = Boolean.valueOf(input.readBool());
        } else if (!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }
}
