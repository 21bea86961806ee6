/*
 * Carries an optional flag, an embedded AdMessage and two strings as a nano protobuf message, used
 * as the header of ClientInfoRequest and SummaryRequest. Field numbers run from 2 to 5. mergeFrom
 * maps each wire tag to one of them, and writeTo and computeSerializedSize handle the same fields
 * in the same order.
 */
package com.google.ads.proto.request;

import ads.message.AdMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class DetailedRecord extends ExtendableMessageNano {
   /**
    * Boxed so that null can mean the flag was absent; false is still written when it is set.
    */
   public Boolean enabled = null;
   public AdMessage details = null;
   public String name = null;
   public String value = null;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint, unlike the
            // length-delimited tags 26, 34 and 42.
            case 16:
               this.enabled = input.readBool();
               continue;
            case 26:
               // A repeated field 3 merges into the instance already held.
               if (this.details == null) {
                  this.details = new AdMessage();
               }

               input.readMessage(this.details);
               continue;
            case 34:
               this.name = input.readString();
               continue;
            case 42:
               this.value = input.readString();
               continue;
            // Unknown tags are kept; false, as on an end-group tag, ends parsing.
            default:
               if (!this.storeUnknownField(input, tag)) {
                  return this;
               }
               continue;
         }
      }
   }

   public DetailedRecord() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Unboxing is reached only after the null check, so it cannot throw here.
      if (this.enabled != null) {
         output.writeBool(2, this.enabled.booleanValue());
      }

      if (this.details != null) {
         output.writeMessage(3, this.details);
      }

      if (this.name != null) {
         output.writeString(4, this.name);
      }

      if (this.value != null) {
         output.writeString(5, this.value);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // With field 2 taking a one-byte tag, a set flag adds 1 + 1 = 2 bytes.
      if (this.enabled != null) {
         this.enabled.booleanValue();
         // a bool field takes one byte after its tag
         size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
      }

      if (this.details != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(3, this.details);
      }

      if (this.name != null) {
         size += CodedOutputByteBufferNano.computeStringSize(4, this.name);
      }

      if (this.value != null) {
         size += CodedOutputByteBufferNano.computeStringSize(5, this.value);
      }

      return size;
   }
}
