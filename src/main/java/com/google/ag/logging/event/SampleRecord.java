/*
 * Holds a sequence number, a long value, a state limited to 0..8 and a list of codes limited to
 * 0..19 as protobuf nano fields 1 to 4, and converts them to and from the wire format. mergeFrom
 * keeps only values in those ranges and appends list entries to the codes already held, whether
 * they arrive one per tag or packed into one length-delimited block. writeTo and
 * computeSerializedSize skip the same zero or empty fields, so the computed size matches the bytes
 * written.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SampleRecord extends MessageNano {
   /**
    * Created lazily by getCache; volatile so that a thread reading a non-null value also sees the
    * finished array under the double-checked lock.
    */
   private static volatile SampleRecord[] cache;
   public int sequence = 0;
   public long value = 0L;
   public int state = 0;
   public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tag 13 is field 1 with the 32-bit wire type, and tags 16 and 24 are fields 2 and 3 as
         // varints.
         case 13:
            this.sequence = input.k();
            break;
         case 16:
            this.value = input.j();
            break;
         case 24: {
            int stateValue = input.i();
            // values outside the known range are ignored
            switch(stateValue) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
               this.state = stateValue;
            }
            break;
         }
         case 32: {
            // validValues is sized for the whole run of consecutive field-4 entries but filled
            // only with known codes; e.g. a run of 5, 25, 7 leaves it as [5, 7, 0] with validCount
            // 2.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
            int[] validValues = new int[arrayLength];
            int i = 0;
            int validCount = 0;
            while(i < arrayLength) {
               // The outer loop already read the first entry's tag, so only the later entries need
               // their tag consumed.
               if(i != 0) {
                  input.readTag();
               }

               int code = input.i();
               int nextCount;
               // unknown values are dropped
               switch(code) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               case 10:
               case 11:
               case 12:
               case 13:
               case 14:
               case 15:
               case 16:
               case 17:
               case 18:
               case 19:
                  nextCount = validCount + 1;
                  validValues[validCount] = code;
                  break;
               default:
                  nextCount = validCount;
                  break;
               }

               ++i;
               validCount = nextCount;
            }

            // If no code in the run is known, codes stays as it was.
            if(validCount != 0) {
               int oldLength;
               if(this.codes == null) {
                  oldLength = 0;
               } else {
                  oldLength = this.codes.length;
               }

               // When codes is empty and every value was kept, the filled array is used as is;
               // otherwise, e.g. held codes [3] and kept [5, 7], a new array [3, 5, 7] is built.
               if(oldLength == 0 && validCount == validValues.length) {
                  this.codes = validValues;
               } else {
                  int[] newArray = new int[oldLength + validCount];
                  if(oldLength != 0) {
                     System.arraycopy(this.codes, 0, newArray, 0, oldLength);
                  }

                  System.arraycopy(validValues, 0, newArray, oldLength, validCount);
                  this.codes = newArray;
               }
            }
            break;
         }
         case 34: {
            // Tag 34 is field 4 in packed form, a length followed by the values back to back;
            // pushLimit confines reading to that length until popLimit restores the outer limit.
            int limit = input.pushLimit(input.i());
            int startPosition = input.getPosition();
            int validCount = 0;
            // packed values: count the known ones first, then rewind and copy them
            while(input.getBytesUntilLimit() > 0) {
               switch(input.i()) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               case 10:
               case 11:
               case 12:
               case 13:
               case 14:
               case 15:
               case 16:
               case 17:
               case 18:
               case 19:
                  ++validCount;
               }
            }

            if(validCount != 0) {
               // Rewinding to the block's start lets a second pass reread the same values and copy
               // the known ones after the held codes; e.g. packed values 2, 40, 2 count 2 and
               // append [2, 2].
               input.rewindToPosition(startPosition);
               int index;
               if(this.codes == null) {
                  index = 0;
               } else {
                  index = this.codes.length;
               }

               int[] newArray = new int[validCount + index];
               if(index != 0) {
                  System.arraycopy(this.codes, 0, newArray, 0, index);
               }

               while(input.getBytesUntilLimit() > 0) {
                  int code = input.i();
                  switch(code) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                  case 9:
                  case 10:
                  case 11:
                  case 12:
                  case 13:
                  case 14:
                  case 15:
                  case 16:
                  case 17:
                  case 18:
                  case 19:
                     newArray[index] = code;
                     ++index;
                  }
               }

               this.codes = newArray;
            }

            // Runs whether or not any code was kept, since the first pass has already consumed the
            // whole block.
            input.popLimit(limit);
            break;
         }
         default:
            if(!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   /**
    * Returns the same zero-length array on every call after the first; the second null check
    * inside the lock keeps two racing callers from each creating one.
    */
   public static SampleRecord[] getCache() {
      if(cache == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(cache == null) {
               cache = new SampleRecord[0];
            }
         }
      }

      return cache;
   }

   public SampleRecord() {
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if(o == this) {
         return result;
      } else if(!(o instanceof SampleRecord)) {
         return false;
      } else {
         SampleRecord other = (SampleRecord)o;
         if(this.sequence != other.sequence) {
            result = false;
         } else if(this.value != other.value) {
            result = false;
         } else if(this.state != other.state) {
            result = false;
         } else if(!InternalNano.equals(this.codes, other.codes)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      return (((this.sequence + 527) * 31 + (int)(this.value ^ this.value >>> 32)) * 31 + this.state) * 31 + InternalNano.hashCode(this.codes);
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.sequence != 0) {
         output.b(1, this.sequence);
      }

      if(this.value != 0L) {
         output.b(2, this.value);
      }

      if(this.state != 0) {
         output.a(3, this.state);
      }

      // The field number 4 is passed once per element rather than once for the list, which is why
      // computeSerializedSize counts a tag for every element.
      if(this.codes != null && this.codes.length > 0) {
         for(int i = 0; i < this.codes.length; ++i) {
            output.a(4, this.codes[i]);
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.sequence != 0) {
         size += CodedOutputByteBufferNano.c(1) + 4;
      }

      if(this.value != 0L) {
         size += CodedOutputByteBufferNano.f(2, this.value);
      }

      if(this.state != 0) {
         size += CodedOutputByteBufferNano.f(3, this.state);
      }

      if(this.codes != null && this.codes.length > 0) {
         int dataSize = 0;

         for(int i = 0; i < this.codes.length; ++i) {
            dataSize += CodedOutputByteBufferNano.b(this.codes[i]);
         }

         // Field 4's unpacked tag, 32, fits in one byte, so each element adds one tag byte on top
         // of b's result for its value.
         size = size + dataSize + this.codes.length * 1;
      }

      return size;
   }
}
