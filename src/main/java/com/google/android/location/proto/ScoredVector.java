/*
 * Pairs an optional nested AdImage (field 1) with three optional float scores (fields 2 to 4) in a
 * nano protocol-buffer message. mergeFrom fills fields as their tags arrive, merging repeated
 * occurrences of field 1 into one AdImage, and writeTo emits non-null fields in field order
 * followed by unknown fields. computeSerializedSize mirrors writeTo so the cached size matches the
 * written bytes.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ScoredVector extends ExtendableMessageNano {
   /**
    * Shared zero-length array handed out by emptyArray, created at most once under the library's
    * lazy-init lock.
    */
   private static volatile ScoredVector[] emptyCache;
   public AdImage origin = null;
   public Float firstScore = null;
   public Float secondScore = null;
   public Float thirdScore = null;

   public ScoredVector() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   public static ScoredVector[] emptyArray() {
      if(emptyCache == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(emptyCache == null) {
               emptyCache = new ScoredVector[0];
            }
         }
      }

      return emptyCache;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if(other == this) {
         result = true;
      } else if(other instanceof ScoredVector) {
         ScoredVector that = (ScoredVector)other;
         // Scores are compared through Float.equals, so NaN equals NaN and 0.0f differs from
         // -0.0f, unlike ==.
         if((this.origin == null ? that.origin == null : this.origin.equals(that.origin))
               && (this.firstScore == null ? that.firstScore == null : this.firstScore.equals(that.firstScore))
               && (this.secondScore == null ? that.secondScore == null : this.secondScore.equals(that.secondScore))
               && (this.thirdScore == null ? that.thirdScore == null : this.thirdScore.equals(that.thirdScore))) {
            result = this.unknownFieldDataEquals(that);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int thirdHash = 0;
      int originHash;
      if(this.origin == null) {
         originHash = 0;
      } else {
         originHash = this.origin.hashCode();
      }

      int firstHash;
      if(this.firstScore == null) {
         firstHash = 0;
      } else {
         firstHash = this.firstScore.hashCode();
      }

      int secondHash;
      if(this.secondScore == null) {
         secondHash = 0;
      } else {
         secondHash = this.secondScore.hashCode();
      }

      if(this.thirdScore != null) {
         thirdHash = this.thirdScore.hashCode();
      }

      // Same 31-multiplier chain as the other messages, in the order origin, first, second, third
      // score; a null field contributes 0.
      return 31 * (31 * (31 * (31 * (originHash + 527) + firstHash) + secondHash) + thirdHash) + this.unknownFieldDataHashCode();
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tag 10 is field 1, a length-delimited message; the existing AdImage is reused so
         // repeated occurrences merge into it.
         case 10:
            if(this.origin == null) {
               this.origin = new AdImage();
            }

            input.readMessage(this.origin);
            break;
         // Tags 21, 29 and 37 are fields 2, 3 and 4 with wire type 5, each four little-endian
         // bytes read as float bits; a repeated tag overwrites.
         case 21:
            this.firstScore = Float.valueOf(Float.intBitsToFloat(input.readRawLittleEndian32()));
            break;
         case 29:
            this.secondScore = Float.valueOf(Float.intBitsToFloat(input.readRawLittleEndian32()));
            break;
         case 37:
            this.thirdScore = Float.valueOf(Float.intBitsToFloat(input.readRawLittleEndian32()));
            break;
         default:
            // Unknown tags are kept for writeTo; a false result from storeUnknownField ends
            // parsing.
            if(this.storeUnknownField(input, tag)) {
               break;
            }

            return this;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.origin != null) {
         output.writeMessage(1, this.origin);
      }

      if(this.firstScore != null) {
         float value = this.firstScore.floatValue();
         output.writeFloat(2, value);
      }

      if(this.secondScore != null) {
         float value = this.secondScore.floatValue();
         output.writeFloat(3, value);
      }

      if(this.thirdScore != null) {
         float value = this.thirdScore.floatValue();
         output.writeFloat(4, value);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.origin != null) {
         // Includes the tag, the length prefix and the AdImage's own serialized size.
         int fieldSize = CodedOutputByteBufferNano.computeMessageSize(1, this.origin);
         size += fieldSize;
      }

      // Each float takes its tag plus 4 bytes.
      if(this.firstScore != null) {
         this.firstScore.floatValue();
         int tagSize = CodedOutputByteBufferNano.computeTagSize(2);
         // Field 2's tag is one byte, so a set score adds 1 + 4 = 5 bytes.
         size += tagSize + 4;
      }

      if(this.secondScore != null) {
         this.secondScore.floatValue();
         int tagSize = CodedOutputByteBufferNano.computeTagSize(3);
         size += tagSize + 4;
      }

      if(this.thirdScore != null) {
         this.thirdScore.floatValue();
         int tagSize = CodedOutputByteBufferNano.computeTagSize(4);
         size += tagSize + 4;
      }

      return size;
   }
}
