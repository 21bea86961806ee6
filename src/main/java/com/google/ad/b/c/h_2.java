/*
 * Nano protobuf message holding three optional Long values at field numbers 1 to 3, with null
 * meaning absent. Parsing, writing, sizing, equality and hashing all walk the same three fields in
 * the same order and then defer to the superclass for unknown field data.
 */
package com.google.ad.b.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class h_2 extends ExtendableMessageNano {
  public Long a = null;
  public Long b = null;
  public Long c = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano inputReader) {
    while (true) {
      int captureTag = inputReader.readTag();
      switch (captureTag) {
        case 0:
          return this;
        case 8:
          // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0. A repeat of a tag overwrites
          // the earlier value.
          this.a = Long.valueOf(inputReader.j());
          continue;
        case 16:
          this.b = Long.valueOf(inputReader.j());
          continue;
        case 24:
          this.c = Long.valueOf(inputReader.j());
          continue;
        default:
          // Unknown tags are preserved; a false result ends the parse early.
          if (storeUnknownField(inputReader, captureTag)) {
            continue;
          } else {
            return this;
          }
      }
    }
  }

  public h_2() {
    this.unknownFieldData = null;
    // cachedSize -1 means no size has been computed yet.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof h_2)) {
      return false;
    }
    h_2 ref = (h_2) obj;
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
    // Extra unknown bytes must also match for equality.
    if (!unknownFieldDataEquals(ref)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashB;
    int hashC = 0;
    // With all fields null, the steps give 527 * 31 = 16337, then 506447, then 15699857, plus the
    // unknown-field hash.
    int hashA = this.a == null ? 0 : this.a.hashCode();
    int result1 = (hashA + 527) * 31;
    if (this.b == null) {
      hashB = 0;
    } else {
      hashB = this.b.hashCode();
    }
    int result2 = (result1 + hashB) * 31;
    if (this.c != null) {
      hashC = this.c.hashCode();
    }
    return ((result2 + hashC) * 31) + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano outputWriter) {
    // Written in field order 1, 2, 3, skipping nulls, before any unknown data.
    if (this.a != null) {
      outputWriter.b(1, this.a.longValue());
    }
    if (this.b != null) {
      outputWriter.b(2, this.b.longValue());
    }
    if (this.c != null) {
      outputWriter.b(3, this.c.longValue());
    }
    super.writeTo(outputWriter);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must total exactly what writeTo emits, using the same field numbers.
    int size = super.computeSerializedSize();
    if (this.a != null) {
      size += CodedOutputByteBufferNano.f(1, this.a.longValue());
    }
    if (this.b != null) {
      size += CodedOutputByteBufferNano.f(2, this.b.longValue());
    }
    if (this.c != null) {
      // Field 3 is last, so its size is returned directly.
      return size + CodedOutputByteBufferNano.f(3, this.c.longValue());
    }
    return size;
  }
}
