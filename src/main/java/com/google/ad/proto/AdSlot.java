/*
 * Holds one slot made of two optional nested messages and two repeated message lists, parsed and
 * written in protobuf wire format by the nano runtime. mergeFrom merges into header and footer
 * when they already exist and appends to items and hints, so a reused instance accumulates data.
 * writeTo and computeSerializedSize handle fields 1 to 4 in order with matching null checks, and
 * emptyArray supplies one shared zero-length array used as the default for AdRequest.slots.
 */
package com.google.ad.proto;

public final class AdSlot extends com.google.protobuf.nano.ExtendableMessageNano {
   /**
    * Created on first use and shared by all callers of emptyArray; volatile so a thread that reads
    * it non-null also sees the finished array.
    */
   private static volatile AdSlot[] emptyCache;
   public TypedLabel header = null;
   public ItemList footer = null;
   public ScalarInt[] items = ScalarInt.emptyArray();
   public SectionList[] hints = SectionList.emptyArray();

   @Override
   public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         // Tag 10 is field 1; a second occurrence merges into the same header instead of replacing
         // it.
         case 10:
            if (this.header == null) {
               this.header = new TypedLabel();
            }

            input.readMessage(this.header);
            break;
         // Tag 18 is field 2, merged into footer the same way.
         case 18:
            if (this.footer == null) {
               this.footer = new ItemList();
            }

            input.readMessage(this.footer);
            break;
         // Tag 26 is field 3; a run of records is appended after existing items. With none held
         // and one record, arrayLength is 1, the loop body never runs and only the final read
         // fills cell 0.
         case 26: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.items == null ? 0 : this.items.length;
            ScalarInt[] newArray2 = new ScalarInt[arrayLength + i];
            if (i != 0) {
               System.arraycopy(this.items, 0, newArray2, 0, i);
            }

            // input.a() is called between elements only, so the tag after the run is left for the
            // outer loop.
            while(i < newArray2.length - 1) {
               newArray2[i] = new ScalarInt();
               input.readMessage(newArray2[i]);
               input.a();
               ++i;
            }

            newArray2[i] = new ScalarInt();
            input.readMessage(newArray2[i]);
            this.items = newArray2;
            break;
         }
         // Tag 34 is field 4, appended to hints the same way.
         case 34: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.hints == null ? 0 : this.hints.length;
            SectionList[] newArray1 = new SectionList[arrayLength + i];
            if (i != 0) {
               System.arraycopy(this.hints, 0, newArray1, 0, i);
            }

            while(i < newArray1.length - 1) {
               newArray1[i] = new SectionList();
               input.readMessage(newArray1[i]);
               input.a();
               ++i;
            }

            newArray1[i] = new SectionList();
            input.readMessage(newArray1[i]);
            this.hints = newArray1;
            break;
         }
         default:
            // A false result ends parsing with what was read so far.
            if (!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public static AdSlot[] emptyArray() {
      // Checked without the lock first and again while holding the InternalNano.a monitor, so at
      // most one array is ever created.
      if (emptyCache == null) {
         synchronized(com.google.protobuf.nano.InternalNano.a) {
            if (emptyCache == null) {
               emptyCache = new AdSlot[0];
            }
         }
      }

      return emptyCache;
   }

   public AdSlot() {
      this.unknownFieldData = null;
      // -1 marks the cached size as not yet computed.
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof AdSlot)) {
         return false;
      } else {
         AdSlot other = (AdSlot)o;
         return (this.header == null ? other.header == null : this.header.equals(other.header))
                 && (this.footer == null ? other.footer == null : this.footer.equals(other.footer))
                 && com.google.protobuf.nano.InternalNano.equals(this.items, other.items)
                 && com.google.protobuf.nano.InternalNano.equals(this.hints, other.hints)
                 && this.unknownFieldDataEquals(other);
      }
   }

   @Override
   public final int hashCode() {
      int result = 17;
      // Two fields in one step: (17 × 31 + h(header)) × 31 + h(footer), where a null field counts
      // as 0.
      result = (result * 31 + (this.header == null ? 0 : this.header.hashCode())) * 31 + (this.footer == null ? 0 : this.footer.hashCode());
      result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.items);
      result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.hints);
      result = result * 31 + this.unknownFieldDataHashCode();
      return result;
   }

   @Override
   public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
      int i;
      // A null header or footer, and null array elements, write nothing.
      if (this.header != null) {
         output.a(1, this.header);
      }

      if (this.footer != null) {
         output.a(2, this.footer);
      }

      if (this.items != null && this.items.length > 0) {
         for(i = 0; i < this.items.length; ++i) {
            ScalarInt element = this.items[i];
            if (element != null) {
               output.a(3, element);
            }
         }
      }

      if (this.hints != null && this.hints.length > 0) {
         for(i = 0; i < this.hints.length; ++i) {
            SectionList element = this.hints[i];
            if (element != null) {
               output.a(4, element);
            }
         }
      }

      // Unknown fields follow the known ones.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Mirrors writeTo's conditions field by field, on top of the superclass's count for unknown
      // fields; change both methods together.
      int size = super.computeSerializedSize();
      int i;
      if (this.header != null) {
         size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.header);
      }

      if (this.footer != null) {
         size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.footer);
      }

      if (this.items != null && this.items.length > 0) {
         for(i = 0; i < this.items.length; ++i) {
            ScalarInt element = this.items[i];
            if (element != null) {
               size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, element);
            }
         }
      }

      if (this.hints != null && this.hints.length > 0) {
         for(i = 0; i < this.hints.length; ++i) {
            SectionList element = this.hints[i];
            if (element != null) {
               size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, element);
            }
         }
      }

      return size;
   }
}
