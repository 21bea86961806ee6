/*
 * Holds three optional strings, a repeated list of longs and an optional note, and converts them
 * to and from protobuf nano wire format. mergeFrom accepts field 4 both as one value per entry
 * (tag 32) and as a packed length-delimited block (tag 34), and appends either form to the ids
 * already held. writeTo emits ids as one entry per value, and computeSerializedSize counts them
 * the same way, with one key byte each.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Payload extends MessageNano {
  // optional
  public String key;
  // optional
  public String value;
  // optional
  public String path;
  // repeated
  public long[] ids;
  // optional
  public String note;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // Tags 10, 18, 26 and 42 are length-delimited fields 1, 2, 3 and 5; 32 is field 4 as a
      // varint, and 34 is field 4 length-delimited.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.key = input.e();
          break;
        case 18:
          this.value = input.e();
          break;
        case 26:
          this.path = input.e();
          break;
        case 32:
          // With 2 ids held and a count of 3, the array grows to 5: slots 2 and 3 are read in the
          // loop and slot 4 after it, so the call between values is not made after the last one.
          int arrayLength = WireFormatNano.b(input, 32);
          int i = this.ids == null ? 0 : this.ids.length;
          long[] newArray = new long[(arrayLength + i)];
          if (i != 0) {
            System.arraycopy(this.ids, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = input.j();
            input.a();
            i++;
          }
          newArray[i] = input.j();
          this.ids = newArray;
          break;
        case 34:
          // packed encoding: count the values first, then rewind and read them
          int limit = input.c(input.i());
          int aPos = input.o();
          // i2 ends as the number of values in the block; with 4 values and 1 id already held, the
          // new array is 5 long.
          int i2 = 0;
          while (input.m() > 0) {
            input.j();
            i2++;
          }
          input.e(aPos);
          int i3 = this.ids == null ? 0 : this.ids.length;
          long[] newArray2 = new long[(i2 + i3)];
          if (i3 != 0) {
            System.arraycopy(this.ids, 0, newArray2, 0, i3);
          }
          // Every slot is read with no call between values, because a packed block holds only
          // values and no repeated tags.
          while (i3 < newArray2.length) {
            newArray2[i3] = input.j();
            i3++;
          }
          this.ids = newArray2;
          input.d(limit);
          break;
        case 42:
          this.note = input.e();
          break;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public Payload() {
    this.key = null;
    this.value = null;
    this.path = null;
    this.ids = WireFormatNano.b;
    this.note = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (o == this) {
      return true;
    }
    if (!(o instanceof Payload)) {
      return false;
    }
    Payload other = (Payload) o;
    if (this.key == null) {
      if (other.key != null) {
        return false;
      }
    } else if (!this.key.equals(other.key)) {
      return false;
    }
    if (this.value == null) {
      if (other.value != null) {
        return false;
      }
    } else if (!this.value.equals(other.value)) {
      return false;
    }
    if (this.path == null) {
      if (other.path != null) {
        return false;
      }
    } else if (!this.path.equals(other.path)) {
      return false;
    }
    // ids are compared as whole arrays before the note, which is checked last.
    if (!InternalNano.a(this.ids, other.ids)) {
      return false;
    }
    if (this.note == null) {
      if (other.note != null) {
        z = false;
      }
    } else if (!this.note.equals(other.note)) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    int hashCode = (this.key == null ? 0 : this.key.hashCode()) + 527;
    int i2 = hashCode * 31;
    hashCode = (this.value == null ? 0 : this.value.hashCode()) + i2;
    // With key, value and path null this reaches 15699857 plus the ids term, which is then
    // multiplied by 31 before the note's hash is added.
    hashCode = (((hashCode * 31) + (this.path == null ? 0 : this.path.hashCode())) * 31) + InternalNano.a(this.ids);
    i2 = hashCode * 31;
    if (this.note != null) {
      i = this.note.hashCode();
    }
    return i2 + i;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    int i;
    if (this.key != null) {
      output.a(1, this.key);
    }
    if (this.value != null) {
      output.a(2, this.value);
    }
    if (this.path != null) {
      output.a(3, this.path);
    }
    // Each id is written as its own field-4 entry, the form that tag 32 reads back; an ids array
    // of length 0 writes nothing.
    if (this.ids != null && this.ids.length > 0) {
      for (i = 0; i < this.ids.length; i++) {
        output.b(4, this.ids[i]);
      }
    }
    if (this.note != null) {
      output.a(5, this.note);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.key != null) {
      size += CodedOutputByteBufferNano.b(1, this.key);
    }
    if (this.value != null) {
      size += CodedOutputByteBufferNano.b(2, this.value);
    }
    if (this.path != null) {
      size += CodedOutputByteBufferNano.b(3, this.path);
    }
    if (this.ids != null && this.ids.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < this.ids.length; i++) {
        dataSize += CodedOutputByteBufferNano.a(this.ids[i]);
      }
      // Each id adds its size term plus one key byte, because field 4's key, 32, fits in a single
      // byte; three ids with terms of 1 byte each add 3 + 3 = 6.
      size = ((size + dataSize) + (this.ids.length * 1));
    }
    if (this.note != null) {
      return size + CodedOutputByteBufferNano.b(5, this.note);
    }
    return size;
  }
}
