/*
 * Carries two repeated message lists, ScanReport entries as field 1 and ReportEnvelope entries as
 * field 2, in protobuf nano form. mergeFrom appends each run of same-tag entries to the matching
 * array, so separate runs of one field end up in arrival order. writeTo emits all records first
 * and then all batches, and computeSerializedSize sums them the same way. equals and hashCode
 * cover both arrays and the unknown fields.
 */
package com.google.android.location.proto;

public final class ReportBatch extends com.google.protobuf.nano.ExtendableMessageNano {
  public ScanReport[] records;
  public ReportEnvelope[] batches;

  public ReportBatch() {
    // Both arrays start empty rather than null, so parsing can append to them.
    this.records = ScanReport.emptyArray();
    this.batches = ReportEnvelope.emptyArray();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      case 10:
        // Grows records by the count of consecutive field-1 entries, and each later run appends
        // again. For example, with 2 records held and 1 arriving, there are 3 slots, the loop body
        // does not run, and slot 2 is read after it.
        int newLen = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int i = this.records == null?0:this.records.length;
        ScanReport[] newRecords = new ScanReport[newLen + i];
        if(i != 0) {
          System.arraycopy(this.records, 0, newRecords, 0, i);
        }

        // All but the last new record are followed by an input.a() call; the final one is read
        // alone below.
        for(; i < newRecords.length - 1; ++i) {
          newRecords[i] = new ScanReport();
          input.readMessage(newRecords[i]);
          input.a();
        }

        newRecords[i] = new ScanReport();
        input.readMessage(newRecords[i]);
        this.records = newRecords;
        break;
      case 18:
        // Repeats the append steps for field 2 under tag 18, with its own length and index so the
        // records case is left untouched.
        int newLen1 = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
        int i1 = this.batches == null?0:this.batches.length;
        ReportEnvelope[] newBatches = new ReportEnvelope[newLen1 + i1];
        if(i1 != 0) {
          System.arraycopy(this.batches, 0, newBatches, 0, i1);
        }

        for(; i1 < newBatches.length - 1; ++i1) {
          newBatches[i1] = new ReportEnvelope();
          input.readMessage(newBatches[i1]);
          input.a();
        }

        newBatches[i1] = new ReportEnvelope();
        input.readMessage(newBatches[i1]);
        // batches is replaced only after the whole run has been read.
        this.batches = newBatches;
        break;
      default:
        if(!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
    int i;
    ScanReport part;
    // All field-1 entries come before all field-2 entries, however they were interleaved on input;
    // null slots are skipped.
    if(this.records != null && this.records.length > 0) {
      for(i = 0; i < this.records.length; ++i) {
        part = this.records[i];
        if(part != null) {
          output.a(1, part);
        }
      }
    }

    ReportEnvelope batch;
    if(this.batches != null && this.batches.length > 0) {
      for(i = 0; i < this.batches.length; ++i) {
        batch = this.batches[i];
        if(batch != null) {
          output.a(2, batch);
        }
      }
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    int i;
    ScanReport part;
    // Follows the same order and null checks as writeTo, so the length written matches the bytes
    // produced.
    if(this.records != null && this.records.length > 0) {
      for(i = 0; i < this.records.length; ++i) {
        part = this.records[i];
        if(part != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, part);
        }
      }
    }

    ReportEnvelope batch;
    if(this.batches != null && this.batches.length > 0) {
      for(i = 0; i < this.batches.length; ++i) {
        batch = this.batches[i];
        if(batch != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, batch);
        }
      }
    }

    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(!(o instanceof ReportBatch)) {
      return false;
    } else {
      ReportBatch other = (ReportBatch)o;
      // records must match first, then batches, and only then do the unknown fields decide.
      return !com.google.protobuf.nano.InternalNano.equals(this.records, other.records)?false:(!com.google.protobuf.nano.InternalNano.equals(this.batches, other.batches)?false:this.unknownFieldDataEquals(other));
    }
  }

  @Override
  public final int hashCode() {
    // Seeded with the records hash plus 527, then the batches hash and the unknown-field hash are
    // each folded in with multiplier 31.
    int result = com.google.protobuf.nano.InternalNano.hashCode(this.records) + 527;
    result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.batches);
    return result * 31 + this.unknownFieldDataHashCode();
  }
}
