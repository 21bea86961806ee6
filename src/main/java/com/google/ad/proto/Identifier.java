/*
 * Wraps one optional string, field 1, with nano-runtime parsing, writing, equality and hashing;
 * null means absent, and then nothing is written for it.
 */
package com.google.ad.proto;

public final class Identifier extends com.google.protobuf.nano.ExtendableMessageNano {
   public String value = null;

   @Override
   public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         // Tag 10 is field 1 with wire type 2; a later occurrence replaces an earlier one.
         case 10:
            this.value = input.e();
            break;
         default:
            // A false result from storeUnknownField ends parsing early.
            if (!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public Identifier() {
      this.unknownFieldData = null;
      // -1 marks the cached size as not yet computed.
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof Identifier)) {
         return false;
      } else {
         Identifier other = (Identifier)o;
         return (this.value == null ? other.value == null : this.value.equals(other.value)) && this.unknownFieldDataEquals(other);
      }
   }

   @Override
   public final int hashCode() {
      int result = 17;
      // With value null this step gives 17 × 31 = 527 before the unknown-field hash is folded in.
      result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
      result = result * 31 + this.unknownFieldDataHashCode();
      return result;
   }

   @Override
   public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.value != null) {
         output.writeString(1, this.value);
      }

      // Unknown fields kept while parsing are written after field 1.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.value != null) {
         size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.value);
      }

      return size;
   }
}
