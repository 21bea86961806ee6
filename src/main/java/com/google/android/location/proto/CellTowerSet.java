/*
 * Holds an optional primary CellTower as field 1 and a repeated list of CellTower records as field
 * 2, in the protobuf nano message format. mergeFrom reads tags in a loop. It merges into primary
 * and appends each run of field-2 records to the existing towers array. writeTo and
 * computeSerializedSize go over the same fields in field-number order and skip nulls, so the two
 * must stay in step. equals and hashCode cover both fields plus any stored unknown-field data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CellTowerSet extends ExtendableMessageNano {
    /**
     * Shared zero-length array returned by getEmptyArray. It is volatile so that the
     * double-checked lazy init below publishes the array safely to other threads.
     */
    private static volatile CellTowerSet[] sEmptyArray;

    /**
     * Field 1, with null meaning absent. mergeFrom creates it on the first occurrence and merges
     * any later occurrence into that same instance.
     */
    public CellTower primary = null;

    /**
     * Field 2. Each parsed run of field-2 records replaces this array with a longer copy rather
     * than growing it in place.
     */
    public CellTower[] towers = CellTower.emptyArray();

    /**
     * Merges the fields from the input into this protcol buffer.
     *
     * @param input   The input.
     *
     * @return This instance.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2 (10 >> 3 = 1, 10 & 7 = 2). A second field-1
                // record merges into the existing primary instead of replacing it.
                case 10: {
                    if (this.primary == null) {
                        this.primary = new CellTower();
                    }
                    input.readMessage(this.primary);
                    break;
                }
                case 18: {
                    // Counts the run of consecutive tag-18 records, including the one whose tag
                    // was just read. So b is at least 1, and the array is resized once per run
                    // rather than once per record.
                    final int b = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length;
                    if (this.towers == null) {
                        length = 0;
                    }
                    else {
                        length = this.towers.length;
                    }
                    final CellTower[] towers = new CellTower[length + b];
                    if (length != 0) {
                        System.arraycopy(this.towers, 0, towers, 0, length);
                    }
                    int n = length;
                    // Every record but the last is followed by readTag, which consumes the next
                    // tag 18 that the count promised. The tag after the last record is left for
                    // the outer loop. Example: 2 existing towers and a run of 3 give a 5-slot
                    // array, with indexes 2 and 3 filled here and index 4 below.
                    for (; n < towers.length - 1; ++n) {
                        towers[n] = new CellTower();
                        input.readMessage(towers[n]);
                        input.readTag();
                    }
                    towers[n] = new CellTower();
                    input.readMessage(towers[n]);
                    this.towers = towers;
                    break;
                }
                default: {
                    // A false result means an end-group tag, which ends this message. Any other
                    // unknown field is kept so that writeTo can emit it again.
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    public static CellTowerSet[] getEmptyArray() {
        if (CellTowerSet.sEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (CellTowerSet.sEmptyArray == null) {
                    CellTowerSet.sEmptyArray = new CellTowerSet[0];
                }
            }
        }
        return CellTowerSet.sEmptyArray;
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public CellTowerSet() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * @param o
     *        object to compare to
     *
     * @return true if equal
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof CellTowerSet)) {
            return false;
        }
        final CellTowerSet set = (CellTowerSet)o;
        // Each break mismatch jumps to the false result. Only a match on both fields reaches the
        // unknown-field comparison.
        mismatch: {
            if (this.primary == null) {
                if (set.primary != null) {
                    break mismatch;
                }
            }
            else if (!this.primary.equals(set.primary)) {
                break mismatch;
            }
            if (InternalNano.equals((Object[])this.towers, (Object[])set.towers)) {
                return this.unknownFieldDataEquals(set) ? b : false;
            }
        }
        b = false;
        return b;
    }

    /**
     * @return
     *    the computed hash code
     */
    @Override
    public final int hashCode() {
        int hashCode;
        if (this.primary == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.primary.hashCode();
        }
        // Uses a 31-multiplier hash seeded with 17 (17 * 31 = 527). With primary null, towers
        // hashing to h and unknown data hashing to u, the result is (527 * 31 + h) * 31 + u.
        return ((hashCode + 527) * 31 + InternalNano.hashCode((Object[])this.towers)) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (this.primary != null) {
            output.writeMessage(1, this.primary);
        }
        // Null slots in towers are skipped. computeSerializedSize skips the same slots, so the
        // computed size matches the bytes written.
        if (this.towers != null && this.towers.length > 0) {
            for (int i = 0; i < this.towers.length; ++i) {
                final CellTower cellTower = this.towers[i];
                if (cellTower != null) {
                    output.writeMessage(2, cellTower);
                }
            }
        }
        // Stored unknown fields and extensions are written after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.primary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.primary);
        }
        if (this.towers != null && this.towers.length > 0) {
            for (int i = 0; i < this.towers.length; ++i) {
                final CellTower cellTower = this.towers[i];
                if (cellTower != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, cellTower);
                }
            }
        }
        return computeSerializedSize;
    }
}
