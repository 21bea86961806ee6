/*
 * Carries one optional integer enum as a protobuf nano message. mergeFrom accepts field 1 only
 * when its varint is 0 or 1. writeTo writes a non-null value as an int32 followed by any kept
 * unknown fields, and computeSerializedSize mirrors writeTo byte for byte. equals and hashCode
 * cover the value and the unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class IntEnumMessage extends ExtendableMessageNano<IntEnumMessage> {
   /**
    * Null when field 1 was never read or held an out-of-range value; otherwise 0 or 1 after
    * parsing, though callers may assign any Integer.
    */
   public Integer type;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano protoBuffInput) throws IOException {
      while(true) {
         int tag = protoBuffInput.readTag();
         switch(tag) {
            case 0:
               return this;
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
            case 8: {
               int value = protoBuffInput.readInt32();
               // values outside the known enum range are dropped
               switch(value) {
                  case 0:
                  case 1:
                     this.type = Integer.valueOf(value);
                     continue;
                  // For example a wire value of 5 leaves type as it was, null for a fresh message.
                  default:
                     continue;
               }
            }
            default:
               // A false return from storeUnknownField ends parsing; otherwise the unknown field
               // is kept and the loop keeps reading.
               if(!this.storeUnknownField(protoBuffInput, tag)) {
                  return this;
               }
         }
      }
   }

   public IntEnumMessage() {
      this.type = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(java.lang.Object other) {
      boolean flag = false;
      if(other == this) {
         flag = true;
      } else if(other instanceof IntEnumMessage) {
         IntEnumMessage tempObj = (IntEnumMessage)other;
         if((this.type == null?tempObj.type == null:this.type.equals(tempObj.type)) && this.unknownFieldDataEquals(tempObj)) {
            flag = true;
         }
      }

      return flag;
   }

   @Override
   public final int hashCode() {
      int hash;
      if(this.type == null) {
         hash = 0;
      } else {
         hash = this.type.intValue();
      }

      // Same as (527 + hash) * 31 plus the unknown-field hash; with type 1 that is 528 * 31 =
      // 16368 plus the unknown-field hash.
      return hash * 31 + this.unknownFieldDataHashCode() + 527 * 31;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.type != null) {
         output.writeInt32(1, this.type.intValue());
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.type != null) {
         // computeInt32Size counts the tag byte plus the varint, so type 1 adds 2 bytes.
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.type.intValue());
      }

      return size;
   }
}
