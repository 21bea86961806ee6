/*
 * Nano protobuf message wrapping an Index at field 1 and a DocumentSections at field 2. Bytes
 * enter through parseFrom, which runs mergeFrom to build the sub-messages; writeTo and
 * computeSerializedSize turn the non-null ones back into bytes. Null is the absent state for both
 * fields throughout, including equals and hashCode, and the base class keeps unrecognised fields.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class HeaderContainer extends ExtendableMessageNano {
   public Index header = null;
   public DocumentSections metadata = null;

   public HeaderContainer() {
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
         // Tag 10 is field 1, length-delimited. Reusing an existing header means a second
         // occurrence in the input merges into it rather than starting over.
         case 10:
            if(this.header == null) {
               this.header = new Index();
            }

            input.readMessage(this.header);
            break;
         // Tag 18 is field 2, length-delimited, with the same lazy creation as header.
         case 18:
            if(this.metadata == null) {
               this.metadata = new DocumentSections();
            }

            input.readMessage(this.metadata);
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
         boolean sameType = obj instanceof HeaderContainer;
         result = false;
         if(sameType) {
            HeaderContainer other = (HeaderContainer)obj;
            // Header is checked before metadata. A null on one side and not on the other makes the
            // instances unequal.
            if(this.header == null) {
               if(other.header != null) {
                  return result;
               }
            } else if(!this.header.equals(other.header)) {
               return result;
            }

            if(this.metadata == null) {
               if(other.metadata != null) {
                  return result;
               }
            } else if(!this.metadata.equals(other.metadata)) {
               return result;
            }

            result = this.unknownFieldDataEquals(other);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int metadataHash = 0;
      int headerHash;
      if(this.header == null) {
         headerHash = 0;
      } else {
         headerHash = this.header.hashCode();
      }

      // A null sub-message contributes 0, so an instance with only header set hashes as 31 * (31 *
      // (headerHash + 527)) plus the unknown-field hash.
      int partial = 31 * (headerHash + 527);
      if(this.metadata != null) {
         metadataHash = this.metadata.hashCode();
      }

      return 31 * (partial + metadataHash) + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.header != null) {
         output.a(1, this.header);
      }

      if(this.metadata != null) {
         output.a(2, this.metadata);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Kept in step with writeTo: each field counted here must be one that writeTo writes.
      if(this.header != null) {
         size += CodedOutputByteBufferNano.b(1, this.header);
      }

      if(this.metadata != null) {
         size += CodedOutputByteBufferNano.b(2, this.metadata);
      }

      return size;
   }

   /**
    * Returns a new instance populated from data; sub-messages absent from the bytes stay null.
    */
   public static HeaderContainer parseFrom(byte[] data) {
      HeaderContainer message = new HeaderContainer();
      MessageNano.mergeFrom(message, data);
      return message;
   }
}
