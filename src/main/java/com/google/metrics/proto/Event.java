/*
 * Defines a protobuf nano message with twelve fields: two nested messages (header, detail), four
 * enum-style ints, three strings, two int64 values and a bool. mergeFrom reads by tag until tag 0
 * or a false result from the default-branch helper. It merges nested messages into any existing
 * instances and keeps only the listed enum values. writeTo emits non-default fields in
 * field-number order, and computeSerializedSize must count exactly the same set. equals and
 * hashCode cover all twelve fields, and a null nested message or string equals only null.
 */
package com.google.metrics.proto;

public final class Event extends com.google.protobuf.nano.MessageNano {
  private static volatile Event[] instances;
  public static Event[] emptyArray() {
    // Lazily initializes the empty array
    if (instances == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.a) {
        if (instances == null) {
          instances = new Event[0];
        }
      }
    }
    return instances;
  }

  // optional .EventRecord header = 1;
  public EventRecord2 header = null;

  // optional .Event.Type type = 2;
  public int type = 0;

  // optional .Event.Status status = 3;
  public int status = 0;

  // optional .Event.Source source = 4;
  public int source = 0;

  // optional .Event.Level level = 5;
  public int level = 0;

  // optional .Batch2 detail = 6;
  public Batch2 detail = null;

  // optional string name = 7;
  public String name = "";

  // optional string label = 8;
  public String label = "";

  // optional int64 timestamp = 9;
  public long timestamp = 0L;

  // optional string extra = 10;
  public String extra = "";

  // optional bool enabled = 11;
  public boolean enabled = false;

  // optional int64 duration = 12;
  public long duration = 0L;

  public Event() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Event)) {
      return false;
    }
    Event other = (Event) o;
    // A null header matches only a null header; otherwise the comparison is delegated to
    // EventRecord2.equals.
    if (header == null) {
      if (other.header != null) {
        return false;
      }
    } else if (!header.equals(other.header)) {
      return false;
    }
    if (type != other.type) {
      return false;
    }
    if (status != other.status) {
      return false;
    }
    if (source != other.source) {
      return false;
    }
    if (level != other.level) {
      return false;
    }
    if (detail == null) {
      if (other.detail != null) {
        return false;
      }
    } else if (!detail.equals(other.detail)) {
      return false;
    }
    if (name == null) {
      if (other.name != null) {
        return false;
      }
    } else if (!name.equals(other.name)) {
      return false;
    }
    if (label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!label.equals(other.label)) {
      return false;
    }
    if (timestamp != other.timestamp) {
      return false;
    }
    if (extra == null) {
      if (other.extra != null) {
        return false;
      }
    } else if (!extra.equals(other.extra)) {
      return false;
    }
    if (enabled != other.enabled) {
      return false;
    }
    if (duration != other.duration) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + ((header == null) ? 0 : header.hashCode());
    result = 31 * result + type;
    result = 31 * result + status;
    result = 31 * result + source;
    result = 31 * result + level;
    result = 31 * result + ((detail == null) ? 0 : detail.hashCode());
    result = 31 * result + ((name == null) ? 0 : name.hashCode());
    result = 31 * result + ((label == null) ? 0 : label.hashCode());
    // A long is folded to an int by XOR of its high and low 32 bits; for timestamp = 2^32 + 5 that
    // gives 1 ^ 5 = 4.
    result = 31 * result + ((int) (timestamp ^ (timestamp >>> 32)));
    result = 31 * result + ((extra == null) ? 0 : extra.hashCode());
    // Booleans hash to 1231 or 1237, the same constants Boolean.hashCode uses.
    result = 31 * result + (enabled ? 1231 : 1237);
    result = 31 * result + ((int) (duration ^ (duration >>> 32)));
    return result;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1, length-delimited (1<<3 | 2); a header already present is merged into
        // rather than replaced, so repeated occurrences combine.
        case 10: {
          if (header == null) {
            header = new EventRecord2();
          }
          input.readMessage(header);
          break;
        }
        // Tag 16 is field 2 (2<<3 | 0); type keeps only 0..3, and any other number leaves the
        // previous type in place.
        case 16: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              type = value;
              break;
          }
          break;
        }
        // status, source and level below accept only 0; any nonzero value read from input is
        // discarded and the field keeps its current value.
        case 24: {
          int value = input.i();
          switch (value) {
            case 0:
              status = value;
              break;
          }
          break;
        }
        case 32: {
          int value = input.i();
          switch (value) {
            case 0:
              source = value;
              break;
          }
          break;
        }
        case 40: {
          int value = input.i();
          switch (value) {
            case 0:
              level = value;
              break;
          }
          break;
        }
        case 58: {
          name = input.e();
          break;
        }
        case 66: {
          label = input.e();
          break;
        }
        // Tag 72 is field 9 (9<<3 | 0) and tag 96 further down is field 12 (12<<3 | 0); both go to
        // long fields.
        case 72: {
          timestamp = input.j();
          break;
        }
        // Tag 82 is field 10, length-delimited (10<<3 | 2); a later occurrence of any string field
        // overwrites an earlier one.
        case 82: {
          extra = input.e();
          break;
        }
        case 88: {
          enabled = input.d();
          break;
        }
        case 96: {
          duration = input.j();
          break;
        }
        // Tag 50 is field 6, length-delimited (6<<3 | 2); it sits last in the switch, but case
        // order has no effect, and like header an existing detail is reused.
        case 50: {
          if (detail == null) {
            detail = new Batch2();
          }
          input.readMessage(detail);
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
    // output.a is called for header whenever it is non-null, even if every field inside it holds
    // its default.
    if (header != null) {
      output.a(1, header);
    }
    if (type != 0) {
      output.a(2, type);
    }
    if (status != 0) {
      output.a(3, status);
    }
    if (source != 0) {
      output.a(4, source);
    }
    if (level != 0) {
      output.a(5, level);
    }
    if (detail != null) {
      output.a(6, detail);
    }
    // Strings are written only when non-empty, so name, label and extra must be non-null here and
    // in computeSerializedSize.
    if (!name.equals("")) {
      output.writeString(7, name);
    }
    if (!label.equals("")) {
      output.writeString(8, label);
    }
    if (timestamp != 0L) {
      output.b(9, timestamp);
    }
    if (!extra.equals("")) {
      output.writeString(10, extra);
    }
    if (enabled != false) {
      output.writeBool(11, enabled);
    }
    if (duration != 0L) {
      output.b(12, duration);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each branch here pairs with one branch of writeTo under the same condition; the sum does not
    // depend on order, which is why detail can be counted last.
    int size = super.computeSerializedSize();
    if (header != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .b(1, header);
    }
    if (type != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(2, type);
    }
    if (status != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(3, status);
    }
    if (source != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(4, source);
    }
    if (level != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(5, level);
    }
    if (!name.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeStringSize(7, name);
    }
    if (!label.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeStringSize(8, label);
    }
    if (timestamp != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(9, timestamp);
    }
    if (!extra.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeStringSize(10, extra);
    }
    // The +1 adds one byte for the encoded bool value itself on top of c(11).
    if (enabled != false) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .c(11) + 1;
    }
    if (duration != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(12, duration);
    }
    if (detail != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .b(6, detail);
        }
    return size;
  }
}
