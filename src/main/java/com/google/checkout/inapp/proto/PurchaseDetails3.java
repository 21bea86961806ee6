/*
 * Holds two strings, three Address3 sub-messages, a TransactionSummary, a quantity, a filtered
 * type, an enabled flag and a 64-bit timestamp as protobuf fields 1 to 10. mergeFrom dispatches on
 * each tag, merging repeated sub-message fields into their existing instances and keeping only the
 * values 0 to 2 for type. writeTo omits default and null values and writes in field-number order.
 * computeSerializedSize mirrors writeTo condition for condition.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.inapp.proto.detail.Address3;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PurchaseDetails3 extends MessageNano {
  private static volatile PurchaseDetails3[] emptyCache;
  public String name = "";
  public String description = "";
  public Address3 price = null;
  public Address3 originalPrice = null;
  public int quantity = 0;
  /**
   * Field 4 on the wire although declared after originalPrice (field 5); writeTo follows field
   * numbers, not declaration order.
   */
  public TransactionSummary metadata = null;
  public Address3 discount = null;
  public int type = 0;
  public boolean enabled = false;
  public long timestamp = 0L;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) {
    while (true) {
      // Each tag is (field << 3) | wire type: 26 is field 3 length-delimited, 48 is field 6
      // varint, and 80 is field 10 varint.
      int tag = protoInput.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        case 10: {
          this.name = protoInput.readString();
          break;
        }
        case 18: {
          this.description = protoInput.readString();
          break;
        }
        case 26: {
          // Repeated occurrences of a sub-message field merge into the same instance rather than
          // replacing it, and the same holds for metadata, originalPrice and discount.
          if (this.price == null) {
            this.price = new Address3();
          }
          protoInput.readMessage(this.price);
          break;
        }
        case 34: {
          if (this.metadata == null) {
            this.metadata = new TransactionSummary();
          }
          protoInput.readMessage(this.metadata);
          break;
        }
        case 42: {
          if (this.originalPrice == null) {
            this.originalPrice = new Address3();
          }
          protoInput.readMessage(this.originalPrice);
          break;
        }
        case 48: {
          this.quantity = protoInput.i();
          break;
        }
        case 58: {
          if (this.discount == null) {
            this.discount = new Address3();
          }
          protoInput.readMessage(this.discount);
          break;
        }
        case 64: {
          // The local type shadows the field, so an accepted value of 0, 1 or 2 is stored through
          // this.type; other values leave the field unchanged.
          int type = protoInput.i();
          switch (type) {
            case 0:
            case 1:
            case 2: {
              this.type = type;
              break;
            }
          }
          break;
        }
        case 72: {
          this.enabled = protoInput.readBool();
          break;
        }
        case 80: {
          this.timestamp = protoInput.j();
          break;
        }
        default: {
          if (!WireFormatNano.parseUnknownField(protoInput, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  /**
   * The volatile cache plus the second null check under the shared lock ensure that one array is
   * created and that readers see it fully built.
   */
  public static PurchaseDetails3[] emptyArray() {
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) emptyCache = new PurchaseDetails3[0];
      }
    }
    return emptyCache;
  }

  public PurchaseDetails3() {
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof PurchaseDetails3)) {
      return false;
    }
    PurchaseDetails3 o = (PurchaseDetails3) other;
    if (name == null) {
      if (o.name != null) return false;
    } else if (!name.equals(o.name)) return false;
    if (description == null) {
      if (o.description != null) return false;
    } else if (!description.equals(o.description)) return false;
    if (price == null) {
      if (o.price != null) return false;
    } else if (!price.equals(o.price)) return false;
    if (originalPrice == null) {
      if (o.originalPrice != null) return false;
    } else if (!originalPrice.equals(o.originalPrice)) return false;
    if (quantity != o.quantity) return false;
    if (metadata == null) {
      if (o.metadata != null) return false;
    } else if (!metadata.equals(o.metadata)) return false;
    if (discount == null) {
      if (o.discount != null) return false;
    } else if (!discount.equals(o.discount)) return false;
    if (type != o.type) return false;
    if (enabled != o.enabled) return false;
    if (timestamp != o.timestamp) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int h = 0;
    // Uses a 31-multiplier hash seeded with 527; the timestamp is folded to 32 bits as timestamp ^
    // (timestamp >>> 32), the same mix Long.hashCode uses.
    h += 527 + (name == null ? 0 : name.hashCode());
    h *= 31;
    h += description == null ? 0 : description.hashCode();
    h *= 31;
    h += price == null ? 0 : price.hashCode();
    h *= 31;
    h += originalPrice == null ? 0 : originalPrice.hashCode();
    h *= 31;
    h += quantity;
    h *= 31;
    h += metadata == null ? 0 : metadata.hashCode();
    h *= 31;
    h += discount == null ? 0 : discount.hashCode();
    h *= 31;
    h += type;
    h *= 31;
    h += enabled ? 1231 : 1237;
    h *= 31;
    h += (int) (timestamp ^ (timestamp >>> 32));
    return h;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // Each field is written only when non-default (non-empty, non-null, non-zero or true), so
    // defaults and absent fields decode alike.
    if (!name.equals("")) {
      output.writeString(1, name);
    }
    if (!description.equals("")) {
      output.writeString(2, description);
    }
    if (price != null) {
      output.writeMessage(3, price);
    }
    if (metadata != null) {
      output.writeMessage(4, metadata);
    }
    if (originalPrice != null) {
      output.writeMessage(5, originalPrice);
    }
    if (quantity != 0) {
      output.a(6, quantity);
    }
    if (discount != null) {
      output.writeMessage(7, discount);
    }
    if (type != 0) {
      output.a(8, type);
    }
    if (enabled) {
      output.writeBool(9, enabled);
    }
    if (timestamp != 0L) {
      output.b(10, timestamp);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must add exactly the fields writeTo emits, under the same conditions, or the declared size
    // of this message inside a parent would disagree with its bytes.
    int size = super.computeSerializedSize();
    if (!name.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (!description.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, description);
    }
    if (price != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, price);
    }
    if (metadata != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, metadata);
    }
    if (originalPrice != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(5, originalPrice);
    }
    if (quantity != 0) {
      size += CodedOutputByteBufferNano.f(6, quantity);
    }
    if (discount != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, discount);
    }
    if (type != 0) {
      size += CodedOutputByteBufferNano.f(8, type);
    }
    if (enabled) {
      // One byte for the boolean value on top of its tag.
      size += CodedOutputByteBufferNano.computeTagSize(9) + 1;
    }
    if (timestamp != 0L) {
      size += CodedOutputByteBufferNano.f(10, timestamp);
    }
    return size;
  }
}
