/*
 * Holds optional fields made up of three strings, three longs, a nested Payload and an int, and
 * converts them to and from protobuf nano wire format. mergeFrom fills fields by tag and creates
 * the Payload the first time one is read. writeTo and computeSerializedSize walk the fields in
 * field-number order with matching null checks. emptyArray hands out one shared zero-length array
 * to start Record lists from, and parseFrom builds a Record from bytes through MessageNano.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Record extends MessageNano {
  // optional
  public String name;
  // optional
  public String label;
  // optional
  public String kind;
  // optional
  public Long startTime;
  // optional
  public Long endTime;
  // optional
  public Long timestamp;
  // optional
  public Payload detail;
  // optional
  public Integer priority;
  /**
   * Created lazily; volatile, so a thread that sees it as non-null also sees the finished array.
   */
  private static volatile Record[] emptyCache;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // Field numbers skip 6 and 7: tags 10, 18 and 26 are string fields 1 to 3, 32 and 40 are
      // varint fields 4 and 5, 64 is varint field 8, 74 is length-delimited field 9 and 80 is
      // varint field 10; any other tag goes to default.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.name = input.e();
          break;
        case 18:
          this.label = input.e();
          break;
        case 26:
          this.kind = input.e();
          break;
        case 32:
          this.startTime = input.j();
          break;
        case 40:
          this.endTime = input.j();
          break;
        case 64:
          this.timestamp = input.j();
          break;
        case 74:
          // The Payload is created once and then reused, so a second field-9 entry is read into
          // the existing instance.
          if (this.detail == null) {
            this.detail = new Payload();
          }
          input.a(this.detail);
          break;
        case 80:
          this.priority = input.i();
          break;
        default:
          // A false result ends parsing with the fields read so far.
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Double-checked locking: the outer check skips the lock once the array exists, and the inner
   * check stops two threads that both saw null from each creating one.
   */
  public static Record[] emptyArray() {
    if (emptyCache == null) {
          synchronized (InternalNano.a) {
            if (emptyCache == null) {
          emptyCache = new Record[0];
      }
    }
    }
    return emptyCache;
  }

  public Record() {
    this.name = null;
    this.label = null;
    this.kind = null;
    this.startTime = null;
    this.endTime = null;
    this.timestamp = null;
    this.detail = null;
    this.priority = null;
    // -1 marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    // The eight fields are compared in declaration order, with null matching only null; detail is
    // compared through Payload.equals, so the nested contents count.
    if (o == this) {
      return true;
    }
    if (!(o instanceof Record)) {
      return false;
    }
    Record other = (Record) o;
    if (this.name == null) {
      if (other.name != null) {
        return false;
      }
    } else if (!this.name.equals(other.name)) {
      return false;
    }
    if (this.label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!this.label.equals(other.label)) {
      return false;
    }
    if (this.kind == null) {
      if (other.kind != null) {
        return false;
      }
    } else if (!this.kind.equals(other.kind)) {
      return false;
    }
    if (this.startTime == null) {
      if (other.startTime != null) {
        return false;
      }
    } else if (!this.startTime.equals(other.startTime)) {
      return false;
    }
    if (this.endTime == null) {
      if (other.endTime != null) {
        return false;
      }
    } else if (!this.endTime.equals(other.endTime)) {
      return false;
    }
    if (this.timestamp == null) {
      if (other.timestamp != null) {
        return false;
      }
    } else if (!this.timestamp.equals(other.timestamp)) {
      return false;
    }
    if (this.detail == null) {
      if (other.detail != null) {
        return false;
      }
    } else if (!this.detail.equals(other.detail)) {
      return false;
    }
    if (this.priority == null) {
      if (other.priority != null) {
        z = false;
      }
    } else if (!this.priority.equals(other.priority)) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    // The eight fields are folded in declaration order as hash * 31 + field hash starting from
    // 527; detail adds Payload's own hash, so a change inside the nested message changes this
    // value too.
    int hashCode = (this.name == null ? 0 : this.name.hashCode()) + 527;
    int i2 = hashCode * 31;
    hashCode = (this.label == null ? 0 : this.label.hashCode()) + i2;
    hashCode = (hashCode * 31) + (this.kind == null ? 0 : this.kind.hashCode());
    hashCode = (hashCode * 31) + (this.startTime == null ? 0 : this.startTime.hashCode());
    hashCode = (hashCode * 31) + (this.endTime == null ? 0 : this.endTime.hashCode());
    hashCode = (hashCode * 31) + (this.timestamp == null ? 0 : this.timestamp.hashCode());
    hashCode = (hashCode * 31) + (this.detail == null ? 0 : this.detail.hashCode());
    i2 = hashCode * 31;
    if (this.priority != null) {
      i = this.priority.hashCode();
    }
    return i2 + i;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // Absent fields are not written, and computeSerializedSize uses the same checks, which keeps
    // the size equal to the bytes written.
    if (this.name != null) {
      output.a(1, this.name);
    }
    if (this.label != null) {
      output.a(2, this.label);
    }
    if (this.kind != null) {
      output.a(3, this.kind);
    }
    if (this.startTime != null) {
      output.b(4, this.startTime.longValue());
    }
    if (this.endTime != null) {
      output.b(5, this.endTime.longValue());
    }
    if (this.timestamp != null) {
      // The field number jumps from 5 to 8 here, matching tag 64 in mergeFrom, so both sides must
      // change together.
      output.b(8, this.timestamp.longValue());
    }
    if (this.detail != null) {
      output.a(9, this.detail);
    }
    if (this.priority != null) {
      output.a(10, this.priority.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.name != null) {
      size += CodedOutputByteBufferNano.b(1, this.name);
    }
    if (this.label != null) {
      size += CodedOutputByteBufferNano.b(2, this.label);
    }
    if (this.kind != null) {
      size += CodedOutputByteBufferNano.b(3, this.kind);
    }
    if (this.startTime != null) {
      size += CodedOutputByteBufferNano.f(4, this.startTime.longValue());
    }
    if (this.endTime != null) {
      size += CodedOutputByteBufferNano.f(5, this.endTime.longValue());
    }
    if (this.timestamp != null) {
      size += CodedOutputByteBufferNano.f(8, this.timestamp.longValue());
    }
    if (this.detail != null) {
      size += CodedOutputByteBufferNano.b(9, this.detail);
    }
    if (this.priority != null) {
      // priority is the last field, so this early return happens only after every other field has
      // been counted.
      return size + CodedOutputByteBufferNano.f(10, this.priority.intValue());
    }
    return size;
  }

  /**
   * Creates a fresh Record, merges the whole byte array into it through MessageNano.mergeFrom and
   * returns that instance.
   */
  public static Record parseFrom(byte[] data) {
    return MessageNano.mergeFrom(new Record(), data);
  }
}
