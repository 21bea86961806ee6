/*
 * Describes a report (a timestamp, a name, a description, two repeated string lists, an optional
 * nested Range, a count and a url) and converts it to and from the protocol buffer wire format.
 * mergeFrom dispatches on each tag. It appends repeated strings to the lists already held and
 * merges field 6 into the existing Range when one is present. writeTo skips empty strings, null
 * list entries, a null detail and a zero count. computeSerializedSize follows the same rules, so
 * its total matches the written bytes. equals and hashCode cover every field.
 */
package app.model;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

/**
 * Сведения об отчете
 */
public final class Report
    extends MessageNano
{

    /**
     * Время создания отчета
     */
    public long timestamp = 0L;

    /**
     * Название отчета
     */
    public String name = "";

    /**
     * Описание отчета
     */
    public String description = "";

    /**
     * Теги отчета
     */
    public String[] tags = WireFormatNano.f;

    /**
     * Метки отчета
     */
    public String[] labels = WireFormatNano.f;

    /**
     * Сведения о диапазоне
     */
    public Range detail = null;

    /**
     * Количество
     */
    public int count = 0;

    /**
     * Ссылка на отчет
     */
    public String url = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        int tag;
        // This local count shadows the count field, which is why the field-7 case assigns
        // this.count.
        int count;
        tag = input.a();
        for(;;)
        {
            switch(tag)
            {
            case 0x00000000: 
                return this;

            // 0x09 is 1 << 3 | 1: field 1 with wire type 1, a fixed 64-bit value.
            case 0x00000009: // '\t'
                this.timestamp = input.l();
                tag = input.a();
                continue;

            case 0x00000012: // '\022'
                this.name = input.e();
                tag = input.a();
                continue;

            case 0x0000001a: // '\032'
                description = input.e();
                tag = input.a();
                continue;

            case 0x00000022: // '\"'
                // For repeated field 4, the new array holds the existing entries followed by count
                // fresh ones, so a later run of the same field appends rather than replaces. For
                // example, 2 stored tags and a count of 3 give an array of 5 whose slots 2 to 4
                // are filled from the input.
                count = WireFormatNano.b(input, 34);
                int i = tags != null ? tags.length : 0;
                String newArray[] = new String[i + count];
                if (i != 0) {
                  System.arraycopy(tags, 0, newArray, 0, i);
                }
                // Every slot but the last is filled here, and the input.a() value after each one
                // is dropped. The last slot is filled after the loop, so the tag that follows the
                // run reaches the switch through the shared step below.
                for (; i < newArray.length - 1; i++) {
                  newArray[i] = input.e();
                  input.a(); // tag here is always 34
                }
                newArray[i] = input.e();
                tags = newArray;

                tag = input.a();
                continue;

            case 0x0000002a: // '*'
                // Same append scheme as field 4, here for field 5 (tag 42 = 5 << 3 | 2) into
                // labels.
                count = WireFormatNano.b(input, 42);
                int j = labels != null ? labels.length : 0;
                String newArray1[] = new String[j + count];
                if (j != 0) {
                  System.arraycopy(labels, 0, newArray1, 0, j);
                }
                for (; j < newArray1.length - 1; j++) {
                  newArray1[j] = input.e();
                  input.a(); // tag here is always 42
                }
                newArray1[j] = input.e();
                labels = newArray1;

                tag = input.a();
                continue;

            case 0x00000032: // '2'
                // An existing Range is reused rather than replaced, so several occurrences of
                // field 6 all go into the same object.
                if(detail == null)
                    detail = new Range();
                input.a(detail);
                tag = input.a();
                continue;

            case 0x00000038: // '8'
                this.count = input.i();
                tag = input.a();
                continue;

            case 0x00000042: // 'B'
                url = input.e();
                tag = input.a();
                continue;
            }
            if(WireFormatNano.a(input, tag)) {
              tag = input.a();
              continue;
            }
            return this;
        }
    }

    public Report() {
      cachedSize = -1;
    }

    public final boolean equals(Object obj) {
      boolean flag = true;
      if (obj != this) {
        if (!(obj instanceof Report)) {
          flag = false;
        } else {
          Report proto = (Report)obj;
          if (timestamp != proto.timestamp) {
            flag = false;
          } else {
            if (name == null) {
              if (proto.name != null) {
                return false;
              }
            } else
            if (!name.equals(proto.name)) {
              return false;
            }
            if (description == null) {
              if (proto.description != null) {
                return false;
              }
            } else
            if (!description.equals(proto.description)) {
              return false;
            }
            if (!InternalNano.a(tags, proto.tags)) {
              flag = false;
            } else if (!InternalNano.a(labels, proto.labels)) {
              flag = false;
            } else {
              if (detail == null) {
                if (proto.detail != null) {
                  return false;
                }
              } else
              if (!detail.equals(proto.detail)) {
                return false;
              }
              if (count != proto.count) {
                flag = false;
              } else if (url == null) {
                if (proto.url != null) {
                  flag = false;
                }
              } else
                if (!url.equals(proto.url)) {
                  flag = false;
                }
            }
          }
        }
      }
      return flag;
    }

    public final int hashCode() {
      // timestamp is folded to an int by XOR of its high and low halves. For 2^32 + 5 that is
      // (2^32 + 5) ^ 1, which casts to 4.
      return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (527 + (int) (timestamp ^ timestamp >>> 32)) +
       (name != null ? name.hashCode() : 0)) + (description != null ? description.hashCode() : 0))
       + InternalNano.a(tags)) + InternalNano.a(labels)) +
        (detail != null ? detail.hashCode() : 0)) + count) + (url != null ? url.hashCode() : 0);
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
      output.c(1, timestamp);
      if (!name.equals(""))
        output.a(2, name);
      if (!description.equals(""))
        output.a(3, description);
      // Each non-null entry becomes its own field-4 record. Null entries are skipped, leaving no
      // gap in the output.
      if (tags != null && tags.length > 0)
        for (int i = 0; i < tags.length; i++) {
          String _tmp = tags[i];
          if (_tmp != null)
            output.a(4, _tmp);
        }

      if (labels != null && labels.length > 0)
        for (int i = 0; i < labels.length; i++) {
          String _tmp1 = labels[i];
          if (_tmp1 != null)
            output.a(5, _tmp1);
        }

      // detail is written only when set, but a Range holding only defaults still produces a
      // field-6 record.
      if (detail != null)
        output.a(6, detail);
      if (count != 0)
        output.a(7, count);
      if (!url.equals(""))
        output.a(8, url);
      super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // The timestamp is always counted, with 8 bytes for the fixed 64-bit value that wire type
        // 1 carries, since writeTo writes field 1 unconditionally.
        int i = super.computeSerializedSize() + (CodedOutputByteBufferNano.c(1) + 8);
        if(!name.equals(""))
            i += CodedOutputByteBufferNano.b(2, name);
        if(!description.equals(""))
            i += CodedOutputByteBufferNano.b(3, description);
        if(tags != null && tags.length > 0)
        {
            int j = 0;
            int k = 0;
            for(int i1 = 0; i1 < tags.length; i1++)
            {
                String s = tags[i1];
                if(s != null)
                {
                    k++;
                    j += CodedOutputByteBufferNano.a(s);
                }
            }

            // Adds one byte per non-null entry for its tag, since 34 is below 128 and fits in a
            // single varint byte. Three non-null tags therefore add 3 on top of their summed entry
            // sizes, while nulls add nothing, matching the writeTo loop.
            i = (i + j) + 1 * k;
        }
        if(labels != null && labels.length > 0)
        {
            int l = 0;
            int j1 = 0;
            for(int k1 = 0; k1 < labels.length; k1++)
            {
                String s1 = labels[k1];
                if(s1 != null)
                {
                    j1++;
                    l += CodedOutputByteBufferNano.a(s1);
                }
            }

            // Same one byte per entry for tag 42, which is also below 128.
            i = (i + l) + 1 * j1;
        }
        if(detail != null)
            i += CodedOutputByteBufferNano.b(6, detail);
        if(count != 0)
            i += CodedOutputByteBufferNano.f(7, count);
        if(!url.equals(""))
            i += CodedOutputByteBufferNano.b(8, url);
        return i;
    }
}
