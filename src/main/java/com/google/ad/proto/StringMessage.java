/*
 * Carries one optional string in field 1 as a protobuf nano message, and is the type other
 * messages here nest or collect in arrays. mergeFrom reads the string, and writeTo writes it when
 * non-null, followed by any kept unknown fields. computeSerializedSize counts those same bytes.
 * emptyArray lazily creates one zero-length array shared by all its callers, and equals and
 * hashCode cover the string and the unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class StringMessage extends ExtendableMessageNano<StringMessage> {
   /**
    * Volatile so the unlocked first check in emptyArray sees a fully built array.
    */
   private static volatile StringMessage[] cache;
   public String text;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano protoBuffInput) throws IOException {
      while(true) {
         int tag = protoBuffInput.readTag();
         switch(tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited; a later occurrence replaces the earlier string.
            case 10:
               this.text = protoBuffInput.readString();
               continue;
            default:
               if(this.storeUnknownField(protoBuffInput, tag)) {
                  continue;
               } else {
                  return this;
               }
         }
      }
   }

   /**
    * Double-checked locking on the library-wide InternalNano.LAZY_INIT_LOCK: the outer check skips
    * locking once the array exists, and the inner one keeps racing threads from creating two;
    * MessageArrayMessage starts its items with this array.
    */
   public static StringMessage[] emptyArray() {
      if(StringMessage.cache == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if(StringMessage.cache == null) {
               StringMessage.cache = new StringMessage[0];
            }
         }
      }

      return StringMessage.cache;
   }

   public StringMessage() {
      this.text = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(java.lang.Object other) {
      boolean flag = true;
      if(other == this) {
         return flag;
      } else {
         if(other instanceof StringMessage) {
            StringMessage tempObj = (StringMessage)other;
            if((this.text == null?tempObj.text == null:this.text.equals(tempObj.text)) && this.unknownFieldDataEquals(tempObj)) {
               return flag;
            }
         }

         flag = false;
         return flag;
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      if(this.text == null) {
         hash = 0;
      } else {
         hash = this.text.hashCode();
      }

      // Same as (527 + hash) * 31 plus the unknown-field hash.
      return hash * 31 + this.unknownFieldDataHashCode() + 527 * 31;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.text != null) {
         output.writeString(1, this.text);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.text != null) {
         // Counts the tag, the length varint and the UTF-8 bytes; a null text adds nothing.
         size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
      }

      return size;
   }
}
