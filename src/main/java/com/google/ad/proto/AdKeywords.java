/*
 * Holds a repeated list of keyword strings as a protocol buffer message under field 2, and
 * converts it to and from the wire format. mergeFrom appends keywords read from the input to any
 * already held. writeTo emits each non-null keyword as field 2, and computeSerializedSize must
 * count exactly the bytes writeTo produces, so both walk the array with the same null check.
 * equals and hashCode cover the keyword array plus the unknown-field data kept by the base class.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdKeywords extends ExtendableMessageNano {
   public String[] keywords = WireFormatNano.f;

   public AdKeywords() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), the length-delimited form that strings
         // use.
         case 18:
            int added = WireFormatNano.b(input, 18);
            int index;
            if(this.keywords == null) {
               index = 0;
            } else {
               index = this.keywords.length;
            }

            // Parsed keywords are appended, not substituted: with 2 keywords held and added at 3,
            // merged has length 5, indexes 0 and 1 are copied and indexes 2 to 4 are read from the
            // input.
            String[] merged = new String[added + index];
            if(index != 0) {
               System.arraycopy(this.keywords, 0, merged, 0, index);
            }

            // every element but the last is followed by the next repeated tag
            while(index < merged.length - 1) {
               merged[index] = input.e();
               input.a();
               ++index;
            }

            merged[index] = input.e();
            this.keywords = merged;
            break;
         default:
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if(other == this) {
         equal = true;
      } else if(other instanceof AdKeywords) {
         AdKeywords that = (AdKeywords)other;
         if(InternalNano.a(this.keywords, that.keywords)) {
            equal = this.unknownFieldDataEquals(that);
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return (InternalNano.a(this.keywords) + 527) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.keywords != null && this.keywords.length > 0) {
         for(int i = 0; i < this.keywords.length; ++i) {
            String keyword = this.keywords[i];
            if(keyword != null) {
               output.a(2, keyword);
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.keywords != null && this.keywords.length > 0) {
         int dataSize = 0;
         int count = 0;
         for(int i = 0; i < this.keywords.length; ++i) {
            String keyword = this.keywords[i];
            // Null elements are skipped here just as in writeTo, so they add neither tag nor data
            // bytes to the size.
            if(keyword != null) {
               ++count;
               dataSize += CodedOutputByteBufferNano.a(keyword);
            }
         }

         // one tag byte per present element
         size = size + dataSize + count * 1;
      }

      return size;
   }
}
