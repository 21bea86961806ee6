/*
 * Holds five optional strings at fields 1 through 5 and is the element type of SlotHeader's
 * repeated field. writeTo emits the non-null strings in field order and then any superclass
 * unknown fields, while computeSerializedSize adds the same fields. mergeFrom assigns each string
 * as its tag appears, so the last occurrence of a field wins.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class SlotEntry extends com.google.protobuf.nano.ExtendableMessageNano {
   /**
    * Shared zero-length array, created on first use; volatile so other threads see it only after
    * it is built.
    */
   private static volatile SlotEntry[] emptyArrayCache;
   public String key;
   public String value;
   public String label;
   public String hint;
   public String source;

   /**
    * All strings start null, which means absent; an empty string is still written.
    */
   public SlotEntry() {
      this.key = null;
      this.value = null;
      this.label = null;
      this.hint = null;
      this.source = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   /**
    * The inner null check inside the lock keeps racing threads from creating separate arrays.
    */
   public static SlotEntry[] getEmptyArray() {
      if(emptyArrayCache == null) {
         synchronized(InternalNano.a) {
            if(emptyArrayCache == null) {
               emptyArrayCache = new SlotEntry[0];
            }
         }
      }

      return emptyArrayCache;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.key != null) {
         output.writeString(1, this.key);
      }

      if(this.value != null) {
         output.writeString(2, this.value);
      }

      if(this.label != null) {
         output.writeString(3, this.label);
      }

      if(this.hint != null) {
         output.writeString(4, this.hint);
      }

      if(this.source != null) {
         output.writeString(5, this.source);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Each term matches one writeString call in writeTo, including the null check.
      int size = super.computeSerializedSize();
      if(this.key != null) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
      }

      if(this.value != null) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
      }

      if(this.label != null) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
      }

      if(this.hint != null) {
         size += CodedOutputByteBufferNano.computeStringSize(4, this.hint);
      }

      if(this.source != null) {
         size += CodedOutputByteBufferNano.computeStringSize(5, this.source);
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         // Zero is never a valid tag, so it ends parsing.
         case 0:
            return this;
         // Tags are field number times 8 plus 2: 10 for field 1 up to 42 for field 5. A repeated
         // tag overwrites the earlier string.
         case 10:
            this.key = input.e();
            break;
         case 18:
            this.value = input.e();
            break;
         case 26:
            this.label = input.e();
            break;
         case 34:
            this.hint = input.e();
            break;
         case 42:
            this.source = input.e();
            break;
         default:
            // Other tags are kept as unknown data; a false result stops parsing and returns the
            // partial message.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
