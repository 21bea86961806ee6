/*
 * Holds one cache entry as a protobuf nano message: a nested CacheKey header, a byte payload, and
 * two 64-bit numbers, timestamp and length. mergeFrom reads tagged fields until the input ends.
 * writeTo and computeSerializedSize visit the same four fields in the same order under the same
 * conditions, so the reported size matches the bytes written. A null header, an empty payload and
 * zero numbers are not written, and they read back as those same defaults.
 */
package com.google.cache.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class CacheEntryData extends MessageNano {
   public CacheKey header = null;
   public byte[] data = WireFormatNano.EMPTY_BYTES;
   public long timestamp = 0L;
   public long length = 0L;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int lastTag = input.readTag();
         switch(lastTag) {
         case 0:
            return this;
         // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). An existing header
         // is merged into rather than replaced, so repeated occurrences combine.
         case 10:
            if(this.header == null) {
               this.header = new CacheKey();
            }

            input.readMessage(this.header);
            break;
         case 18:
            this.data = input.readBytes();
            break;
         // Tags 24 and 32 are fields 3 and 4 with the varint wire type, and a negative long takes
         // ten bytes on the wire.
         case 24:
            this.timestamp = input.readInt64();
            break;
         case 32:
            this.length = input.readInt64();
            break;
         default:
            if(!WireFormatNano.parseUnknownField(input, lastTag)) {
               return this;
            }
         }
      }
   }

   public CacheEntryData() {
      // -1 marks the cached serialized size as not yet computed.
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.header != null) {
         output.writeMessage(1, this.header);
      }

      // A zero-length payload counts as the default and is left out.
      if(!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
         output.writeBytes(2, this.data);
      }

      if(this.timestamp != 0L) {
         output.writeInt64(3, this.timestamp);
      }

      if(this.length != 0L) {
         output.writeInt64(4, this.length);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.header != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }

      if(!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
         size += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
      }

      if(this.timestamp != 0L) {
         size += CodedOutputByteBufferNano.computeInt64Size(3, this.timestamp);
      }

      if(this.length != 0L) {
         size += CodedOutputByteBufferNano.computeInt64Size(4, this.length);
      }

      return size;
   }
}
