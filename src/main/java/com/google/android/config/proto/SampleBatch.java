/*
 * Groups a kind, an optional sequence number and a repeated list of SampleRecord messages into a
 * protobuf nano message. Parsing appends each run of field 3 records to the existing samples
 * array: it builds a larger array and copies the old entries over, so records already read are
 * kept. writeTo and computeSerializedSize walk the same fields and both skip null entries in
 * samples, which keeps the computed size equal to the bytes written.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SampleBatch extends MessageNano {
    private static volatile SampleBatch[] _emptyArray;
    public int kind = 0;
    /**
     * Only bit 1 is used, for sequence; kind has no bit and is always written.
     */
    private int presenceBits_ = 0;
    public int sequence = 0;
    /**
     * Starts as the shared empty array rather than null, though the field is public and the code
     * still tolerates null.
     */
    public SampleRecord[] samples = SampleRecord.getEmptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.kind = input.i();
                    break;
                case 16:
                    this.sequence = input.i();
                    this.presenceBits_ |= 1;
                    break;
                case 26:
                    // The new array is sized as the old length plus count. With 2 samples held and
                    // a count of 3 it has 5 slots: the copy fills 0 and 1, and indices 2 to 4 get
                    // fresh records.
                    int count = WireFormatNano.b(input, 26);
                    SampleRecord[] newSamples = new SampleRecord[(count + (this.samples == null ? 0 : this.samples.length))];
                    if (this.samples != null) {
                        System.arraycopy(this.samples, 0, newSamples, 0, this.samples.length);
                    }
                    int i = this.samples == null ? 0 : this.samples.length;
                    // Every element but the last is followed by its repeated tag.
                    for (; i < newSamples.length - 1; i++) {
                        newSamples[i] = new SampleRecord();
                        input.a(newSamples[i]);
                        input.a();
                    }
                    // Handled after the loop so that the extra input.a() call is made only between
                    // records, not after the final one.
                    newSamples[i] = new SampleRecord();
                    input.a(newSamples[i]);
                    this.samples = newSamples;
                    break;
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static SampleBatch[] getEmptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new SampleBatch[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * True only after sequence has been parsed; it gates both the writing and the sizing of field
     * 2.
     */
    public final boolean hasSequence() {
        return (this.presenceBits_ & 1) != 0;
    }

    public SampleBatch() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, this.kind);
        if (hasSequence()) {
            output.a(2, this.sequence);
        }
        if (this.samples != null && this.samples.length > 0) {
            for (SampleRecord sampleRecord : this.samples) {
                if (sampleRecord != null) {
                    output.a(3, sampleRecord);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.kind);
        if (hasSequence()) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.sequence);
        }
        if (this.samples != null && this.samples.length > 0) {
            for (SampleRecord sampleRecord : this.samples) {
                if (sampleRecord != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(3, sampleRecord);
                }
            }
        }
        return computeSerializedSize;
    }
}
