/*
 * Holds one response message: an optional AdSlotWrapper at field 1, an optional Wrapper at field 2
 * and a repeated list of AdResponseExtras at field 3. parseFrom creates an empty instance and
 * merges the bytes into it. mergeFrom loops over tags until a zero tag or a false
 * storeUnknownField result, while writeTo and computeSerializedSize emit and measure the same
 * non-null fields in ascending field order. Unknown fields kept during parsing are written back by
 * the superclass after the known ones, so a parse and write round trip keeps them.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdResponse extends com.google.protobuf.nano.ExtendableMessageNano {
   public static final Extension EXTENSION = Extension.a(AdResponse.class, 515194594);
   private static final AdResponse[] EMPTY = new AdResponse[0];
   public AdSlotWrapper status;
   public Wrapper wrapper;
   public AdResponseExtras[] parts;

   /**
    * parts starts as the shared empty array rather than null, so callers can iterate it without a
    * null check; a cachedSize of -1 marks the size as not yet computed.
    */
   public AdResponse() {
      this.status = null;
      this.wrapper = null;
      this.parts = AdResponseExtras.getEmptyArray();
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   public static AdResponse parseFrom(byte[] data) {
      return MessageNano.mergeFrom(new AdResponse(), data);
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.status != null) {
         output.a(1, this.status);
      }

      if(this.wrapper != null) {
         output.a(2, this.wrapper);
      }

      // Null entries are skipped, so the number of field-3 records written can be smaller than
      // parts.length.
      if(this.parts != null && this.parts.length > 0) {
         for(int i = 0; i < this.parts.length; ++i) {
            AdResponseExtras part = this.parts[i];
            if(part != null) {
               output.a(3, part);
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Starts from the superclass size of stored unknown fields, then adds each field exactly as
      // writeTo emits it; if the two methods disagree, the length prefix written for this message
      // inside an enclosing one would be wrong.
      int size = super.computeSerializedSize();
      if(this.status != null) {
         size += CodedOutputByteBufferNano.b(1, this.status);
      }

      if(this.wrapper != null) {
         size += CodedOutputByteBufferNano.b(2, this.wrapper);
      }

      if(this.parts != null && this.parts.length > 0) {
         for(int i = 0; i < this.parts.length; ++i) {
            AdResponseExtras part = this.parts[i];
            if(part != null) {
               size += CodedOutputByteBufferNano.b(3, part);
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
         // Zero is not a valid tag under the protobuf wire format, so it ends parsing and returns
         // the merged message.
         case 0:
            return this;
         // Tag 10 is field 1 with the length-delimited wire type (1 * 8 + 2); an existing status
         // is reused, so a second occurrence merges into it instead of replacing it.
         case 10:
            if(this.status == null) {
               this.status = new AdSlotWrapper();
            }

            input.readMessage(this.status);
            break;
         case 18:
            if(this.wrapper == null) {
               this.wrapper = new Wrapper();
            }

            input.readMessage(this.wrapper);
            break;
         case 26:
            // Appends every consecutive entry of the repeated field, reading the tag between them.
            int arrayLength = WireFormatNano.b(input, 26);
            int i;
            if(this.parts == null) {
               i = 0;
            } else {
               i = this.parts.length;
            }

            // Example: with 2 parts already present and arrayLength 3, newArray has 5 slots;
            // indexes 2 and 3 are filled in the loop and index 4 after it.
            AdResponseExtras[] newArray = new AdResponseExtras[i + arrayLength];
            if(i != 0) {
               System.arraycopy(this.parts, 0, newArray, 0, i);
            }

            for(; i < newArray.length - 1; ++i) {
               newArray[i] = new AdResponseExtras();
               input.readMessage(newArray[i]);
               input.a();
            }

            // The last entry is read without the tag step, leaving the outer loop to read the next
            // tag itself.
            newArray[i] = new AdResponseExtras();
            input.readMessage(newArray[i]);
            this.parts = newArray;
            break;
         default:
            // storeUnknownField keeps unrecognized fields for later re-emission; a false result
            // stops parsing and returns what has been merged so far.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
