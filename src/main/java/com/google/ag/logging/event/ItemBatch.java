/*
 * Carries a list of Record messages as repeated field 1 and an int kind as field 2, and converts
 * both to and from the protobuf nano wire format. mergeFrom appends parsed records to any already
 * held in items, writeTo emits each non-null record and emits kind only when it differs from 1,
 * and computeSerializedSize counts the same entries so its total matches writeTo's output.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemBatch extends MessageNano {
   public Record[] items;
   public int kind;

   public ItemBatch() {
      this.items = Record.emptyArray();
      // 1 is kind's default, and since writeTo omits that value, a kind of 1 never appears on the
      // wire.
      this.kind = 1;
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10: {
            // Counts how many field-1 entries follow in a row from here, so the array grows only
            // once; e.g. 2 held items and a run of 3 give a new array of 5, with the old 2 copied
            // to its front and slots 2 to 4 parsed.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i;
            if(this.items == null) {
               i = 0;
            } else {
               i = this.items.length;
            }

            Record[] newArray = new Record[arrayLength + i];
            if(i != 0) {
               System.arraycopy(this.items, 0, newArray, 0, i);
            }

            // every element but the last is followed by the tag of the next one
            for(; i < newArray.length - 1; ++i) {
               newArray[i] = new Record();
               input.readMessage(newArray[i]);
               input.readTag();
            }

            // The last element's following tag belongs to some other field, so it is left for the
            // outer loop to read.
            newArray[i] = new Record();
            input.readMessage(newArray[i]);
            this.items = newArray;
            break;
         }
         case 16: {
            int value = input.i();
            // values other than the known one are ignored
            switch(value) {
            case 1:
               this.kind = value;
            }
            break;
         }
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
      } else if(!(o instanceof ItemBatch)) {
         return false;
      } else {
         ItemBatch other = (ItemBatch)o;
         if(!InternalNano.equals(this.items, other.items)) {
            result = false;
         } else if(this.kind != other.kind) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      return (InternalNano.hashCode(this.items) + 527) * 31 + this.kind;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.items != null && this.items.length > 0) {
         for(int i = 0; i < this.items.length; ++i) {
            Record element = this.items[i];
            // Null slots in items are skipped both here and in computeSerializedSize, which keeps
            // the computed size equal to the bytes written.
            if(element != null) {
               output.writeMessage(1, element);
            }
         }
      }

      if(this.kind != 1) {
         output.a(2, this.kind);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.items != null && this.items.length > 0) {
         for(int i = 0; i < this.items.length; ++i) {
            Record element = this.items[i];
            if(element != null) {
               size += CodedOutputByteBufferNano.computeMessageSize(1, element);
            }
         }
      }

      if(this.kind != 1) {
         size += CodedOutputByteBufferNano.f(2, this.kind);
      }

      return size;
   }
}
