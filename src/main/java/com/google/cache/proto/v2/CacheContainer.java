/*
 * Wraps a single optional CacheRecord as field 1 of a protobuf nano message. Parsing creates the
 * record the first time it sees tag 10 and merges later occurrences into it. Writing and sizing
 * include the record only when it is non-null, checking it under the same condition.
 */
package com.google.cache.proto.v2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CacheContainer extends MessageNano {
   public CacheRecord payload = null;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int lastTag = input.readTag();
         switch(lastTag) {
         case 0:
            return this;
         case 10:
            // The record is allocated lazily, so a container with no field 1 keeps payload null
            // and writes nothing for it.
            if(this.payload == null) {
               this.payload = new CacheRecord();
            }

            input.readMessage(this.payload);
            break;
         default:
            if(!WireFormatNano.parseUnknownField(input, lastTag)) {
               return this;
            }
         }
      }
   }

   public CacheContainer() {
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.payload != null) {
         output.writeMessage(1, this.payload);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.payload != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, this.payload);
      }

      return size;
   }
}
