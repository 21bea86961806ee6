/*
 * Wraps an optional Label (field 1), an optional AdRequest (field 2) and an optional type code
 * (field 3), and serializes, sizes, compares and parses them with the nano runtime. Nested
 * messages are written length-prefixed, and while parsing they are read into an existing instance
 * when there is one. emptyArray hands out one shared zero-length array that can be used to start
 * repeated fields of this type.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ItemWrapper extends ExtendableMessageNano<ItemWrapper> {
  /**
   * volatile so that a thread that sees the array set in emptyArray also sees it fully built.
   */
  private static volatile ItemWrapper[] cachedEmptyArray;
  public Label label = null;
  public AdRequest adRequest = null;
  public Integer type = null;

  public ItemWrapper() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public final boolean equals(Object o) {
    boolean equals;
    if (o == this) {
      equals = true;
    } else if (o instanceof ItemWrapper) {
      ItemWrapper itemwrapper = (ItemWrapper) o;
      if (label == null) {
        equals = itemwrapper.label == null;
      } else {
        equals = label.equals(itemwrapper.label);
      }
      if (equals) {
        if (adRequest == null) {
          equals = itemwrapper.adRequest == null;
        } else {
          equals = adRequest.equals(itemwrapper.adRequest);
        }
        if (equals) {
          if (type == null) {
            equals = itemwrapper.type == null;
          } else {
            equals = type.equals(itemwrapper.type);
          }
          if (equals) {
            equals = unknownFieldDataEquals(itemwrapper);
          }
        }
      }
    } else {
      equals = false;
    }
    return equals;
  }

  public final int hashCode() {
    int hashcode;
    int i;
    if (label == null) {
      hashcode = 0;
    } else {
      hashcode = label.hashCode();
    }
    // 0x20f is 527 (17 * 31). Fields are mixed in field order, each followed by a factor of 31,
    // and the unknown-field hash is added last.
    hashcode = (hashcode + 0x20f) * 31;
    if (adRequest == null) {
      i = 0;
    } else {
      i = adRequest.hashCode();
    }
    hashcode = (i + hashcode) * 31;
    int j;
    if (type == null) {
      j = 0;
    } else {
      j = type.intValue();
    }
    return (hashcode + j) * 31 + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (label != null) {
      output.writeMessage(1, label);
    }
    if (adRequest != null) {
      output.writeMessage(2, adRequest);
    }
    if (type != null) {
      output.writeInt32(3, type.intValue());
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int hashcode = super.computeSerializedSize();
    if (label != null) {
      hashcode += CodedOutputByteBufferNano.computeMessageSize(1, label);
    }
    if (adRequest != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message body, which is
      // what writeMessage emits.
      hashcode += CodedOutputByteBufferNano.computeMessageSize(2, adRequest);
    }
    if (type != null) {
      hashcode += CodedOutputByteBufferNano.computeInt32Size(3, type.intValue());
    }
    return hashcode;
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    do {
      int hashcode = input.readTag();
      if (hashcode == 0) {
        break;
      }
      if (hashcode == 10) {
        // A second occurrence of field 1 (tag 10) merges into the Label already present instead of
        // replacing it, as the protobuf merge rules require for embedded messages.
        if (label == null) {
          label = new Label();
        }
        input.readMessage(label);
        continue;
      }
      if (hashcode == 18) {
        // Tag 18 is field 2, length-delimited; it is merged in the same way as the label.
        if (adRequest == null) {
          adRequest = new AdRequest();
        }
        input.readMessage(adRequest);
        continue;
      }
      if (hashcode == 24) {
        int value = input.readInt32();
        // Tag 24 is field 3 as a varint; only 0 and 1 are stored, and any other value is read and
        // dropped.
        switch (value) {
          case 0:
          case 1:
            type = Integer.valueOf(value);
            break;
          default:
            break;
        }
        continue;
      }
      // Unrecognized tags are kept for reserialization; a false result stops parsing and returns
      // what has been read.
      if (super.storeUnknownField(input, hashcode)) {
        continue;
      }
      break;
    } while (true);
    return this;
  }

  public static ItemWrapper[] emptyArray() {
    // Double-checked: the lock is taken only while the array is still null, and the second check
    // keeps two racing threads from both assigning it.
    if (cachedEmptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmptyArray == null) {
          cachedEmptyArray = new ItemWrapper[0];
        }
      }
    }
    return cachedEmptyArray;
  }
}
