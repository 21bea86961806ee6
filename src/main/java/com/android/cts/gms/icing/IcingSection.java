/*
 * Nano protobuf message pairing a string literal (field 1) with an IcingRange (field 2), an
 * IcingSectionInfo (field 3) and an EmptyMessage (field 4). IcingSectionList stores these as its
 * repeated entries. mergeFrom creates each nested message on first sight and merges later
 * occurrences into it. writeTo and computeSerializedSize decide each nested field by presence
 * alone, and equals and hashCode cover all four fields with null checks.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Section with a literal and three optional submessages. Each submessage is null until its field
 * appears on the wire.
 */
public final class IcingSection extends MessageNano {
  /**
   * Lazily created zero-length array shared by every caller, including each new IcingSectionList;
   * volatile makes a non-null read outside the lock see the finished array.
   */
  private static volatile IcingSection[] _emptyArray;

  public String literal;

  public IcingRange sectionRef;

  public IcingSectionInfo uriRef;

  public EmptyMessage bestMatch;

  public IcingSection() {
    this.literal = "";
    this.sectionRef = null;
    this.uriRef = null;
    this.bestMatch = null;
    this.cachedSize = -1;
  }

  public static IcingSection[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        // Re-checked under the lock so two threads that both saw null create only one array.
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
      // 10, 18, 26 and 34 are fields 1 to 4, each length-delimited (wire type 2).
      switch (tag) {
      case 0:
        return this;

      case 10:
        this.literal = in.readString();
        break;

      case 18:
        // A second field 2 merges into the existing IcingRange: values the later copy carries
        // overwrite, and fields it omits keep their earlier values.
        if (this.sectionRef == null) {
          this.sectionRef = new IcingRange();
        }
        in.readMessage(this.sectionRef);
        break;

      case 26:
        if (this.uriRef == null) {
          this.uriRef = new IcingSectionInfo();
        }
        in.readMessage(this.uriRef);
        break;

      case 34:
        // Even with no content, a field-4 occurrence makes bestMatch non-null, which changes
        // equals, hashCode and what writeTo emits.
        if (this.bestMatch == null) {
          this.bestMatch = new EmptyMessage();
        }
        in.readMessage(this.bestMatch);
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
      if (!(object instanceof IcingSection)) {
        result = false;
      } else {
        IcingSection other = (IcingSection) object;
        // Mismatches in literal, sectionRef or uriRef return false at once, and bestMatch, checked
        // last, decides through result. A null submessage equals only null, so an absent bestMatch
        // differs from a present empty one.
        if (this.literal == null) {
          if (other.literal != null) {
            return false;
          }
        } else if (!this.literal.equals(other.literal)) {
          return false;
        }

        if (this.sectionRef == null) {
          if (other.sectionRef != null) {
            return false;
          }
        } else if (!this.sectionRef.equals(other.sectionRef)) {
          return false;
        }

        if (this.uriRef == null) {
          if (other.uriRef != null) {
            return false;
          }
        } else if (!this.uriRef.equals(other.uriRef)) {
          return false;
        }

        if (this.bestMatch == null) {
          if (other.bestMatch != null) {
            result = false;
          }
        } else if (!this.bestMatch.equals(other.bestMatch)) {
          result = false;
        }
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // Each null field adds 0. With everything at its default, the empty literal gives 17 * 31 =
    // 527, and three more * 31 steps give 16337, 506447 and 15699857.
    int result = 17;
    int hash;
    if (this.literal == null) {
      hash = 0;
    } else {
      hash = this.literal.hashCode();
    }
    result *= 31;
    result += hash;

    if (this.sectionRef == null) {
      hash = 0;
    } else {
      hash = this.sectionRef.hashCode();
    }
    result *= 31;
    result += hash;

    if (this.uriRef == null) {
      hash = 0;
    } else {
      hash = this.uriRef.hashCode();
    }
    result *= 31;
    result += hash;

    if (this.bestMatch == null) {
      hash = 0;
    } else {
      hash = this.bestMatch.hashCode();
    }
    result *= 31;
    result = result + hash;

    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    // A null literal throws here. The three message fields are written only when non-null, even if
    // they are empty.
    if (!this.literal.equals("")) {
      out.writeString(1, this.literal);
    }

    if (this.sectionRef != null) {
      out.writeMessage(2, this.sectionRef);
    }

    if (this.uriRef != null) {
      out.writeMessage(3, this.uriRef);
    }

    if (this.bestMatch != null) {
      out.writeMessage(4, this.bestMatch);
    }

    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    // Mirrors writeTo branch by branch. Each nested size from computeMessageSize covers the tag,
    // the length prefix and the nested body.
    int size = super.computeSerializedSize();
    if (!this.literal.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1,
          this.literal);
    }
    if (this.sectionRef != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2,
          this.sectionRef);
    }
    if (this.uriRef != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3,
          this.uriRef);
    }
    if (this.bestMatch != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4,
          this.bestMatch);
    }
    return size;
  }
}
