/*
 * Holds a protobuf-nano message with eight fields and converts it to and from the wire format.
 * mergeFrom reads tags until the input ends or a tag can't be stored. writeTo emits the set fields
 * in field-number order, and computeSerializedSize must count exactly the bytes writeTo produces.
 * equals and hashCode compare every field plus any stored unknown fields.
 */
package com.android.cts.gms.security.snet;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class SnetResponseMessage extends ExtendableMessageNano {
  public byte[] token;
  public String url;
  public byte[][] certs;
  public byte[] payload;
  public Integer status;
  public ApkInfo[] entries;
  public BooleanFlags details;
  public Long timestampMs;
  public SnetResponseMessage() {
    // Singular fields start as null, meaning unset, so writeTo skips them. certs starts as the
    // shared empty array.
    this.token = null;this.url = null;this.certs = WireFormatNano.EMPTY_BYTES_ARRAY;this.payload = null;this.status = null;this.entries = ApkInfo.getInstances();this.details = null;this.timestampMs = null;
    this.unknownFieldData = null;
    // A value of -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof SnetResponseMessage)) {
      return false;
    }
    SnetResponseMessage snetResponseMessage = (SnetResponseMessage) object;
    // Byte arrays are compared by content, not by identity, and two messages differ if their
    // unknown fields differ.
    return Arrays.equals(this.token, snetResponseMessage.token) && (this.url == null ? snetResponseMessage.url == null : this.url.equals(snetResponseMessage.url)) && InternalNano.equals(this.certs, snetResponseMessage.certs) && Arrays.equals(this.payload, snetResponseMessage.payload) && (this.status == null ? snetResponseMessage.status == null : this.status.equals(snetResponseMessage.status)) && InternalNano.equals(this.entries, snetResponseMessage.entries) && (this.details == null ? snetResponseMessage.details == null : this.details.equals(snetResponseMessage.details)) && (this.timestampMs == null ? snetResponseMessage.timestampMs == null : this.timestampMs.equals(snetResponseMessage.timestampMs)) && unknownFieldDataEquals(snetResponseMessage);
  }
  public final int hashCode() {
    // 527 is 17 times 31, so each field folds into the running hash as hash*31 plus the field's
    // hash, and null fields add 0.
    int hashCode = (Arrays.hashCode(this.token) + 527) * 31;
    int hashCode2 = ((((this.url == null ? 0 : this.url.hashCode()) + hashCode) * 31 + InternalNano.hashCode(this.certs)) * 31 + Arrays.hashCode(this.payload)) * 31;
    int hashCode3 = (((this.status == null ? 0 : this.status.hashCode()) + hashCode2) * 31 + InternalNano.hashCode(this.entries)) * 31;
    return (((this.details == null ? 0 : this.details.hashCode()) + hashCode3) * 31 + (this.timestampMs == null ? 0 : this.timestampMs.hashCode())) * 31 + unknownFieldDataHashCode();
  }
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Each tag is the field number shifted left three bits plus the wire type. So 10 is field 1
      // length-delimited, 40 is field 5 varint, and 64 is field 8 varint.
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input is exhausted; break leaves the switch and the method returns this.
        case 0:
          break;
        case 10:
          this.token = input.readBytes();
          continue;
        case 18:
          this.url = input.readString();
          continue;
        case 26:
          byte[][] oldCerts = this.certs;
          // Counts how many field-3 elements follow in a row, so the array grows once per run
          // rather than once per element.
          int addedCerts = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int length = oldCerts == null ? 0 : oldCerts.length;
          byte[][] newCerts = new byte[(addedCerts + length)][];
          if (length != 0) {
            System.arraycopy(oldCerts, 0, newCerts, 0, length);
          }
          // Reads all but the last new element and consumes the next repeated tag after each one.
          // The last element is read without that, so the outer loop reads the following tag.
          // Example: 2 existing certs and 3 new ones give an array of 5; indices 2 and 3 are read
          // here and index 4 below.
          while (length < newCerts.length - 1) {
            newCerts[length] = input.readBytes();
            input.readTag();
            length++;
          }
          newCerts[length] = input.readBytes();
          this.certs = newCerts;
          continue;
        case 34:
          this.payload = input.readBytes();
          continue;
        case 40:
          this.status = Integer.valueOf(input.i());
          continue;
        case 50:
          ApkInfo[] oldEntries = this.entries;
          int addedEntries = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
          int length2 = oldEntries == null ? 0 : oldEntries.length;
          // Entries are appended the same way as certs, and each one is parsed as a nested ApkInfo
          // message.
          ApkInfo[] newEntries = new ApkInfo[(addedEntries + length2)];
          if (length2 != 0) {
            System.arraycopy(oldEntries, 0, newEntries, 0, length2);
          }
          while (length2 < newEntries.length - 1) {
            newEntries[length2] = new ApkInfo();
            input.readMessage(newEntries[length2]);
            input.readTag();
            length2++;
          }
          newEntries[length2] = new ApkInfo();
          input.readMessage(newEntries[length2]);
          this.entries = newEntries;
          continue;
        case 58:
          // A repeated field 7 merges into the existing BooleanFlags rather than replacing it.
          if (this.details == null) {
            this.details = new BooleanFlags();
          }
          input.readMessage(this.details);
          continue;
        case 64:
          this.timestampMs = Long.valueOf(input.j());
          continue;
        default:
          // Unknown tags are kept so writeTo can write them out again. When storeUnknownField
          // returns false, parsing stops and this is returned.
          if (!storeUnknownField(input, tag)) {
            break;
          }
          continue;
      }
      return this;
    }
  }
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.token != null) {
      output.writeBytes(1, this.token);
    }
    if (this.url != null) {
      output.writeString(2, this.url);
    }
    // Null elements inside certs and entries are skipped, so they are never written and never
    // counted in the size.
    if (this.certs != null && this.certs.length > 0) {
      for (byte[] cert : this.certs) {
        if (cert != null) {
          output.writeBytes(3, cert);
        }
      }
    }
    if (this.payload != null) {
      output.writeBytes(4, this.payload);
    }
    if (this.status != null) {
      output.a(5, this.status.intValue());
    }
    if (this.entries != null && this.entries.length > 0) {
      for (ApkInfo apkInfo : this.entries) {
        if (apkInfo != null) {
          output.writeMessage(6, apkInfo);
        }
      }
    }
    if (this.details != null) {
      output.writeMessage(7, this.details);
    }
    if (this.timestampMs != null) {
      output.a(8, this.timestampMs.longValue());
    }
    // The superclass appends any stored unknown fields last.
    super.writeTo(output);
  }
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.token != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, this.token);
    }
    if (this.url != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.url);
    }
    if (this.certs != null && this.certs.length > 0) {
      int count = 0;
      int dataSize = 0;
      for (byte[] cert : this.certs) {
        if (cert != null) {
          int nextCount = count + 1;
          dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(cert);
          count = nextCount;
        }
      }
      // Each cert adds one tag byte, since tag 26 fits in a single varint byte, plus its
      // length-prefixed data. Example: two 10-byte certs add 2 plus 2 times 11, which is 24.
      computeSerializedSize = (computeSerializedSize + dataSize) + (count * 1);
    }
    if (this.payload != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(4, this.payload);
    }
    if (this.status != null) {
      computeSerializedSize += CodedOutputByteBufferNano.f(5, this.status.intValue());
    }
    if (this.entries != null && this.entries.length > 0) {
      for (ApkInfo apkInfo : this.entries) {
        if (apkInfo != null) {
          computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, apkInfo);
        }
      }
    }
    if (this.details != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, this.details);
    }
    return this.timestampMs != null ? computeSerializedSize + CodedOutputByteBufferNano.e(8, this.timestampMs.longValue()) : computeSerializedSize;
  }
}
