/*
 * Pairs an optional 64-bit integer with an optional nested Batch message and converts both to and
 * from the protobuf nano wire format. mergeFrom reads field 1 as a varint into timestamp and field
 * 2 as a length-delimited message into payload. writeTo writes them in that order, then any kept
 * unknown fields. computeSerializedSize must match writeTo, because a nested message's size is
 * written ahead of its bytes. equals and hashCode cover both fields and the unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class LongMessageWrapper extends ExtendableMessageNano<LongMessageWrapper> {
   /**
    * Null means field 2 is absent; a present but empty Batch is still written, with a zero length
    * prefix.
    */
   public Batch payload;
   public Long timestamp;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano protoBuffInput) throws IOException {
      while(true) {
         int tag = protoBuffInput.readTag();
         switch(tag) {
            case 0:
               return this;
            // Tag 8 is field 1, varint wire type; readInt64 takes the full 64-bit range.
            case 8:
               this.timestamp = Long.valueOf(protoBuffInput.readInt64());
               continue;
            // Tag 18 is field 2, length-delimited (2 << 3 | 2).
            case 18:
               // An existing payload is reused, so a repeated field 2 merges into the same Batch
               // instead of replacing it.
               if(this.payload == null) {
                  this.payload = new Batch();
               }

               protoBuffInput.readMessage(this.payload);
               continue;
            default:
               if(this.storeUnknownField(protoBuffInput, tag)) {
                  continue;
               } else {
                  return this;
               }
         }
      }
   }

   public LongMessageWrapper() {
      this.timestamp = null;
      this.payload = null;
      this.unknownFieldData = null;
      // -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(java.lang.Object other) {
      boolean flag = true;
      if(other == this) {
         return flag;
      } else {
         if(other instanceof LongMessageWrapper) {
            LongMessageWrapper tempObj = (LongMessageWrapper)other;
            if((this.timestamp == null?tempObj.timestamp == null:this.timestamp.equals(tempObj.timestamp)) && (this.payload == null?tempObj.payload == null:this.payload.equals(tempObj.payload)) && this.unknownFieldDataEquals(tempObj)) {
               return flag;
            }
         }

         flag = false;
         return flag;
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      if(this.timestamp == null) {
         hash = 0;
      } else {
         hash = this.timestamp.hashCode();
      }

      // Seed 527 is 17 * 31; each later field multiplies the running hash by 31 before adding its
      // own hash.
      hash += 527;
      int payloadHash = 0;
      if(this.payload != null) {
         payloadHash = this.payload.hashCode();
      }

      return (hash * 31 + payloadHash) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.timestamp != null) {
         output.writeInt64(1, this.timestamp.longValue());
      }

      if(this.payload != null) {
         output.writeMessage(2, this.payload);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.timestamp != null) {
         // computeInt64Size counts the tag plus a varint of 1 to 10 bytes; a negative timestamp
         // takes the full 10.
         size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp.longValue());
      }

      if(this.payload != null) {
         // Includes the tag, the length prefix and the nested message's own size.
         size += CodedOutputByteBufferNano.computeMessageSize(2, this.payload);
      }

      return size;
   }
}
