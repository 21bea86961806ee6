/*
 * Carries up to six optional scalars, one float, three ints and two longs, as fields 1 to 6 of a
 * nano protocol-buffer message. Each field is a boxed value where null means absent: mergeFrom
 * sets only the fields whose tags appear, writeTo emits only non-null fields in field order, and
 * computeSerializedSize sums the same fields so the two stay in step. equals and hashCode cover
 * every field plus the unknown-field data kept by the base class.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ScalarReading extends ExtendableMessageNano {
   /**
    * Lazily created zero-length array shared by every emptyArray caller; volatile so a thread that
    * sees it non-null also sees the finished array.
    */
   private static volatile ScalarReading[] emptyCache;
   public Float floatValue = null;
   public Integer firstIntValue = null;
   public Integer secondIntValue = null;
   public Integer thirdIntValue = null;
   public Long firstLongValue = null;
   public Long secondLongValue = null;

   public ScalarReading() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   /**
    * Double-checked locking: the unlocked test skips the lock once the array exists, and the
    * second test inside the lock stops two threads from both creating it.
    */
   public static ScalarReading[] emptyArray() {
      if(emptyCache == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(emptyCache == null) {
               emptyCache = new ScalarReading[0];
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
      } else if(other instanceof ScalarReading) {
         ScalarReading that = (ScalarReading)other;
         // Boxed fields are compared with null meaning absent, so an absent field equals only
         // another absent one, never a present 0.
         if((this.floatValue == null ? that.floatValue == null : this.floatValue.equals(that.floatValue))
               && (this.firstIntValue == null ? that.firstIntValue == null : this.firstIntValue.equals(that.firstIntValue))
               && (this.secondIntValue == null ? that.secondIntValue == null : this.secondIntValue.equals(that.secondIntValue))
               && (this.thirdIntValue == null ? that.thirdIntValue == null : this.thirdIntValue.equals(that.thirdIntValue))
               && (this.firstLongValue == null ? that.firstLongValue == null : this.firstLongValue.equals(that.firstLongValue))
               && (this.secondLongValue == null ? that.secondLongValue == null : this.secondLongValue.equals(that.secondLongValue))) {
            result = this.unknownFieldDataEquals(that);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int secondLongHash = 0;
      int floatHash;
      if(this.floatValue == null) {
         floatHash = 0;
      } else {
         floatHash = this.floatValue.hashCode();
      }

      int firstIntHash;
      if(this.firstIntValue == null) {
         firstIntHash = 0;
      } else {
         firstIntHash = this.firstIntValue.hashCode();
      }

      int secondIntHash;
      if(this.secondIntValue == null) {
         secondIntHash = 0;
      } else {
         secondIntHash = this.secondIntValue.hashCode();
      }

      int thirdIntHash;
      if(this.thirdIntValue == null) {
         thirdIntHash = 0;
      } else {
         thirdIntHash = this.thirdIntValue.hashCode();
      }

      int firstLongHash;
      if(this.firstLongValue == null) {
         firstLongHash = 0;
      } else {
         firstLongHash = this.firstLongValue.hashCode();
      }

      if(this.secondLongValue != null) {
         secondLongHash = this.secondLongValue.hashCode();
      }

      // Fields are folded in declaration order, each step multiplying by 31; absent fields
      // contribute 0.
      return 31 * (31 * (31 * (31 * (31 * (31 * (floatHash + 527) + firstIntHash) + secondIntHash) + thirdIntHash) + firstLongHash) + secondLongHash) + this.unknownFieldDataHashCode();
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tag 13 is field 1 with wire type 5: four little-endian bytes reinterpreted as float
         // bits.
         case 13:
            this.floatValue = Float.valueOf(Float.intBitsToFloat(input.readRawLittleEndian32()));
            break;
         // Tags 16, 24, 32, 40 and 48 are fields 2 to 6 as varints; a later occurrence of the same
         // tag overwrites the earlier value.
         case 16:
            this.firstIntValue = Integer.valueOf(input.readRawVarint32());
            break;
         case 24:
            this.secondIntValue = Integer.valueOf(input.readRawVarint32());
            break;
         case 32:
            this.thirdIntValue = Integer.valueOf(input.readRawVarint32());
            break;
         case 40:
            this.firstLongValue = Long.valueOf(input.readRawVarint64());
            break;
         case 48:
            this.secondLongValue = Long.valueOf(input.readRawVarint64());
            break;
         default:
            // Unknown tags are stored for writing back; a false result from storeUnknownField ends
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
      // Null fields write nothing, so a freshly constructed reading serializes to only its unknown
      // fields.
      if(this.floatValue != null) {
         float value = this.floatValue.floatValue();
         output.writeFloat(1, value);
      }

      if(this.firstIntValue != null) {
         int value = this.firstIntValue.intValue();
         output.a(2, value);
      }

      if(this.secondIntValue != null) {
         int value = this.secondIntValue.intValue();
         output.a(3, value);
      }

      if(this.thirdIntValue != null) {
         int value = this.thirdIntValue.intValue();
         output.a(4, value);
      }

      if(this.firstLongValue != null) {
         long value = this.firstLongValue.longValue();
         output.b(5, value);
      }

      if(this.secondLongValue != null) {
         long value = this.secondLongValue.longValue();
         output.b(6, value);
      }

      // Unknown fields are written last, after fields 1 to 6.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.floatValue != null) {
         this.floatValue.floatValue();
         int tagSize = CodedOutputByteBufferNano.computeTagSize(1);
         // A float is always 4 bytes after its tag.
         size += tagSize + 4;
      }

      // Each varint field's size depends on its value, so it is computed per field rather than
      // fixed like the float.
      if(this.firstIntValue != null) {
         int value = this.firstIntValue.intValue();
         int fieldSize = CodedOutputByteBufferNano.f(2, value);
         size += fieldSize;
      }

      if(this.secondIntValue != null) {
         int value = this.secondIntValue.intValue();
         int fieldSize = CodedOutputByteBufferNano.f(3, value);
         size += fieldSize;
      }

      if(this.thirdIntValue != null) {
         int value = this.thirdIntValue.intValue();
         int fieldSize = CodedOutputByteBufferNano.f(4, value);
         size += fieldSize;
      }

      if(this.firstLongValue != null) {
         long value = this.firstLongValue.longValue();
         int fieldSize = CodedOutputByteBufferNano.f(5, value);
         size += fieldSize;
      }

      if(this.secondLongValue != null) {
         long value = this.secondLongValue.longValue();
         int fieldSize = CodedOutputByteBufferNano.f(6, value);
         size += fieldSize;
      }

      return size;
   }
}
