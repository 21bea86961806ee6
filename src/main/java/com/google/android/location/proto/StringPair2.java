/*
 * Holds two optional strings, name as field 1 and value as field 2, in a nano protocol-buffer
 * message; mergeFrom reads them as length-delimited strings, writeTo writes the non-null ones in
 * field order before any unknown fields, and computeSerializedSize sums the same parts.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class StringPair2 extends ExtendableMessageNano {
   /**
    * Null means the field was absent on the wire; an empty string counts as present and is
    * written.
    */
   public String name = null;
   public String value = null;

   public StringPair2() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if(other == this) {
         result = true;
      } else if(other instanceof StringPair2) {
         StringPair2 that = (StringPair2)other;
         // A null field matches only null, so an absent field never equals an empty string.
         if((this.name == null ? that.name == null : this.name.equals(that.name))
               && (this.value == null ? that.value == null : this.value.equals(that.value))) {
            result = this.unknownFieldDataEquals(that);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int valueHash = 0;
      int nameHash;
      if(this.name == null) {
         nameHash = 0;
      } else {
         nameHash = this.name.hashCode();
      }

      if(this.value != null) {
         valueHash = this.value.hashCode();
      }

      // With name null the first step gives (0 + 527) * 31 = 16337, to which the value hash is
      // added before the next multiply.
      return ((nameHash + 527) * 31 + valueHash) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; a repeated tag
            // replaces the earlier string.
            this.name = input.readString();
            break;
         case 18:
            this.value = input.readString();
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
      if(this.name != null) {
         output.writeString(1, this.name);
      }

      if(this.value != null) {
         output.writeString(2, this.value);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.name != null) {
         // Counts the tag, the length prefix and the string's encoded bytes.
         int fieldSize = CodedOutputByteBufferNano.computeStringSize(1, this.name);
         size += fieldSize;
      }

      if(this.value != null) {
         int fieldSize = CodedOutputByteBufferNano.computeStringSize(2, this.value);
         size += fieldSize;
      }

      return size;
   }
}
