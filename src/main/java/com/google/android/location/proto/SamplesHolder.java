/*
 * Wraps one optional nested EntryList as field 1 of a nano protocol-buffer message, reading,
 * writing, sizing and comparing it alongside any unknown fields the base class keeps.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SamplesHolder extends ExtendableMessageNano {
   public EntryList info = null;

   public SamplesHolder() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if(other == this) {
         result = true;
      } else if(other instanceof SamplesHolder) {
         SamplesHolder that = (SamplesHolder)other;
         // Two holders are equal only when both info fields are null or equal and their unknown
         // fields match.
         if(this.info == null ? that.info == null : this.info.equals(that.info)) {
            result = this.unknownFieldDataEquals(that);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int infoHash;
      if(this.info == null) {
         infoHash = 0;
      } else {
         infoHash = this.info.hashCode();
      }

      // A null info hashes as 0, so the first step gives (0 + 527) * 31 = 16337 before the
      // unknown-field hash is added.
      return (infoHash + 527) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tag 10 is field 1, length-delimited; the existing instance is reused, so a repeated
         // field 1 merges into it instead of replacing it.
         case 10:
            if(this.info == null) {
               this.info = new EntryList();
            }

            input.readMessage(this.info);
            break;
         default:
            if(this.storeUnknownField(input, tag)) {
               break;
            }

            return this;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.info != null) {
         output.writeMessage(1, this.info);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.info != null) {
         // Counts the tag, the length prefix and the nested message's own serialized size.
         int fieldSize = CodedOutputByteBufferNano.computeMessageSize(1, this.info);
         size += fieldSize;
      }

      return size;
   }
}
