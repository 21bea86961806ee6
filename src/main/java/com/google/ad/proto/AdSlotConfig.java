/*
 * Holds one nested settings message under field 1 and a repeated list of slot messages under field
 * 2, with wire-format parsing, writing, size counting, equality and hashing. mergeFrom parses
 * field 1 into the existing settings object when there is one, and appends every parsed slot after
 * those already held. writeTo and computeSerializedSize both skip null slots, so a sparse array
 * writes and counts only its non-null entries.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdSlotConfig extends ExtendableMessageNano {
   private static volatile AdSlotConfig[] cachedEmpty;
   public Attachment settings = null;
   /**
    * Starts as the shared empty array from SlotConfig rather than null, though the methods below
    * also accept null.
    */
   public SlotConfig[] slots = SlotConfig.emptyArray();

   public static AdSlotConfig[] getEmptyArray() {
      if(cachedEmpty == null) {
         synchronized(InternalNano.a) {
            if(cachedEmpty == null) {
               cachedEmpty = new AdSlotConfig[0];
            }
         }
      }

      return cachedEmpty;
   }

   public AdSlotConfig() {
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
            if(this.settings == null) {
               this.settings = new Attachment();
            }

            input.a(this.settings);
            break;
         // Tag 18 is field 2, length-delimited, the form in which each nested slot message
         // arrives.
         case 18:
            int added = WireFormatNano.b(input, 18);
            int index;
            if(this.slots == null) {
               index = 0;
            } else {
               index = this.slots.length;
            }

            // With one slot already held and added at 2, merged has length 3. The held slot is
            // copied to index 0, and new SlotConfig objects are parsed into indexes 1 and 2.
            SlotConfig[] merged = new SlotConfig[added + index];
            if(index != 0) {
               System.arraycopy(this.slots, 0, merged, 0, index);
            }

            // every element but the last is followed by the next repeated tag
            while(index < merged.length - 1) {
               merged[index] = new SlotConfig();
               input.a(merged[index]);
               input.a();
               ++index;
            }

            // No tag is read after the last element, so whatever follows is read by the outer loop
            // and dispatched through the switch as usual.
            merged[index] = new SlotConfig();
            input.a(merged[index]);
            this.slots = merged;
            break;
         default:
            if(!this.storeUnknownField(input, tag)) {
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
      } else if(other instanceof AdSlotConfig) {
         AdSlotConfig that = (AdSlotConfig)other;
         // Unknown fields are compared only after both the settings and the slot arrays match.
         if((this.settings == null ? that.settings == null : this.settings.equals(that.settings))
               && InternalNano.a(this.slots, that.slots)) {
            equal = this.unknownFieldDataEquals(that);
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int settingsHash;
      if(this.settings == null) {
         settingsHash = 0;
      } else {
         settingsHash = this.settings.hashCode();
      }

      // The seed is 527 (17 * 31) plus the settings hash. The slot array hash and the
      // unknown-field hash are then each folded in with a factor of 31.
      return (((settingsHash + 527) * 31 + InternalNano.a(this.slots)) * 31 + this.unknownFieldDataHashCode());
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.settings != null) {
         output.a(1, this.settings);
      }

      if(this.slots != null && this.slots.length > 0) {
         for(int i = 0; i < this.slots.length; ++i) {
            SlotConfig slot = this.slots[i];
            if(slot != null) {
               output.a(2, slot);
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.settings != null) {
         size += CodedOutputByteBufferNano.b(1, this.settings);
      }

      if(this.slots != null && this.slots.length > 0) {
         for(int i = 0; i < this.slots.length; ++i) {
            SlotConfig slot = this.slots[i];
            if(slot != null) {
               size += CodedOutputByteBufferNano.b(2, slot);
            }
         }
      }

      return size;
   }
}
