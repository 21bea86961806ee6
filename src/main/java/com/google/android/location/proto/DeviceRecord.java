/*
 * Holds one record of six optional fields (three strings, a nested FixedIntPair, a repeated list
 * of ScanResultInfo and a Long) and converts it to and from the protobuf nano wire format.
 * mergeFrom fills the fields tag by tag and keeps tags it does not recognise through
 * storeUnknownField. writeTo emits the set fields in field-number order 1 to 6 and then the stored
 * unknown fields. computeSerializedSize adds up the same fields under the same null checks, so the
 * two must stay in step. equals and hashCode cover all six fields plus the unknown field data.
 */
package com.google.android.location.proto;

public final class DeviceRecord extends com.google.protobuf.nano.ExtendableMessageNano {
  public String deviceId;
  public String model;
  public String serial;
  public FixedIntPair location;
  /**
   * Starts as the array from ScanResultInfo.getEmptyArray() rather than null, so mergeFrom can
   * append to it; writeTo and computeSerializedSize skip any null element it holds.
   */
  public ScanResultInfo[] ranges;
  /**
   * Boxed so that null means unset: field 6 is written and sized only when this is non-null.
   */
  public Long timestamp;

  public DeviceRecord() {
    this.deviceId = null;
    this.model = null;
    this.serial = null;
    this.location = null;
    this.ranges = ScanResultInfo.getEmptyArray();
    this.timestamp = null;
    // No unknown fields are held until mergeFrom stores one.
    this.unknownFieldData = null;
    // -1 is the nano marker that the serialized size has not been computed yet.
    this.cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    // Each tag is (field number << 3) | wire type: 10, 18 and 26 are fields 1 to 3
    // length-delimited, 34 and 42 are fields 4 and 5 as nested messages, and 48 is field 6 as a
    // varint; tag 0 ends the loop.
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      case 10:
        this.deviceId = input.e();
        break;
      case 18:
        this.model = input.e();
        break;
      case 26:
        this.serial = input.e();
        break;
      case 34:
        // An existing location is merged into rather than replaced, so two field-4 occurrences on
        // the wire combine into one object.
        if(this.location == null) {
          this.location = new FixedIntPair();
        }

        input.readMessage(this.location);
        break;
      case 42:
        // Counts the consecutive field-5 entries ahead and appends them after the current ranges.
        // For example, 2 existing and 3 incoming give a 5-slot array: slots 0 and 1 are copied,
        // slots 2 and 3 are read in the loop, and slot 4 is read after it.
        int newLen = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 42);
        int i = this.ranges == null?0:this.ranges.length;
        ScanResultInfo[] newRanges = new ScanResultInfo[newLen + i];
        if(i != 0) {
          System.arraycopy(this.ranges, 0, newRanges, 0, i);
        }

        // Stops one short of the end: every element but the last is followed by an input.a() call,
        // while the final one is read alone below.
        for(; i < newRanges.length - 1; ++i) {
          newRanges[i] = new ScanResultInfo();
          input.readMessage(newRanges[i]);
          input.a();
        }

        newRanges[i] = new ScanResultInfo();
        input.readMessage(newRanges[i]);
        // The grown array replaces ranges only after every new element has been read.
        this.ranges = newRanges;
        break;
      case 48:
        this.timestamp = input.j();
        break;
      default:
        // Unrecognised tags are kept so that super.writeTo can emit them again; when
        // storeUnknownField returns false, parsing ends and the partly filled record is returned.
        if(!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
    // Each optional field is written only when non-null, in field-number order.
    if(this.deviceId != null) {
      output.writeString(1, this.deviceId);
    }

    if(this.model != null) {
      output.writeString(2, this.model);
    }

    if(this.serial != null) {
      output.writeString(3, this.serial);
    }

    if(this.location != null) {
      output.a(4, this.location);
    }

    // Each non-null element becomes its own field-5 entry in array order, so null slots simply
    // vanish from the output.
    if(this.ranges != null && this.ranges.length > 0) {
      for(int i = 0; i < this.ranges.length; ++i) {
        ScanResultInfo element = this.ranges[i];
        if(element != null) {
          output.a(5, element);
        }
      }
    }

    if(this.timestamp != null) {
      output.a(6, this.timestamp.longValue());
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the unknown-field size and must mirror writeTo's null checks exactly; a field
    // counted here but not written, or written but not counted, gives a wrong length.
    int size = super.computeSerializedSize();
    if(this.deviceId != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.deviceId);
    }

    if(this.model != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.model);
    }

    if(this.serial != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.serial);
    }

    if(this.location != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.location);
    }

    if(this.ranges != null && this.ranges.length > 0) {
      for(int i = 0; i < this.ranges.length; ++i) {
        ScanResultInfo element = this.ranges[i];
        if(element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, element);
        }
      }
    }

    if(this.timestamp != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.e(6, this.timestamp.longValue());
    }

    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(!(o instanceof DeviceRecord)) {
      return false;
    } else {
      DeviceRecord other = (DeviceRecord)o;
      // Two nulls match; null against non-null does not.
      if(this.deviceId == null) {
        if(other.deviceId != null) {
          return false;
        }
      } else if(!this.deviceId.equals(other.deviceId)) {
        return false;
      }

      if(this.model == null) {
        if(other.model != null) {
          return false;
        }
      } else if(!this.model.equals(other.model)) {
        return false;
      }

      if(this.serial == null) {
        if(other.serial != null) {
          return false;
        }
      } else if(!this.serial.equals(other.serial)) {
        return false;
      }

      if(this.location == null) {
        if(other.location != null) {
          return false;
        }
      } else if(!this.location.equals(other.location)) {
        return false;
      }

      if(!com.google.protobuf.nano.InternalNano.equals(this.ranges, other.ranges)) {
        return false;
      } else {
        // Once the timestamps match by value, the unknown field data decides the result.
        return (this.timestamp == null?other.timestamp == null:this.timestamp.equals(other.timestamp))?this.unknownFieldDataEquals(other):false;
      }
    }
  }

  @Override
  public final int hashCode() {
    // The seed 527 is 17 * 31; each field is then folded in as result * 31 + hash, in the same
    // order equals checks them, with null fields adding 0.
    int result = (this.deviceId == null?0:this.deviceId.hashCode()) + 527;
    result = result * 31 + (this.model == null?0:this.model.hashCode());
    result = result * 31 + (this.serial == null?0:this.serial.hashCode());
    result = result * 31 + (this.location == null?0:this.location.hashCode());
    result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.ranges);
    result = result * 31 + (this.timestamp == null?0:this.timestamp.hashCode());
    return result * 31 + this.unknownFieldDataHashCode();
  }
}
