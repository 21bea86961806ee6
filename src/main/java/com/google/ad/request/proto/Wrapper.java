/*
 * Wraps a single optional AdUnit at field 1, merging repeated occurrences into one instance while
 * parsing and writing it before any superclass unknown fields.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class Wrapper extends com.google.protobuf.nano.ExtendableMessageNano {
   public AdUnit payload;

   public Wrapper() {
      this.payload = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.payload != null) {
         output.a(1, this.payload);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Adds the payload size only when payload is non-null, matching the null check in writeTo.
      return this.payload != null?size + CodedOutputByteBufferNano.b(1, this.payload):size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         // Tag 10 is field 1, length-delimited; an existing payload is merged into rather than
         // replaced.
         case 10:
            if(this.payload == null) {
               this.payload = new AdUnit();
            }

            input.readMessage(this.payload);
            break;
         default:
            // Unknown tags are kept for re-emission; a false result stops parsing and returns this
            // message.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
