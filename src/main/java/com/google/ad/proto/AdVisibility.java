/*
 * Stores three enum-coded display settings, displayMode, placement and position, as varint fields
 * 1 to 3 of a protocol buffer message. Each is null until set, and parsing stores a value only
 * when it falls in that field's accepted range, so out-of-range input leaves the field unchanged.
 * Writing and size counting apply the same three null checks in field order, and equality and
 * hashing use the integer values directly.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdVisibility extends ExtendableMessageNano {
   public Integer displayMode = null;
   public Integer placement = null;
   public Integer position = null;

   public AdVisibility() {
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
         // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0, the varint form.
         case 8:
            int value = input.i();
            switch(value) {
            case 0:
            case 1:
               // displayMode accepts only 0 and 1; any other value is read and dropped.
               this.displayMode = Integer.valueOf(value);
            default:
               break;
            }
            break;
         case 16:
            // value is declared in the first case and reused here and below, since all cases share
            // one switch scope.
            value = input.i();
            switch(value) {
            case 0:
            case 1:
            case 2:
            case 3:
               // placement and position each accept 0 to 3.
               this.placement = Integer.valueOf(value);
            default:
               break;
            }
            break;
         case 24:
            value = input.i();
            switch(value) {
            case 0:
            case 1:
            case 2:
            case 3:
               this.position = Integer.valueOf(value);
            default:
               break;
            }
            break;
         default:
            // Unlisted tags go to the base class; when it returns false, parsing stops with the
            // fields read so far.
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
      } else if(other instanceof AdVisibility) {
         AdVisibility that = (AdVisibility)other;
         // Two nulls count as equal, and unknown fields are compared only after all three values
         // match.
         if((this.displayMode == null ? that.displayMode == null : this.displayMode.equals(that.displayMode))
               && (this.placement == null ? that.placement == null : this.placement.equals(that.placement))
               && (this.position == null ? that.position == null : this.position.equals(that.position))) {
            equal = this.unknownFieldDataEquals(that);
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int positionHash = 0;
      int displayModeHash;
      if(this.displayMode == null) {
         displayModeHash = 0;
      } else {
         displayModeHash = this.displayMode.intValue();
      }

      int placementHash;
      if(this.placement == null) {
         placementHash = 0;
      } else {
         placementHash = this.placement.intValue();
      }

      if(this.position != null) {
         positionHash = this.position.intValue();
      }

      // With displayMode 1, placement 3 and position null: ((528 * 31 + 3) * 31 + 0) * 31 =
      // 15732531, plus the unknown-field hash.
      return (((displayModeHash + 527) * 31 + placementHash) * 31 + positionHash) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.displayMode != null) {
         output.a(1, this.displayMode.intValue());
      }

      if(this.placement != null) {
         output.a(2, this.placement.intValue());
      }

      if(this.position != null) {
         output.a(3, this.position.intValue());
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Each non-null field is counted under the same field number that writeTo uses for it.
      int size = super.computeSerializedSize();
      if(this.displayMode != null) {
         size += CodedOutputByteBufferNano.f(1, this.displayMode.intValue());
      }

      if(this.placement != null) {
         size += CodedOutputByteBufferNano.f(2, this.placement.intValue());
      }

      if(this.position != null) {
         size += CodedOutputByteBufferNano.f(3, this.position.intValue());
      }

      return size;
   }
}
