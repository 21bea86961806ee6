/*
 * Nano protobuf message with an enabled boolean at field 1, a title at field 2 and a url at field
 * 3. mergeFrom assigns each by tag, writeTo skips false and empty values, and
 * computeSerializedSize counts the same fields under the same conditions. equals and hashCode work
 * over all three plus the unknown fields kept by the base class.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LinkSetting extends ExtendableMessageNano {
   public boolean enabled = false;
   public String title = "";
   public String url = "";

   public LinkSetting() {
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
         // Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3, length-delimited. A
         // repeated tag overwrites the earlier value.
         case 8:
            this.enabled = input.d();
            break;
         case 18:
            this.title = input.e();
            break;
         case 26:
            this.url = input.e();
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
         boolean sameType = obj instanceof LinkSetting;
         result = false;
         if(sameType) {
            LinkSetting other = (LinkSetting)obj;
            // enabled must match first. A title mismatch breaks out of titleDiffers and a url
            // mismatch returns directly; both leave result false.
            if(this.enabled == other.enabled) {
               titleDiffers: {
                  if(this.title == null) {
                     if(other.title != null) {
                        break titleDiffers;
                     }
                  } else if(!this.title.equals(other.title)) {
                     break titleDiffers;
                  }

                  if(this.url == null) {
                     if(other.url != null) {
                        return result;
                     }
                  } else if(!this.url.equals(other.url)) {
                     return result;
                  }

                  result = this.unknownFieldDataEquals(other);
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int enabledHash;
      if(this.enabled) {
         enabledHash = 1231;
      } else {
         enabledHash = 1237;
      }

      // With enabled false and both strings empty: 31 * 1764 = 54684, then 31 * 54684 = 1695204.
      // The result is 31 * 1695204 = 52551324 plus the unknown-field hash.
      int partial = 31 * (527 + enabledHash);
      int titleHash;
      if(this.title == null) {
         titleHash = 0;
      } else {
         titleHash = this.title.hashCode();
      }

      int withTitle = 31 * (partial + titleHash);
      int urlHash;
      if(this.url == null) {
         urlHash = 0;
      } else {
         urlHash = this.url.hashCode();
      }

      return 31 * (withTitle + urlHash) + this.unknownFieldDataHashCode();
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.enabled) {
         output.writeBool(1, this.enabled);
      }

      // title and url must be non-null here because equals is called on them; only equals and
      // hashCode accept null.
      if(!this.title.equals("")) {
         output.writeString(2, this.title);
      }

      if(!this.url.equals("")) {
         output.writeString(3, this.url);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The added 1 is the single byte protobuf uses for a boolean payload.
      if(this.enabled) {
         size += 1 + CodedOutputByteBufferNano.c(1);
      }

      if(!this.title.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
      }

      if(!this.url.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.url);
      }

      return size;
   }
}
