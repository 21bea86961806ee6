/*
 * Holds a protobuf message made of a code and three nested messages. mergeFrom parses it, and
 * computeSerializedSize and writeTo emit it in field-number order. Absent fields are null and are
 * skipped on output. Nested messages are created the first time their field appears, and later
 * occurrences merge into them. equals and hashCode compare every field plus the stored unknown
 * field data, which keeps the two consistent.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdResponseWrapper extends ExtendableMessageNano {

  /**
   * Field 1 (tag 8 = 1 << 3 | 0), stored as read with no range check.
   */
  public Integer code;

  public CacheRecord targeting;

  public ItemDetails device;

  public StringValue metadata;

  public AdResponseWrapper() {
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised tags are stored as unknown fields; a false return ends parsing with the
          // message as read so far.
          if (!storeUnknownField(input, tag)) 
              return this;
          break;
        }
        case 8: {
          code = input.i();
          break;
        }
        case 18: {
          // Tags 18, 26 and 34 are fields 2, 3 and 4 with wire type 2; reusing an existing
          // instance merges repeated occurrences instead of replacing them.
          if (targeting == null) {
            targeting = new CacheRecord();
          }
          input.readMessage(targeting);
          break;
        }
        case 26: {
          if (device == null) {
            device = new ItemDetails();
          }
          input.readMessage(device);
          break;
        }
        case 34: {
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
    // Counts the unknown and extension data that writeTo appends last, so the total matches what
    // writeTo emits.
    computeSerializedSize = super.computeSerializedSize();
    if (code != null) {
      computeSerializedSize += CodedOutputByteBufferNano.f(1, code);
    }
    if (targeting != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(2, targeting);
    }
    if (device != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(3, device);
    }
    if (metadata != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(4, metadata);
    }
    return computeSerializedSize;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (code != null) {
      output.a(1, code);
    }
    if (targeting != null) {
      output.a(2, targeting);
    }
    if (device != null) {
      output.a(3, device);
    }
    if (metadata != null) {
      output.a(4, metadata);
    }
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdResponseWrapper)) {
      return false;
    }
    AdResponseWrapper other = (AdResponseWrapper) o;
    if (code == null) {
      if (other.code != null) {
        return false;
      }
    } else if (!code.equals(other.code)) {
      return false;
    }
    if (targeting == null) {
      if (other.targeting != null) {
        return false;
      }
    } else if (!targeting.equals(other.targeting)) {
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
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + (code == null ? 0 : code.hashCode());
    result = 31 * result + (targeting == null ? 0 : targeting.hashCode());
    result = 31 * result + (device == null ? 0 : device.hashCode());
    result = 31 * result + (metadata == null ? 0 : metadata.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }
}
