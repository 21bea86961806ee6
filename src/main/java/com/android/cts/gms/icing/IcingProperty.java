/*
 * A two-string nano protobuf message, with name as field 1 and value as field 2, used as the
 * element type of IcingDocumentList. It supplies a shared empty array for fresh lists and decodes
 * both strings by tag. writeTo writes each string only when it is non-empty, and
 * computeSerializedSize mirrors those conditions.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IcingProperty extends MessageNano {
  /**
   * Lazily created zero-length array shared by every caller of emptyArray; volatile makes a
   * non-null read outside the lock see the finished array.
   */
  private static volatile IcingProperty[] _emptyArray;

  public String name;

  public String value;

  public IcingProperty() {
    this.name = "";
    this.value = "";
    this.cachedSize = -1;
  }

  public static IcingProperty[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        // Re-checked under the lock so two threads that both saw null create only one array.
        if (_emptyArray == null) {
          _emptyArray = new IcingProperty[0];
        }
      }
    }
    return _emptyArray;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
    while (true) {
      int tag = in.readTag();
      switch (tag) {
        case 0:
          return this;

        case 10:
          this.name = in.readString();
          break;

        case 18:
          this.value = in.readString();
          break;

        default:
          // Unknown tags are skipped; a false return ends parsing with the fields read so far.
          if (WireFormatNano.parseUnknownField(in, tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public final boolean equals(Object object) {
    // A name mismatch returns false at once, while a value mismatch only sets result. A null
    // string equals only null.
    boolean result = true;
    if (object != this) {
      if (!(object instanceof IcingProperty)) {
        result = false;
      } else {
        IcingProperty other = (IcingProperty) object;
        if (this.name == null) {
          if (other.name != null) {
            return false;
          }
        } else if (!this.name.equals(other.name)) {
          return false;
        }

        if (this.value == null) {
          if (other.value != null) {
            result = false;
          }
        } else if (!this.value.equals(other.value)) {
          result = false;
        }
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // Two empty strings hash to 0 each, giving 17 * 31 = 527, then 527 * 31 = 16337.
    int result = 17;
    int hash;
    if (this.name == null) {
      hash = 0;
    } else {
      hash = this.name.hashCode();
    }
    result *= 31;
    result += hash;

    if (this.value == null) {
      hash = 0;
    } else {
      hash = this.value.hashCode();
    }
    result *= 31;
    result = result + hash;

    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    // An empty string is not written, so it reads back as the constructor's default.
    if (!this.name.equals("")) {
      out.writeString(1, this.name);
    }

    if (!this.value.equals("")) {
      out.writeString(2, this.value);
    }

    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.name.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1,
          this.name);
    }
    if (!this.value.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2,
          this.value);
    }
    return size;
  }
}
