/*
 * Nano protobuf message holding a name string at field 1, an int count at field 2 and a label
 * string at field 3. mergeFrom reads each by tag and writeTo writes only non-default values.
 * computeSerializedSize tests the same conditions so the size matches the bytes. emptyArray hands
 * out one lazily created zero-length array.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class LabeledEntry extends ExtendableMessageNano {
   /**
    * volatile so that a reference set inside the synchronized block is seen fully by threads that
    * read it without the lock.
    */
   private static volatile LabeledEntry[] cachedEmpty;
   public String name = "";
   public int count = 0;
   public String label = "";

   public static LabeledEntry[] emptyArray() {
      // Double-checked: the unlocked test skips the lock once the array is set. The second test
      // under InternalNano.LAZY_INIT_LOCK stops two threads from each creating an array.
      if(cachedEmpty == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(cachedEmpty == null) {
               cachedEmpty = new LabeledEntry[0];
            }
         }
      }

      return cachedEmpty;
   }

   public LabeledEntry() {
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
         case 10:
            this.name = input.e();
            break;
         // Tag 16 is field 2 with varint wire type; tags 10 and 26 are fields 1 and 3,
         // length-delimited.
         case 16:
            this.count = input.i();
            break;
         case 26:
            this.label = input.e();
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
         boolean sameType;
         // Any break out of notEqual leaves result false. name is compared first, then count, then
         // label.
         notEqual: {
            sameType = obj instanceof LabeledEntry;
            result = false;
            if(sameType) {
               LabeledEntry other = (LabeledEntry)obj;
               if(this.name == null) {
                  if(other.name != null) {
                     break notEqual;
                  }
               } else if(!this.name.equals(other.name)) {
                  break notEqual;
               }

               if(this.count == other.count) {
                  // Breaking out of labelDiffers skips the unknown-field check, so result stays
                  // false.
                  labelDiffers: {
                     if(this.label == null) {
                        if(other.label != null) {
                           break labelDiffers;
                        }
                     } else if(!this.label.equals(other.label)) {
                        break labelDiffers;
                     }

                     result = this.unknownFieldDataEquals(other);
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int labelHash = 0;
      int nameHash;
      if(this.name == null) {
         nameHash = 0;
      } else {
         nameHash = this.name.hashCode();
      }

      // count enters the hash unchanged. With empty name and label ("".hashCode() is 0) and count
      // 2, partial is 31 * (527 * 31 + 2) = 506509 and the total is 15701779 plus the
      // unknown-field hash.
      int partial = 31 * ((nameHash + 527) * 31 + this.count);
      if(this.label != null) {
         labelHash = this.label.hashCode();
      }

      return 31 * (partial + labelHash) + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // name and label must not be null, since equals is called on them; empty strings are not
      // written.
      if(!this.name.equals("")) {
         output.writeString(1, this.name);
      }

      // Only zero is skipped; negative counts are written like any other non-zero value.
      if(this.count != 0) {
         output.a(2, this.count);
      }

      if(!this.label.equals("")) {
         output.writeString(3, this.label);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(!this.name.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      }

      if(this.count != 0) {
         // Mirrors writeTo's tests so each counted field is one that is actually written.
         size += CodedOutputByteBufferNano.f(2, this.count);
      }

      if(!this.label.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
      }

      return size;
   }
}
