/*
 * Holds two doubles, a float, a string and a long as protobuf nano fields 1 to 5, and converts
 * them to and from the wire format. mergeFrom decodes each field by its tag, writeTo emits only
 * fields that differ from their defaults, and computeSerializedSize adds up the same fields so its
 * total matches writeTo. Floating-point fields are compared by their bit patterns in equals,
 * hashCode, writeTo and computeSerializedSize.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class MeasurementRecord extends MessageNano {
   public double scoreX = 0.0D;
   public double scoreY = 0.0D;
   public float factor = 0.0F;
   public String label = "";
   public long durationMillis = 0L;

   public MeasurementRecord() {
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tags 9 and 17 are fields 1 and 2 with the 64-bit wire type, and tag 29 is field 3 with
         // the 32-bit type; the raw bits become a double or float through longBitsToDouble and
         // intBitsToFloat.
         case 9:
            this.scoreX = Double.longBitsToDouble(input.l());
            break;
         case 17:
            this.scoreY = Double.longBitsToDouble(input.l());
            break;
         case 29:
            this.factor = Float.intBitsToFloat(input.k());
            break;
         // Tag 34 is field 4, length-delimited, and tag 40 is field 5 as a varint.
         case 34:
            this.label = input.readString();
            break;
         case 40:
            this.durationMillis = input.j();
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
      } else if(!(o instanceof MeasurementRecord)) {
         return false;
      } else {
         MeasurementRecord other = (MeasurementRecord)o;
         // Comparing bits makes two NaNs with the same bits equal and treats 0.0 and -0.0 as
         // different, unlike ==.
         if(Double.doubleToLongBits(this.scoreX) != Double.doubleToLongBits(other.scoreX)) {
            result = false;
         } else if(Double.doubleToLongBits(this.scoreY) != Double.doubleToLongBits(other.scoreY)) {
            result = false;
         } else if(Float.floatToIntBits(this.factor) != Float.floatToIntBits(other.factor)) {
            result = false;
         } else {
            if(this.label == null) {
               if(other.label != null) {
                  return false;
               }
            } else if(!this.label.equals(other.label)) {
               return false;
            }

            if(this.durationMillis != other.durationMillis) {
               result = false;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int labelHash = 0;
      long bits = Double.doubleToLongBits(this.scoreX);
      // Each double's 64 bits are folded into an int by XOR-ing the high half into the low half,
      // the same folding applied to durationMillis at the end.
      int partial = (527 + (int)(bits ^ bits >>> 32)) * 31;
      bits = Double.doubleToLongBits(this.scoreY);
      partial = ((partial + (int)(bits ^ bits >>> 32)) * 31 + Float.floatToIntBits(this.factor)) * 31;
      if(this.label != null) {
         labelHash = this.label.hashCode();
      }

      return (partial + labelHash) * 31 + (int)(this.durationMillis ^ this.durationMillis >>> 32);
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) {
      // Because the test is on bits, -0.0 differs from 0.0 and is written, while 0.0 is left out.
      if(Double.doubleToLongBits(this.scoreX) != Double.doubleToLongBits(0.0D)) {
         output.writeDouble(1, this.scoreX);
      }

      if(Double.doubleToLongBits(this.scoreY) != Double.doubleToLongBits(0.0D)) {
         output.writeDouble(2, this.scoreY);
      }

      if(Float.floatToIntBits(this.factor) != Float.floatToIntBits(0.0F)) {
         output.writeFloat(3, this.factor);
      }

      // label must not be null when serializing, since this method and computeSerializedSize both
      // call equals on it.
      if(!this.label.equals("")) {
         output.writeString(4, this.label);
      }

      if(this.durationMillis != 0L) {
         output.b(5, this.durationMillis);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(Double.doubleToLongBits(this.scoreX) != Double.doubleToLongBits(0.0D)) {
         // A double always takes eight bytes after its tag and a float four, whatever the value.
         size += CodedOutputByteBufferNano.c(1) + 8;
      }

      if(Double.doubleToLongBits(this.scoreY) != Double.doubleToLongBits(0.0D)) {
         size += CodedOutputByteBufferNano.c(2) + 8;
      }

      if(Float.floatToIntBits(this.factor) != Float.floatToIntBits(0.0F)) {
         size += CodedOutputByteBufferNano.c(3) + 4;
      }

      if(!this.label.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(4, this.label);
      }

      if(this.durationMillis != 0L) {
         size += CodedOutputByteBufferNano.f(5, this.durationMillis);
      }

      return size;
   }
}
