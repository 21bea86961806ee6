/*
 * A protobuf nano message with three long fields, a boolean deleted flag and an optional nested
 * HitInfo. emptyArray supplies the shared zero-length array that ResultGroup uses as its default
 * hits value. Fields at their defaults (zero, false, null) are neither written nor counted in the
 * size, and mergeFrom fills the fields by tag.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Hit extends
    MessageNano {

  /**
   * Lazily created under a lock on InternalNano.a and shared by every caller.
   */
  private static volatile Hit[] _emptyArray;

  public long docId;
  public long position;
  public long score;
  public boolean deleted;
  public HitInfo info;

  public static Hit[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.a) {
        if (_emptyArray == null) {
          _emptyArray = new Hit[0];
        }
      }
    }
    return _emptyArray;
  }

  public Hit() {
    this.docId = 0L;
    this.position = 0L;
    this.score = 0L;
    this.deleted = false;
    this.info = null;
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Hit)) {
      return false;
    }
    Hit other = (Hit) o;
    if (this.docId != other.docId) {
      return false;
    }
    if (this.position != other.position) {
      return false;
    }
    if (this.score != other.score) {
      return false;
    }
    if (this.deleted != other.deleted) {
      return false;
    }
    if (this.info == null) {
      if (other.info != null) {
        return false;
      }
    } else if (!this.info.equals(other.info)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Each long is folded to an int by XORing its high and low halves; for example, docId 1L << 32
    // contributes 1.
    result = 31 * result + (int) (this.docId ^ (this.docId >>> 32));
    result = 31 * result + (int) (this.position ^ (this.position >>> 32));
    result = 31 * result + (int) (this.score ^ (this.score >>> 32));
    // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
    result = 31 * result + (this.deleted ? 1231 : 1237);
    result = 31 * result + ((this.info == null) ? 0 : this.info.hashCode());
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (this.docId != 0L) {
      output.b(1, this.docId);
    }
    if (this.position != 0L) {
      output.a(2, this.position);
    }
    if (this.score != 0L) {
      output.a(3, this.score);
    }
    // Only true is written, because false is the default and takes no bytes.
    if (this.deleted) {
      output.a(4, this.deleted);
    }
    if (this.info != null) {
      output.a(5, this.info);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.docId != 0L) {
      size += CodedOutputByteBufferNano.f(1, this.docId);
    }
    if (this.position != 0L) {
      size += CodedOutputByteBufferNano.e(2, this.position);
    }
    if (this.score != 0L) {
      size += CodedOutputByteBufferNano.e(3, this.score);
    }
    if (this.deleted) {
      // The added 1 is the single byte a boolean value takes after its tag.
      size += CodedOutputByteBufferNano.c(4) + 1;
    }
    if (this.info != null) {
      size += CodedOutputByteBufferNano.b(5, this.info);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int lastTag;
    while ((lastTag = input.a()) != 0) {
      switch (lastTag) {
        // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (varint), the last holding the
        // boolean. Tag 42 is field 5, the length-delimited HitInfo.
        case 8:
          this.docId = input.j();
          break;
        case 16:
          this.position = input.j();
          break;
        case 24:
          this.score = input.j();
          break;
        case 32:
          this.deleted = input.d();
          break;
        case 42:
          // An existing info object is reused, so repeated field-5 records are all read into one
          // HitInfo.
          if (this.info == null) {
            this.info = new HitInfo();
          }
          input.a(this.info);
          break;
        default:
          if (!WireFormatNano.a(input, lastTag)) {
            return this;
          }
          break;
      }
    }
    return this;
  }
}
