/*
 * Carries a nested IcingSectionList, which holds IcingSection entries, between two integer fields.
 * mergeFrom fills sectionType and weight and merges field 2 into template. writeTo emits
 * non-default fields in field-number order, and computeSerializedSize counts the same fields.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Message holding a sectionType, an optional template section list and a weight.
 */
public final class IcingScore extends MessageNano {
  /**
   * Lazily created zero-length array shared by every caller of emptyArray; volatile makes a
   * non-null read outside the lock see the finished array.
   */
  private static volatile IcingScore[] _emptyArray;

  public int sectionType;

  public IcingSectionList template;

  public int weight;

  public IcingScore() {
    // template stays null until field 2 is read or assigned. writeTo omits it while null.
    this.sectionType = 0;
    this.template = null;
    this.weight = 0;
    this.cachedSize = -1;
  }

  public static IcingScore[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        // Re-checked under the lock so two threads that both saw null create only one array.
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
      // 8 and 24 are varint fields 1 and 3, and 18 is length-delimited field 2.
      int tag = in.readTag();
      switch (tag) {
      case 0:
        return this;

      case 8:
        this.sectionType = in.i();
        break;

      case 18:
        // A second field 2 merges into the same template instead of replacing it, and because
        // IcingSectionList appends on merge, the parts of both occurrences end up concatenated.
        if (this.template == null) {
          this.template = new IcingSectionList();
        }
        in.readMessage(this.template);
        break;

      case 24:
        this.weight = in.i();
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
    boolean result = true;
    if (object != this) {
      if (!(object instanceof IcingScore)) {
        result = false;
      } else {
        IcingScore other = (IcingScore) object;
        // A sectionType mismatch ends the comparison, a template mismatch returns false at once,
        // and weight decides last.
        if (this.sectionType != other.sectionType) {
          result = false;
        } else {
          if (this.template == null) {
            if (other.template != null) {
              return false;
            }
          } else if (!this.template.equals(other.template)) {
            return false;
          }

          if (this.weight != other.weight) {
            result = false;
          }
        }
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // Example: sectionType 1, null template and weight 2 give 17 * 31 + 1 = 528, then 528 * 31 =
    // 16368, then 16368 * 31 + 2 = 507410.
    int result = 17;
    result = result * 31 + this.sectionType;

    int hash;
    if (this.template == null) {
      hash = 0;
    } else {
      hash = this.template.hashCode();
    }
    result *= 31;
    result += hash;

    result = result * 31 + this.weight;

    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    if (this.sectionType != 0) {
      // sectionType and weight use a different writer (c) and size helper (g) than the int fields of
      // IcingDocument (a and f). The sizer must keep using the helper that matches each writer.
      out.c(1, this.sectionType);
    }

    // A non-null template is written even when it has no parts.
    if (this.template != null) {
      out.writeMessage(2, this.template);
    }

    if (this.weight != 0) {
      out.c(3, this.weight);
    }

    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.sectionType != 0) {
      size += CodedOutputByteBufferNano.g(1,
          this.sectionType);
    }
    // computeMessageSize counts the tag, the length prefix and the nested list's body.
    if (this.template != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2,
          this.template);
    }
    if (this.weight != 0) {
      size += CodedOutputByteBufferNano.g(3,
          this.weight);
    }
    return size;
  }
}
