/*
 * Pairs an integer kind with an optional Order as a protobuf nano message and gives it value-based
 * equals and hashCode. mergeFrom accepts only the kind values 0, 1 and 4, and merges repeated
 * Order fields into one target. writeTo and computeSerializedSize skip a kind of 0 and a null
 * target, in matching order.
 */
package com.google.checkout.buy.request;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LineItem2 extends MessageNano {
   public int kind = 0;
   public Order target = null;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int lastTag = input.readTag();
         switch(lastTag) {
         case 0:
            return this;
         case 8:
            // unknown kind values are ignored
            int value = input.readInt32();
            // Accepted values fall through from the assignment into the default break. Any other
            // value is consumed and discarded, and the previous kind is kept.
            switch(value) {
            case 0:
            case 1:
            case 4:
               this.kind = value;
            default:
               break;
            }
            break;
         case 18:
            if(this.target == null) {
               this.target = new Order();
            }

            input.readMessage(this.target);
            break;
         default:
            if(!WireFormatNano.parseUnknownField(input, lastTag)) {
               return this;
            }
         }
      }
   }

   public LineItem2() {
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof LineItem2)) {
         return false;
      } else {
         LineItem2 other = (LineItem2)o;
         if(this.kind != other.kind) {
            return false;
         } else {
            // Targets compare with Order.equals, so two items are equal when both targets are null
            // or their fields hold equal values.
            if(this.target == null) {
               if(other.target != null) {
                  return false;
               }
            } else if(!this.target.equals(other.target)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 527 is 17 times 31. For kind 1 and no target, the result is 31 * 528 + 0 = 16368.
      int result = 527 + this.kind;
      result = 31 * result + (this.target == null?0:this.target.hashCode());
      return result;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // A kind of 0 is never written, so after a round trip it cannot be told apart from an unset
      // kind.
      if(this.kind != 0) {
         output.writeInt32(1, this.kind);
      }

      if(this.target != null) {
         output.writeMessage(2, this.target);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.kind != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
      }

      if(this.target != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(2, this.target);
      }

      return size;
   }
}
