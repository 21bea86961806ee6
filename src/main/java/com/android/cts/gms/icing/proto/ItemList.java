/*
 * Nano protobuf message holding a title string at field 1 and a repeated list of ConsentMode
 * entries at field 2. mergeFrom appends each run of entries to items. writeTo writes the title
 * when non-empty and each non-null entry, and computeSerializedSize counts the same pieces. equals
 * and hashCode compare items element by element through InternalNano, alongside title and unknown
 * fields.
 */
package com.android.cts.gms.icing.proto;

import com.android.cts.gms.udc.proto.ConsentMode;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemList extends ExtendableMessageNano {
   public String title = "";
   /**
    * Starts as ConsentMode.emptyArray() rather than null, though mergeFrom, writeTo and
    * computeSerializedSize still accept a null array.
    */
   public ConsentMode[] items;

   public ItemList() {
      this.items = ConsentMode.emptyArray();
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         // Tag 10 is field 1, length-delimited; a later title replaces an earlier one.
         case 10:
            this.title = input.e();
            break;
         case 18:
            // Append the run of consecutive repeated entries to the existing array.
            int addedCount = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int index;
            if(this.items == null) {
               index = 0;
            } else {
               index = this.items.length;
            }

            // With 2 existing items and a run of 3 entries, grown has length 5. The loop fills
            // indices 2 and 3, and the final read fills index 4.
            ConsentMode[] grown = new ConsentMode[index + addedCount];
            if(index != 0) {
               System.arraycopy(this.items, 0, grown, 0, index);
            }

            // The loop fills all slots but the last, each followed by input.a(). The last slot is
            // read after the loop, so no call follows the final entry of the run.
            while(index < grown.length - 1) {
               grown[index] = new ConsentMode();
               input.readMessage(grown[index]);
               input.a();
               ++index;
            }

            grown[index] = new ConsentMode();
            input.readMessage(grown[index]);
            // Entries are appended, so merging input into a populated list keeps the earlier items
            // ahead of the new ones.
            this.items = grown;
            break;
         default:
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if(obj == this) {
         result = true;
      } else {
         boolean sameType = obj instanceof ItemList;
         result = false;
         if(sameType) {
            ItemList other = (ItemList)obj;
            if(this.title == null) {
               if(other.title != null) {
                  return result;
               }
            } else if(!this.title.equals(other.title)) {
               return result;
            }

            // InternalNano.equals compares the arrays entry by entry and is reached only once the
            // titles match.
            result = InternalNano.equals(this.items, other.items);
            if(result) {
               result = this.unknownFieldDataEquals(other);
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int titleHash;
      if(this.title == null) {
         titleHash = 0;
      } else {
         titleHash = this.title.hashCode();
      }

      return 31 * (31 * (titleHash + 527) + InternalNano.hashCode(this.items)) + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // title must not be null here, because equals is called on it. An empty title is not
      // written.
      if(!this.title.equals("")) {
         output.writeString(1, this.title);
      }

      if(this.items != null && this.items.length > 0) {
         for(int i = 0; i < this.items.length; ++i) {
            ConsentMode item = this.items[i];
            // Null slots in items are skipped, so they do not appear in the output and the decoded
            // array can be shorter.
            if(item != null) {
               output.a(2, item);
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(!this.title.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }

      if(this.items != null && this.items.length > 0) {
         for(int i = 0; i < this.items.length; ++i) {
            ConsentMode item = this.items[i];
            if(item != null) {
               // Null entries are skipped here too, keeping the size equal to what writeTo emits.
               size += CodedOutputByteBufferNano.b(2, item);
            }
         }
      }

      return size;
   }
}
