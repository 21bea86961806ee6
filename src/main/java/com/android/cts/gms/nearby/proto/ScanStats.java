/*
 * Collects a start time, a label, two repeated string lists and eight int counters into a protobuf
 * nano message. writeTo emits fields in field-number order and skips zeros, empty strings, null
 * elements and empty or null lists. computeSerializedSize must apply identical tests so that its
 * count matches the written bytes. mergeFrom overlays an encoded message onto the current one:
 * scalars present in the input replace the old values, and runs of strings are appended to tags or
 * categories.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class ScanStats extends
        MessageNano {

  public long startTime;

  public String label;

  public String[] tags;

  public String[] categories;

  public int successCount;

  public int failureCount;

  public int retryCount;

  public int timeoutCount;

  public int cancelCount;

  public int reconnectCount;

  public int fallbackCount;

  public int bytesSent;

  public ScanStats() {
    startTime = 0L;
    label = "";
    // Both lists begin as the same shared zero-length array, which has no slots, so sharing it
    // leaves no per-instance state to clash.
    tags = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
    categories = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
    successCount = 0;
    failureCount = 0;
    retryCount = 0;
    timeoutCount = 0;
    cancelCount = 0;
    reconnectCount = 0;
    fallbackCount = 0;
    bytesSent = 0;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
   {
    if (this.startTime != 0L) {
      output.b(1, this.startTime);
    }
    if (!this.label.equals("")) {
      output.writeString(2, this.label);
    }
    if (this.tags != null && this.tags.length > 0) {
      for (int i = 0; i < this.tags.length; i++) {
        String element = this.tags[i];
        // Null entries are omitted here and in the size count alike, so a list {"a", null} writes
        // one tag.
        if (element != null) {
          output.writeString(3, element);
        }
      }
    }
    if (this.categories != null && this.categories.length > 0) {
      for (int i = 0; i < this.categories.length; i++) {
        String element = this.categories[i];
        if (element != null) {
          output.writeString(4, element);
        }
      }
    }
    // Counters 5 to 12 are written only when nonzero. A negative count is nonzero, so it is still
    // written.
    if (this.successCount != 0) {
      output.a(5, this.successCount);
    }
    if (this.failureCount != 0) {
      output.a(6, this.failureCount);
    }
    if (this.retryCount != 0) {
      output.a(7, this.retryCount);
    }
    if (this.timeoutCount != 0) {
      output.a(8, this.timeoutCount);
    }
    if (this.cancelCount != 0) {
      output.a(9, this.cancelCount);
    }
    if (this.reconnectCount != 0) {
      output.a(10, this.reconnectCount);
    }
    if (this.fallbackCount != 0) {
      output.a(11, this.fallbackCount);
    }
    if (this.bytesSent != 0) {
      output.a(12, this.bytesSent);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.startTime != 0L) {
      size += CodedOutputByteBufferNano
          .f(1, this.startTime);
    }
    if (!this.label.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
    }
    if (this.tags != null && this.tags.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.tags.length; i++) {
        String element = this.tags[i];
        // Only non-null tags count toward the size, matching writeTo.
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Fields 3 and 4 are below 16, so each tag is one byte. Tags {"x", null, "yz"} give
      // dataCount 2 and dataSize (1+1)+(1+2)=5, adding 7 in all.
      size += 1 * dataCount;
    }
    if (this.categories != null && this.categories.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.categories.length; i++) {
        String element = this.categories[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Categories are sized the same way, with one tag byte per non-null string of field 4.
      size += 1 * dataCount;
    }
    // The counters repeat writeTo's zero tests one for one; changing either side alone breaks the
    // size.
    if (this.successCount != 0) {
      size += CodedOutputByteBufferNano
          .f(5, this.successCount);
    }
    if (this.failureCount != 0) {
      size += CodedOutputByteBufferNano
          .f(6, this.failureCount);
    }
    if (this.retryCount != 0) {
      size += CodedOutputByteBufferNano
          .f(7, this.retryCount);
    }
    if (this.timeoutCount != 0) {
      size += CodedOutputByteBufferNano
          .f(8, this.timeoutCount);
    }
    if (this.cancelCount != 0) {
      size += CodedOutputByteBufferNano
          .f(9, this.cancelCount);
    }
    if (this.reconnectCount != 0) {
      size += CodedOutputByteBufferNano
          .f(10, this.reconnectCount);
    }
    if (this.fallbackCount != 0) {
      size += CodedOutputByteBufferNano
          .f(11, this.fallbackCount);
    }
    if (this.bytesSent != 0) {
      size += CodedOutputByteBufferNano
          .f(12, this.bytesSent);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      // 8 is field 1 (varint), 18 is field 2 (string), and 26 and 34 are fields 3 and 4 (repeated
      // strings). 40 up to 96 are fields 5 to 12, each a varint at field × 8.
      switch (tag) {
        case 0:
          // Done.
          return this;
        case 8: {
          this.startTime = input.j();
          break;
        }
        case 18: {
          this.label = input.readString();
          break;
        }
        case 26: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          // A run of tags is appended: 2 existing tags plus a run of 3 make 5, with the old ones
          // at the front.
          int i = this.tags == null ? 0 : this.tags.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.tags, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.a();
          }
          // Last one without readTag.
          newArray[i] = input.readString();
          this.tags = newArray;
          break;
        }
        case 34: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          // Categories grow independently of tags, so the two lists can end up with different
          // lengths.
          int i = this.categories == null ? 0 : this.categories.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.categories, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.a();
          }
          // Last one without readTag.
          newArray[i] = input.readString();
          this.categories = newArray;
          break;
        }
        case 40: {
          // The counters take ints as read, and a repeated field keeps the last value seen.
          this.successCount = input.i();
          break;
        }
        case 48: {
          this.failureCount = input.i();
          break;
        }
        case 56: {
          this.retryCount = input.i();
          break;
        }
        case 64: {
          this.timeoutCount = input.i();
          break;
        }
        case 72: {
          this.cancelCount = input.i();
          break;
        }
        case 80: {
          this.reconnectCount = input.i();
          break;
        }
        case 88: {
          this.fallbackCount = input.i();
          break;
        }
        case 96: {
          this.bytesSent = input.i();
          break;
        }
        default: {
          // Unrecognized tags are skipped. A false return ends parsing and returns what was read
          // so far.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

}
