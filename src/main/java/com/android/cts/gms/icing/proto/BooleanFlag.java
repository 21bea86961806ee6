/*
 * Holds one boolean as a nano protobuf message at field number 1. mergeFrom decodes it, writeTo
 * encodes it and computeSerializedSize sizes it. The base class keeps any unrecognised fields so
 * they survive a round trip.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class BooleanFlag extends ExtendableMessageNano {
   public boolean enabled = false;

   public BooleanFlag() {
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
         // Tag 8 is field 1 with protobuf wire type 0 (varint). A protobuf tag is the field number
         // shifted left three bits, ORed with the wire type.
         case 8:
            this.enabled = input.d();
            break;
         default:
            // storeUnknownField keeps tags this class does not name; when it returns false, the
            // loop stops and returns the message as read so far.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result = true;
      if(obj != this) {
         if(obj instanceof BooleanFlag) {
            BooleanFlag other = (BooleanFlag)obj;
            if(this.enabled == other.enabled) {
               result = this.unknownFieldDataEquals(other);
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int enabledHash;
      if(this.enabled) {
         enabledHash = 1231;
      } else {
         enabledHash = 1237;
      }

      // Booleans hash as 1231 or 1237, the same values Boolean.hashCode uses. With enabled true
      // this gives 31 * 1758 = 54498 before the unknown-field hash is added.
      return 31 * (527 + enabledHash) + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // A false value is not written, so decoding yields the default false and equals still holds
      // after a round trip.
      if(this.enabled) {
         output.writeBool(1, this.enabled);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.enabled) {
         size += 1 + CodedOutputByteBufferNano.c(1);
      }

      return size;
   }
}
