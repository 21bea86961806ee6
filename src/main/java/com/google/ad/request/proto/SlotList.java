/*
 * Holds an optional IntegerPairMessage at field 1 and a repeated list of AdSlotInfo2 at field 2.
 * writeTo emits the version and then each non-null slot in array order, followed by superclass
 * unknown fields, and computeSerializedSize adds the same pieces. mergeFrom merges repeated
 * version records into one instance and appends each run of field-2 records to the existing slots
 * array.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SlotList extends com.google.protobuf.nano.ExtendableMessageNano {
   public IntegerPairMessage version;
   public AdSlotInfo2[] slots;

   public SlotList() {
      this.version = null;
      // Starts with the shared empty array, so slots is never null unless a caller sets it to
      // null.
      this.slots = AdSlotInfo2.getEmptyArray();
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.version != null) {
         output.a(1, this.version);
      }

      // Null slots are skipped, so the written count may be smaller than slots.length.
      if(this.slots != null && this.slots.length > 0) {
         for(int i = 0; i < this.slots.length; ++i) {
            AdSlotInfo2 slot = this.slots[i];
            if(slot != null) {
               output.a(2, slot);
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Must skip the same null slots as writeTo so the size matches the written bytes.
      int size = super.computeSerializedSize();
      if(this.version != null) {
         size += CodedOutputByteBufferNano.b(1, this.version);
      }

      if(this.slots != null && this.slots.length > 0) {
         for(int i = 0; i < this.slots.length; ++i) {
            AdSlotInfo2 slot = this.slots[i];
            if(slot != null) {
               size += CodedOutputByteBufferNano.b(2, slot);
            }
         }
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         // Zero is not a valid tag, so it ends parsing.
         case 0:
            return this;
         case 10:
            if(this.version == null) {
               this.version = new IntegerPairMessage();
            }

            input.readMessage(this.version);
            break;
         case 18:
            // Appends every consecutive entry of the repeated field, reading the tag between them.
            int arrayLength = WireFormatNano.b(input, 18);
            int i;
            if(this.slots == null) {
               i = 0;
            } else {
               i = this.slots.length;
            }

            // Example: with no slots and arrayLength 2, newArray has 2 slots; index 0 is filled in
            // the loop and index 1 below it.
            AdSlotInfo2[] newArray = new AdSlotInfo2[i + arrayLength];
            if(i != 0) {
               System.arraycopy(this.slots, 0, newArray, 0, i);
            }

            for(; i < newArray.length - 1; ++i) {
               newArray[i] = new AdSlotInfo2();
               input.readMessage(newArray[i]);
               input.a();
            }

            // The last record is read without the tag step, leaving the outer loop to read the
            // next tag.
            newArray[i] = new AdSlotInfo2();
            input.readMessage(newArray[i]);
            this.slots = newArray;
            break;
         default:
            // Other tags are stored as unknown data; a false result ends parsing early.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
