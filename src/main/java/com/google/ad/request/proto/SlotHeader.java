/*
 * Holds an optional IntegerPairMessage at field 1, a name string at field 2, repeated SlotEntry
 * records at field 3 and a token string at field 4. writeTo emits them in that field order,
 * placing the repeated entries between name and token, and computeSerializedSize adds up the same
 * pieces. mergeFrom merges into an existing version, overwrites the strings on each occurrence,
 * and appends each run of field-3 records to the existing entries.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SlotHeader extends com.google.protobuf.nano.ExtendableMessageNano {
   public IntegerPairMessage version;
   public String name;
   public SlotEntry[] entries;
   public String token;

   public SlotHeader() {
      this.version = null;
      this.name = null;
      // entries defaults to the shared empty array, so callers can iterate it without a null
      // check.
      this.entries = SlotEntry.getEmptyArray();
      this.token = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.version != null) {
         output.a(1, this.version);
      }

      if(this.name != null) {
         output.writeString(2, this.name);
      }

      // Null elements are skipped, so fewer field-3 records than entries.length may be written.
      if(this.entries != null && this.entries.length > 0) {
         for(int i = 0; i < this.entries.length; ++i) {
            SlotEntry entry = this.entries[i];
            if(entry != null) {
               output.a(3, entry);
            }
         }
      }

      if(this.token != null) {
         output.writeString(4, this.token);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Mirrors writeTo, including the skipped null entries, so the cached size matches the bytes
      // written.
      int size = super.computeSerializedSize();
      if(this.version != null) {
         size += CodedOutputByteBufferNano.b(1, this.version);
      }

      if(this.name != null) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
      }

      if(this.entries != null && this.entries.length > 0) {
         for(int i = 0; i < this.entries.length; ++i) {
            SlotEntry entry = this.entries[i];
            if(entry != null) {
               size += CodedOutputByteBufferNano.b(3, entry);
            }
         }
      }

      if(this.token != null) {
         size += CodedOutputByteBufferNano.computeStringSize(4, this.token);
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         // Tag 10 is field 1, length-delimited; an existing version is merged into rather than
         // replaced.
         case 10:
            if(this.version == null) {
               this.version = new IntegerPairMessage();
            }

            input.readMessage(this.version);
            break;
         case 18:
            this.name = input.e();
            break;
         case 26:
            // Appends every consecutive entry of the repeated field, reading the tag between them.
            int arrayLength = WireFormatNano.b(input, 26);
            int i;
            if(this.entries == null) {
               i = 0;
            } else {
               i = this.entries.length;
            }

            // Example: with 3 entries present and arrayLength 1, newArray has 4 slots; the loop
            // body does not run and only index 3 is read below.
            SlotEntry[] newArray = new SlotEntry[i + arrayLength];
            if(i != 0) {
               System.arraycopy(this.entries, 0, newArray, 0, i);
            }

            for(; i < newArray.length - 1; ++i) {
               newArray[i] = new SlotEntry();
               input.readMessage(newArray[i]);
               input.a();
            }

            // The last entry is read without the tag step, so the outer loop reads the next tag
            // itself.
            newArray[i] = new SlotEntry();
            input.readMessage(newArray[i]);
            this.entries = newArray;
            break;
         // Tag 34 is field 4; a later token replaces an earlier one.
         case 34:
            this.token = input.e();
            break;
         default:
            // Unrecognized tags are kept as unknown data; a false result ends parsing with what
            // has been merged.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
