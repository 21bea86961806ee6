/*
 * Carries a single optional string, name, as field 1 and converts it to and from protobuf wire
 * format via the nano runtime; a null name is treated as absent and skipped on output.
 */
package com.google.ad.proto;

public final class NamedValue extends com.google.protobuf.nano.ExtendableMessageNano {
   public String name = null;

   @Override
   public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         // Tag 10 is field 1, wire type 2; the last occurrence wins.
         case 10:
            this.name = input.e();
            break;
         default:
            // Other tags go to storeUnknownField; a false result from it stops parsing.
            if (!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public NamedValue() {
      this.unknownFieldData = null;
      // -1 means the cached size has not been computed.
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof NamedValue)) {
         return false;
      } else {
         NamedValue other = (NamedValue)o;
         return (this.name == null ? other.name == null : this.name.equals(other.name)) && this.unknownFieldDataEquals(other);
      }
   }

   @Override
   public final int hashCode() {
      int result = 17;
      // A null name adds 0, so this step yields 527.
      result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
      result = result * 31 + this.unknownFieldDataHashCode();
      return result;
   }

   @Override
   public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.name != null) {
         output.writeString(1, this.name);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Starts from the superclass's unknown-field count and adds field 1 only when writeTo would
      // write it.
      int size = super.computeSerializedSize();
      if (this.name != null) {
         size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.name);
      }

      return size;
   }
}
