/*
 * Holds a list of StringMessage elements plus an optional boolean as a protobuf nano message.
 * mergeFrom appends each run of field 1 elements to items, growing the array once per run, and
 * reads field 2 into flag. writeTo emits every non-null element as a separate field 1 entry, then
 * the boolean, then any kept unknown fields. computeSerializedSize skips the same null elements,
 * so its count matches. equals and hashCode compare the array with the flag and the unknown-field
 * data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class MessageArrayMessage extends ExtendableMessageNano<MessageArrayMessage> {
   /**
    * Null means field 2 is absent; Boolean.FALSE is still written.
    */
   public Boolean flag;
   /**
    * Starts as the zero-length array shared through StringMessage.emptyArray; parsing replaces it
    * with a new array rather than writing into it.
    */
   public StringMessage[] items;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano protoBuffInput) throws IOException {
      while(true) {
         int tag = protoBuffInput.readTag();
         switch(tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited; getRepeatedFieldArrayLength counts how many
            // entries with this tag follow in a row.
            case 10:
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(protoBuffInput, 10);
               // New elements go after any already parsed, so runs split by other fields are
               // appended, not lost; for example 2 existing items and a run of 3 give a 5-element
               // array with reads at indexes 2, 3 and 4.
               int index = this.items == null?0:this.items.length;
               StringMessage[] newArray = new StringMessage[arrayLength + index];
               if(index != 0) {
                  System.arraycopy(this.items, 0, newArray, 0, index);
               }

               // every element but the last is followed by its repeated tag, which is skipped
               while(index < newArray.length - 1) {
                  newArray[index] = new StringMessage();
                  protoBuffInput.readMessage(newArray[index]);
                  protoBuffInput.readTag();
                  ++index;
               }

               // The last element of the run is read without consuming another tag, leaving the
               // next tag to the outer loop.
               newArray[index] = new StringMessage();
               protoBuffInput.readMessage(newArray[index]);
               this.items = newArray;
               continue;
            // Tag 16 is field 2, varint wire type.
            case 16:
               this.flag = Boolean.valueOf(protoBuffInput.readBool());
               continue;
            default:
               if(this.storeUnknownField(protoBuffInput, tag)) {
                  continue;
               } else {
                  return this;
               }
         }
      }
   }

   public MessageArrayMessage() {
      this.items = StringMessage.emptyArray();
      this.flag = null;
      this.unknownFieldData = null;
      // -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(java.lang.Object other) {
      boolean flag = true;
      if(other == this) {
         return flag;
      } else {
         if(other instanceof MessageArrayMessage) {
            MessageArrayMessage tempObj = (MessageArrayMessage)other;
            if(InternalNano.equals(this.items, tempObj.items) && (this.flag == null?tempObj.flag == null:this.flag.equals(tempObj.flag)) && this.unknownFieldDataEquals(tempObj)) {
               return flag;
            }
         }

         flag = false;
         return flag;
      }
   }

   @Override
   public final int hashCode() {
      // Here the array hash comes first: (array hash + 527) * 31, then the flag hash is added
      // before the final multiply.
      int hash = (InternalNano.hashCode(this.items) + 527) * 31;
      int flagHash = 0;
      if(this.flag != null) {
         flagHash = this.flag.hashCode();
      }

      return (flagHash + hash) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Each element is written as its own field 1 entry, tag 10 followed by its length and bytes;
      // null slots are skipped.
      if(this.items != null && this.items.length > 0) {
         for(int i = 0; i < this.items.length; ++i) {
            StringMessage element = this.items[i];
            if(element != null) {
               output.writeMessage(1, element);
            }
         }
      }

      if(this.flag != null) {
         output.writeBool(2, this.flag.booleanValue());
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.items != null && this.items.length > 0) {
         for(int i = 0; i < this.items.length; ++i) {
            StringMessage element = this.items[i];
            if(element != null) {
               size += CodedOutputByteBufferNano.computeMessageSize(1, element);
            }
         }
      }

      // a bool always takes 1 byte after its tag
      if(this.flag != null) {
         this.flag.booleanValue();
         // Field 2's tag takes one byte, so a present flag adds 2 bytes.
         size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
      }

      return size;
   }
}
