/*
 * Holds a repeated list of 64-bit integers as protocol-buffer field 1 and converts it to and from
 * the nano wire format. mergeFrom appends to values whether the input carries the field as one tag
 * per element or as one packed length-delimited block, while writeTo always emits one tag per
 * element. computeSerializedSize must give the byte count writeTo produces, and unrecognised
 * fields are kept by the base class and written back after field 1.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LongSamples extends ExtendableMessageNano {
   /**
    * Starts as the library's shared empty array so readers never meet null; mergeFrom replaces it
    * with a fresh array rather than growing it in place.
    */
   public long[] values = WireFormatNano.EMPTY_LONG_ARRAY;

   public LongSamples() {
      // No unknown fields yet, and a cached size of -1 marks the serialized size as not yet
      // computed.
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if(other == this) {
         result = true;
      } else if(other instanceof LongSamples) {
         LongSamples that = (LongSamples)other;
         if(InternalNano.equals(this.values, that.values)) {
            result = this.unknownFieldDataEquals(that);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31, the usual seed; the array hash and then the unknown-field hash are folded
      // in with multiplier 31.
      return 31 * (InternalNano.hashCode(this.values) + 527) + this.unknownFieldDataHashCode();
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         // A tag is field number << 3 | wire type, so 8 is field 1 as a varint and 10 is field 1
         // length-delimited; 0 means the input has ended.
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8: {
            // Unpacked repeated varints: one tag per element.
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int index;
            if(this.values == null) {
               index = 0;
            } else {
               index = this.values.length;
            }
            // Appends after the existing values: with 3 held and 2 consecutive tags seen, the new
            // array has 5 slots and reading starts at index 3.
            long[] newValues = new long[length + index];
            if(index != 0) {
               System.arraycopy(this.values, 0, newValues, 0, index);
            }

            while(index < newValues.length - 1) {
               newValues[index] = input.readRawVarint64();
               // Consumes the tag of the following element; the last element's trailing tag is
               // left for the outer loop, which is why the final read sits outside this loop.
               input.readTag();
               ++index;
            }

            newValues[index] = input.readRawVarint64();
            this.values = newValues;
            break;
         }
         case 10: {
            int byteLength = input.readRawVarint32();
            // The limit keeps the counting scan inside this field's bytes; popLimit later restores
            // the enclosing limit.
            int oldLimit = input.pushLimit(byteLength);
            int startPosition = input.getPosition();
            int count = 0;

            // Packed varints have no fixed width: count them first, then rewind and read.
            while(input.getBytesUntilLimit() > 0) {
               input.readRawVarint64();
               ++count;
            }

            // For example, values 1 and 300 take 3 bytes, the scan counts 2, and the rewind lets
            // the second pass store them.
            input.rewindToPosition(startPosition);
            int index;
            if(this.values == null) {
               index = 0;
            } else {
               index = this.values.length;
            }
            long[] newValues = new long[count + index];
            if(index != 0) {
               System.arraycopy(this.values, 0, newValues, 0, index);
            }

            while(index < newValues.length) {
               newValues[index] = input.readRawVarint64();
               ++index;
            }

            this.values = newValues;
            input.popLimit(oldLimit);
            break;
         }
         default:
            // storeUnknownField keeps other fields so they can be written back; when it returns
            // false, parsing of this message stops.
            if(this.storeUnknownField(input, tag)) {
               break;
            }

            return this;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.values != null && this.values.length > 0) {
         int index = 0;

         while(index < this.values.length) {
            output.a(1, this.values[index]);
            ++index;
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int index = 0;
      int size = super.computeSerializedSize();
      if(this.values != null) {
         int length = this.values.length;
         if(length > 0) {
            int dataSize = 0;

            while(index < this.values.length) {
               dataSize += CodedOutputByteBufferNano.a(this.values[index]);
               ++index;
            }

            size += dataSize;
            // Adds one tag byte per element, since field 1's tag fits in one byte; with no
            // elements nothing is added.
            size += this.values.length * 1;
         }
      }

      return size;
   }
}
