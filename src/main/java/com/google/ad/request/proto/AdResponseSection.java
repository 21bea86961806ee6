/*
 * Groups eight optional sub-messages at fields 2 through 9, and is the element type of the
 * repeated field in ResponseBatch. writeTo emits the non-null fields in ascending field order and
 * then any unknown fields the superclass holds, and computeSerializedSize must add exactly the
 * same fields for the cached size to match. mergeFrom dispatches on tag, creating each sub-message
 * on first sight and merging later occurrences into it; field 1 has no branch, so it survives only
 * as an unknown field. getEmptyArray gives callers a shared zero-length array as the default for
 * repeated fields of this type.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class AdResponseSection extends com.google.protobuf.nano.ExtendableMessageNano {
   /**
    * Shared zero-length array, created on first use; volatile so the reference is visible to other
    * threads only after the array is built.
    */
   private static volatile AdResponseSection[] emptyArrayCache;
   public LabelList requestContext;
   public ResponseSlots signal;
   public AdSlotBundle timing;
   public SlotHeader header;
   public AdContainer settings;
   public SlotList config;
   public AdContext metrics;
   public AdSlot2 attribution;

   /**
    * All eight fields start null, and cachedSize -1 marks the serialized size as not yet computed.
    */
   public AdResponseSection() {
      this.requestContext = null;
      this.signal = null;
      this.timing = null;
      this.header = null;
      this.settings = null;
      this.config = null;
      this.metrics = null;
      this.attribution = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   /**
    * The second check inside the synchronized block prevents two threads that both saw null from
    * each creating and publishing a different array.
    */
   public static AdResponseSection[] getEmptyArray() {
      if(emptyArrayCache == null) {
         synchronized(InternalNano.a) {
            if(emptyArrayCache == null) {
               emptyArrayCache = new AdResponseSection[0];
            }
         }
      }

      return emptyArrayCache;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // Written in field order from 2 to 9; a null field produces no bytes at all.
      if(this.requestContext != null) {
         output.a(2, this.requestContext);
      }

      if(this.signal != null) {
         output.a(3, this.signal);
      }

      if(this.timing != null) {
         output.a(4, this.timing);
      }

      if(this.header != null) {
         output.a(5, this.header);
      }

      if(this.settings != null) {
         output.a(6, this.settings);
      }

      if(this.config != null) {
         output.a(7, this.config);
      }

      if(this.metrics != null) {
         output.a(8, this.metrics);
      }

      if(this.attribution != null) {
         output.a(9, this.attribution);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Mirrors writeTo term by term, starting from the superclass size of stored unknown fields.
      int size = super.computeSerializedSize();
      if(this.requestContext != null) {
         size += CodedOutputByteBufferNano.b(2, this.requestContext);
      }

      if(this.signal != null) {
         size += CodedOutputByteBufferNano.b(3, this.signal);
      }

      if(this.timing != null) {
         size += CodedOutputByteBufferNano.b(4, this.timing);
      }

      if(this.header != null) {
         size += CodedOutputByteBufferNano.b(5, this.header);
      }

      if(this.settings != null) {
         size += CodedOutputByteBufferNano.b(6, this.settings);
      }

      if(this.config != null) {
         size += CodedOutputByteBufferNano.b(7, this.config);
      }

      if(this.metrics != null) {
         size += CodedOutputByteBufferNano.b(8, this.metrics);
      }

      if(this.attribution != null) {
         size += CodedOutputByteBufferNano.b(9, this.attribution);
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         // A zero tag is not valid in the wire format, so it ends parsing and returns this
         // message.
         case 0:
            return this;
         // Each case tag is field number times 8 plus 2, the length-delimited wire type: 18 is
         // field 2 and 74 is field 9. A sub-message already present is merged into, not replaced.
         case 18:
            if(this.requestContext == null) {
               this.requestContext = new LabelList();
            }

            input.readMessage(this.requestContext);
            break;
         case 26:
            if(this.signal == null) {
               this.signal = new ResponseSlots();
            }

            input.readMessage(this.signal);
            break;
         case 34:
            if(this.timing == null) {
               this.timing = new AdSlotBundle();
            }

            input.readMessage(this.timing);
            break;
         case 42:
            if(this.header == null) {
               this.header = new SlotHeader();
            }

            input.readMessage(this.header);
            break;
         case 50:
            if(this.settings == null) {
               this.settings = new AdContainer();
            }

            input.readMessage(this.settings);
            break;
         case 58:
            if(this.config == null) {
               this.config = new SlotList();
            }

            input.readMessage(this.config);
            break;
         case 66:
            if(this.metrics == null) {
               this.metrics = new AdContext();
            }

            input.readMessage(this.metrics);
            break;
         case 74:
            if(this.attribution == null) {
               this.attribution = new AdSlot2();
            }

            input.readMessage(this.attribution);
            break;
         default:
            // Unrecognized tags, including any field 1, are kept as unknown data; if storing fails
            // the method stops and returns the partly merged message.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
