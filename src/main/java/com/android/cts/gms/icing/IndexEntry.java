/*
 * A protobuf nano message holding two int fields and a boolean, with no nested messages or
 * nullable fields. Each field is written and counted only when it is non-zero or true. emptyArray
 * supplies the shared zero-length array that IndexSnapshot uses as its default entries value.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IndexEntry extends
        MessageNano {

  private static volatile IndexEntry[] _emptyArray;

  public int kind;
  public int index;
  public boolean enabled;

  /**
   * The unlocked check skips the lock once the array exists; the locked check stops two threads
   * from each creating one.
   */
  public static IndexEntry[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.a) {
        if (_emptyArray == null) {
          _emptyArray = new IndexEntry[0];
        }
      }
    }
    return _emptyArray;
  }

  public IndexEntry() {
    this.kind = 0;
    this.index = 0;
    this.enabled = false;
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IndexEntry)) {
      return false;
    }
    // None of the fields can be null, so equals compares all three values directly.
    final IndexEntry other = (IndexEntry) o;
    if (this.kind != other.kind) {
      return false;
    }
    if (this.index != other.index) {
      return false;
    }
    if (this.enabled != other.enabled) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + this.kind;
    result = 31 * result + this.index;
    // The boolean contributes 1231 or 1237, the same values Boolean.hashCode gives.
    result = 31 * result + (this.enabled ? 1231 : 1237);
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (this.kind != 0) {
      output.a(1, this.kind);
    }
    if (this.index != 0) {
      output.c(2, this.index);
    }
    if (this.enabled) {
      output.a(3, this.enabled);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.kind != 0) {
      size += CodedOutputByteBufferNano.f(1, this.kind);
    }
    if (this.index != 0) {
      size += CodedOutputByteBufferNano.g(2, this.index);
    }
    if (this.enabled) {
      // A true boolean costs its tag plus one value byte.
      size += CodedOutputByteBufferNano.c(3) + 1;
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int lastTag;
    while ((lastTag = input.a()) != 0) {
      switch (lastTag) {
        // Tags 8, 16 and 24 are fields 1, 2 and 3, all with wire type 0 (varint).
        case 8:
          this.kind = input.i();
          break;
        case 16:
          this.index = input.i();
          break;
        case 24:
          this.enabled = input.d();
          break;
        default:
          // Unknown fields go to WireFormatNano.a, and parsing stops early when it returns false.
          if (!WireFormatNano.a(input, lastTag)) {
            return this;
          }
          break;
      }
    }
    return this;
  }
}
