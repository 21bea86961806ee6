/*
 * Joins a RequestEnvelope header (field 1) and an EmptyMessage payload (field 2) in one nano
 * protobuf message. mergeFrom builds each field lazily from wire bytes. writeTo and
 * computeSerializedSize treat the same fields in the same order, then defer to the superclass for
 * kept unknown fields.
 */
package com.google.ads.proto.request;

import com.google.pages.proto.EmptyMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class EmptyMessageRequest extends ExtendableMessageNano {
   public RequestEnvelope apiHeader = null;
   public EmptyMessage payload = null;

   /**
    * Runs until readTag returns 0 at end of input. Each tag is the field number << 3 | 2, so 10
    * and 18 are fields 1 and 2.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               // Creating the header only when it is null makes a repeated header merge into the
               // earlier one.
               if (this.apiHeader == null) {
                  this.apiHeader = new RequestEnvelope();
               }

               input.readMessage(this.apiHeader);
               continue;
            case 18:
               if (this.payload == null) {
                  this.payload = new EmptyMessage();
               }

               input.readMessage(this.payload);
               continue;
            // Unknown fields are kept for re-emission; false, as for an end-group tag, stops
            // reading.
            default:
               if (!this.storeUnknownField(input, tag)) {
                  return this;
               }
               continue;
         }
      }
   }

   public EmptyMessageRequest() {
      this.unknownFieldData = null;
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

   /**
    * Mirrors writeTo so that a parent's length prefix matches; a 4-byte header adds 1 + 1 + 4 = 6.
    */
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
