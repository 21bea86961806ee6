/*
 * Holds a first and last name as a protobuf nano message, which Order uses as its billing field.
 * mergeFrom reads fields 1 and 2 as strings. equals and hashCode compare both strings by value and
 * handle null explicitly. writeTo and computeSerializedSize leave out empty strings.
 */
package com.google.checkout.buy.request;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Name extends MessageNano {
   public String firstName = "";
   public String lastName = "";

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int lastTag = input.readTag();
         switch(lastTag) {
         case 0:
            return this;
         case 10:
            this.firstName = input.readString();
            break;
         case 18:
            this.lastName = input.readString();
            break;
         default:
            if(!WireFormatNano.parseUnknownField(input, lastTag)) {
               return this;
            }
         }
      }
   }

   public Name() {
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof Name)) {
         return false;
      } else {
         Name other = (Name)o;
         // Both fields are checked the same way: null matches only null, otherwise String.equals
         // decides, and the first mismatch returns false.
         if(this.firstName == null) {
            if(other.firstName != null) {
               return false;
            }
         } else if(!this.firstName.equals(other.firstName)) {
            return false;
         }

         if(this.lastName == null) {
            if(other.lastName != null) {
               return false;
            }
         } else if(!this.lastName.equals(other.lastName)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // With both names at their empty default, the string hashes are 0 and the result is 31 * 527
      // = 16337. Equal Names always give equal hashes, because the same two fields are combined
      // the same way.
      int result = 527 + (this.firstName == null?0:this.firstName.hashCode());
      result = 31 * result + (this.lastName == null?0:this.lastName.hashCode());
      return result;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Skipping empty strings keeps the default from taking up bytes. Parsing a message without
      // these fields leaves them at their empty default, so the value survives a round trip.
      if(!this.firstName.equals("")) {
         output.writeString(1, this.firstName);
      }

      if(!this.lastName.equals("")) {
         output.writeString(2, this.lastName);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(!this.firstName.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.firstName);
      }

      if(!this.lastName.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.lastName);
      }

      return size;
   }
}
