/*
 * Carries one optional string as a protobuf nano message, read from and written to field 1 as a
 * length-delimited UTF-8 value. writeTo emits the string when non-null and then any kept unknown
 * fields, and computeSerializedSize must count exactly those bytes. equals and hashCode cover the
 * string and the unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class SingleStringMessage extends ExtendableMessageNano<SingleStringMessage> {
   /**
    * Null means field 1 is absent; an empty string is still written as a tag and a zero length.
    */
   public String label;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano protoBuffInput) throws IOException {
      while(true) {
         int tag = protoBuffInput.readTag();
         switch(tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited; a later occurrence replaces the earlier string.
            case 10:
               this.label = protoBuffInput.readString();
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

   public SingleStringMessage() {
      this.label = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(java.lang.Object other) {
      boolean flag = true;
      if(other == this) {
         return flag;
      } else {
         if(other instanceof SingleStringMessage) {
            SingleStringMessage tempObj = (SingleStringMessage)other;
            if((this.label == null?tempObj.label == null:this.label.equals(tempObj.label)) && this.unknownFieldDataEquals(tempObj)) {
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
      if(this.label == null) {
         hash = 0;
      } else {
         hash = this.label.hashCode();
      }

      // Same as (527 + hash) * 31 plus the unknown-field hash; with label null that is 16337 plus
      // the unknown-field hash.
      return hash * 31 + this.unknownFieldDataHashCode() + 527 * 31;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.label != null) {
         output.writeString(1, this.label);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.label != null) {
         // computeStringSize counts tag, length varint and UTF-8 bytes, so "abc" takes 5.
         size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
      }

      return size;
   }
}
