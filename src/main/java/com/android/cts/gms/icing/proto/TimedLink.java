/*
 * Nano protobuf message for a title and url (string fields 1 and 2) plus two long values,
 * startTime and endTime, at fields 3 and 4. mergeFrom reads each by tag, and writeTo skips empty
 * strings and zero longs. computeSerializedSize follows the same tests so sizes match the output.
 * equals and hashCode take all four fields and the unknown fields kept by the base class.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TimedLink extends ExtendableMessageNano {
   public String title = "";
   public String url = "";
   public long startTime = 0L;
   public long endTime = 0L;

   public TimedLink() {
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
         case 10:
            this.title = input.e();
            break;
         case 18:
            this.url = input.e();
            break;
         // Tags 24 and 32 are fields 3 and 4 with varint wire type; a repeated tag overwrites the
         // earlier value.
         case 24:
            this.startTime = input.j();
            break;
         case 32:
            this.endTime = input.j();
            break;
         default:
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if(obj == this) {
         result = true;
      } else {
         boolean sameType = obj instanceof TimedLink;
         result = false;
         if(sameType) {
            TimedLink other = (TimedLink)obj;
            if(this.title == null) {
               if(other.title != null) {
                  return result;
               }
            } else if(!this.title.equals(other.title)) {
               return result;
            }

            if(this.url == null) {
               if(other.url != null) {
                  return result;
               }
            } else if(!this.url.equals(other.url)) {
               return result;
            }

            // The two longs are compared only after title and url match; any difference leaves
            // result false.
            if(this.startTime == other.startTime && this.endTime == other.endTime) {
               result = this.unknownFieldDataEquals(other);
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int urlHash = 0;
      int titleHash;
      if(this.title == null) {
         titleHash = 0;
      } else {
         titleHash = this.title.hashCode();
      }

      int partial = 31 * (titleHash + 527);
      if(this.url != null) {
         urlHash = this.url.hashCode();
      }

      // Each long is folded to an int as (int)(x ^ x >>> 32), as Long.hashCode does. A startTime
      // of 1L << 32 folds to 1, and a startTime of 0 folds to 0.
      return 31 * (31 * (31 * (partial + urlHash) + (int)(this.startTime ^ this.startTime >>> 32)) + (int)(this.endTime ^ this.endTime >>> 32)) + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // title and url must be non-null, since equals is called on them.
      if(!this.title.equals("")) {
         output.writeString(1, this.title);
      }

      if(!this.url.equals("")) {
         output.writeString(2, this.url);
      }

      // A zero time is not written and decodes back as 0, so only non-zero values, negative or
      // positive, are emitted.
      if(this.startTime != 0L) {
         output.b(3, this.startTime);
      }

      if(this.endTime != 0L) {
         output.b(4, this.endTime);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(!this.title.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }

      if(!this.url.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
      }

      // Must stay in step with writeTo's zero tests, or the size will not match the written bytes.
      if(this.startTime != 0L) {
         size += CodedOutputByteBufferNano.f(3, this.startTime);
      }

      if(this.endTime != 0L) {
         size += CodedOutputByteBufferNano.f(4, this.endTime);
      }

      return size;
   }
}
