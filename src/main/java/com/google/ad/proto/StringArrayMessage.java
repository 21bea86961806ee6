/*
 * Holds an optional enum code limited to 0 or 1 and a list of strings as a protobuf nano message.
 * mergeFrom reads field 1 into code and appends each run of field 2 strings to labels, growing the
 * array once per run. writeTo writes code, then every non-null string as its own field 2 entry,
 * then any kept unknown fields. computeSerializedSize skips the same null strings, so the counts
 * agree. equals and hashCode compare code, the array and the unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class StringArrayMessage extends ExtendableMessageNano<StringArrayMessage> {
   /**
    * Null, or after parsing 0 or 1.
    */
   public Integer code;
   /**
    * Starts as the shared WireFormatNano.EMPTY_STRING_ARRAY; parsing replaces it with a new array
    * rather than writing into it.
    */
   public String[] labels;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano protoBuffInput) throws IOException {
      while(true) {
         int tag = protoBuffInput.readTag();
         switch(tag) {
            case 0:
               return this;
            // Tag 8 is field 1, varint wire type.
            case 8: {
               int value = protoBuffInput.readInt32();
               // values outside the known enum range are dropped
               switch(value) {
                  case 0:
                  case 1:
                     this.code = Integer.valueOf(value);
                     continue;
                  default:
                     // For example a value of 2 leaves code unchanged.
                     continue;
               }
            }
            // Tag 18 is field 2, length-delimited; getRepeatedFieldArrayLength counts the
            // consecutive entries carrying this tag.
            case 18: {
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(protoBuffInput, 18);
               // Strings from an earlier run stay at the front: with 1 existing label and a run of
               // 2, the new array has 3 slots and reads fill indexes 1 and 2.
               int index = this.labels == null?0:this.labels.length;
               String[] newArray = new String[arrayLength + index];
               if(index != 0) {
                  System.arraycopy(this.labels, 0, newArray, 0, index);
               }

               // every element but the last is followed by its repeated tag, which is skipped
               while(index < newArray.length - 1) {
                  newArray[index] = protoBuffInput.readString();
                  protoBuffInput.readTag();
                  ++index;
               }

               // The last string is read without consuming another tag, leaving the next tag to
               // the outer loop.
               newArray[index] = protoBuffInput.readString();
               this.labels = newArray;
               continue;
            }
            default:
               if(this.storeUnknownField(protoBuffInput, tag)) {
                  continue;
               } else {
                  return this;
               }
         }
      }
   }

   public StringArrayMessage() {
      this.code = null;
      this.labels = WireFormatNano.EMPTY_STRING_ARRAY;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(java.lang.Object other) {
      boolean flag = true;
      if(other == this) {
         return flag;
      } else {
         if(other instanceof StringArrayMessage) {
            StringArrayMessage tempObj = (StringArrayMessage)other;
            if((this.code == null?tempObj.code == null:this.code.equals(tempObj.code)) && InternalNano.equals(this.labels, tempObj.labels) && this.unknownFieldDataEquals(tempObj)) {
               return flag;
            }
         }

         flag = false;
         return flag;
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      if(this.code == null) {
         hash = 0;
      } else {
         // code's int value is used directly as its hash.
         hash = this.code.intValue();
      }

      hash += 527;
      return (hash * 31 + InternalNano.hashCode(this.labels)) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.code != null) {
         output.writeInt32(1, this.code.intValue());
      }

      // Null slots are skipped, so a labels array holding nulls writes fewer entries than its
      // length.
      if(this.labels != null && this.labels.length > 0) {
         for(int i = 0; i < this.labels.length; ++i) {
            String element = this.labels[i];
            if(element != null) {
               output.writeString(2, element);
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.code != null) {
         // A code of 0 or 1 adds 2 bytes: one tag byte and one varint byte.
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.code.intValue());
      }

      // For example labels {"ab", null, "c"} give dataSize 3 + 2 = 5 and dataCount 2, adding 7
      // bytes.
      if(this.labels != null && this.labels.length > 0) {
         // dataSize sums the length prefix and UTF-8 bytes of each string; dataCount counts only
         // the strings actually written.
         int dataSize = 0;
         int dataCount = 0;
         for(int i = 0; i < this.labels.length; ++i) {
            String element = this.labels[i];
            if(element != null) {
               ++dataCount;
               dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
            }
         }

         // one tag byte per element
         size = size + dataSize + dataCount * 1;
      }

      return size;
   }
}
