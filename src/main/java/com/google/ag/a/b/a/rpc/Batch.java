/*
 * Holds an optional start offset, an optional end offset and a repeated list of ReportEntry
 * messages, and converts them to and from protobuf nano wire format. mergeFrom reads tags until
 * tag 0 or until the unknown-tag call rejects one, appending each run of entries to the records
 * already held. writeTo and computeSerializedSize walk the same fields with matching null checks,
 * and equals and hashCode compare field by field. The constructor gets its initial state from
 * clear.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Batch extends MessageNano {
  // optional
  public Long startOffset;
  // optional
  public Long endOffset;
  // repeated
  public ReportEntry[] records;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // A tag is (field << 3) | wire type, so 8 and 16 are varint fields 1 and 2, and 26 is
      // length-delimited field 3.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.startOffset = input.j();
          break;
        case 16:
          this.endOffset = input.j();
          break;
        case 26:
          // New records go after any already held, so field-3 entries from several merges
          // accumulate rather than replace each other.
          int arrayLength = WireFormatNano.b(input, 26);
          int i = this.records == null ? 0 : this.records.length;
          // With 2 records held and a count of 3, the array grows to 5: slots 2 and 3 are filled
          // in the loop and slot 4 after it.
          ReportEntry[] newArray = new ReportEntry[(arrayLength + i)];
          if (i != 0) {
            System.arraycopy(this.records, 0, newArray, 0, i);
          }
          // Stopping one slot short keeps the input.a() call between elements from running after
          // the last one; the outer loop's own call follows the final entry.
          while (i < newArray.length - 1) {
            newArray[i] = new ReportEntry();
            input.a(newArray[i]);
            input.a();
            i++;
          }
          newArray[i] = new ReportEntry();
          input.a(newArray[i]);
          this.records = newArray;
          break;
        default:
          // A false result ends parsing and returns what has been merged so far; otherwise the
          // loop goes on to the next tag.
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public Batch() {
    this.clear();
  }

  /**
   * Sets both offsets to null and records to the shared empty array, so a cleared batch writes no
   * fields; returns this so calls can be chained.
   */
  public final Batch clear() {
    this.startOffset = null;
    this.endOffset = null;
    this.records = ReportEntry.emptyArray();
    // -1 marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    // A null offset matches only a null offset; the method returns false at the first differing
    // field and compares records last.
    boolean z = true;
    if (o == this) {
      return true;
    }
    if (!(o instanceof Batch)) {
      return false;
    }
    Batch other = (Batch) o;
    if (this.startOffset == null) {
      if (other.startOffset != null) {
        return false;
      }
    } else if (!this.startOffset.equals(other.startOffset)) {
      return false;
    }
    if (this.endOffset == null) {
      if (other.endOffset != null) {
        return false;
      }
    } else if (!this.endOffset.equals(other.endOffset)) {
      return false;
    }
    if (!InternalNano.a(this.records, other.records)) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    // 527 is 17 * 31; with both offsets null this gives 527 * 31 = 16337, then 16337 * 31 = 506447
    // plus the records term.
    int hashCode = (this.startOffset == null ? 0 : this.startOffset.hashCode()) + 527;
    int i2 = hashCode * 31;
    if (this.endOffset != null) {
      i = this.endOffset.hashCode();
    }
    return (i2 + i) * 31 + InternalNano.a(this.records);
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    int i;
    if (this.startOffset != null) {
      output.b(1, this.startOffset.longValue());
    }
    if (this.endOffset != null) {
      output.b(2, this.endOffset.longValue());
    }
    // Null slots in records are skipped here and in computeSerializedSize alike, which keeps the
    // computed size equal to the bytes written.
    if (this.records != null && this.records.length > 0) {
      for (i = 0; i < this.records.length; i++) {
        ReportEntry element = this.records[i];
        if (element != null) {
          output.a(3, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.startOffset != null) {
      size += CodedOutputByteBufferNano.f(1, this.startOffset.longValue());
    }
    if (this.endOffset != null) {
      size += CodedOutputByteBufferNano.f(2, this.endOffset.longValue());
    }
    if (this.records != null && this.records.length > 0) {
      for (int i = 0; i < this.records.length; i++) {
        ReportEntry element = this.records[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(3, element);
        }
      }
    }
    return size;
  }
}
