/*
 * Holds seven text fields as a nano protobuf message and converts it to and from the wire format.
 * writeTo and computeSerializedSize walk the same fields in the same order with the same "skip if
 * empty" test, so the size computed ahead of time matches the bytes written. mergeFrom reads tags
 * until the input ends, assigns each known field, and hands other tags to the base class so they
 * still count in equals, hashCode and later serialization. An empty field is never written, and a
 * new instance starts at "", so an empty value comes back as "" after a round trip.
 */
package com.google.metrics.proto;

public final class AppDetails extends com.google.protobuf.nano.ExtendableMessageNano {

  public AppDetails() {
    // A null unknownFieldData means no unrecognised fields have been stored yet; -1 marks the
    // serialized size as not yet computed, so the base class works it out on first use.
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Each field starts at "", which writeTo treats as absent, so a default value costs no bytes on
   * the wire.
   */
  public String packageName = "";
  public String versionName = "";
  public String deviceModel = "";
  public String osVersion = "";
  public String locale = "";
  public String region = "";
  public String carrier = "";

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AppDetails)) {
      return false;
    }
    AppDetails other = (AppDetails) o;
    if (packageName == null) {
      if (other.packageName != null) {
        return false;
      }
    } else {
      if (!packageName.equals(other.packageName)) {
        return false;
      }
    }
    if (versionName == null) {
      if (other.versionName != null) {
        return false;
      }
    } else {
      if (!versionName.equals(other.versionName)) {
        return false;
      }
    }
    if (deviceModel == null) {
      if (other.deviceModel != null) {
        return false;
      }
    } else {
      if (!deviceModel.equals(other.deviceModel)) {
        return false;
      }
    }
    if (osVersion == null) {
      if (other.osVersion != null) {
        return false;
      }
    } else {
      if (!osVersion.equals(other.osVersion)) {
        return false;
      }
    }
    if (locale == null) {
      if (other.locale != null) {
        return false;
      }
    } else {
      if (!locale.equals(other.locale)) {
        return false;
      }
    }
    if (region == null) {
      if (other.region != null) {
        return false;
      }
    } else {
      if (!region.equals(other.region)) {
        return false;
      }
    }
    if (carrier == null) {
      if (other.carrier != null) {
        return false;
      }
    } else {
      if (!carrier.equals(other.carrier)) {
        return false;
      }
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    // Rolling 17/31 hash over the same fields equals compares, in the same order, plus the unknown
    // data, so equal messages hash alike; a null field contributes 0.
    int result = 17;
    result = 31 * result + (packageName == null ? 0 : packageName.hashCode());
    result = 31 * result + (versionName == null ? 0 : versionName.hashCode());
    result = 31 * result + (deviceModel == null ? 0 : deviceModel.hashCode());
    result = 31 * result + (osVersion == null ? 0 : osVersion.hashCode());
    result = 31 * result + (locale == null ? 0 : locale.hashCode());
    result = 31 * result + (region == null ? 0 : region.hashCode());
    result = 31 * result + (carrier == null ? 0 : carrier.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano cos) {
    // Field numbers 1 to 7 used here must match the numbers mergeFrom decodes from its tags, or
    // written data will not read back into the same fields.
    if (!this.packageName.equals("")) {
      cos.a(1, packageName);
    }
    if (!this.versionName.equals("")) {
      cos.a(2, versionName);
    }
    if (!this.deviceModel.equals("")) {
      cos.a(3, deviceModel);
    }
    if (!this.osVersion.equals("")) {
      cos.a(4, osVersion);
    }
    if (!this.locale.equals("")) {
      cos.a(5, locale);
    }
    if (!this.region.equals("")) {
      cos.a(6, region);
    }
    if (!this.carrier.equals("")) {
      cos.a(7, carrier);
    }
    // Called after the known fields, so anything the base class writes follows them.
    super.writeTo(cos);
  }

  @Override
  protected int computeSerializedSize() {
    // Starts from the base class's share so stored unknown fields are counted too; each test below
    // must stay the same as in writeTo, or the precomputed size will not match the bytes written.
    int size = super.computeSerializedSize();
    if (!this.packageName.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, packageName);
    }
    if (!this.versionName.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, versionName);
    }
    if (!this.deviceModel.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, deviceModel);
    }
    if (!this.osVersion.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, osVersion);
    }
    if (!this.locale.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, locale);
    }
    if (!this.region.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(6, region);
    }
    if (!this.carrier.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(7, carrier);
    }
    return size;
  }

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano cis) {
    while (true) {
      // A tag of 0 ends the loop. Each case tag is field number times 8 plus wire type: 10 is
      // field 1 with wire type 2 (length-delimited), 18 is field 2, and so on up to 58 for field
      // 7.
      int tag = cis.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        default: {
          // Any tag not listed goes to storeUnknownField; a false result ends the message here.
          if (!storeUnknownField(cis, tag)) {
            return this;  // Done.
          }
          break;
        }
        case 10: {
          // A field that appears more than once is overwritten each time, so the last occurrence
          // wins.
          packageName = cis.e();
          break;
        }
        case 18: {
          versionName = cis.e();
          break;
        }
        case 26: {
          deviceModel = cis.e();
          break;
        }
        case 34: {
          osVersion = cis.e();
          break;
        }
        case 42: {
          locale = cis.e();
          break;
        }
        case 50: {
          region = cis.e();
          break;
        }
        case 58: {
          carrier = cis.e();
          break;
        }
      }
    }
  }

}
