/*
 * Groups many readings into one message: repeated timestamps under field 2, repeated Sample
 * messages under field 3, two repeated byte-string lists under fields 4 and 5, and an optional
 * Extras message under field 6. mergeFrom appends to the existing arrays instead of replacing
 * them. It grows each array by copying into a new one sized for the old entries plus the incoming
 * ones. Timestamps are accepted both as separate entries and in packed form, and writeTo and
 * computeSerializedSize skip null elements the same way so their byte counts agree.
 */
package com.google.android.location.proto;

/**
 * 批量样品消息类
 *
 * 继承自{@link com.google.protobuf.nano.ExtendableMessageNano}
 */
public final class SampleBatch extends com.google.protobuf.nano.ExtendableMessageNano {

    /**
     * Field 2; filled from unpacked (tag 16) or packed (tag 18) entries and appended to on each
     * merge.
     */
    public long[] timestamps;
    public Sample[] samples;
    public byte[][] blobs;
    public byte[][] extraBlobs;
    public Extras extras;

    /**
     * Fields start as shared empty arrays rather than null, so a fresh batch serializes to nothing
     * but its unknown fields; mergeFrom still guards against null arrays assigned later.
     */
    public SampleBatch() {
        this.timestamps = com.google.protobuf.nano.WireFormatNano.EMPTY_LONG_ARRAY;
        this.samples = Sample.emptyArray();
        this.blobs = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES_ARRAY;
        this.extraBlobs = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES_ARRAY;
        this.extras = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Unknown tags are stored so they are written again, and a false result ends
                // parsing.
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 16 is field 2 as a lone varint; getRepeatedFieldArrayLength counts this
                // entry and the tag-16 entries directly after it, so all of them are read in one
                // pass. Example: 2 stored timestamps and 3 incoming entries give a 5-slot array,
                // with the old values in slots 0 and 1 and slots 2 to 4 filled from the input.
                case 16: {
                    int i = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int length = timestamps == null ? 0 : timestamps.length;
                    long[] newArray = new long[i + length];
                    if (length != 0) {
                        System.arraycopy(timestamps, 0, newArray, 0, length);
                    }
                    // A tag is read between values but not after the last one, which leaves the
                    // next unrelated tag for the outer readTag.
                    while (length < newArray.length - 1) {
                        newArray[length] = input.j();
                        input.readTag();
                        length++;
                    }
                    newArray[length] = input.j();
                    timestamps = newArray;
                    break;
                }
                // Tag 18 is field 2 in length-delimited, packed form; pushLimit confines reading
                // to that length, and its return value, kept in length, is passed to input.d once
                // the values are read.
                case 18: {
                    // 打包编码（packed）的时间戳：先计数，再回到起点读取
                    int length = input.pushLimit(input.i());
                    int m = input.o();
                    int i = 0;
                    while (input.m() > 0) {
                        input.j();
                        ++i;
                    }
                    input.e(m);
                    // Example: 3 stored timestamps and 4 packed values give a 7-slot array, with
                    // the new values in slots 3 to 6.
                    int i2 = timestamps == null ? 0 : timestamps.length;
                    long[] newArray = new long[i + i2];
                    if (i2 != 0) {
                        System.arraycopy(timestamps, 0, newArray, 0, i2);
                    }
                    while (i2 < newArray.length) {
                        newArray[i2] = input.j();
                        ++i2;
                    }
                    timestamps = newArray;
                    input.d(length);
                    break;
                }
                // Tag 26 is field 3; each entry becomes a fresh Sample parsed from its nested
                // message and is appended after any samples already present, using the same
                // one-pass read of consecutive tags.
                case 26: {
                    int i = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int length = this.samples == null ? 0 : this.samples.length;
                    Sample[] newArray = new Sample[i + length];
                    if (length != 0) {
                        System.arraycopy(this.samples, 0, newArray, 0, length);
                    }
                    while (length < newArray.length - 1) {
                        newArray[length] = new Sample();
                        input.readMessage(newArray[length]);
                        input.readTag();
                        length++;
                    }
                    newArray[length] = new Sample();
                    input.readMessage(newArray[length]);
                    this.samples = newArray;
                    break;
                }
                // Tag 34 is field 4; each byte string is appended using the same consecutive-tag
                // pattern.
                case 34: {
                    int i = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int length = this.blobs == null ? 0 : this.blobs.length;
                    byte[][] newArray = new byte[i + length][];
                    if (length != 0) {
                        System.arraycopy(this.blobs, 0, newArray, 0, length);
                    }
                    while (length < newArray.length - 1) {
                        newArray[length] = input.readBytes();
                        input.readTag();
                        length++;
                    }
                    newArray[length] = input.readBytes();
                    this.blobs = newArray;
                    break;
                }
                // Tag 42 is field 5, read the same way into extraBlobs.
                case 42: {
                    int i = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int length = this.extraBlobs == null ? 0 : this.extraBlobs.length;
                    byte[][] newArray = new byte[i + length][];
                    if (length != 0) {
                        System.arraycopy(this.extraBlobs, 0, newArray, 0, length);
                    }
                    while (length < newArray.length - 1) {
                        newArray[length] = input.readBytes();
                        input.readTag();
                        length++;
                    }
                    newArray[length] = input.readBytes();
                    this.extraBlobs = newArray;
                    break;
                }
                // Tag 50 is field 6; an existing extras object is reused, so repeated occurrences
                // merge into it.
                case 50: {
                    if (this.extras == null) {
                        this.extras = new Extras();
                    }
                    input.readMessage(this.extras);
                    break;
                }
            }
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize2 = super.computeSerializedSize();
        if (this.timestamps != null && this.timestamps.length > 0) {
            int i2 = 0;
            for (int i3 = 0; i3 < this.timestamps.length; i3++) {
                i2 += com.google.protobuf.nano.CodedOutputByteBufferNano.a(this.timestamps[i3]);
            }
            // The timestamps.length term adds one tag byte per value, because tag 16 fits in a
            // single varint byte; this per-value count has to match the per-value loop in writeTo.
            computeSerializedSize2 = computeSerializedSize2 + i2 + (this.timestamps.length * 1);
        }
        if (this.samples != null && this.samples.length > 0) {
            for (int i4 = 0; i4 < this.samples.length; i4++) {
                Sample sample = this.samples[i4];
                // Null samples are neither counted here nor written, which keeps this total equal
                // to what writeTo produces.
                if (sample != null) {
                    computeSerializedSize2 += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(3, sample);
                }
            }
        }
        if (this.blobs != null && this.blobs.length > 0) {
            int i5 = 0;
            int i6 = 0;
            for (int i7 = 0; i7 < this.blobs.length; i7++) {
                byte[] bArr = this.blobs[i7];
                if (bArr != null) {
                    i6++;
                    i5 += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSizeNoTag(bArr);
                }
            }
            // Only non-null blobs add a tag byte (tag 34 fits in one byte), and
            // computeBytesSizeNoTag covers each blob's length prefix and contents. Example: blobs
            // of 3 and 200 bytes give 1+3 and 2+200, plus 2 tag bytes, for 208 in all.
            computeSerializedSize2 = computeSerializedSize2 + i5 + (i6 * 1);
        }
        if (this.extraBlobs != null && this.extraBlobs.length > 0) {
            int i8 = 0;
            int i9 = 0;
            // Reuses the counter i declared at the top of the method, which is still 0 because
            // nothing earlier changes it.
            while (i < this.extraBlobs.length) {
                byte[] bArr2 = this.extraBlobs[i];
                if (bArr2 != null) {
                    i9++;
                    i8 += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSizeNoTag(bArr2);
                }
                i++;
            }
            computeSerializedSize2 = computeSerializedSize2 + i8 + (i9 * 1);
        }
        // Extras is counted last with its field-6 tag and length prefix, matching the final write
        // before the unknown fields.
        return this.extras != null ? computeSerializedSize2 + com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(6, this.extras) : computeSerializedSize2;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Fields are written in field-number order from 2 to 6 and then the unknown fields;
        // computeSerializedSize must account for exactly these entries.
        if (this.timestamps != null && this.timestamps.length > 0) {
            for (int i = 0; i < this.timestamps.length; i++) {
                output.b(2, this.timestamps[i]);
            }
        }
        if (this.samples != null && this.samples.length > 0) {
            for (int i2 = 0; i2 < this.samples.length; i2++) {
                Sample sample = this.samples[i2];
                if (sample != null) {
                    output.writeMessage(3, sample);
                }
            }
        }
        if (this.blobs != null && this.blobs.length > 0) {
            for (int i3 = 0; i3 < this.blobs.length; i3++) {
                byte[] bArr = this.blobs[i3];
                if (bArr != null) {
                    output.writeBytes(4, bArr);
                }
            }
        }
        if (this.extraBlobs != null && this.extraBlobs.length > 0) {
            for (int i4 = 0; i4 < this.extraBlobs.length; i4++) {
                byte[] bArr2 = this.extraBlobs[i4];
                if (bArr2 != null) {
                    output.writeBytes(5, bArr2);
                }
            }
        }
        if (this.extras != null) {
            output.writeMessage(6, this.extras);
        }
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SampleBatch)) {
            return false;
        }
        SampleBatch sampleBatch = (SampleBatch) obj;
        // Array fields go through InternalNano.equals and extras through its own equals, and the
        // unknown fields must match as well.
        return com.google.protobuf.nano.InternalNano.equals(this.timestamps, sampleBatch.timestamps) && com.google.protobuf.nano.InternalNano.equals(this.samples, sampleBatch.samples) && com.google.protobuf.nano.InternalNano.equals(this.blobs, sampleBatch.blobs) && com.google.protobuf.nano.InternalNano.equals(this.extraBlobs, sampleBatch.extraBlobs) && (this.extras == null ? sampleBatch.extras == null : this.extras.equals(sampleBatch.extras)) && unknownFieldDataEquals(sampleBatch);
    }

    @Override
    public final int hashCode() {
        // Combines timestamps, samples, blobs, extraBlobs and extras in that order, multiplying by
        // 31 at each step, and then adds the unknown-field hash.
        return (((this.extras == null ? 0 : this.extras.hashCode()) + ((((((((com.google.protobuf.nano.InternalNano.hashCode(this.timestamps) + 527) * 31) + com.google.protobuf.nano.InternalNano.hashCode(this.samples)) * 31) + com.google.protobuf.nano.InternalNano.hashCode(this.blobs)) * 31) + com.google.protobuf.nano.InternalNano.hashCode(this.extraBlobs)) * 31)) * 31) + unknownFieldDataHashCode();
    }
}
