/*
 * Describes one slot as a protocol buffer message: a string tag, an integer priority, an
 * enum-coded weight and a nested AdKeywords set, under fields 1 to 4. Parsing, writing and size
 * counting each handle the fields in that number order and guard each with the same null check.
 * Any other data is left to the base class.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class AdSlotSpec extends ExtendableMessageNano {
   private static volatile AdSlotSpec[] cachedEmpty;
   /**
    * This field shares its name with the parsed wire tag, which is why mergeFrom names its local
    * variable fieldTag.
    */
   public String tag = null;
   public Integer priority = null;
   public Integer weight = null;
   public AdKeywords keywordSet = null;

   public static AdSlotSpec[] getEmptyArray() {
      if(cachedEmpty == null) {
         synchronized(InternalNano.a) {
            if(cachedEmpty == null) {
               cachedEmpty = new AdSlotSpec[0];
            }
         }
      }

      return cachedEmpty;
   }

   public AdSlotSpec() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         // Wire tags here are 10 (field 1, length-delimited), 16 and 24 (fields 2 and 3, varint)
         // and 34 (field 4, length-delimited).
         int fieldTag = input.a();
         switch(fieldTag) {
         case 0:
            return this;
         case 10:
            this.tag = input.e();
            break;
         case 16:
            // Priority keeps any value read, with no range check, unlike weight below.
            this.priority = Integer.valueOf(input.i());
            break;
         case 24:
            // Only 0 to 3 are kept; a value such as 5 is read and dropped, leaving weight as it
            // was.
            int value = input.i();
            switch(value) {
            case 0:
            case 1:
            case 2:
            case 3:
               this.weight = Integer.valueOf(value);
            default:
               break;
            }
            break;
         case 34:
            // An existing keyword set is reused, so a repeated field 4 is parsed into the same
            // object rather than a fresh one.
            if(this.keywordSet == null) {
               this.keywordSet = new AdKeywords();
            }

            input.a(this.keywordSet);
            break;
         default:
            if(!this.storeUnknownField(input, fieldTag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if(other == this) {
         equal = true;
      } else if(other instanceof AdSlotSpec) {
         AdSlotSpec that = (AdSlotSpec)other;
         // All four fields are compared null-safely. Keyword sets compare through
         // AdKeywords.equals, so their keyword arrays and unknown fields must match as well.
         if((this.tag == null ? that.tag == null : this.tag.equals(that.tag))
               && (this.priority == null ? that.priority == null : this.priority.equals(that.priority))
               && (this.weight == null ? that.weight == null : this.weight.equals(that.weight))
               && (this.keywordSet == null ? that.keywordSet == null : this.keywordSet.equals(that.keywordSet))) {
            equal = this.unknownFieldDataEquals(that);
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int keywordSetHash = 0;
      int tagHash;
      if(this.tag == null) {
         tagHash = 0;
      } else {
         tagHash = this.tag.hashCode();
      }

      tagHash += 527;
      int priorityHash;
      if(this.priority == null) {
         priorityHash = 0;
      } else {
         priorityHash = this.priority.hashCode();
      }

      int weightHash;
      if(this.weight == null) {
         weightHash = 0;
      } else {
         weightHash = this.weight.intValue();
      }

      if(this.keywordSet != null) {
         keywordSetHash = this.keywordSet.hashCode();
      }

      // With every field null, the fields contribute 527 * 31^4 = 486695567, and the unknown-field
      // hash is added to that.
      return (((tagHash * 31 + priorityHash) * 31 + weightHash) * 31 + keywordSetHash) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.tag != null) {
         output.a(1, this.tag);
      }

      if(this.priority != null) {
         // Priority is written through a different call than weight, and its size below uses g
         // rather than f; the write and the size call must change together.
         output.c(2, this.priority.intValue());
      }

      if(this.weight != null) {
         output.a(3, this.weight.intValue());
      }

      if(this.keywordSet != null) {
         output.a(4, this.keywordSet);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.tag != null) {
         size += CodedOutputByteBufferNano.b(1, this.tag);
      }

      if(this.priority != null) {
         size += CodedOutputByteBufferNano.g(2, this.priority.intValue());
      }

      if(this.weight != null) {
         size += CodedOutputByteBufferNano.f(3, this.weight.intValue());
      }

      if(this.keywordSet != null) {
         size += CodedOutputByteBufferNano.b(4, this.keywordSet);
      }

      return size;
   }
}
