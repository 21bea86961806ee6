/*
 * Holds two optional double values as a protobuf nano message and converts them to and from the
 * wire format. mergeFrom reads fields 1 and 2 as fixed 64-bit little-endian values into lower and
 * upper. writeTo emits only the non-null ones in field order and then any kept unknown fields, and
 * computeSerializedSize must count exactly the bytes writeTo produces. equals and hashCode compare
 * both values and the unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class DoublePairMessage extends ExtendableMessageNano<DoublePairMessage> {
   /**
    * Null means field 1 is absent, so writeTo skips it; a non-null value, even 0.0, is always
    * written.
    */
   public Double lower;
   public Double upper;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano protoBuffInput) throws IOException {
      // Reads tags until the end of input (tag 0); a later occurrence of a field overwrites the
      // earlier value.
      while(true) {
         int tag = protoBuffInput.readTag();
         switch(tag) {
            case 0:
               return this;
            // Tag 9 is field 1 with wire type 1 (9 = 1 << 3 | 1), a fixed 8-byte value whose bits
            // become the double.
            case 9:
               this.lower = Double.valueOf(Double.longBitsToDouble(protoBuffInput.readRawLittleEndian64()));
               continue;
            // Tag 17 is field 2 with the same fixed 64-bit wire type (17 = 2 << 3 | 1).
            case 17:
               this.upper = Double.valueOf(Double.longBitsToDouble(protoBuffInput.readRawLittleEndian64()));
               continue;
            default:
               // Unrecognised fields are kept for super.writeTo to emit again; a false return
               // stops parsing and returns what was read so far.
               if(this.storeUnknownField(protoBuffInput, tag)) {
                  continue;
               } else {
                  return this;
               }
         }
      }
   }

   public DoublePairMessage() {
      this.lower = null;
      this.upper = null;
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
         if(other instanceof DoublePairMessage) {
            DoublePairMessage tempObj = (DoublePairMessage)other;
            // Fields match when both are null or Double.equals holds, so NaN equals NaN and 0.0
            // differs from -0.0.
            if((this.lower == null?tempObj.lower == null:this.lower.equals(tempObj.lower)) && (this.upper == null?tempObj.upper == null:this.upper.equals(tempObj.upper)) && this.unknownFieldDataEquals(tempObj)) {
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
      if(this.lower == null) {
         hash = 0;
      } else {
         hash = this.lower.hashCode();
      }

      // 527 is the seed 17 * 31; with both values null the result is 527 * 31 * 31 plus the
      // unknown-field hash.
      hash += 527;
      int upperHash = 0;
      if(this.upper != null) {
         upperHash = this.upper.hashCode();
      }

      return (hash * 31 + upperHash) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.lower != null) {
         output.writeDouble(1, this.lower.doubleValue());
      }

      if(this.upper != null) {
         output.writeDouble(2, this.upper.doubleValue());
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // a double always takes 8 bytes after its tag
      if(this.lower != null) {
         this.lower.doubleValue();
         // Field 1's tag fits in one byte, so a present lower adds 9 bytes.
         size += CodedOutputByteBufferNano.computeTagSize(1) + 8;
      }

      if(this.upper != null) {
         this.upper.doubleValue();
         size += CodedOutputByteBufferNano.computeTagSize(2) + 8;
      }

      return size;
   }
}
