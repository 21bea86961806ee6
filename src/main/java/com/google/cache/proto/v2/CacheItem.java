/*
 * Describes one cached item as a protobuf nano message of seven optional fields: six strings and
 * an Integer status. Every field starts null, and null means absent. mergeFrom sets only the
 * fields whose tags it sees. writeTo and computeSerializedSize emit every non-null field, even an
 * empty string, and check fields 1 to 7 in the same order so the computed size matches the written
 * bytes. CacheRecord holds these items in an array and starts from the shared empty array that
 * emptyArray returns.
 */
package com.google.cache.proto.v2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CacheItem extends MessageNano {
   /**
    * A shared zero-length array created once on demand. It is volatile so that a thread which sees
    * it non-null also sees the finished array.
    */
   private static volatile CacheItem[] cachedEmptyArray;
   public String name = null;
   public String description = null;
   public String path = null;
   public String uri = null;
   public Integer status = null;
   public String encoding = null;
   public String checksum = null;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
     while(true) {
         int lastTag = input.readTag();
         switch(lastTag) {
         case 0:
             //    finish
            return this;
         case 10:
             //    cache name
            this.name = input.readString();
            break;
         case 18:
             //    cache description
            this.description = input.readString();
            break;
         case 26:
             //    cache path
            this.path = input.readString();
            break;
         case 34:
             //    cache uri
            this.uri = input.readString();
            break;
         case 40:
             //    cache status, unknown values are ignored
            int value = input.readInt32();
            // For values 0 to 3, control falls through from the assignment into the default break.
            // Any other value is read and dropped, so status stays as it was, or null if it was
            // never set.
            switch(value) {
            case 0:
            case 1:
            case 2:
            case 3:
                this.status = Integer.valueOf(value);
            default:
                break;
            }
            break;
         case 50:
             //    cache encoding
            this.encoding = input.readString();
            break;
         case 58:
             //    cache checksum
            this.checksum = input.readString();
            break;
         default:
             //    skip unknown fields
            if(!WireFormatNano.parseUnknownField(input, lastTag)) {
               // parseUnknownField returned false, so reading ends here with the fields read so
               // far.
               return this;
            }
         }
      }
   }

   public static CacheItem[] emptyArray() {
      // Double-checked locking on the library's shared lazy-init lock. The unsynchronized check
      // avoids locking once the array exists, and the second check inside the lock stops two
      // threads from each creating one.
      if(cachedEmptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(cachedEmptyArray == null) {
               cachedEmptyArray = new CacheItem[0];
            }
         }
      }

      return cachedEmptyArray;
   }

   public CacheItem() {
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
//    write to the output stream

     if(this.name != null) {
         output.writeString(1, this.name);
     }

     if(this.description != null) {
         output.writeString(2, this.description);
     }

     if(this.path != null) {
         output.writeString(3, this.path);
     }

     if(this.uri != null) {
         output.writeString(4, this.uri);
     }

     // status is unboxed only after the null check. A stored 0 is still written, because presence
     // decides, not value.
     if(this.status != null) {
         output.writeInt32(5, this.status.intValue());
     }

     if(this.encoding != null) {
         output.writeString(6, this.encoding);
     }

     if(this.checksum != null) {
         output.writeString(7, this.checksum);
     }

     super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.name != null) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      }

      if(this.description != null) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.description);
      }

      if(this.path != null) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.path);
      }

      if(this.uri != null) {
         size += CodedOutputByteBufferNano.computeStringSize(4, this.uri);
      }

      if(this.status != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(5, this.status.intValue());
      }

      if(this.encoding != null) {
         size += CodedOutputByteBufferNano.computeStringSize(6, this.encoding);
      }

      if(this.checksum != null) {
         size += CodedOutputByteBufferNano.computeStringSize(7, this.checksum);
      }

      return size;
   }
}
