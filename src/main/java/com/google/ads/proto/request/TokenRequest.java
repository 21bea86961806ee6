/*
 * Wraps a RequestHeader as field 1 and a Token payload as field 2 in one nano protobuf message.
 * mergeFrom fills them from wire tags. writeTo and computeSerializedSize emit and measure only the
 * non-null fields in the same order, plus any kept unknown fields.
 */
package com.google.ads.proto.request;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.storage.meta.tokens.Token;
import java.io.IOException;

public final class TokenRequest extends ExtendableMessageNano {
   public RequestHeader apiHeader = null;
   public Token payload = null;

   /**
    * Reads until readTag returns 0 at end of input; tags 10 and 18 are fields 1 and 2 with wire
    * type 2.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               // Reusing the held header merges a repeated field 1 into it.
               if (this.apiHeader == null) {
                  this.apiHeader = new RequestHeader();
               }

               input.readMessage(this.apiHeader);
               continue;
            case 18:
               if (this.payload == null) {
                  this.payload = new Token();
               }

               input.readMessage(this.payload);
               continue;
            // Unknown fields are stored; false, as on an end-group tag, ends reading.
            default:
               if (!this.storeUnknownField(input, tag)) {
                  return this;
               }
               continue;
         }
      }
   }

   public TokenRequest() {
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
    * Matches writeTo; with both fields null it returns just the superclass size.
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
