/*
 * Nano protobuf message with eight optional fields: two Booleans, a Double at field 3 and another
 * at field 8, two Integers, a Long, and a nested e_2 message at field 7. mergeFrom decodes tags
 * into the fields, writeTo and computeSerializedSize walk the same fields in the same order, and
 * equals and hashCode cover every field plus unknown field data. The nested message is parsed,
 * written, sized, compared and hashed by calling its own methods, so this class depends on e_2's
 * behaviour for all five.
 */
package com.google.ad.b.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class g_2 extends ExtendableMessageNano {
  public Boolean a = null;
  public Boolean b = null;
  /**
   * Field 3. Tag 25 is 3 << 3 | 1, the 64-bit wire type, and the bits are read back as a double.
   */
  public Double c = null;
  public Integer d = null;
  public Integer e = null;
  /**
   * Field 6, kept as a Long. Writing and sizing therefore use the long overloads rather than the
   * int ones used for fields 4 and 5.
   */
  public Long f = null;
  /**
   * Field 7. It stays null until tag 58 arrives or a caller assigns an instance.
   */
  public e_2 g = null;
  public Double h = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano inputReader) {
    while (true) {
      int captureTag = inputReader.readTag();
      switch (captureTag) {
        case 0:
          return this;
        case 8:
          this.a = Boolean.valueOf(inputReader.readBool());
          continue;
        case 16:
          this.b = Boolean.valueOf(inputReader.readBool());
          continue;
        case 25:
          this.c = Double.valueOf(Double.longBitsToDouble(inputReader.l()));
          continue;
        case 32:
          this.d = Integer.valueOf(inputReader.i());
          continue;
        case 40:
          this.e = Integer.valueOf(inputReader.i());
          continue;
        case 48:
          this.f = Long.valueOf(inputReader.j());
          continue;
        // Tag 58 is 7 << 3 | 2, a length-delimited field. An existing instance is reused, so
        // readMessage merges repeated occurrences into one object instead of the last one
        // replacing it.
        case 58:
          if (this.g == null) {
            this.g = new e_2();
          }
          inputReader.readMessage(this.g);
          continue;
        case 65:
          this.h = Double.valueOf(Double.longBitsToDouble(inputReader.l()));
          continue;
        default:
          // Tags not listed above are stored as unknown data. Stopping on false returns the partly
          // filled message.
          if (storeUnknownField(inputReader, captureTag)) {
            continue;
          } else {
            return this;
          }
      }
    }
  }

  public g_2() {
    this.unknownFieldData = null;
    // -1 means the size has not been computed yet.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof g_2)) {
      return false;
    }
    g_2 ref = (g_2) obj;
    if (this.a == null) {
      if (ref.a != null) {
        return false;
      }
    } else if (!this.a.equals(ref.a)) {
      return false;
    }
    if (this.b == null) {
      if (ref.b != null) {
        return false;
      }
    } else if (!this.b.equals(ref.b)) {
      return false;
    }
    if (this.c == null) {
      if (ref.c != null) {
        return false;
      }
    } else if (!this.c.equals(ref.c)) {
      return false;
    }
    if (this.d == null) {
      if (ref.d != null) {
        return false;
      }
    } else if (!this.d.equals(ref.d)) {
      return false;
    }
    if (this.e == null) {
      if (ref.e != null) {
        return false;
      }
    } else if (!this.e.equals(ref.e)) {
      return false;
    }
    if (this.f == null) {
      if (ref.f != null) {
        return false;
      }
    } else if (!this.f.equals(ref.f)) {
      return false;
    }
    // The nested message counts as equal only when its own equals says so. Null matches only null.
    if (this.g == null) {
      if (ref.g != null) {
        return false;
      }
    } else if (!this.g.equals(ref.g)) {
      return false;
    }
    if (this.h == null) {
      if (ref.h != null) {
        return false;
      }
    } else if (!this.h.equals(ref.h)) {
      return false;
    }
    if (!unknownFieldDataEquals(ref)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashB;
    int hashC;
    int hashD;
    int hashE;
    int hashF;
    int hashG;
    int hashH = 0;
    int hashA = this.a == null ? 0 : this.a.hashCode();
    int result1 = (hashA + 527) * 31;
    if (this.b == null) {
      hashB = 0;
    } else {
      hashB = this.b.hashCode();
    }
    int result2 = (result1 + hashB) * 31;
    if (this.c == null) {
      hashC = 0;
    } else {
      hashC = this.c.hashCode();
    }
    int result3 = (result2 + hashC) * 31;
    if (this.d == null) {
      hashD = 0;
    } else {
      hashD = this.d.hashCode();
    }
    int result4 = (result3 + hashD) * 31;
    if (this.e == null) {
      hashE = 0;
    } else {
      hashE = this.e.hashCode();
    }
    int result5 = (result4 + hashE) * 31;
    if (this.f == null) {
      hashF = 0;
    } else {
      hashF = this.f.hashCode();
    }
    int result6 = (result5 + hashF) * 31;
    if (this.g == null) {
      hashG = 0;
    } else {
      // The nested message's hash feeds in, so mutating it after this object is placed in a
      // hash-based collection changes this hash too.
      hashG = this.g.hashCode();
    }
    int result7 = (result6 + hashG) * 31;
    if (this.h != null) {
      hashH = this.h.hashCode();
    }
    return ((result7 + hashH) * 31) + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano outputWriter) {
    if (this.a != null) {
      outputWriter.writeBool(1, this.a.booleanValue());
    }
    if (this.b != null) {
      outputWriter.writeBool(2, this.b.booleanValue());
    }
    if (this.c != null) {
      outputWriter.writeDouble(3, this.c.doubleValue());
    }
    if (this.d != null) {
      outputWriter.a(4, this.d.intValue());
    }
    if (this.e != null) {
      outputWriter.a(5, this.e.intValue());
    }
    if (this.f != null) {
      outputWriter.b(6, this.f.longValue());
    }
    if (this.g != null) {
      // writeMessage emits the tag, the nested message's length, then its bytes. The length comes
      // from the nested message's own size computation.
      outputWriter.writeMessage(7, this.g);
    }
    if (this.h != null) {
      outputWriter.writeDouble(8, this.h.doubleValue());
    }
    super.writeTo(outputWriter);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.a != null) {
      int tagSize = CodedOutputByteBufferNano.computeTagSize(1);
      this.a.booleanValue();
      size += tagSize + 1;
    }
    if (this.b != null) {
      int tagSize2 = CodedOutputByteBufferNano.computeTagSize(2);
      this.b.booleanValue();
      size += tagSize2 + 1;
    }
    if (this.c != null) {
      int tagSize3 = CodedOutputByteBufferNano.computeTagSize(3);
      this.c.doubleValue();
      size += tagSize3 + 8;
    }
    if (this.d != null) {
      size += CodedOutputByteBufferNano.f(4, this.d.intValue());
    }
    if (this.e != null) {
      size += CodedOutputByteBufferNano.f(5, this.e.intValue());
    }
    if (this.f != null) {
      // Sized with the long value, mirroring the long write in writeTo for field 6.
      size += CodedOutputByteBufferNano.f(6, this.f.longValue());
    }
    if (this.g != null) {
      // computeMessageSize includes the tag, the length prefix and the nested body, so it must
      // agree with writeMessage above.
      size += CodedOutputByteBufferNano.computeMessageSize(7, this.g);
    }
    if (this.h != null) {
      int tagSize4 = CodedOutputByteBufferNano.computeTagSize(8);
      this.h.doubleValue();
      // A double at field 8 costs one tag byte plus 8 bytes = 9.
      return size + tagSize4 + 8;
    }
    return size;
  }
}
