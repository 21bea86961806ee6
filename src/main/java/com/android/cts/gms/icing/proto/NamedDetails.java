/*
 * Nano protobuf message pairing a name string at field 1 with a Config sub-message at field 2.
 * mergeFrom sets the name and merges into details, creating it on first sight. writeTo and
 * computeSerializedSize emit the name when non-empty and details when non-null. emptyArray
 * supplies a zero-length array, created lazily under InternalNano.LAZY_INIT_LOCK.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class NamedDetails extends ExtendableMessageNano {
   private static volatile NamedDetails[] cachedEmpty;
   public String name = "";
   public Config details = null;

   public static NamedDetails[] emptyArray() {
      // The second null check inside the lock means only the first thread to take the lock creates
      // the array. volatile makes the assignment visible to readers outside the lock.
      if(cachedEmpty == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(cachedEmpty == null) {
               cachedEmpty = new NamedDetails[0];
            }
         }
      }

      return cachedEmpty;
   }

   public NamedDetails() {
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
         // Tag 18 is field 2, length-delimited. An existing Config is kept and merged into, so
         // repeated occurrences combine.
         case 18:
            if(this.details == null) {
               this.details = new Config();
            }

            input.readMessage(this.details);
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
         boolean sameType = obj instanceof NamedDetails;
         result = false;
         if(sameType) {
            NamedDetails other = (NamedDetails)obj;
            // Nulls compare equal only to null. name decides before details, and either mismatch
            // returns false.
            if(this.name == null) {
               if(other.name != null) {
                  return result;
               }
            } else if(!this.name.equals(other.name)) {
               return result;
            }

            if(this.details == null) {
               if(other.details != null) {
                  return result;
               }
            } else if(!this.details.equals(other.details)) {
               return result;
            }

            result = this.unknownFieldDataEquals(other);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int detailsHash = 0;
      int nameHash;
      if(this.name == null) {
         nameHash = 0;
      } else {
         nameHash = this.name.hashCode();
      }

      // With an empty name and null details: 31 * 527 = 16337, then 31 * 16337 = 506447 plus the
      // unknown-field hash.
      int partial = 31 * (nameHash + 527);
      if(this.details != null) {
         detailsHash = this.details.hashCode();
      }

      return 31 * (partial + detailsHash) + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // name must not be null here. details is written whenever it is non-null, even if all its
      // own fields are defaults.
      if(!this.name.equals("")) {
         output.writeString(1, this.name);
      }

      if(this.details != null) {
         output.a(2, this.details);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(!this.name.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      }

      if(this.details != null) {
         size += CodedOutputByteBufferNano.b(2, this.details);
      }

      return size;
   }
}
