/*
 * Holds one field's range description (a type code, a label, a minimum, a maximum and a step) and
 * converts it to and from the protocol buffer wire format. mergeFrom walks the input tag by tag
 * and assigns each known field. writeTo emits field 1 always and fields 2 to 5 only when they
 * differ from their defaults. computeSerializedSize applies the same conditions, so the size it
 * reports matches what writeTo emits. equals and hashCode cover all five fields.
 */
package app.model;

import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

/**
 * Сведения о диапазоне значенний поля
 */
public final class Range
    extends MessageNano
{

    /**
     * Тип поля
     */
    public int type = 0;

    /**
     * Название поля
     */
    public String label = "";

    /**
     * Минимальное значение диапазона
     */
    public int minValue = 0;

    /**
     * Максимальное значение диапазона
     */
    public int maxValue = 0;

    /**
     * Шаг диапазона
     */
    public int step = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        int tag = 0;
        tag = input.a();
        for(;;)
        {
            // Each case value is a protobuf tag: the field number shifted left three bits, plus
            // the wire type. For example, 0x28 is 5 << 3 | 0, field 5 as a varint, and 0x12 is 2
            // << 3 | 2, field 2 as a length-delimited string.
            switch(tag)
            {
            // A tag of 0 ends the loop and returns this message.
            case 0x00000000: 
                return this;

            case 0x00000008: 
                this.type = input.i();
                tag = input.a();
                continue;

            case 0x00000012: 
                this.label = input.e();
                tag = input.a();
                continue;

            case 0x00000018: 
                this.minValue = input.i();
                tag = input.a();
                continue;

            case 0x00000020: 
                this.maxValue = input.i();
                tag = input.a();
                continue;

            case 0x00000028: 
                step = input.i();
                tag = input.a();
                continue;
            }
            // Tags matched by no case come here. Parsing goes on only while this check is true;
            // otherwise it returns what has been read so far.
            if(WireFormatNano.a(input, tag)) {
              tag = input.a();
              continue;
            }
            return this;
        }
    }


    public Range() {
      // Starts with the cached size at -1, the nano convention for a size not yet computed.
      cachedSize = -1;
    }

    public final boolean equals(Object obj) {
      boolean flag = true;
      if (obj != this) {
        if (!(obj instanceof Range)) {
          flag = false;
        } else {
          Range proto = (Range) obj;
          if (type != proto.type) {
            flag = false;
          } else {
            // label is public and may be set to null, so here null equals only null.
            if (label == null) {
              if (proto.label != null) {
                return false;
              }
            } else if (!label.equals(proto.label)) {
              return false;
            }
            if (minValue != proto.minValue) {
              flag = false;
            } else if (maxValue != proto.maxValue) {
              flag = false;
            } else if (step != proto.step) {
              flag = false;
            }
          }
        }
      }
      return flag;
    }

    public final int hashCode() {
      // Folds the fields in declaration order, starting from 527 (17 * 31). With every field at
      // its default, including an empty label whose hash is 0, the result is 527 * 31^4 =
      // 486695567.
      return 31
          * (31 * (31 * (31 * (527 + type) + (label != null ? label.hashCode() : 0))
          + minValue) + maxValue) + step;
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
      // Field 1 is written even when type is 0, while the others are skipped at their defaults, so
      // even a default Range produces a field-1 record.
      output.a(1, type);
      if (!label.equals(""))
        output.a(2, label);
      if (minValue != 0)
        output.a(3, minValue);
      if (maxValue != 0)
        output.a(4, maxValue);
      if (step != 0)
        output.a(5, step);
      super.writeTo(output);
    }

    protected final int computeSerializedSize() {
      // Must count exactly the fields writeTo emits, with the same default checks, or the reported
      // size would not match the bytes written.
      int size = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, type);
      if (!label.equals(""))
        size += CodedOutputByteBufferNano.b(2, label);
      if (minValue != 0)
        size += CodedOutputByteBufferNano.f(3, minValue);
      if (maxValue != 0)
        size += CodedOutputByteBufferNano.f(4, maxValue);
      if (step != 0)
        size += CodedOutputByteBufferNano.f(5, step);
      return size;
    }

}
