/*
 * Nano protobuf message that pairs a TimedLink at field 1 with an ItemList at field 2. mergeFrom
 * decodes into the two sub-messages, and writeTo and computeSerializedSize emit and size only the
 * non-null ones. equals and hashCode treat null as absent. parseFrom turns raw bytes into an
 * instance, and the base class keeps unknown fields.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ContainerPair extends ExtendableMessageNano {
   public TimedLink first = null;
   public ItemList second = null;

   public ContainerPair() {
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
         // Tag 10 is field 1 with wire type 2 (length-delimited). The sub-message is created only
         // on first sight, so a repeated occurrence merges into the same TimedLink instead of
         // replacing it.
         case 10:
            if(this.first == null) {
               this.first = new TimedLink();
            }

            input.readMessage(this.first);
            break;
         // Tag 18 is field 2, length-delimited, and is created lazily in the same way.
         case 18:
            if(this.second == null) {
               this.second = new ItemList();
            }

            input.readMessage(this.second);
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
         boolean sameType = obj instanceof ContainerPair;
         result = false;
         if(sameType) {
            ContainerPair other = (ContainerPair)obj;
            // A null field equals only another null; otherwise the sub-message's equals decides.
            // Any mismatch returns the still-false result.
            if(this.first == null) {
               if(other.first != null) {
                  return result;
               }
            } else if(!this.first.equals(other.first)) {
               return result;
            }

            if(this.second == null) {
               if(other.second != null) {
                  return result;
               }
            } else if(!this.second.equals(other.second)) {
               return result;
            }

            result = this.unknownFieldDataEquals(other);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int secondHash = 0;
      int firstHash;
      if(this.first == null) {
         firstHash = 0;
      } else {
         firstHash = this.first.hashCode();
      }

      // 527 is 17 * 31. With both fields null the total is 31 * 16337 = 506447 plus the
      // unknown-field hash.
      int partial = 31 * (firstHash + 527);
      if(this.second != null) {
         secondHash = this.second.hashCode();
      }

      return 31 * (partial + secondHash) + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // Only null counts as absent: an empty but non-null sub-message is still passed to output.a
      // under its field number.
      if(this.first != null) {
         output.a(1, this.first);
      }

      if(this.second != null) {
         output.a(2, this.second);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Tests the same conditions as writeTo, since the computed size has to match the bytes
      // written.
      if(this.first != null) {
         size += CodedOutputByteBufferNano.b(1, this.first);
      }

      if(this.second != null) {
         size += CodedOutputByteBufferNano.b(2, this.second);
      }

      return size;
   }

   /**
    * Starts from a fresh instance, so every field is at its default before MessageNano.mergeFrom
    * fills it from data.
    */
   public static ContainerPair parseFrom(byte[] data) {
      ContainerPair message = new ContainerPair();
      MessageNano.mergeFrom(message, data);
      return message;
   }
}
