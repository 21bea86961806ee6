/*
 * Holds a protobuf-nano message with a repeated field 1 of CertificateRecord messages. mergeFrom
 * appends each run of records to the array already held. writeTo and computeSerializedSize visit
 * the same non-null elements, and equals and hashCode cover the array and the unknown fields.
 */
package com.android.cts.gms.security.verifier;

public final class RecordList extends com.google.protobuf.nano.ExtendableMessageNano {

  private static volatile RecordList[] emptyArrayCache;
  /**
   * Starts as the shared empty array rather than null, so a fresh list has length 0.
   */
  public CertificateRecord[] records = CertificateRecord.emptyArray();

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // The new array keeps the existing records and adds i slots after them: with 2 records
          // held and i of 3 it has 5 entries, the loop fills indices 2 and 3, and index 4 is
          // filled after the loop. Between elements the loop makes the same no-argument call that
          // yields each tag at the top of mergeFrom, but not after the last element, so the outer
          // loop reads the tag that follows the run.
          int i = com.google.protobuf.nano.WireFormatNano.b(input, 10);
          CertificateRecord[] newRecords =
              new CertificateRecord[(this.records == null ? 0 : this.records.length) + i];
          if (this.records != null) {
            System.arraycopy(this.records, 0, newRecords, 0, this.records.length);
          }
          int i2;
          for (i2 = (this.records == null ? 0 : this.records.length);
              i2 < newRecords.length - 1;
              i2++) {
            newRecords[i2] = new CertificateRecord();
            input.a(newRecords[i2]);
            input.a();
          }
          newRecords[i2] = new CertificateRecord();
          input.a(newRecords[i2]);
          this.records = newRecords;
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public static RecordList[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.a) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new RecordList[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public RecordList() {
    super();

    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecordList)) {
      return false;
    }
    RecordList other = (RecordList) o;

    return !com.google.protobuf.nano.InternalNano.a(this.records, other.records) ? false
        : unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int i = 527;
    i = (i + com.google.protobuf.nano.InternalNano.a(this.records)) * 31;
    return i + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    // Null elements are skipped here and in computeSerializedSize alike, so they add no bytes to
    // the output.
    if (this.records != null && this.records.length > 0) {
      for (int i = 0; i < this.records.length; i++) {
        CertificateRecord element = this.records[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.records != null && this.records.length > 0) {
      for (int i = 0; i < this.records.length; i++) {
        CertificateRecord element = this.records[i];
        if (element != null) {
          size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
        }
      }
    }
    return size;
  }
}
