/*
 * Holds an envelope message with a string id, an enumerated item type, a list of enumerated codes
 * and a nested CartRequest, and converts it to and from the protocol buffer wire format. writeTo
 * and computeSerializedSize walk the same fields in the same order under the same skip rules, so
 * the predicted length matches the bytes written. mergeFrom overwrites the id and type, appends to
 * the codes and merges into an existing cart. equals and hashCode cover the same four fields.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CartEnvelope extends MessageNano
{
  public String itemId;
  public int itemType;
  public int []itemCodes;
  public CartRequest cart;

  public CartEnvelope() {
    this.itemId = "";
    // 100 is the default type and is never written, so a message without field 5 reads back as
    // 100.
    this.itemType = 100;
    this.itemCodes = WireFormatNano.a;

    this.cart = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (!this.itemId.equals("")) {
      output.writeString(2, this.itemId);
    }
    if (this.itemType != 100) {
      output.a(5, this.itemType);
    }
    if ((this.itemCodes != null) && (this.itemCodes.length > 0)) {
      for (int i = 0; i < this.itemCodes.length; ++i) {
        output.a(6, this.itemCodes[i]);
      }
    }
    if (this.cart != null) {
      output.a(8, this.cart);
    }
    super.writeTo(output); }

  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (!this.itemId.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(2, this.itemId);
    }
    if (this.itemType != 100) {
      i += CodedOutputByteBufferNano.f(5, this.itemType);
    }
    if ((this.itemCodes != null) && (this.itemCodes.length > 0)) {
      int j = 0;
      for (int k = 0; k < this.itemCodes.length; ++k) {
        j += CodedOutputByteBufferNano.b(this.itemCodes[k]);
      }

      // Tag 48 (field 6, varint) fits in one varint byte, so each element adds one tag byte to the
      // summed value sizes in j; three codes add j plus 3.
      i = i + j + this.itemCodes.length * 1;
    }
    if (this.cart != null) {
      i += CodedOutputByteBufferNano.b(8, this.cart);
    }
    return i; }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int i = input.a();
      switch (i) {
      case 0:
        return this;
      // Tag 18 is field 2 with wire type 2; a later id replaces an earlier one.
      case 18:
        this.itemId = input.e();

        break;
      case 40:
        int j = input.i();
        // unknown enum values are ignored
        switch (j) {
        case 0:
        case 1:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 100:
          // The accepted list skips 2, so a type of 2 leaves itemType unchanged.
          this.itemType = j;
        }

        break;
      // Tag 48 sends the codes one per tag. Only 0 and 2 are kept, so values has room for all j
      // entries but only its first count slots are filled.
      case 48:
        j = WireFormatNano.b(input, 48);
        int[] values = new int[j];
        int index = 0;
        int count = 0;
        while (index < j) {
          if (index != 0) {
            input.a();
          }
          int value = input.i();
          switch (value) {
          case 0:
          case 2:
            values[(count++)] = value;
          }

          index++;
        }

        if (count != 0) {
          int existing = this.itemCodes == null ? 0 : this.itemCodes.length;
          // The read array is used as is only when nothing came before and every value was kept.
          // Otherwise the kept values are appended: existing {2} plus read {0, 5, 0} gives {2, 0,
          // 0}.
          if ((existing == 0) && (count == values.length)) {
            this.itemCodes = values;
          }
          else {
            int[] merged = new int[existing + count];
            if (existing != 0) {
              System.arraycopy(this.itemCodes, 0, merged, 0, existing);
            }

            System.arraycopy(values, 0, merged, existing, count);
            this.itemCodes = merged;
          }

        }

        break;
      // Tag 50 is field 6 sent packed as one length-delimited block. The same 0-and-2 filter
      // applies, and when no value passes, itemCodes is left untouched.
      case 50:
        // packed encoding: count the accepted values first, then rewind and read them
        j = input.c(input.i());
        int position = input.o();
        int k = 0;
        while (input.m() > 0) {
          int value = input.i();
          switch (value) {
          case 0:
          case 2:
            ++k;
          }

        }

        if (k != 0) {
          input.e(position);
          int l = this.itemCodes == null ? 0 : this.itemCodes.length;
          int[] codes = new int[l + k];
          if (l != 0) {
            System.arraycopy(this.itemCodes, 0, codes, 0, l);
          }

          while (input.m() > 0) {
            int value = input.i();
            switch (value) {
            case 0:
            case 2:
              codes[(l++)] = value;
            }

          }

          this.itemCodes = codes;
        }

        input.d(j);

        break;
      // Tag 66 is field 8; an existing cart is merged into, not replaced.
      case 66:
        if (this.cart == null) {
          this.cart = new CartRequest();
        }
        input.readMessage(this.cart);
        break;
      // Unrecognised tags go to WireFormatNano.a, and a false result ends parsing with what was
      // read so far.
      default:
        if (!WireFormatNano.a(input, i))
          return this;
      }
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof CartEnvelope)) {
      return false;
    }
    CartEnvelope other = (CartEnvelope)obj;
    if (this.itemId == null) {
      if (other.itemId != null)
        return false;
    }
    else if (!this.itemId.equals(other.itemId)) {
      return false;
    }if (this.itemType != other.itemType)
      return false;
    if (!InternalNano.equals(this.itemCodes, other.itemCodes))
      return false;
    if (this.cart == null) {
      if (other.cart != null)
        return false;
    }
    else if (!this.cart.equals(other.cart)) {
      return false;
    }return true; }

  @Override
  public final int hashCode() {
    int i = 0;
    int j = (this.itemId == null ? 0 : this.itemId.hashCode()) + 527;
    j = j * 31 + this.itemType;
    j = j * 31 + InternalNano.hashCode(this.itemCodes);
    j *= 31;
    j += (this.cart == null ? i : this.cart.hashCode());
    return j;
  }
}
