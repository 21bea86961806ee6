/*
 * Holds an optional boolean flag (field 1), a string label (field 2) and a nested ReportEntry
 * detail (field 3), converted to and from protobuf nano bytes. parseFrom builds a fresh Item from
 * a byte array through the library's static mergeFrom, which drives the tag loop here. writeTo and
 * computeSerializedSize handle the fields in the same order and under the same conditions, so the
 * computed size matches the written bytes.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class Item extends com.google.protobuf.nano.MessageNano {

  private static volatile Item[] instances;

  public static Item[] getInstances() {
    if (instances == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (instances == null) {
          instances = new Item[0];
        }
      }
    }
    return instances;
  }

  public Boolean flag = null;

  public String label = null;

  public ReportEntry detail = null;

  public Item() {
    cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(final CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1, varint; tag 18 is field 2, length-delimited; tag 26 is field 3,
        // length-delimited. Each tag is the field number times 8 plus the wire type, e.g. 3 * 8 +
        // 2 = 26.
        case 8:
          flag = input.d();
          continue;
        case 18:
          label = input.e();
          continue;
        case 26:
          // detail is created once and then reused, so repeated occurrences of field 3 merge into
          // one ReportEntry.
          if (detail == null) {
            detail = new ReportEntry();
          }
          input.readMessage(detail);
          continue;
        default:
          if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Item)) {
      return false;
    }
    final Item other = (Item) o;
    if (flag == null) {
      if (other.flag != null) {
        return false;
      }
    } else if (!flag.equals(other.flag)) {
      return false;
    }
    if (label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!label.equals(other.label)) {
      return false;
    }
    if (detail == null) {
      if (other.detail != null) {
        return false;
      }
    } else if (!detail.equals(other.detail)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds flag, label and detail in that order; with all three null the running value is 527,
    // then 16337, then 506447.
    int h = ((flag == null) ? 0 : flag.hashCode()) + 17 * 31;
    h = h * 31 + ((label == null) ? 0 : label.hashCode());
    h = h * 31 + ((detail == null) ? 0 : detail.hashCode());
    return h;
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws IOException {
    if (flag != null) {
      output.writeBool(1, flag);
    }
    output.writeString(2, label);
    if (detail != null) {
      output.a(3, detail);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (flag != null) {
      // The + 1 is the one byte a boolean occupies on the wire.
      size += CodedOutputByteBufferNano.c(1) + 1;
    }
    size += CodedOutputByteBufferNano.computeStringSize(2, label);
    if (detail != null) {
      size += CodedOutputByteBufferNano.b(3, detail);
    }
    return size;
  }

  /**
   * Parses data into a new Item; any IOException raised while reading is passed to the caller.
   */
  public static Item parseFrom(final byte[] data)
      throws IOException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new Item(), data);
  }
}
