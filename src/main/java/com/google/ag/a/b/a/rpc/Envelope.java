/*
 * Wraps a nested Record together with an id, a host and an optional sequence number, and converts
 * all four to and from protobuf nano wire format. The field numbers run id 1, record 2, host 3 and
 * sequence 4; writeTo and computeSerializedSize follow that order, while mergeFrom accepts the
 * fields in any order. equals and hashCode take in the nested Record through its own methods.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Envelope extends MessageNano {
  public String id;
  public String host;
  // optional
  public Record record;
  // optional
  public Long sequence;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // By (field << 3) | wire type, tags 10, 18 and 26 are length-delimited fields 1, 2 and 3,
      // and tag 32 is varint field 4.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.id = input.e();
          break;
        case 18:
          // A Record is created only when none is held, so a later field-2 entry is read into the
          // existing instance rather than into a fresh one.
          if (this.record == null) {
            this.record = new Record();
          }
          input.a(this.record);
          break;
        case 26:
          this.host = input.e();
          break;
        case 32:
          this.sequence = input.j();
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

  public Envelope() {
    this.id = null;
    this.host = null;
    this.record = null;
    this.sequence = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (o == this) {
      return true;
    }
    if (!(o instanceof Envelope)) {
      return false;
    }
    Envelope other = (Envelope) o;
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!this.id.equals(other.id)) {
      return false;
    }
    if (this.host == null) {
      if (other.host != null) {
        return false;
      }
    } else if (!this.host.equals(other.host)) {
      return false;
    }
    if (this.record == null) {
      if (other.record != null) {
        return false;
      }
    } else if (!this.record.equals(other.record)) {
      return false;
    }
    if (this.sequence == null) {
      if (other.sequence != null) {
        z = false;
      }
    } else if (!this.sequence.equals(other.sequence)) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    int hashCode = (this.id == null ? 0 : this.id.hashCode()) + 527;
    int i2 = hashCode * 31;
    hashCode = (this.host == null ? 0 : this.host.hashCode()) + i2;
    // The nested Record adds its own hashCode, so envelopes whose records are equal also hash
    // alike.
    hashCode = (hashCode * 31) + (this.record == null ? 0 : this.record.hashCode());
    i2 = hashCode * 31;
    if (this.sequence != null) {
      i = this.sequence.hashCode();
    }
    return i2 + i;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // id and host are written with no null check, while record and sequence are written only when
    // present; computeSerializedSize handles each field the same way.
    output.a(1, this.id);
    if (this.record != null) {
      output.a(2, this.record);
    }
    output.a(3, this.host);
    if (this.sequence != null) {
      output.b(4, this.sequence.longValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.b(1, this.id);
    if (this.record != null) {
      size += CodedOutputByteBufferNano.b(2, this.record);
    }
    size += CodedOutputByteBufferNano.b(3, this.host);
    if (this.sequence != null) {
      return size + CodedOutputByteBufferNano.f(4, this.sequence.longValue());
    }
    return size;
  }
}
