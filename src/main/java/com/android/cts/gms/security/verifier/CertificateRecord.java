/*
 * Holds a protobuf-nano message with seven optional fields, each null until set: four byte arrays,
 * a Boolean and two Longs. mergeFrom fills them from coded input. writeTo emits each non-null
 * field under field numbers 1 to 7, and computeSerializedSize adds up the same fields under the
 * same null checks. equals and hashCode cover all seven fields plus any retained unknown fields,
 * and RecordList starts from emptyArray.
 */
package com.android.cts.gms.security.verifier;

import java.util.Arrays;

public final class CertificateRecord extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Shared zero-length array returned by emptyArray; volatile so the double-checked lazy creation
   * is seen by other threads.
   */
  private static volatile CertificateRecord[] emptyArrayCache;
  public byte[] data = null;
  public Boolean flag = null;
  public byte[] keyBytes = null;
  public byte[] nonce = null;
  public byte[] digest = null;
  public Long startTime = null;
  public Long endTime = null;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    // Each tag is a protobuf key, field number times eight plus wire type: 10, 26, 34 and 42 are
    // fields 1, 3, 4 and 5 with wire type 2, and 16, 48 and 56 are fields 2, 6 and 7 with wire
    // type 0. Tag 0 ends the loop, a repeated tag overwrites the earlier value, and any other tag
    // goes to storeUnknownField, whose false result also ends the merge.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.data = input.f();
          break;
        case 16:
          this.flag = input.d();
          break;
        case 26:
          this.keyBytes = input.f();
          break;
        case 34:
          this.nonce = input.f();
          break;
        case 42:
          this.digest = input.f();
          break;
        case 48:
          this.startTime = input.j();
          break;
        case 56:
          this.endTime = input.j();
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Checked once without the lock and again inside it, so concurrent first calls create only one
   * array and later calls skip locking.
   */
  public static CertificateRecord[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.a) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new CertificateRecord[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public CertificateRecord() {
    super();

    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CertificateRecord)) {
      return false;
    }
    CertificateRecord other = (CertificateRecord) o;

    boolean i = Arrays.equals(this.data, other.data);
    boolean flagDiffers = (this.flag != null ? !this.flag.equals(other.flag) : other.flag != null);
    // Arrays.equals compares byte contents, so equal bytes held in separate arrays match, and null
    // equals only null.
    return i && (!flagDiffers & Arrays.equals(this.keyBytes, other.keyBytes)
        & Arrays.equals(this.nonce, other.nonce)
        & Arrays.equals(this.digest, other.digest)
        & (this.startTime != null
            ? this.startTime.equals(other.startTime) : other.startTime == null)
        & (this.endTime != null ? this.endTime.equals(other.endTime) : other.endTime == null)
        & unknownFieldDataEquals(other));
  }

  @Override
  public final int hashCode() {
    // Starts at 527, which is 17 times 31, and folds the fields in the same order as equals, with
    // null fields adding 0; with every field null and no unknown fields the result is 527
    // multiplied by 31 seven times.
    int i = (Arrays.hashCode(this.data) + 527) * 31;
    i = ((this.flag == null ? 0 : this.flag.hashCode()) + i) * 31;
    i = (i + Arrays.hashCode(this.keyBytes)) * 31;
    i = (i + Arrays.hashCode(this.nonce)) * 31;
    i = (i + Arrays.hashCode(this.digest)) * 31;
    i = ((this.startTime == null ? 0 : this.startTime.hashCode()) + i) * 31;
    i = (i + (this.endTime == null ? 0 : this.endTime.hashCode())) * 31;
    return i + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.data != null) {
      output.a(1, this.data);
    }
    if (this.flag != null) {
      output.a(2, this.flag.booleanValue());
    }
    if (this.keyBytes != null) {
      output.a(3, this.keyBytes);
    }
    if (this.nonce != null) {
      output.a(4, this.nonce);
    }
    if (this.digest != null) {
      output.a(5, this.digest);
    }
    if (this.startTime != null) {
      output.b(6, this.startTime.longValue());
    }
    if (this.endTime != null) {
      output.b(7, this.endTime.longValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.data != null) {
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.data);
    }
    if (this.flag != null) {
      boolean flag_1 = this.flag.booleanValue();
      // A set flag costs the key size for field 2 plus one byte, since a protobuf boolean varint
      // is one byte whether true or false.
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 1;
    }
    if (this.keyBytes != null) {
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.keyBytes);
    }
    if (this.nonce != null) {
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.nonce);
    }
    if (this.digest != null) {
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, this.digest);
    }
    if (this.startTime != null) {
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.startTime.longValue());
    }
    if (this.endTime != null) {
      return size + com.google.protobuf.nano.CodedOutputByteBufferNano.f(7, this.endTime.longValue());
    }
    return size;
  }
}
