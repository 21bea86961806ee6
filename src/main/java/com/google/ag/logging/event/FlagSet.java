/*
 * Holds three boolean flags as protobuf nano fields 1 to 3 and converts them to and from the wire
 * format. mergeFrom fills the flags from a stream, writeTo emits only the flags that are true, and
 * computeSerializedSize skips the same false flags so its total matches what writeTo emits.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class FlagSet extends MessageNano {
   public boolean active = false;
   public boolean hidden = false;
   public boolean locked = false;

   public FlagSet() {
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type; if a field appears
         // twice, the later value overwrites the earlier one.
         case 8:
            this.active = input.readBool();
            break;
         case 16:
            this.hidden = input.readBool();
            break;
         case 24:
            this.locked = input.readBool();
            break;
         default:
            // Any other tag goes to parseUnknownField, and when that returns false, parsing ends
            // and the message as filled so far is returned.
            if(!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if(o == this) {
         return result;
      } else if(!(o instanceof FlagSet)) {
         return false;
      } else {
         FlagSet other = (FlagSet)o;
         if(this.active != other.active) {
            result = false;
         } else if(this.hidden != other.hidden) {
            result = false;
         } else if(this.locked != other.locked) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the flags, as Boolean's 1231/1237 hash values, onto a 527 seed with multiplier 31;
      // with all three false: ((1237 + 527) * 31 + 1237) * 31 + 1237 = 1734788.
      int trueHash = 1231;
      int activeHash;
      if(this.active) {
         activeHash = 1231;
      } else {
         activeHash = 1237;
      }

      int partial = activeHash + 527;
      int hiddenHash;
      if(this.hidden) {
         hiddenHash = 1231;
      } else {
         hiddenHash = 1237;
      }

      int lockedHash = this.locked?trueHash:1237;
      return (partial * 31 + hiddenHash) * 31 + lockedHash;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.active) {
         output.writeBool(1, this.active);
      }

      if(this.hidden) {
         output.writeBool(2, this.hidden);
      }

      if(this.locked) {
         output.writeBool(3, this.locked);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each true flag adds c's result for its field number plus one byte, the encoded size of a
      // bool.
      if(this.active) {
         size += CodedOutputByteBufferNano.c(1) + 1;
      }

      if(this.hidden) {
         size += CodedOutputByteBufferNano.c(2) + 1;
      }

      if(this.locked) {
         size += CodedOutputByteBufferNano.c(3) + 1;
      }

      return size;
   }
}
