/*
 * Report is a protobuf nano message with repeated Status2 records (field 1), a bytes token (field
 * 2) and a string label (field 3). parseFrom builds a fresh Report and fills it from a byte array
 * through MessageNano.mergeFrom, which drives this class's mergeFrom. Serialization skips null
 * records, a token equal to the constructed default and an empty label, and computeSerializedSize
 * mirrors writeTo. Parsing appends records when field 1 appears more than once.
 */
package com.google.telemetry;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class Report extends ExtendableMessageNano {
    public Status2[] records;
    public byte[] token;
    public String label;
    
    /**
     * Each call starts from a new, empty Report, so nothing carries over between calls.
     */
    public static Report parseFrom(final byte[] array) {
        return MessageNano.mergeFrom(new Report(), array);
    }
    
    public Report() {
        this.records = Status2.emptyArray();
        this.token = WireFormatNano.h;
        this.label = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean result;
        if (o == this) {
            result = true;
        }
        else {
            if (!(o instanceof Report)) {
                return false;
            }
            final Report report = (Report)o;
            if (!InternalNano.a(this.records, report.records)) {
                return false;
            }
            if (!Arrays.equals(this.token, report.token)) {
                return false;
            }
            if (this.label == null) {
                if (report.label != null) {
                    return false;
                }
            }
            else if (!this.label.equals(report.label)) {
                return false;
            }
            result = this.unknownFieldDataEquals(report);
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        int labelHash;
        if (this.label == null) {
            labelHash = 0;
        }
        else {
            labelHash = this.label.hashCode();
        }
        // Seeded with 527 and folded by 31 in the order records, token, label, then unknown data,
        // which is also the order equals checks them.
        return (((InternalNano.a(this.records) + 527) * 31 + Arrays.hashCode(this.token)) * 31 + labelHash) * 31 + this.unknownFieldDataHashCode();
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        // Null slots in records are skipped, so fewer entries than records.length may be written.
        if (this.records != null && this.records.length > 0) {
            for (int i = 0; i < this.records.length; ++i) {
                final Status2 status2 = this.records[i];
                if (status2 != null) {
                    output.a(1, status2);
                }
            }
        }
        if (!Arrays.equals(this.token, WireFormatNano.h)) {
            output.a(2, this.token);
        }
        // label must be non-null here because equals is called on it; only a non-empty label is
        // written.
        if (!this.label.equals("")) {
            output.a(3, this.label);
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.records != null && this.records.length > 0) {
            for (int i = 0; i < this.records.length; ++i) {
                final Status2 status2 = this.records[i];
                if (status2 != null) {
                    size += CodedOutputByteBufferNano.b(1, status2);
                }
            }
        }
        if (!Arrays.equals(this.token, WireFormatNano.h)) {
            size += CodedOutputByteBufferNano.b(2, this.token);
        }
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.b(3, this.label);
        }
        return size;
    }
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // Tag 10 is field 1, length-delimited, and the count from WireFormatNano.b is
                    // added to the records already held. Example: 1 existing record and a count of
                    // 2 give a 3-slot array, with slot 0 copied and slots 1-2 parsed.
                    final int length = WireFormatNano.b(input, 10);
                    int index;
                    if (this.records == null) {
                        index = 0;
                    }
                    else {
                        index = this.records.length;
                    }
                    final Status2[] records = new Status2[length + index];
                    if (index != 0) {
                        System.arraycopy(this.records, 0, records, 0, index);
                    }
                    // input.a() between elements moves past the repeated tag. The final element is
                    // parsed without it, so the outer loop sees the next tag.
                    for (; index < records.length - 1; ++index) {
                        records[index] = new Status2();
                        input.a(records[index]);
                        input.a();
                    }
                    records[index] = new Status2();
                    input.a(records[index]);
                    this.records = records;
                    continue;
                }
                case 18: {
                    this.token = input.f();
                    continue;
                }
                case 26: {
                    this.label = input.e();
                    continue;
                }
                default: {
                    // Unknown tags are kept by storeUnknownField; a false return ends parsing
                    // early with what has been merged so far.
                    if (this.storeUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
