/*
 * Holds three string fields, key, value and hint, as a protobuf nano message that CacheEntryData
 * uses as its header. mergeFrom reads fields 1 to 3 until the input ends. writeTo and
 * computeSerializedSize emit only non-empty strings, so on the wire an empty string looks the same
 * as an absent field.
 */
package com.google.cache.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CacheKey extends MessageNano {
   public String key = "";
   public String value = "";
   public String hint = "";

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int lastTag = input.readTag();
         switch(lastTag) {
         case 0:
            return this;
         // Tags 10, 18 and 26 are fields 1 to 3 with the length-delimited wire type, which is the
         // field number times 8, plus 2.
         case 10:
            this.key = input.readString();
            break;
         case 18:
            this.value = input.readString();
            break;
         case 26:
            this.hint = input.readString();
            break;
         default:
            // Unrecognized tags are skipped. When parseUnknownField returns false, reading stops
            // and the message read so far is returned.
            if(!WireFormatNano.parseUnknownField(input, lastTag)) {
               return this;
            }
         }
      }
   }

   public CacheKey() {
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(!this.key.equals("")) {
         output.writeString(1, this.key);
      }

      if(!this.value.equals("")) {
         output.writeString(2, this.value);
      }

      if(!this.hint.equals("")) {
         output.writeString(3, this.hint);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(!this.key.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
      }

      if(!this.value.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
      }

      if(!this.hint.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.hint);
      }

      return size;
   }
}
