/*
 * Holds a repeated list of ItemDetails messages (field 1) and an optional type code (field 2), and
 * moves them to and from the protobuf wire format with the nano runtime. Writing and size
 * computation walk the list the same way, skipping null elements, so the size matches the output.
 * Parsing appends new items after existing ones. Only type codes 0 to 2 are kept.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ImageList extends ExtendableMessageNano<ImageList> {
  /**
   * Starts as the shared empty array; the public field can still be set to null, which every
   * method tolerates.
   */
  public ItemDetails[] items = ItemDetails.emptyArray();
  public Integer type = null;

  public ImageList() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public final boolean equals(Object o) {
    boolean equals;
    if (o == this) {
      equals = true;
    } else if (o instanceof ImageList) {
      ImageList imagelist = (ImageList) o;
      if (InternalNano.equals(items, imagelist.items)) {
        if (type == null) {
          equals = imagelist.type == null;
        } else {
          equals = type.equals(imagelist.type);
        }
        if (equals) {
          equals = unknownFieldDataEquals(imagelist);
        }
      } else {
        equals = false;
      }
    } else {
      equals = false;
    }
    return equals;
  }

  public final int hashCode() {
    int hashcode;
    if (type == null) {
      hashcode = 0;
    } else {
      hashcode = type.intValue();
    }
    // The items hash seeds the chain as (hash + 527) * 31, then type is added and multiplied by 31
    // again before the unknown-field term.
    return (hashcode + (InternalNano.hashCode(items) + 0x20f) * 31) * 31 + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ItemDetails itemdetails = items[i];
        // Null slots are skipped here and also in computeSerializedSize, so the two stay
        // consistent.
        if (itemdetails != null) {
          output.writeMessage(1, itemdetails);
        }
      }
    }
    if (type != null) {
      output.writeInt32(2, type.intValue());
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ItemDetails itemdetails = items[i];
        if (itemdetails != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, itemdetails);
        }
      }
    }
    if (type != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, type.intValue());
    }
    return size;
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    do {
      int i = input.readTag();
      if (i == 0) {
        break;
      }
      if (i == 10) {
        // Counts the back-to-back field-1 entries (tag 10) so that the array grows once per run
        // and not once per element.
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int k;
        if (items == null) {
          k = 0;
        } else {
          k = items.length;
        }
        ItemDetails[] newItems = new ItemDetails[k + j];
        if (k != 0) {
          System.arraycopy(items, 0, newItems, 0, k);
        }
        // The next tag, known to be 10, is consumed between elements. The final element is read
        // after the loop so that the following tag is left for the outer readTag.
        while (k < newItems.length - 1) {
          newItems[k] = new ItemDetails();
          input.readMessage(newItems[k]);
          input.readTag();
          k++;
        }
        newItems[k] = new ItemDetails();
        input.readMessage(newItems[k]);
        items = newItems;
        continue;
      }
      if (i == 16) {
        int l = input.readInt32();
        // Values other than 0, 1 and 2 are consumed and discarded, and type keeps its earlier
        // value.
        switch (l) {
          case 0:
          case 1:
          case 2:
            type = Integer.valueOf(l);
            break;
          default:
            break;
        }
        continue;
      }
      if (super.storeUnknownField(input, i)) {
        continue;
      }
      break;
    } while (true);
    return this;
  }
}
