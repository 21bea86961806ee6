/*
 * Carries a location record as a protobuf nano message: two doubles, a label, a count, a kind
 * limited to 1 to 3, a nested timing message, a note and two more nested messages. mergeFrom
 * dispatches on each tag until a zero tag or a refused unknown field, merging repeated
 * nested-message occurrences into the instances already held. writeTo emits set fields in
 * field-number order, 1 through 9, and computeSerializedSize adds up the same fields, so the two
 * must agree. equals and hashCode compare every field and the unknown-field data.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.r.a.a.timing.Timing;

public final class GeoLocation extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * All fields start null, which means absent; null fields are skipped on write and count as 0 in
   * hashCode.
   */
  public Double latitude = null;

  public Double longitude = null;

  public String label = null;

  public Integer count = null;

  public Integer kind = null;

  public Timing details = null;

  public String note = null;

  /**
   * Although declared before meta, extra is field 9 and meta is field 8 on the wire, which is why
   * writeTo and computeSerializedSize handle meta first.
   */
  public LogEventMessage extra = null;

  public Label meta = null;

  public GeoLocation() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(
          CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 9 is field 1 with wire type 1, a fixed 64-bit value. The long from input.l() is
        // taken as raw IEEE 754 bits, so no rounding happens, and tag 17 does the same for field
        // 2.
        case 9: {
          this.latitude = Double.longBitsToDouble(input.l());
            break;
        }
        case 17: {
          this.longitude = Double.longBitsToDouble(input.l());
            break;
        }
        case 26: {
          this.label = input.e();
            break;
        }
        // count is a plain int field 4 (tag 32); unlike kind, every value is kept.
        case 32: {
          this.count = input.i();
            break;
        }
        case 40: {
            int value = input.i();
            // Only 1, 2 and 3 are stored; for example, 0 or 4 is consumed and ignored, leaving
            // kind unchanged.
            switch (value) {
              case 1:
              case 2:
              case 3:
                this.kind = value;
                break;
              default:
              	break;
            }
            break;
        }
        case 50: {
            if (this.details == null) {
                this.details = new Timing();
            }
            input.readMessage(this.details);
            break;
        }
        case 58: {
            this.note = input.e();
            break;
        }
        // Tag 66 is field 8 (meta) and tag 74 is field 9 (extra); both merge into an existing
        // instance when one is present.
        case 66: {
            if (this.meta == null) {
                this.meta = new Label();
            }
            input.readMessage(this.meta);
            break;
        }
        case 74: {

            if (this.extra == null) {
                this.extra = new LogEventMessage();
            }
            input.readMessage(this.extra);
            break;
        }
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GeoLocation)) {
      return false;
    }
    GeoLocation other = (GeoLocation) o;
    // Double.equals compares bit patterns, so two NaN values count as equal while 0.0 and -0.0 do
    // not.
    if (this.latitude == null ? other.latitude != null : !this.latitude.equals(other.latitude)) {
      return false;
    }
    if (this.longitude == null ? other.longitude != null : !this.longitude.equals(other.longitude)) {
      return false;
    }
    if (this.label == null ? other.label != null : !this.label.equals(other.label)) {
      return false;
    }
    if (this.count == null ? other.count != null : !this.count.equals(other.count)) {
      return false;
    }
    if (this.kind == null ? other.kind != null : !this.kind.equals(other.kind)) {
      return false;
    }
    if (this.details == null ? other.details != null : !this.details.equals(other.details)) {
      return false;
    }
    if (this.note == null ? other.note != null : !this.note.equals(other.note)) {
      return false;
    }
    if (this.extra == null ? other.extra != null : !this.extra.equals(other.extra)) {
      return false;
    }
    if (this.meta == null ? other.meta != null : !this.meta.equals(other.meta)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int result = 527 + (this.latitude == null ? 0 : this.latitude.hashCode());
    result = 31 * result + (this.longitude == null ? 0 : this.longitude.hashCode());
    result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
    result = 31 * result + (this.count == null ? 0 : this.count.hashCode());
    result = 31 * result + (this.kind == null ? 0 : this.kind.intValue());
    result = 31 * result + (this.details == null ? 0 : this.details.hashCode());
    result = 31 * result + (this.note == null ? 0 : this.note.hashCode());
    result = 31 * result + (this.extra == null ? 0 : this.extra.hashCode());
    result = 31 * result + (this.meta == null ? 0 : this.meta.hashCode());
    return 31 * result + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.latitude != null) {
      output.writeDouble(1, this.latitude.doubleValue());
    }
    if (this.longitude != null) {
      output.writeDouble(2, this.longitude.doubleValue());
    }
    if (this.label != null) {
      output.writeString(3, this.label);
    }
    if (this.count != null) {
      output.a(4, this.count.intValue());
    }
    if (this.kind != null) {
      output.a(5, this.kind.intValue());
    }
    if (this.details != null) {
      output.a(6, this.details);
    }
    if (this.note != null) {
      output.writeString(7, this.note);
    }
    if (this.meta != null) {
      output.a(8, this.meta);
    }
    if (this.extra != null) {
      output.a(9, this.extra);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.latitude != null) {
        this.latitude.doubleValue();
        // Under wire type 1 a double always takes 8 payload bytes, so only the tag size varies.
        size += CodedOutputByteBufferNano.c(1) + 8;
    }
    if (this.longitude != null) {
        this.longitude.doubleValue();
        size += CodedOutputByteBufferNano.c(2) + 8;
    }
    if (this.label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
    }
    if (this.count != null) {
      size += CodedOutputByteBufferNano.f(4, this.count.intValue());
    }
    if (this.kind != null) {
        size += CodedOutputByteBufferNano.f(5, this.kind.intValue());
    }
    if (this.details != null) {
        size += CodedOutputByteBufferNano.b(6, this.details);
    }
    if (this.note != null) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.note);
    }
    if (this.meta != null) {
        size += CodedOutputByteBufferNano.b(8, this.meta);
    }
    if (this.extra != null) {
        size += CodedOutputByteBufferNano.b(9, this.extra);
    }
    return size;
  }
}
