/*
 * Holds one log entry (a label, a digest, priority, retry and flag values, repeated byte blobs and
 * repeated kind codes) and serializes it with protocol buffer nano. writeTo emits fields in
 * field-number order and leaves out any that hold their default, and computeSerializedSize applies
 * the same tests so the two stay in step. mergeFrom overwrites scalar fields with the last value
 * read, appends to the blob and kind arrays, and accepts kinds both one value per tag and in
 * packed form, keeping only codes 0 to 3. emptyArray hands out one shared zero-length array, which
 * ClientLogBatch uses as its default.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class ClientLogEntry extends ExtendableMessageNano {
    /**
     * Created lazily by emptyArray; volatile so a thread that reads it non-null also sees the
     * finished array.
     */
    private static volatile ClientLogEntry[] emptyInstances;
    public String label = "";
    public byte[][] blobs = WireFormatNano.g;
    public int[] kinds = WireFormatNano.a;
    public byte[] digest = WireFormatNano.h;
    public int priority = 0;
    public int retries = 0;
    public int flags = 0;

    /**
     * Double-checked locking on InternalNano.a: the unlocked check skips the lock after first use,
     * and the second check inside the lock stops two racing threads from each creating an array.
     * Callers share the one instance, which is harmless because a zero-length array has no
     * elements to change.
     */
    public static ClientLogEntry[] emptyArray() {
        if (emptyInstances == null) {
            synchronized (InternalNano.a) {
                if (emptyInstances == null) {
                    emptyInstances = new ClientLogEntry[0];
                }
            }
        }
        return emptyInstances;
    }

    public ClientLogEntry() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i = 0;
        // Each field is written only when it differs from its default, so a fresh entry writes
        // nothing beyond what super.writeTo adds; computeSerializedSize must keep the same
        // conditions or the reported size drifts from the bytes written.
        if (!this.label.equals("")) {
            output.a(1, this.label);
        }
        // Compared by content with Arrays.equals, so a separate array equal to WireFormatNano.h is
        // also left out.
        if (!Arrays.equals(this.digest, WireFormatNano.h)) {
            output.a(2, this.digest);
        }
        if (this.priority != 0) {
            output.a(3, this.priority);
        }
        if (this.retries != 0) {
            output.a(4, this.retries);
        }
        if (this.flags != 0) {
            output.a(5, this.flags);
        }
        // Null elements are skipped here and in computeSerializedSize alike, so they disappear on
        // a round trip rather than being written as empty.
        if (this.blobs != null && this.blobs.length > 0) {
            for (byte[] bArr : this.blobs) {
                if (bArr != null) {
                    output.a(6, bArr);
                }
            }
        }
        // Each kind is written under its own field-7 tag, which is why computeSerializedSize
        // counts one tag byte per element.
        if (this.kinds != null && this.kinds.length > 0) {
            while (i < this.kinds.length) {
                output.a(7, this.kinds[i]);
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.label.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.label);
        }
        if (!Arrays.equals(this.digest, WireFormatNano.h)) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.digest);
        }
        if (this.priority != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.priority);
        }
        if (this.retries != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(4, this.retries);
        }
        if (this.flags != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(5, this.flags);
        }
        int i2;
        int i3;
        // i3 counts the non-null blobs, and each gets one byte for tag 50 (6 << 3 | 2), which fits
        // in a single varint byte; i2 sums the per-blob sizes from CodedOutputByteBufferNano.b.
        if (this.blobs != null && this.blobs.length > 0) {
            i2 = 0;
            i3 = 0;
            for (byte[] bArr : this.blobs) {
                if (bArr != null) {
                    i3++;
                    i2 += CodedOutputByteBufferNano.b(bArr);
                }
            }
            computeSerializedSize = (computeSerializedSize + i2) + (i3 * 1);
        }
        // Adds one byte per kind for tag 56 (7 << 3) on top of the summed value sizes, matching
        // the per-element writes.
        if (this.kinds != null && this.kinds.length > 0) {
            i2 = 0;
            while (i < this.kinds.length) {
                i2 += CodedOutputByteBufferNano.b(this.kinds[i]);
                i++;
            }
            computeSerializedSize = (computeSerializedSize + i2) + (this.kinds.length * 1);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags are the field number shifted left three bits plus the wire type: 10, 18 and
                // 50 are fields 1, 2 and 6 as length-delimited, 24, 32, 40 and 56 are fields 3, 4,
                // 5 and 7 as varints, and 58 is field 7 length-delimited, the packed form.
                case 10:
                    this.label = input.e();
                    break;
                case 18:
                    this.digest = input.f();
                    break;
                case 24:
                    this.priority = input.i();
                    break;
                case 32:
                    this.retries = input.i();
                    break;
                case 40:
                    this.flags = input.i();
                    break;
                // Blobs append to the current array: 1 existing blob and an arrayLength of 2 give
                // newBlobs of length 3, with the old blob at index 0. The final read sits outside
                // the loop so no input.a() call follows it.
                case 50:
                    int arrayLength = WireFormatNano.b(input, 50);
                    int length = this.blobs == null ? 0 : this.blobs.length;
                    byte[][] newBlobs = new byte[(arrayLength + length)][];
                    if (length != 0) {
                        System.arraycopy(this.blobs, 0, newBlobs, 0, length);
                    }
                    while (length < newBlobs.length - 1) {
                        newBlobs[length] = input.f();
                        input.a();
                        length++;
                    }
                    newBlobs[length] = input.f();
                    this.blobs = newBlobs;
                    break;
                case 56:
                    // values is sized for every element of the run, but only the first count slots
                    // are filled. Example: existing kinds [1] and a run of 2, 9, 3 gives values
                    // [2, 3, 0] with count 2, then newKinds [1, 2, 3].
                    int kindsLength = WireFormatNano.b(input, 56);
                    int[] values = new int[kindsLength];
                    int i = 0;
                    int count = 0;
                    while (i < kindsLength) {
                        // The outer loop already read the first element's tag, so input.a() runs
                        // only between elements.
                        if (i != 0) {
                            input.a();
                        }
                        int value = input.i();
                        // values outside the known range are dropped
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                values[count] = value;
                                count++;
                                break;
                            default:
                                break;
                        }
                        i++;
                    }
                    // When nothing was kept, kinds stays as it was. When there were no earlier
                    // kinds and nothing was dropped, values is used directly instead of being
                    // copied.
                    if (count != 0) {
                        int length2 = this.kinds == null ? 0 : this.kinds.length;
                        if (length2 != 0 || count != values.length) {
                            int[] newKinds = new int[(length2 + count)];
                            if (length2 != 0) {
                                System.arraycopy(this.kinds, 0, newKinds, 0, length2);
                            }
                            System.arraycopy(values, 0, newKinds, length2, count);
                            this.kinds = newKinds;
                            break;
                        }
                        this.kinds = values;
                        break;
                    }
                    break;
                case 58:
                    // packed form: count the known values first, then rewind and copy them
                    int limit = input.c(input.i());
                    int position = input.o();
                    int packedCount = 0;
                    while (input.m() > 0) {
                        switch (input.i()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                packedCount++;
                                break;
                            default:
                                break;
                        }
                    }
                    // With no known value in the block, no rewind or allocation happens and kinds
                    // is unchanged. Example: no existing kinds and a packed block of 1, 7, 2 gives
                    // packedCount 2 and kinds [1, 2].
                    if (packedCount != 0) {
                        // position was saved before the counting pass, so the copying pass reads
                        // the same values again.
                        input.e(position);
                        int length3 = this.kinds == null ? 0 : this.kinds.length;
                        int[] packedKinds = new int[(length3 + packedCount)];
                        if (length3 != 0) {
                            System.arraycopy(this.kinds, 0, packedKinds, 0, length3);
                        }
                        while (input.m() > 0) {
                            int i3 = input.i();
                            switch (i3) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    int next = length3 + 1;
                                    packedKinds[length3] = i3;
                                    length3 = next;
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.kinds = packedKinds;
                    }
                    // Runs whether or not any value was kept, pairing with the input.c call that
                    // produced limit.
                    input.d(limit);
                    break;
                default:
                    // Unrecognized tags go to storeUnknownField; a false return stops parsing and
                    // returns the entry as read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
