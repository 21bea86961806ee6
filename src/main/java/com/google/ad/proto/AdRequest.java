/*
 * Holds a request built from three repeated message lists and one optional nested message, and
 * moves it to and from protobuf wire format through the nano runtime. mergeFrom appends repeated
 * entries to arrays already set and merges into an existing content object, so parsing twice into
 * one instance accumulates data. writeTo and computeSerializedSize visit fields 1 to 4 with the
 * same null checks, which keeps the computed size in step with the bytes written.
 */
package com.google.ad.proto;

public final class AdRequest extends com.google.protobuf.nano.ExtendableMessageNano {
   /**
    * Repeated field 1; starts as the zero-length array shared through AdSlot.emptyArray, and
    * mergeFrom, writeTo and computeSerializedSize also accept null here.
    */
   public AdSlot[] slots = AdSlot.emptyArray();
   public TargetingCriterion[] filters = TargetingCriterion.emptyArray();
   public EntryRecord[] sections = EntryRecord.emptyArray();
   public ContentInfo content = null;

   @Override
   public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while(true) {
         // The value from input.a() is used as the tag, field number × 8 + wire type; 0 ends
         // parsing and returns this message.
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         // Tag 10 is field 1, wire type 2. Consecutive records are read as one batch and appended:
         // with 2 slots held and 3 records in a row, arrayLength is 3, newArray has 5 cells, cells
         // 0–1 are copied and cells 2–4 are read.
         case 10: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.slots == null ? 0 : this.slots.length;
            AdSlot[] newArray = new AdSlot[arrayLength + i];
            if (i != 0) {
               System.arraycopy(this.slots, 0, newArray, 0, i);
            }

            // Each element but the last is followed by an input.a() call for the repeated tag
            // before the next one; the final read below makes no such call, so the tag after the
            // batch is left for the outer loop.
            while(i < newArray.length - 1) {
               newArray[i] = new AdSlot();
               input.readMessage(newArray[i]);
               input.a();
               ++i;
            }

            // arrayLength counts the record whose tag was just matched, which leaves this last
            // cell for it.
            newArray[i] = new AdSlot();
            input.readMessage(newArray[i]);
            this.slots = newArray;
            break;
         }
         // Tag 18 is field 2, appended to filters the same way.
         case 18: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.filters == null ? 0 : this.filters.length;
            TargetingCriterion[] newArray = new TargetingCriterion[arrayLength + i];
            if (i != 0) {
               System.arraycopy(this.filters, 0, newArray, 0, i);
            }

            while(i < newArray.length - 1) {
               newArray[i] = new TargetingCriterion();
               input.readMessage(newArray[i]);
               input.a();
               ++i;
            }

            newArray[i] = new TargetingCriterion();
            input.readMessage(newArray[i]);
            this.filters = newArray;
            break;
         }
         // Tag 26 is field 3, appended to sections the same way.
         case 26: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.sections == null ? 0 : this.sections.length;
            EntryRecord[] newArray = new EntryRecord[arrayLength + i];
            if (i != 0) {
               System.arraycopy(this.sections, 0, newArray, 0, i);
            }

            while(i < newArray.length - 1) {
               newArray[i] = new EntryRecord();
               input.readMessage(newArray[i]);
               input.a();
               ++i;
            }

            newArray[i] = new EntryRecord();
            input.readMessage(newArray[i]);
            this.sections = newArray;
            break;
         }
         // Tag 34 is field 4; an existing content object is reused, so repeated occurrences merge
         // into one object instead of replacing it.
         case 34:
            if (this.content == null) {
               this.content = new ContentInfo();
            }

            input.readMessage(this.content);
            break;
         default:
            // A false result from storeUnknownField ends parsing and returns what was read so far.
            if (!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public AdRequest() {
      this.unknownFieldData = null;
      // -1 is the nano runtime's mark for a serialized size not yet computed.
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof AdRequest)) {
         return false;
      } else {
         AdRequest other = (AdRequest)o;
         return com.google.protobuf.nano.InternalNano.equals(this.slots, other.slots)
                 && com.google.protobuf.nano.InternalNano.equals(this.filters, other.filters)
                 && com.google.protobuf.nano.InternalNano.equals(this.sections, other.sections)
                 && (this.content == null ? other.content == null : this.content.equals(other.content))
                 && this.unknownFieldDataEquals(other);
      }
   }

   @Override
   public final int hashCode() {
      int result = 17;
      // Fields are folded with factor 31 in the same order as equals; this first step gives 17 ×
      // 31 + hash(slots), that is 527 + hash(slots).
      result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.slots);
      result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.filters);
      result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.sections);
      result = result * 31 + (this.content == null ? 0 : this.content.hashCode());
      result = result * 31 + this.unknownFieldDataHashCode();
      return result;
   }

   @Override
   public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      int i;
      // Null array elements are skipped, so they vanish on the next parse instead of
      // round-tripping.
      if (this.slots != null && this.slots.length > 0) {
         for(i = 0; i < this.slots.length; ++i) {
            AdSlot element = this.slots[i];
            if (element != null) {
               output.a(1, element);
            }
         }
      }

      if (this.filters != null && this.filters.length > 0) {
         for(i = 0; i < this.filters.length; ++i) {
            TargetingCriterion element = this.filters[i];
            if (element != null) {
               output.a(2, element);
            }
         }
      }

      if (this.sections != null && this.sections.length > 0) {
         for(i = 0; i < this.sections.length; ++i) {
            EntryRecord element = this.sections[i];
            if (element != null) {
               output.a(3, element);
            }
         }
      }

      if (this.content != null) {
         output.a(4, this.content);
      }

      // Unknown fields kept by mergeFrom are written after the known ones.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Begins with the superclass's count for unknown fields, then adds each field under exactly
      // the same conditions as writeTo; the two methods must change together or the size will not
      // match the written bytes.
      int size = super.computeSerializedSize();
      int i;
      if (this.slots != null && this.slots.length > 0) {
         for(i = 0; i < this.slots.length; ++i) {
            AdSlot element = this.slots[i];
            if (element != null) {
               size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
            }
         }
      }

      if (this.filters != null && this.filters.length > 0) {
         for(i = 0; i < this.filters.length; ++i) {
            TargetingCriterion element = this.filters[i];
            if (element != null) {
               size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, element);
            }
         }
      }

      if (this.sections != null && this.sections.length > 0) {
         for(i = 0; i < this.sections.length; ++i) {
            EntryRecord element = this.sections[i];
            if (element != null) {
               size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, element);
            }
         }
      }

      if (this.content != null) {
         size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.content);
      }

      return size;
   }

   public static AdRequest parseFrom(byte[] data) {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new AdRequest(), data);
   }
}
