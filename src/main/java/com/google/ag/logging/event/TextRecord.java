/*
 * Holds three strings and an int count as protobuf nano fields 1 to 4 and converts them to and
 * from the wire format. mergeFrom sets each field from its tag, writeTo emits only non-empty
 * strings and a non-zero count, and computeSerializedSize applies the same tests so its total
 * matches writeTo's output. equals and hashCode treat a null string as a value of its own rather
 * than failing on it.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TextRecord extends MessageNano {
   public String name = "";
   public String summary = "";
   public String uri = "";
   public int count = 0;

   public TextRecord() {
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tags 10, 18 and 26 are fields 1 to 3, length-delimited, and tag 32 is field 4 as a
         // varint; a later copy of a field replaces the earlier one.
         case 10:
            this.name = input.readString();
            break;
         case 18:
            this.summary = input.readString();
            break;
         case 26:
            this.uri = input.readString();
            break;
         case 32:
            this.count = input.i();
            break;
         default:
            if(!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if(o == this) {
         return result;
      } else if(!(o instanceof TextRecord)) {
         return false;
      } else {
         TextRecord other = (TextRecord)o;
         // A null field equals only another null, a non-null one is compared with String.equals,
         // and the first difference returns false at once.
         if(this.name == null) {
            if(other.name != null) {
               return false;
            }
         } else if(!this.name.equals(other.name)) {
            return false;
         }

         if(this.summary == null) {
            if(other.summary != null) {
               return false;
            }
         } else if(!this.summary.equals(other.summary)) {
            return false;
         }

         if(this.uri == null) {
            if(other.uri != null) {
               return false;
            }
         } else if(!this.uri.equals(other.uri)) {
            return false;
         }

         if(this.count != other.count) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int uriHash = 0;
      int nameHash;
      if(this.name == null) {
         nameHash = 0;
      } else {
         nameHash = this.name.hashCode();
      }

      // With every field at its default (empty strings, count 0): 527 * 31 = 16337, then 16337 *
      // 31 = 506447, then 506447 * 31 = 15699857, plus 0.
      int partial = (nameHash + 527) * 31;
      int summaryHash;
      if(this.summary == null) {
         summaryHash = 0;
      } else {
         summaryHash = this.summary.hashCode();
      }

      int withSummary = (partial + summaryHash) * 31;
      if(this.uri != null) {
         uriHash = this.uri.hashCode();
      }

      return (withSummary + uriHash) * 31 + this.count;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // The strings must not be null when serializing, since here and in computeSerializedSize
      // equals is called on each one.
      if(!this.name.equals("")) {
         output.writeString(1, this.name);
      }

      if(!this.summary.equals("")) {
         output.writeString(2, this.summary);
      }

      if(!this.uri.equals("")) {
         output.writeString(3, this.uri);
      }

      if(this.count != 0) {
         output.a(4, this.count);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(!this.name.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      }

      if(!this.summary.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.summary);
      }

      if(!this.uri.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.uri);
      }

      if(this.count != 0) {
         size += CodedOutputByteBufferNano.f(4, this.count);
      }

      return size;
   }
}
