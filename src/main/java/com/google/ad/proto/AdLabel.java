/*
 * A protocol buffer message with one optional string, text, under field 1. mergeFrom fills it from
 * tag 10, writeTo emits it only when non-null, computeSerializedSize mirrors that check, and
 * equals and hashCode treat a null text as a value of its own.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class AdLabel extends ExtendableMessageNano {
   /**
    * A shared zero-length array built once. The volatile read plus the second null check inside
    * the lock keep concurrent first callers from creating more than one array or seeing a partly
    * built one.
    */
   private static volatile AdLabel[] cachedEmpty;
   public String text = null;

   public static AdLabel[] getEmptyArray() {
      if(cachedEmpty == null) {
         synchronized(InternalNano.a) {
            if(cachedEmpty == null) {
               cachedEmpty = new AdLabel[0];
            }
         }
      }

      return cachedEmpty;
   }

   public AdLabel() {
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
         // Tag 10 is field 1, wire type 2; a later occurrence overwrites the earlier value.
         case 10:
            this.text = input.e();
            break;
         default:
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
      } else if(other instanceof AdLabel) {
         AdLabel that = (AdLabel)other;
         if(this.text == null ? that.text == null : this.text.equals(that.text)) {
            equal = this.unknownFieldDataEquals(that);
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int textHash;
      if(this.text == null) {
         textHash = 0;
      } else {
         textHash = this.text.hashCode();
      }

      // 527 is 17 * 31, so with text null the result is 527 * 31 plus the unknown-field hash.
      return ((textHash + 527) * 31 + this.unknownFieldDataHashCode());
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.text != null) {
         output.a(1, this.text);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.text != null) {
         size += CodedOutputByteBufferNano.b(1, this.text);
      }

      return size;
   }
}
