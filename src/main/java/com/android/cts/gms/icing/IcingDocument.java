/*
 * Holds one nano protobuf message of ten fields, numbered 1 to 10: three strings, two booleans, a
 * nested DocumentMetadata2 message, and integer and long values. mergeFrom decodes fields by tag
 * and overwrites any value already set. writeTo emits only fields that differ from their defaults.
 * computeSerializedSize must count exactly those same fields, so the size it caches matches the
 * bytes written. equals and hashCode both cover all ten fields in declaration order.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IcingDocument extends MessageNano {
  public String name;

  public boolean enabled;

  public DocumentMetadata2 metadata;

  public int count;

  public String description;

  public boolean active;

  public long timestamp;

  public int kind;

  public int level;

  public String tag;

  public IcingDocument() {
    this.name = "";
    this.enabled = false;
    this.metadata = null;
    this.count = 0;
    this.description = "";
    this.active = false;
    this.timestamp = 0L;
    this.kind = 0;
    this.level = 0;
    this.tag = "";
    // -1 marks the serialized size as not yet computed; MessageNano's getSerializedSize fills
    // cachedSize from computeSerializedSize.
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
    // Reads tags until the input ends (tag 0) or an unknown field cannot be skipped. Each tag
    // packs field number and wire type as (field << 3) | type, e.g. 26 = (3 << 3) | 2, a
    // length-delimited field 3, and 16 = (2 << 3) | 0, a varint field 2.
    while (true) {
      int tag = in.readTag();
      switch (tag) {
        case 0:
          return this;

        case 10:
          this.name = in.readString();
          break;

        case 16:
          this.enabled = in.readBool();
          break;

        case 26:
          // An existing metadata instance is reused, so a second field 3 merges into it instead of
          // replacing it.
          if (this.metadata == null) {
            this.metadata = new DocumentMetadata2();
          }
          in.readMessage(this.metadata);
          break;

        case 32:
          this.count = in.i();
          break;

        case 42:
          this.description = in.readString();
          break;

        case 48:
          this.active = in.readBool();
          break;

        case 56:
          this.timestamp = in.j();
          break;

        case 64:
          // The raw value is read before it is checked, so a value such as 5 leaves kind at
          // whatever it held before.
          int value = in.i();
          // Unknown enum values are ignored.
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.kind = value;
              break;
            default:
              break;
          }
          break;
        case 72:
          this.level = in.i();
          break;

        case 82:
          this.tag = in.readString();
          break;

        // Any other tag is handed to parseUnknownField; when that returns false, parsing stops and
        // the fields read so far are kept.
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
    // String and message mismatches return false at once, while scalar mismatches set result and
    // skip the remaining checks through the else chain. A null field equals only a null field.
    boolean result = true;
    if (object != this) {
      if (!(object instanceof IcingDocument)) {
        result = false;
      } else {
        IcingDocument other = (IcingDocument) object;
        if (this.name == null) {
          if (other.name != null) {
            return false;
          }
        } else if (!this.name.equals(other.name)) {
          return false;
        }

        if (this.enabled != other.enabled) {
          result = false;
        } else {
          if (this.metadata == null) {
            if (other.metadata != null) {
              return false;
            }
          } else if (!this.metadata.equals(other.metadata)) {
            return false;
          }

          if (this.count != other.count) {
            result = false;
          } else {
            if (this.description == null) {
              if (other.description != null) {
                return false;
              }
            } else if (!this.description.equals(other.description)) {
              return false;
            }

            if (this.active != other.active) {
              result = false;
            } else if (this.timestamp != other.timestamp) {
              result = false;
            } else if (this.kind != other.kind) {
              result = false;
            } else if (this.level != other.level) {
              result = false;
            } else if (this.tag == null) {
              if (other.tag != null) {
                result = false;
              }
            } else if (!this.tag.equals(other.tag)) {
              result = false;
            }
          }
        }
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // Starts at 17 and, for each field in declaration order, multiplies by 31 and adds that
    // field's hash: 0 for null, 1231 or 1237 for true or false, and high and low halves XORed for
    // timestamp. Reordering these steps changes every hash.
    int result = 17;
    int hash;
    if (this.name == null) {
      hash = 0;
    } else {
      hash = this.name.hashCode();
    }
    result *= 31;
    result += hash;

    result =
        result * 31 + (this.enabled ? 1231 : 1237);

    if (this.metadata == null) {
      hash = 0;
    } else {
      hash = this.metadata.hashCode();
    }
    result *= 31;
    result += hash;

    result = result * 31 + this.count;

    if (this.description == null) {
      hash = 0;
    } else {
      hash = this.description.hashCode();
    }
    result *= 31;
    result += hash;

    result =
        result * 31 + (this.active ? 1231 : 1237);

    result *= 31;
    // The shift binds tighter than the XOR, so this is timestamp ^ (timestamp >>> 32). Example:
    // 0x100000001 gives 0x100000000, whose low 32 bits cast to 0.
    result += (int) (this.timestamp ^ this.timestamp >>> 32);

    result = result * 31 + this.kind;

    result = result * 31 + this.level;

    if (this.tag == null) {
      hash = 0;
    } else {
      hash = this.tag.hashCode();
    }
    result *= 31;
    result = result + hash;

    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    // Fields go out in field-number order, each only when it differs from its default (empty
    // string, false, null, 0), so a default value reads back the same as an absent one. name,
    // description and tag must be non-null here.
    if (!this.name.equals("")) {
      out.writeString(1, this.name);
    }

    if (this.enabled) {
      out.writeBool(2, this.enabled);
    }

    // Presence, not content, decides: a non-null metadata is written even if all its fields are
    // defaults.
    if (this.metadata != null) {
      out.writeMessage(3, this.metadata);
    }

    if (this.count != 0) {
      out.a(4, this.count);
    }

    if (!this.description.equals("")) {
      out.writeString(5, this.description);
    }

    if (this.active) {
      out.writeBool(6, this.active);
    }

    if (this.timestamp != 0L) {
      out.b(7, this.timestamp);
    }

    if (this.kind != 0) {
      out.a(8, this.kind);
    }

    if (this.level != 0) {
      out.a(9, this.level);
    }

    if (!this.tag.equals("")) {
      out.writeString(10, this.tag);
    }

    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each branch tests the same condition as writeTo, because the cached size becomes this
    // message's length prefix when it is nested; a mismatch would make that prefix disagree with
    // the bytes written.
    int size = super.computeSerializedSize();
    if (!this.name.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1,
          this.name);
    }
    if (this.enabled) {
      // A boolean costs its tag plus one byte.
      size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
    }
    if (this.metadata != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3,
          this.metadata);
    }
    if (this.count != 0) {
      size += CodedOutputByteBufferNano.f(4,
          this.count);
    }
    if (!this.description.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(5,
          this.description);
    }
    if (this.active) {
      size += CodedOutputByteBufferNano.computeTagSize(6) + 1;
    }
    if (this.timestamp != 0L) {
      size += CodedOutputByteBufferNano.f(7,
          this.timestamp);
    }
    if (this.kind != 0) {
      size += CodedOutputByteBufferNano.f(8,
          this.kind);
    }
    if (this.level != 0) {
      size += CodedOutputByteBufferNano.f(9,
          this.level);
    }
    if (!this.tag.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(10,
          this.tag);
    }
    return size;
  }
}
