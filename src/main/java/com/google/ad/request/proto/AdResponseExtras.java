/*
 * Groups seven optional sub-messages at fields 2 through 8; field 1 has no branch here, so it is
 * kept only as an unknown field. writeTo emits the non-null fields in ascending field order and
 * then the unknown fields held by the superclass, and computeSerializedSize adds up the same
 * fields in the same way. mergeFrom creates each sub-message the first time its tag appears and
 * merges later occurrences into that same instance. getEmptyArray supplies the shared zero-length
 * array that AdResponse uses as the default for its repeated field.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class AdResponseExtras extends com.google.protobuf.nano.ExtendableMessageNano {
   /**
    * Lazily created zero-length array shared by all callers; volatile, so a thread that sees it
    * non-null also sees the fully constructed array.
    */
   private static volatile AdResponseExtras[] emptyArrayCache;
   public VisibilityInfo deviceInfo;
   public AdSlotInfo clientState;
   public AdInfo geometry;
   public TargetingInfo rendering;
   public Wrapper wrapper;
   public AdConfig diagnostics;
   public Target feedback;

   /**
    * Every field starts null, meaning absent, and nothing is written for it until it is set.
    */
   public AdResponseExtras() {
      this.deviceInfo = null;
      this.clientState = null;
      this.geometry = null;
      this.rendering = null;
      this.wrapper = null;
      this.diagnostics = null;
      this.feedback = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   /**
    * Double-checked locking: the outer check skips the lock once the array exists, and the inner
    * check stops two racing threads from each creating one.
    */
   public static AdResponseExtras[] getEmptyArray() {
      if(emptyArrayCache == null) {
         synchronized(InternalNano.a) {
            if(emptyArrayCache == null) {
               emptyArrayCache = new AdResponseExtras[0];
            }
         }
      }

      return emptyArrayCache;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // Fields are written in ascending number order, from 2 to 8, each only when non-null.
      if(this.deviceInfo != null) {
         output.a(2, this.deviceInfo);
      }

      if(this.clientState != null) {
         output.a(3, this.clientState);
      }

      if(this.geometry != null) {
         output.a(4, this.geometry);
      }

      if(this.rendering != null) {
         output.a(5, this.rendering);
      }

      if(this.wrapper != null) {
         output.a(6, this.wrapper);
      }

      if(this.diagnostics != null) {
         output.a(7, this.diagnostics);
      }

      if(this.feedback != null) {
         output.a(8, this.feedback);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Each term here must match one write in writeTo, including the null checks, or the size
      // cached for this message will not match the bytes written.
      int size = super.computeSerializedSize();
      if(this.deviceInfo != null) {
         size += CodedOutputByteBufferNano.b(2, this.deviceInfo);
      }

      if(this.clientState != null) {
         size += CodedOutputByteBufferNano.b(3, this.clientState);
      }

      if(this.geometry != null) {
         size += CodedOutputByteBufferNano.b(4, this.geometry);
      }

      if(this.rendering != null) {
         size += CodedOutputByteBufferNano.b(5, this.rendering);
      }

      if(this.wrapper != null) {
         size += CodedOutputByteBufferNano.b(6, this.wrapper);
      }

      if(this.diagnostics != null) {
         size += CodedOutputByteBufferNano.b(7, this.diagnostics);
      }

      if(this.feedback != null) {
         size += CodedOutputByteBufferNano.b(8, this.feedback);
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         // Zero is never a valid tag, so it ends the loop and returns this message.
         case 0:
            return this;
         // Tags are field number times 8 plus wire type 2: 18 is field 2, 26 is field 3 and so on
         // up to 66 for field 8. Reusing an existing sub-message means repeated occurrences merge
         // rather than replace.
         case 18:
            if(this.deviceInfo == null) {
               this.deviceInfo = new VisibilityInfo();
            }

            input.readMessage(this.deviceInfo);
            break;
         case 26:
            if(this.clientState == null) {
               this.clientState = new AdSlotInfo();
            }

            input.readMessage(this.clientState);
            break;
         case 34:
            if(this.geometry == null) {
               this.geometry = new AdInfo();
            }

            input.readMessage(this.geometry);
            break;
         case 42:
            if(this.rendering == null) {
               this.rendering = new TargetingInfo();
            }

            input.readMessage(this.rendering);
            break;
         case 50:
            if(this.wrapper == null) {
               this.wrapper = new Wrapper();
            }

            input.readMessage(this.wrapper);
            break;
         case 58:
            if(this.diagnostics == null) {
               this.diagnostics = new AdConfig();
            }

            input.readMessage(this.diagnostics);
            break;
         case 66:
            if(this.feedback == null) {
               this.feedback = new Target();
            }

            input.readMessage(this.feedback);
            break;
         default:
            // Anything else, including field 1, is stored as unknown data; a false result ends
            // parsing early and returns the partly merged message.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
