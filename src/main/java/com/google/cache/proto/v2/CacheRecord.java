/*
 * Groups a numeric code, a label and a list of CacheItem messages into one protobuf nano message,
 * which CacheContainer carries. code and label use null for absent, and items begins as
 * CacheItem's shared empty array. mergeFrom appends each run of item entries to the existing
 * array. writeTo and computeSerializedSize both skip null array slots, so the size stays in step
 * with the output.
 */
package com.google.cache.proto.v2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CacheRecord extends MessageNano {
   public Integer code = null;
   public String label = null;
   public CacheItem[] items = CacheItem.emptyArray();

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
     while(true) {
         int lastTag = input.readTag();
         switch(lastTag) {
         case 0:
           //    finish
            return this;
         case 8:
           //  cache code
            this.code = Integer.valueOf(input.readInt32());
            break;
         case 18:
           //  cache label
            this.label = input.readString();
            break;
         case 26:
           //  cache items
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.items == null?0:this.items.length;
            CacheItem[] newArray = new CacheItem[arrayLength + i];
            if(i != 0) {
               System.arraycopy(this.items, 0, newArray, 0, i);
            }

            // For example, with 2 items already held and 3 new entries in a row, newArray has 5
            // slots and i starts at 2. Slots 2 and 3 are read here, each followed by readTag to
            // consume the next entry's tag. Slot 4 is read after the loop without consuming a tag,
            // so the outer loop reads the following field's tag itself.
            while(i < newArray.length - 1) {
               newArray[i] = new CacheItem();
               input.readMessage(newArray[i]);
               input.readTag();
               ++i;
            }

            newArray[i] = new CacheItem();
            input.readMessage(newArray[i]);
            this.items = newArray;
            break;
         default:
//            skip unknown fields
            if(!WireFormatNano.parseUnknownField(input, lastTag)) {
               return this;
            }
         }
      }
   }

   public CacheRecord() {
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
//    output to the stream
     if(this.code != null) {
         output.writeInt32(1, this.code.intValue());
     }

     if(this.label != null) {
         output.writeString(2, this.label);
     }

     if(this.items != null && this.items.length > 0) {
         for (CacheItem item : this.items) {
             if (item != null) {
                 output.writeMessage(3, item);
             }
         }
     }

     super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.code != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.code.intValue());
      }

      if(this.label != null) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
      }

      if(this.items != null && this.items.length > 0) {
          for (CacheItem item : this.items) {
              if (item != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(3, item);
              }
          }
      }

      return size;
   }
}
