/*
 * Holds a protobuf message of seven optional fields: a kind limited to 0 to 3, two nested
 * messages, two 64-bit times and two strings. mergeFrom fills the fields as their tags arrive.
 * computeSerializedSize and writeTo emit the non-null ones in field-number order, followed by
 * unknown data, and equals and hashCode compare the same set. emptyArray hands out one shared
 * zero-length array, which AdUnitSet uses as the starting value of its repeated entries.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class AdSlotEntry extends ExtendableMessageNano {

  public Integer kind;

  public AdTargeting timing;

  /**
   * Field 3 (tag 24 = 3 << 3 | 0), boxed so that null marks absence; endTime is field 4, handled
   * the same way.
   */
  public Long startTime;

  public Long endTime;

  public String label;

  public String url;

  public AdAttachment detail;

  /**
   * Volatile, so a thread that sees it non-null also sees the fully built array.
   */
  private static volatile AdSlotEntry[] emptyArrayCache;

  /**
   * Uses double-checked locking: the unlocked check avoids taking the lock once the array exists,
   * and the second check under the lock stops two racing threads from each building one. A
   * zero-length array has no elements to change, so every caller can share the one instance.
   */
  public static AdSlotEntry[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.a) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new AdSlotEntry[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public AdSlotEntry() {
    unknownFieldData = null;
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
          // Unrecognised tags are kept as unknown fields; a false return from storeUnknownField
          // ends parsing with the message as read so far.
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
              // An out-of-range kind, e.g. 6, leaves the field at its earlier value or null.
              kind = value;
              break;
          }
          break;
        }
        case 18: {
          // Reusing timing and detail when they are already set makes later occurrences of fields
          // 2 and 7 merge into them.
          if (timing == null) {
            timing = new AdTargeting();
          }
          input.readMessage(timing);
          break;
        }
        case 24: {
          startTime = input.j();
          break;
        }
        case 32: {
          endTime = input.j();
          break;
        }
        case 42: {
          label = input.e();
          break;
        }
        case 50: {
          url = input.e();
          break;
        }
        case 58: {
          if (detail == null) {
            detail = new AdAttachment();
          }
          input.readMessage(detail);
          break;
        }
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize;
    // Begins with the unknown and extension data that writeTo emits last, so both methods cover
    // the same bytes.
    computeSerializedSize = super.computeSerializedSize();
    if (kind != null) {
      computeSerializedSize += CodedOutputByteBufferNano.f(1, kind);
    }
    if (timing != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(2, timing);
    }
    if (startTime != null) {
      computeSerializedSize += CodedOutputByteBufferNano.f(3, startTime);
    }
    if (endTime != null) {
      computeSerializedSize += CodedOutputByteBufferNano.f(4, endTime);
    }
    if (label != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, label);
    }
    if (url != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, url);
    }
    if (detail != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(7, detail);
    }
    return computeSerializedSize;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (kind != null) {
      output.a(1, kind);
    }
    if (timing != null) {
      output.a(2, timing);
    }
    if (startTime != null) {
      output.b(3, startTime);
    }
    if (endTime != null) {
      output.b(4, endTime);
    }
    if (label != null) {
      output.writeString(5, label);
    }
    if (url != null) {
      output.writeString(6, url);
    }
    if (detail != null) {
      output.a(7, detail);
    }
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdSlotEntry)) {
      return false;
    }
    AdSlotEntry other = (AdSlotEntry) o;
    if (kind == null) {
      if (other.kind != null) {
        return false;
      }
    } else if (!kind.equals(other.kind)) {
      return false;
    }
    if (timing == null) {
      if (other.timing != null) {
        return false;
      }
    } else if (!timing.equals(other.timing)) {
      return false;
    }
    if (startTime == null) {
      if (other.startTime != null) {
        return false;
      }
    } else if (!startTime.equals(other.startTime)) {
      return false;
    }
    if (endTime == null) {
      if (other.endTime != null) {
        return false;
      }
    } else if (!endTime.equals(other.endTime)) {
      return false;
    }
    if (label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!label.equals(other.label)) {
      return false;
    }
    if (url == null) {
      if (other.url != null) {
        return false;
      }
    } else if (!url.equals(other.url)) {
      return false;
    }
    if (detail == null) {
      if (other.detail != null) {
        return false;
      }
    } else if (!detail.equals(other.detail)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // kind hashes through intValue, which equals Integer.hashCode; the terms must follow the
    // fields equals compares so that equal entries hash alike.
    result = 31 * result + (kind == null ? 0 : kind.intValue());
    result = 31 * result + (timing == null ? 0 : timing.hashCode());
    result = 31 * result + (startTime == null ? 0 : startTime.hashCode());
    result = 31 * result + (endTime == null ? 0 : endTime.hashCode());
    result = 31 * result + (label == null ? 0 : label.hashCode());
    result = 31 * result + (url == null ? 0 : url.hashCode());
    result = 31 * result + (detail == null ? 0 : detail.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }
}
