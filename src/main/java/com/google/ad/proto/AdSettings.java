/*
 * Parses, serializes, compares and hashes a settings message with three scalar fields (name, an
 * enum-coded type and a 64-bit timeout) and five nested messages, under field numbers 1 to 8.
 * mergeFrom dispatches on the wire tag, hands unrecognised tags to the base class, and reuses an
 * existing nested object when its field appears again. writeTo emits the set fields in
 * field-number order followed by the base class output. computeSerializedSize must sum the same
 * fields under the same null checks, or a size computed in advance will disagree with what is
 * written.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class AdSettings extends ExtendableMessageNano {
   /**
    * Built lazily under double-checked locking, so all callers share one zero-length array.
    */
   private static volatile AdSettings[] cachedEmpty;
   public String name = null;
   /**
    * Null means unset; parsing only ever stores 0 to 3 here.
    */
   public Integer type = null;
   public Long timeoutMillis = null;
   public KeyValue audience = null;
   public LabeledKind location = null;
   public ImageList creative = null;
   public AdVisibility visibility = null;
   public ValueList measurement = null;

   public static AdSettings[] getEmptyArray() {
      if(cachedEmpty == null) {
         synchronized(InternalNano.a) {
            if(cachedEmpty == null) {
               cachedEmpty = new AdSettings[0];
            }
         }
      }

      return cachedEmpty;
   }

   public AdSettings() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         // Each tag is field number times 8 plus wire type. 16 and 24 are fields 2 and 3 as
         // varints, while 10 and 34 through 66 are fields 1 and 4 to 8, length-delimited.
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.name = input.e();
            break;
         case 16:
            // A value outside 0 to 3, for example 7, matches no case, so type keeps whatever it
            // held before. The value is neither stored nor passed on as unknown data.
            int value = input.i();
            switch(value) {
            case 0:
            case 1:
            case 2:
            case 3:
               this.type = Integer.valueOf(value);
            default:
               break;
            }
            break;
         case 24:
            this.timeoutMillis = Long.valueOf(input.j());
            break;
         case 34:
            // Creating the nested object only when it is absent means a second occurrence of field
            // 4 is parsed into the same instance rather than a fresh one. Fields 5 to 8 below
            // follow the same rule.
            if(this.audience == null) {
               this.audience = new KeyValue();
            }

            input.a(this.audience);
            break;
         case 42:
            if(this.location == null) {
               this.location = new LabeledKind();
            }

            input.a(this.location);
            break;
         case 50:
            if(this.creative == null) {
               this.creative = new ImageList();
            }

            input.a(this.creative);
            break;
         case 58:
            if(this.visibility == null) {
               this.visibility = new AdVisibility();
            }

            input.a(this.visibility);
            break;
         case 66:
            if(this.measurement == null) {
               this.measurement = new ValueList();
            }

            input.a(this.measurement);
            break;
         default:
            // Tags not listed are handed to the base class; if it returns false, parsing stops and
            // the message is returned as filled so far.
            if(!this.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if(other == this) {
         equal = true;
      } else if(other instanceof AdSettings) {
         AdSettings that = (AdSettings)other;
         // Two nulls count as equal and a null never equals a set value. Unknown fields are
         // compared only once all eight declared fields match.
         if((this.name == null ? that.name == null : this.name.equals(that.name))
               && (this.type == null ? that.type == null : this.type.equals(that.type))
               && (this.timeoutMillis == null ? that.timeoutMillis == null : this.timeoutMillis.equals(that.timeoutMillis))
               && (this.audience == null ? that.audience == null : this.audience.equals(that.audience))
               && (this.location == null ? that.location == null : this.location.equals(that.location))
               && (this.creative == null ? that.creative == null : this.creative.equals(that.creative))
               && (this.visibility == null ? that.visibility == null : this.visibility.equals(that.visibility))
               && (this.measurement == null ? that.measurement == null : this.measurement.equals(that.measurement))) {
            equal = this.unknownFieldDataEquals(that);
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int measurementHash = 0;
      int nameHash;
      if(this.name == null) {
         nameHash = 0;
      } else {
         nameHash = this.name.hashCode();
      }

      // Adding 527 (17 * 31) to the name hash seeds the 31-multiplier chain. Each later field is
      // folded in as hash * 31 + fieldHash, in field-number order.
      nameHash += 527;
      int typeHash;
      if(this.type == null) {
         typeHash = 0;
      } else {
         // For an Integer, intValue equals hashCode, so a type of 2 adds 2 here.
         typeHash = this.type.intValue();
      }

      int timeoutHash;
      if(this.timeoutMillis == null) {
         timeoutHash = 0;
      } else {
         timeoutHash = this.timeoutMillis.hashCode();
      }

      int audienceHash;
      if(this.audience == null) {
         audienceHash = 0;
      } else {
         audienceHash = this.audience.hashCode();
      }

      int locationHash;
      if(this.location == null) {
         locationHash = 0;
      } else {
         locationHash = this.location.hashCode();
      }

      int creativeHash;
      if(this.creative == null) {
         creativeHash = 0;
      } else {
         creativeHash = this.creative.hashCode();
      }

      int visibilityHash;
      if(this.visibility == null) {
         visibilityHash = 0;
      } else {
         visibilityHash = this.visibility.hashCode();
      }

      if(this.measurement != null) {
         measurementHash = this.measurement.hashCode();
      }

      return ((((((((nameHash * 31 + typeHash) * 31 + timeoutHash) * 31 + audienceHash) * 31 + locationHash) * 31 + creativeHash) * 31 + visibilityHash) * 31 + measurementHash) * 31 + this.unknownFieldDataHashCode());
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      if(this.name != null) {
         output.a(1, this.name);
      }

      if(this.type != null) {
         output.a(2, this.type.intValue());
      }

      if(this.timeoutMillis != null) {
         // The 64-bit timeout uses a different write call than the 32-bit type. Its size below is
         // counted with the long overload to match.
         output.b(3, this.timeoutMillis.longValue());
      }

      if(this.audience != null) {
         output.a(4, this.audience);
      }

      if(this.location != null) {
         output.a(5, this.location);
      }

      if(this.creative != null) {
         output.a(6, this.creative);
      }

      if(this.visibility != null) {
         output.a(7, this.visibility);
      }

      if(this.measurement != null) {
         output.a(8, this.measurement);
      }

      // Base class output comes after all declared fields, so the order on the wire is fields 1 to
      // 8 and then whatever the base class writes.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Each branch matches one branch of writeTo, with the same field number and null check.
      // Adding a field to one method without the other makes the size disagree with the bytes
      // written.
      int size = super.computeSerializedSize();
      if(this.name != null) {
         size += CodedOutputByteBufferNano.b(1, this.name);
      }

      if(this.type != null) {
         size += CodedOutputByteBufferNano.f(2, this.type.intValue());
      }

      if(this.timeoutMillis != null) {
         size += CodedOutputByteBufferNano.f(3, this.timeoutMillis.longValue());
      }

      if(this.audience != null) {
         size += CodedOutputByteBufferNano.b(4, this.audience);
      }

      if(this.location != null) {
         size += CodedOutputByteBufferNano.b(5, this.location);
      }

      if(this.creative != null) {
         size += CodedOutputByteBufferNano.b(6, this.creative);
      }

      if(this.visibility != null) {
         size += CodedOutputByteBufferNano.b(7, this.visibility);
      }

      if(this.measurement != null) {
         size += CodedOutputByteBufferNano.b(8, this.measurement);
      }

      return size;
   }
}
