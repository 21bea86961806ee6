/*
 * Nano protobuf message with thirteen optional fields: eleven Long values and two Booleans at
 * field numbers 7 and 8. mergeFrom maps each tag to its field, writeTo emits the non-null fields
 * in ascending number order followed by unknown data, and computeSerializedSize mirrors writeTo
 * field by field. equals and hashCode cover all thirteen fields plus the unknown field data. Any
 * change to a field's number or type has to be made consistently across all five methods.
 */
package com.google.ad.b.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class i_2 extends ExtendableMessageNano {
  public Long a = null;
  public Long b = null;
  public Long c = null;
  public Long d = null;
  public Long e = null;
  public Long f = null;
  /**
   * Field 7, one of only two Boolean fields here. It is sized as a fixed one-byte payload rather
   * than through the long sizing path.
   */
  public Boolean g = null;
  public Boolean h = null;
  public Long i = null;
  public Long j = null;
  public Long k = null;
  public Long l = null;
  /**
   * Field 13, the highest field number handled.
   */
  public Long m = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano inputReader) {
    while (true) {
      // The tag packs the field number and wire type: 40 >> 3 is field 5, and the low bits 0 mean
      // a varint.
      int captureTag = inputReader.readTag();
      switch (captureTag) {
        // Zero marks the end of the input data.
        case 0:
          return this;
        case 8:
          // A later copy of the same tag replaces this value. Fields absent from the input are
          // left unchanged by the merge.
          this.a = Long.valueOf(inputReader.j());
          continue;
        case 16:
          this.b = Long.valueOf(inputReader.j());
          continue;
        case 24:
          this.c = Long.valueOf(inputReader.j());
          continue;
        case 32:
          this.d = Long.valueOf(inputReader.j());
          continue;
        case 40:
          this.e = Long.valueOf(inputReader.j());
          continue;
        case 48:
          this.f = Long.valueOf(inputReader.j());
          continue;
        case 56:
          // Tag 56 = 7 << 3: the first Boolean among the Long fields.
          this.g = Boolean.valueOf(inputReader.readBool());
          continue;
        case 64:
          this.h = Boolean.valueOf(inputReader.readBool());
          continue;
        case 72:
          this.i = Long.valueOf(inputReader.j());
          continue;
        case 80:
          this.j = Long.valueOf(inputReader.j());
          continue;
        case 88:
          this.k = Long.valueOf(inputReader.j());
          continue;
        case 96:
          this.l = Long.valueOf(inputReader.j());
          continue;
        case 104:
          // Tag 104 = 13 << 3.
          this.m = Long.valueOf(inputReader.j());
          continue;
        default:
          // Unlisted tags go into the unknown field data so they can be written back. A false
          // result stops the loop.
          if (storeUnknownField(inputReader, captureTag)) {
            continue;
          } else {
            return this;
          }
      }
    }
  }

  public i_2() {
    this.unknownFieldData = null;
    // No unknown data yet, and -1 marks the serialized size as uncomputed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof i_2)) {
      return false;
    }
    i_2 ref = (i_2) obj;
    // Each field uses the same null-aware check: null equals only null, otherwise Long or Boolean
    // equals decides.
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
    if (this.i == null) {
      if (ref.i != null) {
        return false;
      }
    } else if (!this.i.equals(ref.i)) {
      return false;
    }
    if (this.j == null) {
      if (ref.j != null) {
        return false;
      }
    } else if (!this.j.equals(ref.j)) {
      return false;
    }
    if (this.k == null) {
      if (ref.k != null) {
        return false;
      }
    } else if (!this.k.equals(ref.k)) {
      return false;
    }
    if (this.l == null) {
      if (ref.l != null) {
        return false;
      }
    } else if (!this.l.equals(ref.l)) {
      return false;
    }
    if (this.m == null) {
      if (ref.m != null) {
        return false;
      }
    } else if (!this.m.equals(ref.m)) {
      return false;
    }
    // Unknown field data must also match.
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
    int hashH;
    int hashI;
    int hashJ;
    int hashK;
    int hashL;
    int hashM = 0;
    // Same 31-multiplier scheme seeded with 527 across all thirteen fields, each null adding 0.
    // int overflow wraps silently, which is harmless for a hash.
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
      hashG = this.g.hashCode();
    }
    int result7 = (result6 + hashG) * 31;
    if (this.h == null) {
      hashH = 0;
    } else {
      hashH = this.h.hashCode();
    }
    int result8 = (result7 + hashH) * 31;
    if (this.i == null) {
      hashI = 0;
    } else {
      hashI = this.i.hashCode();
    }
    int result9 = (result8 + hashI) * 31;
    if (this.j == null) {
      hashJ = 0;
    } else {
      hashJ = this.j.hashCode();
    }
    int result10 = (result9 + hashJ) * 31;
    if (this.k == null) {
      hashK = 0;
    } else {
      hashK = this.k.hashCode();
    }
    int result11 = (result10 + hashK) * 31;
    if (this.l == null) {
      hashL = 0;
    } else {
      hashL = this.l.hashCode();
    }
    int result12 = (result11 + hashL) * 31;
    if (this.m != null) {
      hashM = this.m.hashCode();
    }
    // The unknown-field hash is added last, in line with equals.
    return ((result12 + hashM) * 31) + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano outputWriter) {
    // Fields are written in ascending number order from 1 to 13, skipping nulls. The numbers match
    // the tags decoded in mergeFrom.
    if (this.a != null) {
      outputWriter.b(1, this.a.longValue());
    }
    if (this.b != null) {
      outputWriter.b(2, this.b.longValue());
    }
    if (this.c != null) {
      outputWriter.b(3, this.c.longValue());
    }
    if (this.d != null) {
      outputWriter.b(4, this.d.longValue());
    }
    if (this.e != null) {
      outputWriter.b(5, this.e.longValue());
    }
    if (this.f != null) {
      outputWriter.b(6, this.f.longValue());
    }
    if (this.g != null) {
      outputWriter.writeBool(7, this.g.booleanValue());
    }
    if (this.h != null) {
      outputWriter.writeBool(8, this.h.booleanValue());
    }
    if (this.i != null) {
      outputWriter.b(9, this.i.longValue());
    }
    if (this.j != null) {
      outputWriter.b(10, this.j.longValue());
    }
    if (this.k != null) {
      outputWriter.b(11, this.k.longValue());
    }
    if (this.l != null) {
      outputWriter.b(12, this.l.longValue());
    }
    if (this.m != null) {
      outputWriter.b(13, this.m.longValue());
    }
    // Unknown and extension data follows the known fields.
    super.writeTo(outputWriter);
  }

  @Override
  protected final int computeSerializedSize() {
    // The superclass portion covers the unknown data that super.writeTo emits.
    int size = super.computeSerializedSize();
    if (this.a != null) {
      size += CodedOutputByteBufferNano.f(1, this.a.longValue());
    }
    if (this.b != null) {
      size += CodedOutputByteBufferNano.f(2, this.b.longValue());
    }
    if (this.c != null) {
      size += CodedOutputByteBufferNano.f(3, this.c.longValue());
    }
    if (this.d != null) {
      size += CodedOutputByteBufferNano.f(4, this.d.longValue());
    }
    if (this.e != null) {
      size += CodedOutputByteBufferNano.f(5, this.e.longValue());
    }
    if (this.f != null) {
      size += CodedOutputByteBufferNano.f(6, this.f.longValue());
    }
    if (this.g != null) {
      // A Boolean at field 7 always costs 1 tag byte + 1 value byte = 2.
      int tagSize = CodedOutputByteBufferNano.computeTagSize(7);
      this.g.booleanValue();
      size += tagSize + 1;
    }
    if (this.h != null) {
      int tagSize2 = CodedOutputByteBufferNano.computeTagSize(8);
      this.h.booleanValue();
      size += tagSize2 + 1;
    }
    if (this.i != null) {
      size += CodedOutputByteBufferNano.f(9, this.i.longValue());
    }
    if (this.j != null) {
      size += CodedOutputByteBufferNano.f(10, this.j.longValue());
    }
    if (this.k != null) {
      size += CodedOutputByteBufferNano.f(11, this.k.longValue());
    }
    if (this.l != null) {
      size += CodedOutputByteBufferNano.f(12, this.l.longValue());
    }
    if (this.m != null) {
      // Field 13's tag still fits in one byte, since 13 << 3 = 104 is below 128.
      return size + CodedOutputByteBufferNano.f(13, this.m.longValue());
    }
    return size;
  }
}
