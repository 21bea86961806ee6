/*
 * Holds one integer kind at field 1 and six strings at fields 2 through 7. writeTo emits the
 * non-null fields in ascending order and then the superclass unknown fields, and
 * computeSerializedSize measures the same fields. mergeFrom accepts kind only when the value read
 * is in 0 to 6, and for the strings a later occurrence replaces an earlier one. getEmptyArray
 * gives SlotList its default empty array for its repeated slots field.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class AdSlotInfo2 extends com.google.protobuf.nano.ExtendableMessageNano {
   /**
    * Zero-length array created once and shared; volatile makes it safely visible across threads.
    */
   private static volatile AdSlotInfo2[] emptyArrayCache;
   /**
    * Boxed so that null can mean the field is absent, which is distinct from the value 0.
    */
   public Integer kind;
   public String title;
   public String subtitle;
   public String description;
   public String imageUrl;
   public String clickUrl;
   public String trackingUrl;

   /**
    * Every field starts null, so a fresh message serializes only unknown fields.
    */
   public AdSlotInfo2() {
      this.kind = null;
      this.title = null;
      this.subtitle = null;
      this.description = null;
      this.imageUrl = null;
      this.clickUrl = null;
      this.trackingUrl = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   /**
    * Double-checked locking: only the first callers take the lock, and the inner check keeps the
    * array unique.
    */
   public static AdSlotInfo2[] getEmptyArray() {
      if(emptyArrayCache == null) {
         synchronized(InternalNano.a) {
            if(emptyArrayCache == null) {
               emptyArrayCache = new AdSlotInfo2[0];
            }
         }
      }

      return emptyArrayCache;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // kind is written as its int value only when set.
      if(this.kind != null) {
         output.a(1, this.kind.intValue());
      }

      if(this.title != null) {
         output.writeString(2, this.title);
      }

      if(this.subtitle != null) {
         output.writeString(3, this.subtitle);
      }

      if(this.description != null) {
         output.writeString(4, this.description);
      }

      if(this.imageUrl != null) {
         output.writeString(5, this.imageUrl);
      }

      if(this.clickUrl != null) {
         output.writeString(6, this.clickUrl);
      }

      if(this.trackingUrl != null) {
         output.writeString(7, this.trackingUrl);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Mirrors writeTo field by field, starting from the superclass size of unknown fields; any
      // mismatch would make the cached size differ from the bytes written.
      int size = super.computeSerializedSize();
      if(this.kind != null) {
         size += CodedOutputByteBufferNano.f(1, this.kind.intValue());
      }

      if(this.title != null) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
      }

      if(this.subtitle != null) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.subtitle);
      }

      if(this.description != null) {
         size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
      }

      if(this.imageUrl != null) {
         size += CodedOutputByteBufferNano.computeStringSize(5, this.imageUrl);
      }

      if(this.clickUrl != null) {
         size += CodedOutputByteBufferNano.computeStringSize(6, this.clickUrl);
      }

      if(this.trackingUrl != null) {
         size += CodedOutputByteBufferNano.computeStringSize(7, this.trackingUrl);
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         // Zero is not a valid tag, so it ends the loop.
         case 0:
            return this;
         // Tag 8 is field 1 with the varint wire type (1 * 8 + 0).
         case 8:
            int value = input.i();
            // Values outside the known range are ignored.
            switch(value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
               // Accepted values fall through to the default branch, whose break only leaves the
               // inner switch; the outer break then continues the loop.
               this.kind = Integer.valueOf(value);
            default:
               break;
            }
            break;
         // String tags are field number times 8 plus 2, from 18 for field 2 to 58 for field 7;
         // each occurrence replaces the previous value.
         case 18:
            this.title = input.e();
            break;
         case 26:
            this.subtitle = input.e();
            break;
         case 34:
            this.description = input.e();
            break;
         case 42:
            this.imageUrl = input.e();
            break;
         case 50:
            this.clickUrl = input.e();
            break;
         case 58:
            this.trackingUrl = input.e();
            break;
         default:
            // Unrecognized fields are kept as unknown data; a false result ends parsing and
            // returns what has been merged so far.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
