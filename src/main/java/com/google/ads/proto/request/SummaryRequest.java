/*
 * Packs a DetailedRecord header (field 1) and a Summary payload (field 2) into a nano protobuf
 * message. mergeFrom builds each field from wire bytes. writeTo and computeSerializedSize handle
 * the same two fields in order, followed by unknown fields kept by the superclass.
 */
package com.google.ads.proto.request;

import com.google.client.model.Summary;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class SummaryRequest extends ExtendableMessageNano {
   public DetailedRecord apiHeader = null;
   public Summary payload = null;

   /**
    * Ends on tag 0 from readTag at end of input; a repeated header or payload merges into the
    * existing object.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               if (this.apiHeader == null) {
                  this.apiHeader = new DetailedRecord();
               }

               input.readMessage(this.apiHeader);
               continue;
            case 18:
               if (this.payload == null) {
                  this.payload = new Summary();
               }

               input.readMessage(this.payload);
               continue;
            // Unknown tags are stored for rewriting; false, as for an end-group tag, stops the
            // loop.
            default:
               if (!this.storeUnknownField(input, tag)) {
                  return this;
               }
               continue;
         }
      }
   }

   public SummaryRequest() {
      this.unknownFieldData = null;
      // -1 forces the size to be computed on first request.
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

      // Unknown fields go last, after both known fields.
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
}
