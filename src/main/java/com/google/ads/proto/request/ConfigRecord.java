/*
 * Holds five optional fields, four embedded messages and one string, as a nano protobuf message
 * that ContentBundleRequest and EntryRequest use as their header. Each field is written only when
 * non-null, in ascending field number from 1 to 5. computeSerializedSize sums exactly the same
 * fields, so length prefixes match the bytes written.
 */
package com.google.ads.proto.request;

import ads.message.CountInfo;
import com.google.ad.protos.EmptyMessage;
import com.google.ad.protos.ItemList;
import com.google.messages.tagged.TaggedValue;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ConfigRecord extends ExtendableMessageNano {
   public EmptyMessage config = null;
   public ItemList settings = null;
   /**
    * Field 3. Unlike the message fields, a second occurrence in the input replaces the earlier
    * string rather than merging into it.
    */
   public String label = null;
   public CountInfo extra = null;
   public TaggedValue options = null;

   /**
    * Dispatches on each tag, whose value is field number times 8 plus wire type 2; for example, 42
    * is 5 << 3 | 2 for options.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            // readTag returns 0 at end of input.
            case 0:
               return this;
            case 10:
               // Reusing an existing instance makes a repeated field merge into it, as protobuf
               // requires for message fields.
               if (this.config == null) {
                  this.config = new EmptyMessage();
               }

               input.readMessage(this.config);
               continue;
            case 18:
               if (this.settings == null) {
                  this.settings = new ItemList();
               }

               input.readMessage(this.settings);
               continue;
            case 26:
               this.label = input.readString();
               continue;
            case 34:
               if (this.extra == null) {
                  this.extra = new CountInfo();
               }

               input.readMessage(this.extra);
               continue;
            case 42:
               if (this.options == null) {
                  this.options = new TaggedValue();
               }

               input.readMessage(this.options);
               continue;
            // Unknown fields are kept for rewriting; false, as on an end-group tag, stops the
            // loop.
            default:
               if (!this.storeUnknownField(input, tag)) {
                  return this;
               }
               continue;
         }
      }
   }

   public ConfigRecord() {
      this.unknownFieldData = null;
      // Marks the cached size as unknown until it is first computed.
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.config != null) {
         output.writeMessage(1, this.config);
      }

      if (this.settings != null) {
         output.writeMessage(2, this.settings);
      }

      if (this.label != null) {
         output.writeString(3, this.label);
      }

      if (this.extra != null) {
         output.writeMessage(4, this.extra);
      }

      if (this.options != null) {
         output.writeMessage(5, this.options);
      }

      // Unknown fields kept by mergeFrom are written after the five known ones.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.config != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, this.config);
      }

      if (this.settings != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(2, this.settings);
      }

      // Counts one tag byte, the length varint and the UTF-8 bytes, so a 3-character ASCII label
      // costs 1 + 1 + 3 = 5.
      if (this.label != null) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
      }

      if (this.extra != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(4, this.extra);
      }

      if (this.options != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(5, this.options);
      }

      return size;
   }
}
