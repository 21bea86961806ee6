/*
 * Holds a repeated list of AdResponseSection messages at field 1. parseFrom creates an empty batch
 * and merges bytes into it. mergeFrom appends each run of consecutive field-1 records to the
 * existing array, and writeTo and computeSerializedSize emit and measure the non-null entries in
 * array order, followed by unknown fields from the superclass.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ResponseBatch extends com.google.protobuf.nano.ExtendableMessageNano {
   public AdResponseSection[] responses;

   public ResponseBatch() {
      // Defaults to the shared empty array, not null, so iteration needs no null check.
      this.responses = AdResponseSection.getEmptyArray();
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   public static ResponseBatch parseFrom(byte[] data) {
      return MessageNano.mergeFrom(new ResponseBatch(), data);
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // Null elements are skipped, so the written record count can be smaller than
      // responses.length.
      if(this.responses != null && this.responses.length > 0) {
         for(int i = 0; i < this.responses.length; ++i) {
            AdResponseSection section = this.responses[i];
            if(section != null) {
               output.a(1, section);
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Must skip the same null elements as writeTo so the computed size matches the bytes
      // written.
      int size = super.computeSerializedSize();
      if(this.responses != null && this.responses.length > 0) {
         for(int i = 0; i < this.responses.length; ++i) {
            AdResponseSection section = this.responses[i];
            if(section != null) {
               size += CodedOutputByteBufferNano.b(1, section);
            }
         }
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         // A zero tag is invalid in the wire format and ends parsing.
         case 0:
            return this;
         case 10:
            // Appends every consecutive entry of the repeated field, reading the tag between them.
            int arrayLength = WireFormatNano.b(input, 10);
            int i;
            if(this.responses == null) {
               i = 0;
            } else {
               i = this.responses.length;
            }

            // Example: with 1 section already present and arrayLength 2, newArray has 3 slots;
            // index 1 is filled in the loop and index 2 after it.
            AdResponseSection[] newArray = new AdResponseSection[i + arrayLength];
            if(i != 0) {
               System.arraycopy(this.responses, 0, newArray, 0, i);
            }

            for(; i < newArray.length - 1; ++i) {
               newArray[i] = new AdResponseSection();
               input.readMessage(newArray[i]);
               input.a();
            }

            // The last entry is read without the tag step so the outer loop reads the following
            // tag.
            newArray[i] = new AdResponseSection();
            input.readMessage(newArray[i]);
            this.responses = newArray;
            break;
         default:
            // Unknown fields are stored for re-emission; a false result ends parsing early and
            // returns what has been read.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
