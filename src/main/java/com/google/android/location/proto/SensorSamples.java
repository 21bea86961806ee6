/*
 * Holds five repeated double arrays (fields 1 to 5) and an optional integer count (field 6) in a
 * nano protocol-buffer message. For each array mergeFrom accepts both encodings, one fixed64 tag
 * per element or a packed block of 8-byte values, and in both cases appends to what the array
 * already holds. writeTo always emits the unpacked form, one tag per element, and
 * computeSerializedSize counts 9 bytes per element to match it. equals, hashCode and the wire
 * methods all cover the six fields plus the base class's unknown-field data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SensorSamples extends ExtendableMessageNano {
   /**
    * Shared zero-length array from emptyArray, created at most once under the library's lazy-init
    * lock with double-checked locking.
    */
   private static volatile SensorSamples[] emptyCache;
   /**
    * The five arrays start as the shared empty array rather than null; mergeFrom swaps in a new
    * array when data arrives.
    */
   public double[] firstValues = WireFormatNano.EMPTY_DOUBLE_ARRAY;
   public double[] secondValues = WireFormatNano.EMPTY_DOUBLE_ARRAY;
   public double[] thirdValues = WireFormatNano.EMPTY_DOUBLE_ARRAY;
   public double[] fourthValues = WireFormatNano.EMPTY_DOUBLE_ARRAY;
   public double[] fifthValues = WireFormatNano.EMPTY_DOUBLE_ARRAY;
   /**
    * Null means field 6 was absent; it is not derived from the array lengths.
    */
   public Integer sampleCount = null;

   public SensorSamples() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   public static SensorSamples[] emptyArray() {
      if(emptyCache == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(emptyCache == null) {
               emptyCache = new SensorSamples[0];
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
      } else if(other instanceof SensorSamples) {
         SensorSamples that = (SensorSamples)other;
         // Arrays are compared element by element through InternalNano, so two distinct arrays
         // with the same contents are equal.
         if(InternalNano.equals(this.firstValues, that.firstValues) && InternalNano.equals(this.secondValues, that.secondValues)
               && InternalNano.equals(this.thirdValues, that.thirdValues) && InternalNano.equals(this.fourthValues, that.fourthValues)
               && InternalNano.equals(this.fifthValues, that.fifthValues)
               && (this.sampleCount == null ? that.sampleCount == null : this.sampleCount.equals(that.sampleCount))) {
            result = this.unknownFieldDataEquals(that);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int sampleHash = 0;
      // Chains the five array hashes in field order with multiplier 31, then adds the count hash
      // in the next step; a null count contributes 0.
      int hash = (((((InternalNano.hashCode(this.firstValues) + 527) * 31 + InternalNano.hashCode(this.secondValues)) * 31
            + InternalNano.hashCode(this.thirdValues)) * 31 + InternalNano.hashCode(this.fourthValues)) * 31
            + InternalNano.hashCode(this.fifthValues)) * 31;
      if(this.sampleCount != null) {
         sampleHash = this.sampleCount.hashCode();
      }
      return (sampleHash + hash) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         // For fields 1 to 5 the odd tag (field << 3 | 1) is the unpacked fixed64 form and the
         // next even tag (field << 3 | 2) is the packed form; 48 is field 6 as a varint.
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 9: {
            // Unpacked repeated doubles: one tag per element.
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 9);
            int index;
            if(this.firstValues == null) {
               index = 0;
            } else {
               index = this.firstValues.length;
            }
            // For example, with 2 doubles held and 3 consecutive tag-9 entries, the array grows to
            // 5 and reading resumes at index 2.
            double[] values = new double[length + index];
            if(index != 0) {
               System.arraycopy(this.firstValues, 0, values, 0, index);
            }

            while(index < values.length - 1) {
               values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
               // Consumes the next element's tag; the last element's trailing tag is left for the
               // outer readTag, which is why the final read follows the loop.
               input.readTag();
               ++index;
            }

            values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
            this.firstValues = values;
            break;
         }
         case 10: {
            // Packed repeated doubles: a length-delimited block of 8-byte values.
            int byteLength = input.readRawVarint32();
            // The limit confines the reads to this field's bytes; popLimit after the loop restores
            // the enclosing limit.
            int oldLimit = input.pushLimit(byteLength);
            // Doubles are fixed-width, so no counting pass is needed: a 24-byte block gives 3
            // values.
            int count = byteLength / 8;
            int index;
            if(this.firstValues == null) {
               index = 0;
            } else {
               index = this.firstValues.length;
            }
            double[] values = new double[count + index];
            if(index != 0) {
               System.arraycopy(this.firstValues, 0, values, 0, index);
            }

            while(index < values.length) {
               values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
               ++index;
            }

            this.firstValues = values;
            input.popLimit(oldLimit);
            break;
         }
         // Cases 17 to 42 repeat the same two reading paths for fields 2 to 5, each appending to
         // its own array.
         case 17: {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 17);
            int index;
            if(this.secondValues == null) {
               index = 0;
            } else {
               index = this.secondValues.length;
            }
            double[] values = new double[length + index];
            if(index != 0) {
               System.arraycopy(this.secondValues, 0, values, 0, index);
            }

            while(index < values.length - 1) {
               values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
               input.readTag();
               ++index;
            }

            values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
            this.secondValues = values;
            break;
         }
         case 18: {
            int byteLength = input.readRawVarint32();
            int oldLimit = input.pushLimit(byteLength);
            int count = byteLength / 8;
            int index;
            if(this.secondValues == null) {
               index = 0;
            } else {
               index = this.secondValues.length;
            }
            double[] values = new double[count + index];
            if(index != 0) {
               System.arraycopy(this.secondValues, 0, values, 0, index);
            }

            while(index < values.length) {
               values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
               ++index;
            }

            this.secondValues = values;
            input.popLimit(oldLimit);
            break;
         }
         case 25: {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 25);
            int index;
            if(this.thirdValues == null) {
               index = 0;
            } else {
               index = this.thirdValues.length;
            }
            double[] values = new double[length + index];
            if(index != 0) {
               System.arraycopy(this.thirdValues, 0, values, 0, index);
            }

            while(index < values.length - 1) {
               values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
               input.readTag();
               ++index;
            }

            values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
            this.thirdValues = values;
            break;
         }
         case 26: {
            int byteLength = input.readRawVarint32();
            int oldLimit = input.pushLimit(byteLength);
            int count = byteLength / 8;
            int index;
            if(this.thirdValues == null) {
               index = 0;
            } else {
               index = this.thirdValues.length;
            }
            double[] values = new double[count + index];
            if(index != 0) {
               System.arraycopy(this.thirdValues, 0, values, 0, index);
            }

            while(index < values.length) {
               values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
               ++index;
            }

            this.thirdValues = values;
            input.popLimit(oldLimit);
            break;
         }
         case 33: {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 33);
            int index;
            if(this.fourthValues == null) {
               index = 0;
            } else {
               index = this.fourthValues.length;
            }
            double[] values = new double[length + index];
            if(index != 0) {
               System.arraycopy(this.fourthValues, 0, values, 0, index);
            }

            while(index < values.length - 1) {
               values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
               input.readTag();
               ++index;
            }

            values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
            this.fourthValues = values;
            break;
         }
         case 34: {
            int byteLength = input.readRawVarint32();
            int oldLimit = input.pushLimit(byteLength);
            int count = byteLength / 8;
            int index;
            if(this.fourthValues == null) {
               index = 0;
            } else {
               index = this.fourthValues.length;
            }
            double[] values = new double[count + index];
            if(index != 0) {
               System.arraycopy(this.fourthValues, 0, values, 0, index);
            }

            while(index < values.length) {
               values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
               ++index;
            }

            this.fourthValues = values;
            input.popLimit(oldLimit);
            break;
         }
         case 41: {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 41);
            int index;
            if(this.fifthValues == null) {
               index = 0;
            } else {
               index = this.fifthValues.length;
            }
            double[] values = new double[length + index];
            if(index != 0) {
               System.arraycopy(this.fifthValues, 0, values, 0, index);
            }

            while(index < values.length - 1) {
               values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
               input.readTag();
               ++index;
            }

            values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
            this.fifthValues = values;
            break;
         }
         case 42: {
            int byteLength = input.readRawVarint32();
            int oldLimit = input.pushLimit(byteLength);
            int count = byteLength / 8;
            int index;
            if(this.fifthValues == null) {
               index = 0;
            } else {
               index = this.fifthValues.length;
            }
            double[] values = new double[count + index];
            if(index != 0) {
               System.arraycopy(this.fifthValues, 0, values, 0, index);
            }

            while(index < values.length) {
               values[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
               ++index;
            }

            this.fifthValues = values;
            input.popLimit(oldLimit);
            break;
         }
         case 48:
            // Field 6 is a single varint; a later occurrence overwrites the earlier one.
            this.sampleCount = Integer.valueOf(input.readRawVarint32());
            break;
         default:
            // Unknown fields are kept for writeTo; a false result from storeUnknownField ends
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
      // Null and empty arrays write nothing; otherwise each element gets its own field tag
      // followed by 8 bytes.
      if(this.firstValues != null && this.firstValues.length > 0) {
         int index = 0;

         while(index < this.firstValues.length) {
            output.writeDouble(1, this.firstValues[index]);
            ++index;
         }
      }

      if(this.secondValues != null && this.secondValues.length > 0) {
         int index = 0;

         while(index < this.secondValues.length) {
            output.writeDouble(2, this.secondValues[index]);
            ++index;
         }
      }

      if(this.thirdValues != null && this.thirdValues.length > 0) {
         int index = 0;

         while(index < this.thirdValues.length) {
            output.writeDouble(3, this.thirdValues[index]);
            ++index;
         }
      }

      if(this.fourthValues != null && this.fourthValues.length > 0) {
         int index = 0;

         while(index < this.fourthValues.length) {
            output.writeDouble(4, this.fourthValues[index]);
            ++index;
         }
      }

      if(this.fifthValues != null && this.fifthValues.length > 0) {
         int index = 0;

         while(index < this.fifthValues.length) {
            output.writeDouble(5, this.fifthValues[index]);
            ++index;
         }
      }

      // The count is written after all five arrays, keeping field order.
      if(this.sampleCount != null) {
         output.a(6, this.sampleCount.intValue());
      }

      // Unknown fields come last.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each element takes 8 bytes of data plus a one-byte tag.
      if(this.firstValues != null && this.firstValues.length > 0) {
         // With 3 values this adds 24 + 3 = 27 bytes; one tag byte suffices because fields 1 to 5
         // with wire type 1 give tags 9 to 41, all below 128.
         size = size + this.firstValues.length * 8 + this.firstValues.length * 1;
      }

      if(this.secondValues != null && this.secondValues.length > 0) {
         size = size + this.secondValues.length * 8 + this.secondValues.length * 1;
      }

      if(this.thirdValues != null && this.thirdValues.length > 0) {
         size = size + this.thirdValues.length * 8 + this.thirdValues.length * 1;
      }

      if(this.fourthValues != null && this.fourthValues.length > 0) {
         size = size + this.fourthValues.length * 8 + this.fourthValues.length * 1;
      }

      if(this.fifthValues != null && this.fifthValues.length > 0) {
         size = size + this.fifthValues.length * 8 + this.fifthValues.length * 1;
      }

      if(this.sampleCount != null) {
         // Field 6 is sized from its value, so its contribution varies with sampleCount.
         size += CodedOutputByteBufferNano.f(6, this.sampleCount.intValue());
      }

      return size;
   }
}
