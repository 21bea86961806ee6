/*
 * Nano protobuf message carrying three independent booleans at field numbers 1, 2 and 3. mergeFrom
 * sets each from its varint tag, writeTo emits only the true ones and computeSerializedSize counts
 * the same bytes. equals and hashCode cover all three flags plus the unknown fields the base class
 * keeps.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class FlagSet extends ExtendableMessageNano {
   public boolean active = false;
   public boolean visible = false;
   public boolean pinned = false;

   public FlagSet() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type. A field seen twice keeps
         // the later value.
         case 8:
            this.active = input.d();
            break;
         case 16:
            this.visible = input.d();
            break;
         case 24:
            this.pinned = input.d();
            break;
         default:
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if(obj == this) {
         result = true;
      } else {
         boolean sameType = obj instanceof FlagSet;
         result = false;
         if(sameType) {
            FlagSet other = (FlagSet)obj;
            // Every flag must match before unknown fields are compared; one difference leaves
            // result false.
            if(this.active == other.active && this.visible == other.visible && this.pinned == other.pinned) {
               result = this.unknownFieldDataEquals(other);
               return result;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int activeHash;
      if(this.active) {
         activeHash = 1231;
      } else {
         activeHash = 1237;
      }

      int visibleHash;
      if(this.visible) {
         visibleHash = 1231;
      } else {
         visibleHash = 1237;
      }

      int pinnedHash;
      if(this.pinned) {
         pinnedHash = 1231;
      } else {
         pinnedHash = 1237;
      }

      // Each flag adds 1231 for true or 1237 for false in a 31-based chain. With all three false
      // this is 31 * (31 * (31 * 1764 + 1237) + 1237) = 53778428 before the unknown-field hash.
      return 31 * (31 * (31 * (527 + activeHash) + visibleHash) + pinnedHash) + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // False flags produce no bytes and decode back to false, so leaving them out keeps round
      // trips equal.
      if(this.active) {
         output.writeBool(1, this.active);
      }

      if(this.visible) {
         output.writeBool(2, this.visible);
      }

      if(this.pinned) {
         output.writeBool(3, this.pinned);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The added 1 is the one-byte payload protobuf uses for a boolean. This test mirrors writeTo
      // so the size matches.
      if(this.active) {
         size += 1 + CodedOutputByteBufferNano.c(1);
      }

      if(this.visible) {
         size += 1 + CodedOutputByteBufferNano.c(2);
      }

      if(this.pinned) {
         size += 1 + CodedOutputByteBufferNano.c(3);
      }

      return size;
   }
}
