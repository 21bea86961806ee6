/*
 * Encodes a named record with two long times, a priority and a repeated list of ValueEntry
 * messages in protobuf nano wire form. writeTo and computeSerializedSize skip the same
 * default-valued fields: an empty name, zeros, and an entries array that is null or empty.
 * mergeFrom overlays parsed values onto the current object, replacing scalars and appending to
 * entries. Each entry is parsed by its own ValueEntry.mergeFrom through readMessage.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class BatchRecord extends
        MessageNano {

  public String name;

  public long startTime;

  public int priority;

  public long endTime;

  public ValueEntry[] entries;

  public BatchRecord() {
    name = "";
    startTime = 0L;
    priority = 0;
    endTime = 0L;
    // Starts from ValueEntry's shared empty array rather than null, though both output methods
    // also accept a null entries.
    entries = ValueEntry.emptyArray();
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
   {
    if (!this.name.equals("")) {
      output.writeString(1, this.name);
    }
    if (this.startTime != 0L) {
      output.b(2, this.startTime);
    }
    if (this.priority != 0) {
      output.a(3, this.priority);
    }
    if (this.endTime != 0L) {
      output.b(4, this.endTime);
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        ValueEntry element = this.entries[i];
        // Null slots are skipped, so an array with holes serializes as if it were compacted.
        if (element != null) {
          output.a(5, element);
        }
      }
    }
    super.writeTo(
            output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.name.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.name);
    }
    if (this.startTime != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .f(2, this.startTime);
    }
    if (this.priority != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .f(3, this.priority);
    }
    if (this.endTime != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .f(4, this.endTime);
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        ValueEntry element = this.entries[i];
        // Skips nulls exactly as writeTo does, keeping the size in step with the written bytes.
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, element);
        }
      }
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          {
    while (true) {
      int tag = input.a();
      // 10 is field 1 (string), 16, 24 and 32 are fields 2 to 4 (varints), and 42 is field 5
      // (length-delimited message).
      switch (tag) {
        case 0:
          // Done.
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.name = input.readString();
          break;
        }
        case 16: {
          this.startTime = input.j();
          break;
        }
        case 24: {
          // Unlike the enum-like fields in sibling messages, priority is stored as read, with no
          // range filter.
          this.priority = input.i();
          break;
        }
        case 32: {
          this.endTime = input.j();
          break;
        }
        case 42: {
          // The library counts how many field-5 records follow in a row, so the whole run is
          // gathered with a single allocation.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 42);
          // Merging appends. With 2 existing entries and a run of 3 in the stream, newArray has 5
          // slots: the old two are copied to 0 and 1, and the new ones fill 2 to 4.
          int i = this.entries == null ? 0 : this.entries.length;
          ValueEntry[] newArray = new ValueEntry[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.entries, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new ValueEntry();
            input.readMessage(newArray[i]);
            input.a();
          }
          // Last one without readTag.
          newArray[i] = new ValueEntry();
          input.readMessage(newArray[i]);
          this.entries = newArray;
          break;
        }
      }
    }
  }

}
