package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Message holding a type, an optional nested section list and a position.
 */
public final class IcingScore extends MessageNano {
  private static volatile IcingScore[] _emptyArray;

  public int type;

  public IcingSectionList nested;

  public int position;

  public IcingScore() {
    // nested stays null until field 2 is read or assigned. writeTo omits it while null.
    this.type = 0;
    this.nested = null;
    this.position = 0;
    this.cachedSize = -1;
  }

  public static IcingScore[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new IcingScore[0];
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

      case 8:
        this.type = in.i();
        break;

      case 18:
        // Repeated field-2 occurrences merge into a single IcingSectionList, concatenating its
        // items.
        if (this.nested == null) {
          this.nested = new IcingSectionList();
        }
        in.readMessage(this.nested);
        break;

      case 24:
        this.position = in.i();
        break;

      default:
        if (WireFormatNano.parseUnknownField(in, tag)) {
          break;
        }
        return this;
      }
    }
  }

  @Override
  public final boolean equals(Object object) {
    boolean result = true;
    if (object != this) {
      if (!(object instanceof IcingScore)) {
        result = false;
      } else {
        IcingScore other = (IcingScore) object;
        if (this.type != other.type) {
          result = false;
        } else {
          if (this.nested == null) {
            if (other.nested != null) {
              return false;
            }
          } else if (!this.nested.equals(other.nested)) {
            return false;
          }

          if (this.position != other.position) {
            result = false;
          }
        }
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = result * 31 + this.type;

    int hash;
    if (this.nested == null) {
      hash = 0;
    } else {
      hash = this.nested.hashCode();
    }
    result *= 31;
    result += hash;

    result = result * 31 + this.position;

    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    if (this.type != 0) {
      // type and position use a different writer (c) and size helper (g) than the int fields of
      // IcingDocument (a and f). The sizer must keep using the helper that matches each writer.
      out.c(1, this.type);
    }

    if (this.nested != null) {
      out.writeMessage(2, this.nested);
    }

    if (this.position != 0) {
      out.c(3, this.position);
    }

    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.type != 0) {
      size += CodedOutputByteBufferNano.g(1,
          this.type);
    }
    if (this.nested != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2,
          this.nested);
    }
    if (this.position != 0) {
      size += CodedOutputByteBufferNano.g(3,
          this.position);
    }
    return size;
  }
}
