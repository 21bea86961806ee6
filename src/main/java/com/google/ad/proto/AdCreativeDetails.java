/*
 * Holds one protobuf message of nine optional fields: mergeFrom parses it, computeSerializedSize
 * and writeTo emit it, and equals and hashCode compare every field plus any stored unknown field
 * data. A null field means the field is absent, so it is skipped on output and is set only when
 * its tag arrives on input. Nested messages (targeting, device, metadata) are created the first
 * time their field appears and merged into after that, so repeated occurrences build on one
 * another instead of replacing each other. computeSerializedSize and writeTo walk the same fields
 * in field-number order, so the size reserved for the message equals the bytes writeTo emits.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import java.util.Arrays;

public final class AdCreativeDetails extends ExtendableMessageNano {

  /**
   * Field 1 (tag 8 = 1 << 3 | wire type 0); mergeFrom only ever stores values 0 to 3 here.
   */
  public Integer type;

  public String title;

  public CacheRecord targeting;

  public String body;

  /**
   * Raw bytes of field 5; equals and hashCode compare and hash them by content through Arrays, not
   * by reference.
   */
  public byte[] payload;

  public String link;

  /**
   * Field 7 is stored exactly as read, with no range check, unlike type.
   */
  public Integer priority;

  public ItemDetails device;

  public StringValue metadata;

  public AdCreativeDetails() {
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so it is worked out the first time it is
    // needed.
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.a();
      // Each tag is the field number shifted left three bits plus the wire type, e.g. 18 = (2 <<
      // 3) | 2 for the length-delimited title, so the cases map one to one onto fields 1 to 9.
      switch (tag) {
        case 0:
          return this;
        default: {
          // Tags this class does not know are kept as unknown field data; when storeUnknownField
          // returns false, parsing stops and the message is returned as read so far.
          if (!storeUnknownField(input, tag)) 
              return this;
          break;
        }
        case 8: {
          int value = input.i();
          // Values outside 0..3 are ignored.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              // An out-of-range value such as 7 leaves type at whatever an earlier occurrence set,
              // or null.
              type = value;
              break;
          }
          break;
        }
        case 18: {
          title = input.e();
          break;
        }
        case 26: {
          // Reusing an existing instance makes a second targeting field merge into the first
          // rather than replace it; device and metadata follow the same rule.
          if (targeting == null) {
            targeting = new CacheRecord();
          }
          input.readMessage(targeting);
          break;
        }
        case 34: {
          body = input.e();
          break;
        }
        case 42: {
          payload = input.f();
          break;
        }
        case 50: {
          link = input.e();
          break;
        }
        case 56: {
          priority = input.i();
          break;
        }
        case 66: {
          if (device == null) {
            device = new ItemDetails();
          }
          input.readMessage(device);
          break;
        }
        case 74: {
          if (metadata == null) {
            metadata = new StringValue();
          }
          input.readMessage(metadata);
          break;
        }
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize;
    // Starts from the size of the unknown and extension data, which writeTo appends last through
    // super.writeTo.
    computeSerializedSize = super.computeSerializedSize();
    if (type != null) {
      computeSerializedSize += CodedOutputByteBufferNano.f(1, type);
    }
    if (title != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, title);
    }
    if (targeting != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(3, targeting);
    }
    if (body != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, body);
    }
    if (payload != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(5, payload);
    }
    if (link != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, link);
    }
    if (priority != null) {
      computeSerializedSize += CodedOutputByteBufferNano.f(7, priority);
    }
    if (device != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(8, device);
    }
    if (metadata != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(9, metadata);
    }
    return computeSerializedSize;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (type != null) {
      output.a(1, type);
    }
    if (title != null) {
      output.writeString(2, title);
    }
    if (targeting != null) {
      output.a(3, targeting);
    }
    if (body != null) {
      output.writeString(4, body);
    }
    if (payload != null) {
      output.writeBytes(5, payload);
    }
    if (link != null) {
      output.writeString(6, link);
    }
    if (priority != null) {
      output.a(7, priority);
    }
    if (device != null) {
      output.a(8, device);
    }
    if (metadata != null) {
      output.a(9, metadata);
    }
    // Unknown and extension data goes after the known fields, matching the total counted in
    // computeSerializedSize.
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdCreativeDetails)) {
      return false;
    }
    AdCreativeDetails other = (AdCreativeDetails) o;
    if (type == null) {
      if (other.type != null) {
        return false;
      }
    } else if (!type.equals(other.type)) {
      return false;
    }
    if (title == null) {
      if (other.title != null) {
        return false;
      }
    } else if (!title.equals(other.title)) {
      return false;
    }
    if (targeting == null) {
      if (other.targeting != null) {
        return false;
      }
    } else if (!targeting.equals(other.targeting)) {
      return false;
    }
    if (body == null) {
      if (other.body != null) {
        return false;
      }
    } else if (!body.equals(other.body)) {
      return false;
    }
    // Arrays.equals treats two null payloads as equal and compares non-null ones byte by byte.
    if (!Arrays.equals(payload, other.payload)) {
      return false;
    }
    if (link == null) {
      if (other.link != null) {
        return false;
      }
    } else if (!link.equals(other.link)) {
      return false;
    }
    if (priority == null) {
      if (other.priority != null) {
        return false;
      }
    } else if (!priority.equals(other.priority)) {
      return false;
    }
    if (device == null) {
      if (other.device != null) {
        return false;
      }
    } else if (!device.equals(other.device)) {
      return false;
    }
    if (metadata == null) {
      if (other.metadata != null) {
        return false;
      }
    } else if (!metadata.equals(other.metadata)) {
      return false;
    }
    // Unknown fields count too, so two messages with the same known fields but different unknown
    // data are unequal.
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    // Folds each field in with the usual 17/31 scheme, a null adding 0, over the same fields
    // equals checks, so equal messages hash alike.
    int result = 17;
    result = 31 * result + (type == null ? 0 : type.hashCode());
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (targeting == null ? 0 : targeting.hashCode());
    result = 31 * result + (body == null ? 0 : body.hashCode());
    result = 31 * result + Arrays.hashCode(payload);
    result = 31 * result + (link == null ? 0 : link.hashCode());
    result = 31 * result + (priority == null ? 0 : priority.hashCode());
    result = 31 * result + (device == null ? 0 : device.hashCode());
    result = 31 * result + (metadata == null ? 0 : metadata.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }
}
