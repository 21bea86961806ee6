/*
 * Carries targeting data as a protocol buffer message: two enum-coded integers, kind and rank,
 * under fields 1 and 2, and a string under field 4. mergeFrom range-checks both integers before
 * storing them. writeTo, computeSerializedSize, equals and hashCode all treat a null field as
 * unset.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdTargeting extends ExtendableMessageNano {
   public Integer kind = null;
   public Integer rank = null;
   public String text = null;

   public AdTargeting() {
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
         case 8:
            int value = input.i();
            switch(value) {
            case 0:
            case 1:
            case 2:
               // kind accepts only 0, 1 and 2; any other value is read and discarded.
               this.kind = Integer.valueOf(value);
            default:
               break;
            }
            break;
         case 16:
            // value is reused from the kind branch, which Java allows because all cases share one
            // switch block.
            value = input.i();
            switch(value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
               // rank accepts 0 through 9. With no default label, any other value, such as 12,
               // falls out of the switch and is discarded.
               this.rank = Integer.valueOf(value);
            }
            break;
         case 34:
            this.text = input.e();
            break;
         default:
            // Field 3 has no case, so tag 24 lands here along with every other unlisted tag and is
            // handed to the base class; a false return ends parsing.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if(other == this) {
         equal = true;
      } else if(other instanceof AdTargeting) {
         AdTargeting that = (AdTargeting)other;
         if((this.kind == null ? that.kind == null : this.kind.equals(that.kind))
               && (this.rank == null ? that.rank == null : this.rank.equals(that.rank))
               && (this.text == null ? that.text == null : this.text.equals(that.text))) {
            equal = this.unknownFieldDataEquals(that);
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int textHash = 0;
      int kindHash;
      if(this.kind == null) {
         kindHash = 0;
      } else {
         kindHash = this.kind.intValue();
      }

      int rankHash;
      if(this.rank == null) {
         rankHash = 0;
      } else {
         rankHash = this.rank.intValue();
      }

      if(this.text != null) {
         textHash = this.text.hashCode();
      }

      // With kind 1, rank 2 and text null this gives ((528 * 31 + 2) * 31 + 0) * 31 = 15731570,
      // plus the unknown-field hash.
      return (((kindHash + 527) * 31 + rankHash) * 31 + textHash) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.kind != null) {
         output.a(1, this.kind.intValue());
      }

      if(this.rank != null) {
         output.a(2, this.rank.intValue());
      }

      if(this.text != null) {
         output.a(4, this.text);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Uses the same fields and null checks as writeTo, so a size computed in advance matches the
      // bytes written.
      int size = super.computeSerializedSize();
      if(this.kind != null) {
         size += CodedOutputByteBufferNano.f(1, this.kind.intValue());
      }

      if(this.rank != null) {
         size += CodedOutputByteBufferNano.f(2, this.rank.intValue());
      }

      if(this.text != null) {
         size += CodedOutputByteBufferNano.b(4, this.text);
      }

      return size;
   }
}
