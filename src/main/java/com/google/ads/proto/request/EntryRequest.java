/*
 * Wraps a ConfigRecord header as field 1 and an Entry payload as field 2 in a nano protobuf
 * message. mergeFrom hands parsing to mergeFields, which returns the concrete type. writeTo and
 * computeSerializedSize emit and measure the same two fields, followed by any unknown fields kept
 * while parsing.
 */
package com.google.ads.proto.request;

import com.google.client.model.Entry;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class EntryRequest extends ExtendableMessageNano {
   public ConfigRecord apiHeader = null;
   public Entry payload = null;

   /**
    * Performs the same parse as mergeFields, but the result is typed as MessageNano here.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return this.mergeFields(input);
   }

   public EntryRequest() {
      this.unknownFieldData = null;
      // -1 means the serialized size is not yet cached.
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.apiHeader != null) {
         output.writeMessage(1, this.apiHeader);
      }

      if (this.payload != null) {
         output.writeMessage(2, this.payload);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.apiHeader != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, this.apiHeader);
      }

      if (this.payload != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(2, this.payload);
      }

      return size;
   }

   /**
    * Reads tags until 0 signals end of input; a second field 1 or 2 merges into the object already
    * held.
    */
   public final EntryRequest mergeFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               if (this.apiHeader == null) {
                  this.apiHeader = new ConfigRecord();
               }

               input.readMessage(this.apiHeader);
               continue;
            case 18:
               if (this.payload == null) {
                  this.payload = new Entry();
               }

               input.readMessage(this.payload);
               continue;
            // Unknown tags are stored for super.writeTo; false, as on an end-group tag, ends the
            // loop.
            default:
               if (!this.storeUnknownField(input, tag)) {
                  return this;
               }
               continue;
         }
      }
   }
}
