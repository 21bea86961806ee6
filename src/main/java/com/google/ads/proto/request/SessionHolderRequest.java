/*
 * Combines a RequestEnvelope header (field 1) with a SessionHolder payload (field 2) as a nano
 * protobuf message. Reading lazily creates each field as its tag appears. Writing and sizing walk
 * the fields in number order before adding unknown fields kept by the superclass.
 */
package com.google.ads.proto.request;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.storage.meta.sessions.SessionHolder;
import java.io.IOException;

public final class SessionHolderRequest extends ExtendableMessageNano {
   public RequestEnvelope apiHeader = null;
   public SessionHolder payload = null;

   /**
    * Stops when readTag returns 0 at end of input; message fields seen twice merge into the same
    * object.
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
                  this.apiHeader = new RequestEnvelope();
               }

               input.readMessage(this.apiHeader);
               continue;
            // 18 = 2 << 3 | 2: field 2, length-delimited.
            case 18:
               if (this.payload == null) {
                  this.payload = new SessionHolder();
               }

               input.readMessage(this.payload);
               continue;
            // Stores unrecognized fields; false, as on an end-group tag, ends parsing.
            default:
               if (!this.storeUnknownField(input, tag)) {
                  return this;
               }
               continue;
         }
      }
   }

   public SessionHolderRequest() {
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
    * Must total what writeTo writes; a 10-byte payload adds 1 tag byte + 1 length byte + 10 = 12.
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
