/*
 * Holds an optional string and two optional int32 values as a protobuf nano message, using fields
 * 1, 2 and 3. mergeFrom reads each by tag, a later occurrence replacing the earlier value, and
 * keeps unknown fields. writeTo writes the non-null fields in field order and then the kept
 * unknown fields. computeSerializedSize must match writeTo byte for byte, and equals and hashCode
 * cover all three values and the unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class StringIntPairMessage extends ExtendableMessageNano<StringIntPairMessage> {
   /**
    * Null means field 2 is absent; any int value, including negatives, is accepted.
    */
   public Integer count;
   public Integer offset;
   public String title;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano protoBuffInput) throws IOException {
      while(true) {
         int tag = protoBuffInput.readTag();
         switch(tag) {
            case 0:
               return this;
            // Tag 10 is field 1, title, length-delimited.
            case 10:
               this.title = protoBuffInput.readString();
               continue;
            // Tag 16 is field 2, varint wire type; tag 24 below is field 3.
            case 16:
               this.count = Integer.valueOf(protoBuffInput.readInt32());
               continue;
            case 24:
               this.offset = Integer.valueOf(protoBuffInput.readInt32());
               continue;
            default:
               // Unrecognised fields are kept for super.writeTo; a false return ends parsing.
               if(this.storeUnknownField(protoBuffInput, tag)) {
                  continue;
               } else {
                  return this;
               }
         }
      }
   }

   public StringIntPairMessage() {
      this.title = null;
      this.count = null;
      this.offset = null;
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
         if(other instanceof StringIntPairMessage) {
            StringIntPairMessage tempObj = (StringIntPairMessage)other;
            if((this.title == null?tempObj.title == null:this.title.equals(tempObj.title)) && (this.count == null?tempObj.count == null:this.count.equals(tempObj.count)) && (this.offset == null?tempObj.offset == null:this.offset.equals(tempObj.offset)) && this.unknownFieldDataEquals(tempObj)) {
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
      if(this.title == null) {
         hash = 0;
      } else {
         hash = this.title.hashCode();
      }

      // Seed 527 is 17 * 31; with title null, count 1 and offset 0 the result is ((527 * 31 + 1) *
      // 31 + 0) * 31 plus the unknown-field hash.
      hash += 527;
      int countHash;
      if(this.count == null) {
         countHash = 0;
      } else {
         countHash = this.count.intValue();
      }

      int offsetHash = this.offset != null?this.offset.intValue():0;
      return ((hash * 31 + countHash) * 31 + offsetHash) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.title != null) {
         output.writeString(1, this.title);
      }

      if(this.count != null) {
         output.writeInt32(2, this.count.intValue());
      }

      if(this.offset != null) {
         output.writeInt32(3, this.offset.intValue());
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.title != null) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }

      if(this.count != null) {
         // A negative int32 is written as a 10-byte varint, so count -1 adds 11 bytes with its
         // tag, while count 5 adds 2.
         size += CodedOutputByteBufferNano.computeInt32Size(2, this.count.intValue());
      }

      if(this.offset != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset.intValue());
      }

      return size;
   }
}
