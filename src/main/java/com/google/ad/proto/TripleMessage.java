/*
 * Holds an optional nested StringMessage and two optional enum values as a protobuf nano message.
 * mergeFrom merges field 1 into header, accepts field 2 into mode only for 0, 1 or 2 and field 3
 * into level only for 0 or 1, and keeps unknown fields. writeTo writes header, mode and level in
 * field order and then the kept unknown fields, and computeSerializedSize must count the same
 * bytes. A lazily created zero-length array is shared by all callers of emptyArray.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class TripleMessage extends ExtendableMessageNano<TripleMessage> {
   /**
    * Volatile so the unlocked first check in emptyArray sees a fully built array.
    */
   private static volatile TripleMessage[] cache;
   public StringMessage header;
   /**
    * Null, or after parsing 0 or 1; filled from field 3.
    */
   public Integer level;
   /**
    * Null, or after parsing 0, 1 or 2; filled from field 2, so field numbers differ from
    * declaration order.
    */
   public Integer mode;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano protoBuffInput) throws IOException {
      while(true) {
         int tag = protoBuffInput.readTag();
         switch(tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited.
            case 10:
               // Reuses an existing header, so a repeated field 1 merges into the same
               // StringMessage.
               if(this.header == null) {
                  this.header = new StringMessage();
               }

               protoBuffInput.readMessage(this.header);
               continue;
            // Tag 16 is field 2, varint wire type.
            case 16: {
               int value = protoBuffInput.readInt32();
               // values outside the known enum range are dropped
               switch(value) {
                  case 0:
                  case 1:
                  case 2:
                     this.mode = Integer.valueOf(value);
                     continue;
                  // For example 3 leaves mode unchanged.
                  default:
                     continue;
               }
            }
            // Tag 24 is field 3 (3 << 3 | 0); its accepted range is narrower than mode's, so a 2
            // is dropped here.
            case 24: {
               int value = protoBuffInput.readInt32();
               switch(value) {
                  case 0:
                  case 1:
                     this.level = Integer.valueOf(value);
                     continue;
                  default:
                     continue;
               }
            }
            default:
               // Unrecognised fields are kept for super.writeTo; a false return ends parsing.
               if(this.storeUnknownField(protoBuffInput, tag)) {
                  continue;
               } else {
                  return this;
               }
         }
      }
   }

   /**
    * Double-checked locking on InternalNano.LAZY_INIT_LOCK: the outer check avoids locking once
    * the array exists, and the inner one keeps racing threads from creating two.
    */
   public static TripleMessage[] emptyArray() {
      if(TripleMessage.cache == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if(TripleMessage.cache == null) {
               TripleMessage.cache = new TripleMessage[0];
            }
         }
      }

      return TripleMessage.cache;
   }

   public TripleMessage() {
      this.header = null;
      this.mode = null;
      this.level = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(java.lang.Object other) {
      boolean flag = true;
      if(other == this) {
         return flag;
      } else {
         if(other instanceof TripleMessage) {
            TripleMessage tempObj = (TripleMessage)other;
            if((this.header == null?tempObj.header == null:this.header.equals(tempObj.header)) && (this.mode == null?tempObj.mode == null:this.mode.equals(tempObj.mode)) && (this.level == null?tempObj.level == null:this.level.equals(tempObj.level)) && this.unknownFieldDataEquals(tempObj)) {
               return flag;
            }
         }

         flag = false;
         return flag;
      }
   }

   @Override
   public final int hashCode() {
      int levelHash = 0;
      int hash;
      if(this.header == null) {
         hash = 0;
      } else {
         hash = this.header.hashCode();
      }

      // Hash order follows field numbers, header, mode, level, from seed 527 = 17 * 31; with only
      // mode 2 set it is ((527 * 31 + 2) * 31 + 0) * 31 plus the unknown-field hash.
      hash += 527;
      int modeHash;
      if(this.mode == null) {
         modeHash = 0;
      } else {
         modeHash = this.mode.intValue();
      }

      if(this.level != null) {
         levelHash = this.level.intValue();
      }

      return ((hash * 31 + modeHash) * 31 + levelHash) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.header != null) {
         output.writeMessage(1, this.header);
      }

      if(this.mode != null) {
         output.writeInt32(2, this.mode.intValue());
      }

      if(this.level != null) {
         output.writeInt32(3, this.level.intValue());
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.header != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }

      if(this.mode != null) {
         // Each enum value in range takes one varint byte plus one tag byte, 2 bytes in all.
         size += CodedOutputByteBufferNano.computeInt32Size(2, this.mode.intValue());
      }

      if(this.level != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.level.intValue());
      }

      return size;
   }
}
