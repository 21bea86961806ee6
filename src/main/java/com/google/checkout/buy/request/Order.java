/*
 * Carries one order as a protobuf nano message: an optional billing Name, quantity and amount
 * integers, an optional ClientInfo, currency, sku and note strings, and a state limited to 0
 * through 5. mergeFrom reads eight tagged fields until the input ends, creating the two nested
 * messages on first use and merging repeats into them. equals and hashCode cover all eight fields
 * in declaration order. writeTo and computeSerializedSize both visit fields 1 to 8 in the same
 * order with the same default checks, so the size they report matches the bytes written.
 */
package com.google.checkout.buy.request;

import com.google.api.client.ClientInfo;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Order extends MessageNano {
   public Name billing = null;
   public int quantity = 0;
   public int amount = 0;
   public ClientInfo details = null;
   public String currency = "";
   public int state = 0;
   public String sku = "";
   public String note = "";

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int lastTag = input.readTag();
         switch(lastTag) {
         case 0:
            return this;
         // Tag 10 is field 1, length-delimited (1 << 3 | 2). A second billing entry merges into
         // the first instead of replacing it.
         case 10:
            if(this.billing == null) {
               this.billing = new Name();
            }

            input.readMessage(this.billing);
            break;
         // Tags 16 and 24 are fields 2 and 3 as varints. A negative int32 is sign-extended and
         // takes ten bytes.
         case 16:
            this.quantity = input.readInt32();
            break;
         case 24:
            this.amount = input.readInt32();
            break;
         case 34:
            // details is created only when field 4 appears, so an order without that field keeps
            // details null and writes no field 4.
            if(this.details == null) {
               this.details = new ClientInfo();
            }

            input.readMessage(this.details);
            break;
         case 42:
            this.currency = input.readString();
            break;
         case 48:
            // unknown state values are ignored
            int value = input.readInt32();
            // Values 0 to 5 fall through from the assignment into the default break. For example,
            // a 7 is consumed and dropped, and state keeps its previous value.
            switch(value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
               this.state = value;
            default:
               break;
            }
            break;
         case 58:
            this.sku = input.readString();
            break;
         case 66:
            this.note = input.readString();
            break;
         default:
            if(!WireFormatNano.parseUnknownField(input, lastTag)) {
               return this;
            }
         }
      }
   }

   public Order() {
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof Order)) {
         return false;
      } else {
         Order other = (Order)o;
         if(this.billing == null) {
            if(other.billing != null) {
               return false;
            }
         } else if(!this.billing.equals(other.billing)) {
            return false;
         }

         // Fields are compared in declaration order, and the first difference returns false.
         // Nested messages use their own equals.
         if(this.quantity != other.quantity) {
            return false;
         } else if(this.amount != other.amount) {
            return false;
         } else {
            if(this.details == null) {
               if(other.details != null) {
                  return false;
               }
            } else if(!this.details.equals(other.details)) {
               return false;
            }

            if(this.currency == null) {
               if(other.currency != null) {
                  return false;
               }
            } else if(!this.currency.equals(other.currency)) {
               return false;
            }

            if(this.state != other.state) {
               return false;
            } else {
               if(this.sku == null) {
                  if(other.sku != null) {
                     return false;
                  }
               } else if(!this.sku.equals(other.sku)) {
                  return false;
               }

               if(this.note == null) {
                  if(other.note != null) {
                     return false;
                  }
               } else if(!this.note.equals(other.note)) {
                  return false;
               }

               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in as 31 * result plus that field's hash, starting from 527. A
      // default Order, with null messages, zero numbers and empty strings, adds 0 at every step,
      // giving 527 multiplied by 31 seven times, wrapped to int.
      int result = 527 + (this.billing == null?0:this.billing.hashCode());
      result = 31 * result + this.quantity;
      result = 31 * result + this.amount;
      result = 31 * result + (this.details == null?0:this.details.hashCode());
      result = 31 * result + (this.currency == null?0:this.currency.hashCode());
      result = 31 * result + this.state;
      result = 31 * result + (this.sku == null?0:this.sku.hashCode());
      result = 31 * result + (this.note == null?0:this.note.hashCode());
      return result;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.billing != null) {
         output.writeMessage(1, this.billing);
      }

      if(this.quantity != 0) {
         output.writeInt32(2, this.quantity);
      }

      if(this.amount != 0) {
         output.writeInt32(3, this.amount);
      }

      if(this.details != null) {
         output.writeMessage(4, this.details);
      }

      // currency, sku and note are written only when non-empty, and quantity, amount and state
      // only when non-zero, so default values take no bytes on the wire.
      if(!this.currency.equals("")) {
         output.writeString(5, this.currency);
      }

      if(this.state != 0) {
         output.writeInt32(6, this.state);
      }

      if(!this.sku.equals("")) {
         output.writeString(7, this.sku);
      }

      if(!this.note.equals("")) {
         output.writeString(8, this.note);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.billing != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, this.billing);
      }

      if(this.quantity != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(2, this.quantity);
      }

      if(this.amount != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.amount);
      }

      if(this.details != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(4, this.details);
      }

      if(!this.currency.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(5, this.currency);
      }

      // Each size term mirrors a write in writeTo under the same condition. Changing one without
      // the other makes the cached size disagree with the output.
      if(this.state != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(6, this.state);
      }

      if(!this.sku.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(7, this.sku);
      }

      if(!this.note.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(8, this.note);
      }

      return size;
   }
}
