/*
 * Top-level report message holding four optional nested messages (header, timing, metrics and
 * device summary) and a repeated list of DiagnosticEvent records. mergeFrom merges each nested
 * field into an existing object and appends records to those already held. writeTo and
 * computeSerializedSize walk field numbers 1 to 5 in order with matching skip rules. equals and
 * hashCode fold in all five fields plus the unknown-field data.
 */
package com.google.metrics.proto;

public final class DiagnosticReport extends com.google.protobuf.nano.ExtendableMessageNano {

  public ReportHeader header = null;
  public ReportTiming timing = null;
  public ReportMetrics metrics = null;
  public DeviceState summary = null;
  /**
   * Starts as the shared array from DiagnosticEvent.emptyArray, so a new report holds no records
   * without allocating an array of its own.
   */
  public DiagnosticEvent[] records = DiagnosticEvent.emptyArray();

  public DiagnosticReport() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    int tag;
    while (true) {
      tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2. Each case creates its nested
        // message only when it is null, so a repeated occurrence merges into the existing object.
        case 10:
          if (this.header == null) {
            this.header = new ReportHeader();
          }
          input.a(this.header);
          break;
        case 18:
          if (this.timing == null) {
            this.timing = new ReportTiming();
          }
          input.a(this.timing);
          break;
        case 26:
          if (this.metrics == null) {
            this.metrics = new ReportMetrics();
          }
          input.a(this.metrics);
          break;
        case 34:
          if (this.summary == null) {
            this.summary = new DeviceState();
          }
          input.a(this.summary);
          break;
        // Field 5 is repeated. New elements are appended after the records already held rather
        // than replacing them.
        case 42:
          int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 42);
          // A null records array is treated as length 0, so the copy below is skipped.
          int i = this.records == null ? 0 : this.records.length;
          // For example, with 2 records held and arrayLength 3, the new array has 5 slots: slots 0
          // and 1 are copied, slots 2 and 3 are filled in the loop, and slot 4 is filled after it.
          DiagnosticEvent[] newArray = new DiagnosticEvent[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.records, 0, newArray, 0, i);
          }
          // The loop stops one slot short of the end, so the final element is read after the loop
          // without the extra call on input that follows each earlier element.
          for (; i < newArray.length-1; i++) {
            newArray[i] = new DiagnosticEvent();
            input.a(newArray[i]);
            input.a();
          }
          newArray[i] = new DiagnosticEvent();
          input.a(newArray[i]);
          // The field is replaced only after every slot has been filled.
          this.records = newArray;
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DiagnosticReport)) {
      return false;
    }
    DiagnosticReport other = (DiagnosticReport) o;
    if (this.header == null) {
      if (other.header != null) {
        return false;
      }
    } else if (!this.header.equals(other.header)) {
      return false;
    }
    if (this.timing == null) {
      if (other.timing != null) {
        return false;
      }
    } else if (!this.timing.equals(other.timing)) {
      return false;
    }
    if (this.metrics == null) {
      if (other.metrics != null) {
        return false;
      }
    } else if (!this.metrics.equals(other.metrics)) {
      return false;
    }
    if (this.summary == null) {
      if (other.summary != null) {
        return false;
      }
    } else if (!this.summary.equals(other.summary)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.a(this.records, other.records)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int i = 17; // result
    i = (31 * i) + (this.header == null ? 0 : this.header.hashCode());
    i = (31 * i) + (this.timing == null ? 0 : this.timing.hashCode());
    i = (31 * i) + (this.metrics == null ? 0 : this.metrics.hashCode());
    i = (31 * i) + (this.summary == null ? 0 : this.summary.hashCode());
    i = (31 * i) + (com.google.protobuf.nano.InternalNano.a(this.records));
    return (31 * i) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.header != null) {
      output.a(1, this.header);
    }
    if (this.timing != null) {
      output.a(2, this.timing);
    }
    if (this.metrics != null) {
      output.a(3, this.metrics);
    }
    if (this.summary != null) {
      output.a(4, this.summary);
    }
    // Null entries in records are skipped here and in computeSerializedSize alike, so they are
    // neither written nor counted.
    if (this.records != null && this.records.length > 0) {
      for (int i = 0; i < this.records.length; i++) {
        DiagnosticEvent element = this.records[i];
        if (element != null) {
          output.a(5, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.header != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.header);
    }
    if (this.timing != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.timing);
    }
    if (this.metrics != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.metrics);
    }
    if (this.summary != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.summary);
    }
    // Uses the same null skipping as writeTo, so the computed size matches the bytes written.
    if (this.records != null && this.records.length > 0) {
      for (int i = 0; i < this.records.length; i++) {
        DiagnosticEvent element = this.records[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, element);
        }
      }
    }
    return size;
  }
}
