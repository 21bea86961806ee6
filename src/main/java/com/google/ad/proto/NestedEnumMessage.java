/*
 * Holds an optional nested StringMessage and an optional enum value limited to 0, 1 or 2 as a
 * protobuf nano message. mergeFrom merges field 1 into content and accepts field 2 only inside
 * that range. writeTo writes content, then kind, then any kept unknown fields, and
 * computeSerializedSize must count the same bytes. A static zero-length array is created lazily
 * and shared by all callers of emptyArray. equals and hashCode cover both fields and the
 * unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class NestedEnumMessage extends ExtendableMessageNano<NestedEnumMessage> {
   /**
    * Volatile so a thread that sees the non-null array also sees it fully built, as the unlocked
    * first check in emptyArray requires.
    */
   private static volatile NestedEnumMessage[] cache;
   public StringMessage content;
   /**
    * Null, or after parsing one of 0, 1 or 2.
    */
   public Integer kind;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano protoBuffInput) throws IOException {
      while(true) {
         int tag = protoBuffInput.readTag();
         switch(tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited.
            case 10:
               // Reuses an existing content, so a repeated field 1 merges into the same
               // StringMessage.
               if(this.content == null) {
                  this.content = new StringMessage();
               }

               protoBuffInput.readMessage(this.content);
               continue;
            // Tag 16 is field 2, varint wire type.
            case 16: {
               int value = protoBuffInput.readInt32();
               // values outside the known enum range are dropped
               switch(value) {
                  case 0:
                  case 1:
                  case 2:
                     this.kind = Integer.valueOf(value);
                     continue;
                  // For example 3 or -1 leaves kind unchanged.
                  default:
                     continue;
               }
            }
            default:
               if(this.storeUnknownField(protoBuffInput, tag)) {
                  continue;
               } else {
                  return this;
               }
         }
      }
   }

   /**
    * Double-checked locking: the check outside the lock avoids synchronizing once the array
    * exists, and the check inside keeps two racing threads from each creating one; the lock is the
    * library-wide InternalNano.LAZY_INIT_LOCK.
    */
   public static NestedEnumMessage[] emptyArray() {
      if(NestedEnumMessage.cache == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if(NestedEnumMessage.cache == null) {
               NestedEnumMessage.cache = new NestedEnumMessage[0];
            }
         }
      }

      return NestedEnumMessage.cache;
   }

   public NestedEnumMessage() {
      this.content = null;
      this.kind = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(java.lang.Object other) {
      boolean flag = true;
      if(other == this) {
         return flag;
      } else {
         if(other instanceof NestedEnumMessage) {
            NestedEnumMessage tempObj = (NestedEnumMessage)other;
            if((this.content == null?tempObj.content == null:this.content.equals(tempObj.content)) && (this.kind == null?tempObj.kind == null:this.kind.equals(tempObj.kind)) && this.unknownFieldDataEquals(tempObj)) {
               return flag;
            }
         }

         flag = false;
         return flag;
      }
   }

   @Override
   public final int hashCode() {
      int kindHash = 0;
      int hash;
      if(this.content == null) {
         hash = 0;
      } else {
         hash = this.content.hashCode();
      }

      hash += 527;
      if(this.kind != null) {
         // kind's int value serves as its hash; with content null and kind 2 the result is (527 *
         // 31 + 2) * 31 plus the unknown-field hash.
         kindHash = this.kind.intValue();
      }

      return (hash * 31 + kindHash) * 31 + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.content != null) {
         output.writeMessage(1, this.content);
      }

      if(this.kind != null) {
         output.writeInt32(2, this.kind.intValue());
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.content != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, this.content);
      }

      if(this.kind != null) {
         // A kind of 0, 1 or 2 fits a one-byte varint, so it adds 2 bytes with its tag.
         size += CodedOutputByteBufferNano.computeInt32Size(2, this.kind.intValue());
      }

      return size;
   }
}
