/*
 * Holds three optional strings and two optional booleans and reads and writes them in protobuf
 * wire format through the nano runtime. A null field means absent, so only set fields are written
 * and sized, and parsing overwrites a field each time its tag appears, so the last occurrence
 * wins.
 */
package com.google.ad.proto;

public final class ContentInfo extends com.google.protobuf.nano.ExtendableMessageNano {
   public String title = null;
   public String subtitle = null;
   public String url = null;
   /**
    * Boxed so null can mean absent; carried as field 5, and visible as field 6.
    */
   public Boolean enabled = null;
   public Boolean visible = null;

   @Override
   public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2; tags 40 and 48 are fields 5 and
         // 6 with wire type 0. Field 4 has no case and goes to storeUnknownField.
         case 10:
            this.title = input.e();
            break;
         case 18:
            this.subtitle = input.e();
            break;
         case 26:
            this.url = input.e();
            break;
         case 40:
            this.enabled = input.d();
            break;
         case 48:
            visible = input.d();
            break;
         default:
            if (!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public ContentInfo() {
      this.unknownFieldData = null;
      // -1 marks the cached size as not yet computed.
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ContentInfo)) {
         return false;
      } else {
         ContentInfo other = (ContentInfo)o;
         return (this.title == null ? other.title == null : this.title.equals(other.title))
                 && (this.subtitle == null ? other.subtitle == null : this.subtitle.equals(other.subtitle))
                 && (this.url == null ? other.url == null : this.url.equals(other.url))
                 && (this.enabled == null ? other.enabled == null : this.enabled.equals(other.enabled))
                 && (this.visible == null ? other.visible == null : this.visible.equals(other.visible))
                 && this.unknownFieldDataEquals(other);
      }
   }

   @Override
   public final int hashCode() {
      int result = 17;
      // Null fields count as 0; two fields are folded per line with factor 31.
      result = (result * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
      result = (result * 31 + (this.url == null ? 0 : this.url.hashCode())) * 31 + (this.enabled == null ? 0 : this.enabled.hashCode());
      result = result * 31 + (this.visible == null ? 0 : this.visible.hashCode());
      result = result * 31 + this.unknownFieldDataHashCode();
      return result;
   }

   @Override
   public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
      if (this.title != null) {
         output.writeString(1, this.title);
      }

      if (this.subtitle != null) {
         output.writeString(2, this.subtitle);
      }

      if (this.url != null) {
         output.writeString(3, this.url);
      }

      // The numbers 5 and 6 must match tags 40 and 48 in mergeFrom, or the flags would be read
      // back as unknown fields.
      if (this.enabled != null) {
         output.writeBool(5, this.enabled);
      }

      if (this.visible != null) {
         output.writeBool(6, this.visible);
      }

      // Unknown fields, such as a field 4 kept during parsing, are written last.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Tests the same fields as writeTo, on top of the superclass's unknown-field count.
      int size = super.computeSerializedSize();
      if (this.title != null) {
         size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }

      if (this.subtitle != null) {
         size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.subtitle);
      }

      if (this.url != null) {
         size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.url);
      }

      if (this.enabled != null) {
         boolean value = this.enabled;
         // The 1 counts the single byte a bool value takes on the wire.
         size += 1 + com.google.protobuf.nano.CodedOutputByteBufferNano.c(5);
      }

      if (this.visible != null) {
         boolean value = this.visible;
         size += 1 + com.google.protobuf.nano.CodedOutputByteBufferNano.c(6);
      }

      return size;
   }
}
