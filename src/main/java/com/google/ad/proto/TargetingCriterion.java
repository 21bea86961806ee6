/*
 * Holds a criterion made of an optional level, a repeated list of category values and two optional
 * flags, converted to and from protobuf wire format by the nano runtime. mergeFrom takes
 * categories both one value per tag (tag 8) and as a length-delimited block (tag 10), keeps only
 * values 1 to 7 and appends them to any already held; level keeps only 1 to 32. Rejected values
 * are dropped rather than stored as unknown fields. writeTo makes one call per category under
 * field 1, and computeSerializedSize counts one tag byte for each.
 */
package com.google.ad.proto;

public final class TargetingCriterion extends com.google.protobuf.nano.ExtendableMessageNano {
   /**
    * Shared zero-length array handed out by emptyArray, the default for AdRequest.filters.
    */
   private static volatile TargetingCriterion[] emptyCache;
   /**
    * Field 4; null when absent.
    */
   public Integer level = null;
   /**
    * Field 1; merging replaces the array rather than changing it in place.
    */
   public int[] categories = com.google.protobuf.nano.WireFormatNano.a;
   public Boolean active = null;
   public Boolean hidden = null;

   @Override
   public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 8: {
            // unpacked form: values outside 1..7 are skipped
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            // Sized for the whole run while j counts accepted values, so the tail may stay unused:
            // the run 2, 9, 5 gives arrayLength 3, j 2 and values [2, 5, 0].
            int[] values = new int[arrayLength];
            int j = 0;

            for(int i = 0; i < arrayLength; ++i) {
               // The first value's tag was matched by the outer loop; each later value needs
               // input.a() before it.
               if (i != 0) {
                  input.a();
               }

               int value = input.i();
               switch(value) {
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
                  values[j++] = value;
                  break;
               default:
               }
            }

            // With nothing accepted, categories stays as it was.
            if (j != 0) {
               int oldLength;
               if (this.categories == null) {
                  oldLength = 0;
               } else {
                  oldLength = this.categories.length;
               }

               // With nothing held and every value accepted, values is taken as is; otherwise old
               // and new values are joined into a new array of length oldLength + j.
               if (oldLength == 0 && j == values.length) {
                  this.categories = values;
                  break;
               }

               int[] newValues = new int[oldLength + j];
               if (oldLength != 0) {
                  System.arraycopy(this.categories, 0, newValues, 0, oldLength);
               }

               System.arraycopy(values, 0, newValues, oldLength, j);
               this.categories = newValues;
            }
            break;
         }
         case 10: {
            // packed form: count the accepted values first, then rewind and copy them
            int limit = input.c(input.i());
            int startPos = input.o();
            int count = 0;

            // The accepted set here must equal the copy loop's: a wider set here leaves zeros at
            // the end of newValues, a narrower one overruns it.
            while(input.m() > 0) {
               switch(input.i()) {
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
                  ++count;
                  break;
               default:
               }
            }

            // With count 0 the copy is skipped and categories is untouched, yet input.d(limit)
            // still runs.
            if (count != 0) {
               input.e(startPos);
               int oldLength;
               if (this.categories == null) {
                  oldLength = 0;
               } else {
                  oldLength = this.categories.length;
               }

               int[] newValues = new int[count + oldLength];
               if (oldLength != 0) {
                  System.arraycopy(this.categories, 0, newValues, 0, oldLength);
               }

               while(input.m() > 0) {
                  int value = input.i();
                  switch(value) {
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                     // oldLength doubles as the write index, starting just after the copied old
                     // values.
                     newValues[oldLength++] = value;
                     break;
                  default:
                     continue;
                  }
               }

               this.categories = newValues;
            }

            input.d(limit);
            break;
         }
         // Tags 16 and 24 are fields 2 and 3 with wire type 0; the last occurrence wins.
         case 16:
            this.active = input.d();
            break;
         case 24:
            hidden = input.d();
            break;
         // Tag 32 is field 4; a value outside 1 to 32 is dropped and level keeps any earlier
         // value.
         case 32: {
            int value = input.i();
            switch(value) {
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
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
               this.level = value;
            default:
               break;
            }

            break;
         }
         default:
            // A false result ends parsing; otherwise the loop goes on to the next tag.
            if (!this.storeUnknownField(input, tag)) {
               return this;
            }

            break;
         }
      }
   }

   public static TargetingCriterion[] emptyArray() {
      if (emptyCache == null) {
         synchronized(com.google.protobuf.nano.InternalNano.a) {
            if (emptyCache == null) {
               emptyCache = new TargetingCriterion[0];
            }
         }
      }

      return emptyCache;
   }

   public TargetingCriterion() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof TargetingCriterion)) {
         return false;
      } else {
         TargetingCriterion other = (TargetingCriterion)o;
         return (this.level == null ? other.level == null : this.level.equals(other.level))
                 && com.google.protobuf.nano.InternalNano.equals(this.categories, other.categories)
                 && (this.active == null ? other.active == null : this.active.equals(other.active))
                 && (this.hidden == null ? other.hidden == null : this.hidden.equals(other.hidden))
                 && this.unknownFieldDataEquals(other);
      }
   }

   @Override
   public final int hashCode() {
      int result = 17;
      // level adds its own int value, 0 when null; categories and then the two flags follow, two
      // fields per line.
      result = (result * 31 + (this.level == null ? 0 : this.level)) * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.categories);
      result = (result * 31 + (this.active == null ? 0 : this.active.hashCode())) * 31 + (this.hidden == null ? 0 : this.hidden.hashCode());
      result = result * 31 + this.unknownFieldDataHashCode();
      return result;
   }

   @Override
   public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
      // Output goes in field order 1 to 4, which differs from the order the fields are declared
      // in.
      if (this.categories != null && this.categories.length > 0) {
         for(int i = 0; i < this.categories.length; ++i) {
            output.a(1, this.categories[i]);
         }
      }

      if (this.active != null) {
         output.writeBool(2, this.active);
      }

      if (this.hidden != null) {
         output.writeBool(3, this.hidden);
      }

      if (this.level != null) {
         output.a(4, this.level);
      }

      // Unknown fields are written last.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int dataSize;
      if (this.categories != null && this.categories.length > 0) {
         // Sums b(value) over the categories, then adds one byte per category for its tag: tag 8
         // (field 1, wire type 0) fits in one byte, so three categories add 3.
         dataSize = 0;

         for(int i = 0; i < this.categories.length; ++i) {
            dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(this.categories[i]);
         }

         size += dataSize;
         size += 1 * this.categories.length;
      }

      if (this.active != null) {
         this.active.booleanValue();
         // The 1 is the single byte a bool value takes.
         size += 1 + com.google.protobuf.nano.CodedOutputByteBufferNano.c(2);
      }

      if (this.hidden != null) {
         this.hidden.booleanValue();
         size += 1 + com.google.protobuf.nano.CodedOutputByteBufferNano.c(3);
      }

      if (this.level != null) {
         size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, this.level);
      }

      return size;
   }
}
