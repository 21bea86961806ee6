package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Section with a label and three optional submessages. Each submessage is null until its field
 * appears on the wire.
 */
public final class IcingSection extends MessageNano {
  private static volatile IcingSection[] _emptyArray;

  public String label;

  public IcingRange range;

  public IcingSectionInfo info;

  public EmptyMessage details;

  public IcingSection() {
    this.label = "";
    this.range = null;
    this.info = null;
    this.details = null;
    this.cachedSize = -1;
  }

  public static IcingSection[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new IcingSection[0];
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
        this.label = in.readString();
        break;

      case 18:
        // Submessages are created lazily, and repeated occurrences merge into the same instance.
        if (this.range == null) {
          this.range = new IcingRange();
        }
        in.readMessage(this.range);
        break;

      case 26:
        if (this.info == null) {
          this.info = new IcingSectionInfo();
        }
        in.readMessage(this.info);
        break;

      case 34:
        if (this.details == null) {
          this.details = new EmptyMessage();
        }
        in.readMessage(this.details);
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
      if (!(object instanceof IcingSection)) {
        result = false;
      } else {
        IcingSection other = (IcingSection) object;
        // Fields are compared in declaration order, and the first mismatch decides the result.
        if (this.label == null) {
          if (other.label != null) {
            return false;
          }
        } else if (!this.label.equals(other.label)) {
          return false;
        }

        if (this.range == null) {
          if (other.range != null) {
            return false;
          }
        } else if (!this.range.equals(other.range)) {
          return false;
        }

        if (this.info == null) {
          if (other.info != null) {
            return false;
          }
        } else if (!this.info.equals(other.info)) {
          return false;
        }

        if (this.details == null) {
          if (other.details != null) {
            result = false;
          }
        } else if (!this.details.equals(other.details)) {
          result = false;
        }
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    int hash;
    if (this.label == null) {
      hash = 0;
    } else {
      hash = this.label.hashCode();
    }
    result *= 31;
    result += hash;

    if (this.range == null) {
      hash = 0;
    } else {
      hash = this.range.hashCode();
    }
    result *= 31;
    result += hash;

    if (this.info == null) {
      hash = 0;
    } else {
      hash = this.info.hashCode();
    }
    result *= 31;
    result += hash;

    if (this.details == null) {
      hash = 0;
    } else {
      hash = this.details.hashCode();
    }
    result *= 31;
    result = result + hash;

    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    // A null label throws here. The three message fields are written only when non-null, even if
    // they are empty.
    if (!this.label.equals("")) {
      out.writeString(1, this.label);
    }

    if (this.range != null) {
      out.writeMessage(2, this.range);
    }

    if (this.info != null) {
      out.writeMessage(3, this.info);
    }

    if (this.details != null) {
      out.writeMessage(4, this.details);
    }

    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.label.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1,
          this.label);
    }
    if (this.range != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2,
          this.range);
    }
    if (this.info != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3,
          this.info);
    }
    if (this.details != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4,
          this.details);
    }
    return size;
  }
}
