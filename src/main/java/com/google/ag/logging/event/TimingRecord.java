/*
 * Holds two lists of 64-bit values, a flag, a start time and a second flag as protobuf nano fields
 * 1 to 5, and converts them to and from the wire format. mergeFrom accepts each list either as one
 * entry per tag or packed into a length-delimited block, and appends what it reads to the values
 * already held. writeTo gives each list element its own tag and skips false flags and a zero
 * startTime, and computeSerializedSize counts exactly those entries so the two agree.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TimingRecord extends MessageNano {
   public long[] samples;
   public long[] offsets;
   public boolean sorted;
   public long startTime;
   public boolean done;

   public TimingRecord() {
      this.samples = WireFormatNano.EMPTY_LONG_ARRAY;
      this.offsets = WireFormatNano.EMPTY_LONG_ARRAY;
      this.sorted = false;
      this.startTime = 0L;
      this.done = false;
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tag 9 is field 1 with the 64-bit wire type; the run of consecutive entries is counted
         // first, so e.g. 2 held samples and a run of 3 give an array of 5, with the new values in
         // slots 2 to 4.
         case 9: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 9);
            int i;
            if(this.samples == null) {
               i = 0;
            } else {
               i = this.samples.length;
            }

            long[] newArray = new long[arrayLength + i];
            if(i != 0) {
               System.arraycopy(this.samples, 0, newArray, 0, i);
            }

            // Every value but the last is followed by the next entry's tag, which is consumed
            // here; the last one's following tag is left for the outer loop.
            for(; i < newArray.length - 1; ++i) {
               newArray[i] = input.l();
               input.readTag();
            }

            newArray[i] = input.l();
            this.samples = newArray;
            break;
         }
         case 10: {
            // packed form: eight bytes per value
            int length = input.i();
            int limit = input.pushLimit(length);
            // Integer division gives the value count, e.g. a 24-byte block holds 3 values.
            int count = length / 8;
            int i;
            if(this.samples == null) {
               i = 0;
            } else {
               i = this.samples.length;
            }

            long[] newArray = new long[count + i];
            if(i != 0) {
               System.arraycopy(this.samples, 0, newArray, 0, i);
            }

            for(; i < newArray.length; ++i) {
               newArray[i] = input.l();
            }

            this.samples = newArray;
            // Restoring the outer limit after the values are read lets the outer loop go on past
            // the block.
            input.popLimit(limit);
            break;
         }
         // Tags 17 and 18 handle field 2, offsets, the same way tags 9 and 10 handle samples.
         case 17: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 17);
            int i;
            if(this.offsets == null) {
               i = 0;
            } else {
               i = this.offsets.length;
            }

            long[] newArray = new long[arrayLength + i];
            if(i != 0) {
               System.arraycopy(this.offsets, 0, newArray, 0, i);
            }

            for(; i < newArray.length - 1; ++i) {
               newArray[i] = input.l();
               input.readTag();
            }

            newArray[i] = input.l();
            this.offsets = newArray;
            break;
         }
         case 18: {
            int length = input.i();
            int limit = input.pushLimit(length);
            int count = length / 8;
            int i;
            if(this.offsets == null) {
               i = 0;
            } else {
               i = this.offsets.length;
            }

            long[] newArray = new long[count + i];
            if(i != 0) {
               System.arraycopy(this.offsets, 0, newArray, 0, i);
            }

            for(; i < newArray.length; ++i) {
               newArray[i] = input.l();
            }

            this.offsets = newArray;
            input.popLimit(limit);
            break;
         }
         // Tags 24 and 40 are the boolean fields 3 and 5 as varints, and tag 33 is field 4 with
         // the 64-bit wire type.
         case 24:
            this.sorted = input.readBool();
            break;
         case 33:
            this.startTime = input.l();
            break;
         case 40:
            this.done = input.readBool();
            break;
         default:
            if(!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if(o == this) {
         return result;
      } else if(!(o instanceof TimingRecord)) {
         return false;
      } else {
         TimingRecord other = (TimingRecord)o;
         if(!InternalNano.equals(this.samples, other.samples)) {
            result = false;
         } else if(!InternalNano.equals(this.offsets, other.offsets)) {
            result = false;
         } else if(this.sorted != other.sorted) {
            result = false;
         } else if(this.startTime != other.startTime) {
            result = false;
         } else if(this.done != other.done) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Booleans hash as 1231 or 1237 as in Boolean.hashCode, startTime is folded by XOR-ing its
      // high 32 bits into the low ones, and all of it combines on a 527 seed with multiplier 31.
      return ((((InternalNano.hashCode(this.samples) + 527) * 31 + InternalNano.hashCode(this.offsets)) * 31 + (this.sorted?1231:1237)) * 31 + (int)(this.startTime ^ this.startTime >>> 32)) * 31 + (this.done?1231:1237);
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // The field number is passed once per element, so each value gets its own tag, the unpacked
      // form that tags 9 and 17 parse.
      if(this.samples != null && this.samples.length > 0) {
         for(int i = 0; i < this.samples.length; ++i) {
            output.c(1, this.samples[i]);
         }
      }

      if(this.offsets != null && this.offsets.length > 0) {
         for(int i = 0; i < this.offsets.length; ++i) {
            output.c(2, this.offsets[i]);
         }
      }

      if(this.sorted) {
         output.writeBool(3, this.sorted);
      }

      if(this.startTime != 0L) {
         output.c(4, this.startTime);
      }

      if(this.done) {
         output.writeBool(5, this.done);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.samples != null && this.samples.length > 0) {
         // Each element costs eight bytes of value plus one tag byte, since tags 9 and 17 fit in
         // one byte; e.g. 3 samples add 24 + 3 = 27.
         int dataSize = this.samples.length * 8;
         size = size + dataSize + this.samples.length * 1;
      }

      if(this.offsets != null && this.offsets.length > 0) {
         int dataSize = this.offsets.length * 8;
         size = size + dataSize + this.offsets.length * 1;
      }

      if(this.sorted) {
         size += CodedOutputByteBufferNano.c(3) + 1;
      }

      if(this.startTime != 0L) {
         // startTime always takes eight bytes after its tag, whatever its value.
         size += CodedOutputByteBufferNano.c(4) + 8;
      }

      if(this.done) {
         size += CodedOutputByteBufferNano.c(5) + 1;
      }

      return size;
   }
}
