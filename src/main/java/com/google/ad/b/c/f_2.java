/*
 * Holds twelve optional values (seven Integer, three Boolean, two Double) as a nano protobuf
 * message, where null means the field is absent. mergeFrom fills the fields from a coded input
 * stream, writeTo emits the ones that are set, and computeSerializedSize must predict exactly the
 * bytes writeTo produces. equals and hashCode combine every field with any preserved unknown field
 * data. Each field number appears in all five methods, so adding or renumbering a field means
 * editing every one of them together.
 */
package com.google.ad.b.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class f_2 extends ExtendableMessageNano {
  /**
   * Field number 1. Only null counts as unset, so a non-null 0 is still written and sized.
   */
  public Integer a = null;
  public Boolean b = null;
  public Boolean c = null;
  /**
   * Field 4, rebuilt from 64 raw bits. equals goes through Double.equals, so two NaN values match
   * while 0.0 and -0.0 do not.
   */
  public Double d = null;
  public Boolean e = null;
  public Integer f = null;
  public Integer g = null;
  public Double h = null;
  public Integer i = null;
  public Integer j = null;
  public Integer k = null;
  public Integer l = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano inputReader) {
    // Reads one tag per pass until it sees the end marker or a tag that storeUnknownField refuses.
    while (true) {
      // A tag is (field number << 3) | wire type. For example, 8 is field 1 with wire type 0, and
      // 33 is 4 << 3 | 1, field 4 with the 64-bit wire type.
      int captureTag = inputReader.readTag();
      switch (captureTag) {
        // Tag 0 signals the end of the input, so the message is complete.
        case 0:
          return this;
        case 8:
          // A repeated tag overwrites the earlier value, so the last occurrence wins. Fields
          // missing from the input keep whatever they held before the merge.
          this.a = Integer.valueOf(inputReader.i());
          continue;
        case 16:
          this.b = Boolean.valueOf(inputReader.readBool());
          continue;
        case 24:
          this.c = Boolean.valueOf(inputReader.readBool());
          continue;
        case 33:
          // The long returned is reinterpreted as IEEE 754 bits rather than converted numerically,
          // which matches writeDouble on the output side.
          this.d = Double.valueOf(Double.longBitsToDouble(inputReader.l()));
          continue;
        case 40:
          this.e = Boolean.valueOf(inputReader.readBool());
          continue;
        case 48:
          this.f = Integer.valueOf(inputReader.i());
          continue;
        case 56:
          this.g = Integer.valueOf(inputReader.i());
          continue;
        case 65:
          this.h = Double.valueOf(Double.longBitsToDouble(inputReader.l()));
          continue;
        case 72:
          this.i = Integer.valueOf(inputReader.i());
          continue;
        case 80:
          this.j = Integer.valueOf(inputReader.i());
          continue;
        case 88:
          this.k = Integer.valueOf(inputReader.i());
          continue;
        case 96:
          this.l = Integer.valueOf(inputReader.i());
          continue;
        default:
          // Unrecognised tags are kept in the unknown field data so that super.writeTo can emit
          // them again. A false result stops parsing and keeps the fields read so far.
          if (storeUnknownField(inputReader, captureTag)) {
            continue;
          } else {
            return this;
          }
      }
    }
  }

  public f_2() {
    // Starts with no unknown fields. A cachedSize of -1 marks the serialized size as not yet
    // computed.
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof f_2)) {
      return false;
    }
    f_2 ref = (f_2) obj;
    // Null-aware comparison, repeated for every field: null matches only null, and otherwise the
    // boxed values' equals decides.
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
    // Preserved unknown fields also count, so two messages with identical known fields but
    // different extra bytes are unequal.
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
    int hashL = 0;
    // The hash seeds with 17 * 31 = 527, then for each field adds its hash (0 when null) and
    // multiplies by 31. For example, with only a = 5 set, the first step gives (5 + 527) * 31 =
    // 16492, and each later null field just multiplies by 31 with int wraparound.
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
    if (this.l != null) {
      hashL = this.l.hashCode();
    }
    // Adding the unknown-field hash last keeps hashCode consistent with equals, which also
    // compares that data.
    return ((result11 + hashL) * 31) + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano outputWriter) {
    // Known fields go out in ascending field-number order and null ones are skipped. The numbers
    // here must match the tags decoded in mergeFrom.
    if (this.a != null) {
      outputWriter.a(1, this.a.intValue());
    }
    if (this.b != null) {
      outputWriter.writeBool(2, this.b.booleanValue());
    }
    if (this.c != null) {
      outputWriter.writeBool(3, this.c.booleanValue());
    }
    if (this.d != null) {
      outputWriter.writeDouble(4, this.d.doubleValue());
    }
    if (this.e != null) {
      outputWriter.writeBool(5, this.e.booleanValue());
    }
    if (this.f != null) {
      outputWriter.a(6, this.f.intValue());
    }
    if (this.g != null) {
      outputWriter.a(7, this.g.intValue());
    }
    if (this.h != null) {
      outputWriter.writeDouble(8, this.h.doubleValue());
    }
    if (this.i != null) {
      outputWriter.a(9, this.i.intValue());
    }
    if (this.j != null) {
      outputWriter.a(10, this.j.intValue());
    }
    if (this.k != null) {
      outputWriter.a(11, this.k.intValue());
    }
    if (this.l != null) {
      outputWriter.a(12, this.l.intValue());
    }
    // Unknown and extension data is appended after all known fields.
    super.writeTo(outputWriter);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the superclass size, which accounts for what super.writeTo emits.
    int size = super.computeSerializedSize();
    if (this.a != null) {
      size += CodedOutputByteBufferNano.f(1, this.a.intValue());
    }
    if (this.b != null) {
      // A bool always takes one payload byte, so only the tag size varies. Field 2's tag fits in
      // one byte, giving 1 + 1 = 2.
      int tagSize = CodedOutputByteBufferNano.computeTagSize(2);
      this.b.booleanValue();
      size += tagSize + 1;
    }
    if (this.c != null) {
      int tagSize2 = CodedOutputByteBufferNano.computeTagSize(3);
      this.c.booleanValue();
      size += tagSize2 + 1;
    }
    if (this.d != null) {
      // A double is always 8 payload bytes, so field 4 costs 1 tag byte + 8 = 9.
      int tagSize3 = CodedOutputByteBufferNano.computeTagSize(4);
      this.d.doubleValue();
      size += tagSize3 + 8;
    }
    if (this.e != null) {
      int tagSize4 = CodedOutputByteBufferNano.computeTagSize(5);
      this.e.booleanValue();
      size += tagSize4 + 1;
    }
    if (this.f != null) {
      size += CodedOutputByteBufferNano.f(6, this.f.intValue());
    }
    if (this.g != null) {
      size += CodedOutputByteBufferNano.f(7, this.g.intValue());
    }
    if (this.h != null) {
      int tagSize5 = CodedOutputByteBufferNano.computeTagSize(8);
      this.h.doubleValue();
      size += tagSize5 + 8;
    }
    if (this.i != null) {
      size += CodedOutputByteBufferNano.f(9, this.i.intValue());
    }
    if (this.j != null) {
      size += CodedOutputByteBufferNano.f(10, this.j.intValue());
    }
    if (this.k != null) {
      size += CodedOutputByteBufferNano.f(11, this.k.intValue());
    }
    if (this.l != null) {
      // The last field returns directly. The total is the same as adding it and falling through.
      return size + CodedOutputByteBufferNano.f(12, this.l.intValue());
    }
    return size;
  }
}
