/*
 * Groups one optional CellTower under field 1 with any number of further CellTower entries under
 * field 2, and converts them to and from protobuf bytes. Both fields use tags with wire type 2,
 * and parsing hands each entry to readMessage, which fills a CellTower in place. Parsing appends
 * to the existing list and merges into an existing header rather than replacing either.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class SensorReading2 extends ExtendableMessageNano {
    private static volatile SensorReading2[] cachedEmptyArray;
    /**
     * Starts as CellTower.emptyArray(); a zero-length array has no slots, and mergeFrom installs a
     * new array instead of writing into the old one, so no instance's changes reach another
     * through it.
     */
    public CellTower[] cellTowers;
    public CellTower header;

    public static SensorReading2[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new SensorReading2[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public SensorReading2() {
        this.header = null;
        this.cellTowers = CellTower.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SensorReading2)) {
            return false;
        }
        SensorReading2 other = (SensorReading2) o;
        // The header comparison goes through CellTower.equals, so headers are compared field by
        // field rather than by reference.
        if (this.header == null ? other.header != null : !this.header.equals(other.header)) {
            return false;
        }
        if (!InternalNano.equals(this.cellTowers, other.cellTowers)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    public final int hashCode() {
        // With header null the first step gives 527 * 31 = 16337 before the array's hash is added.
        return (((((this.header == null ? 0 : this.header.hashCode()) + 527) * 31) + InternalNano.hashCode(this.cellTowers)) * 31) + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.a(1, this.header);
        }
        // Null slots are skipped here and in computeSerializedSize alike, so a null entry
        // disappears after a round trip and the parsed array is shorter.
        if (this.cellTowers != null && this.cellTowers.length > 0) {
            for (CellTower cellTower : this.cellTowers) {
                if (cellTower != null) {
                    output.a(2, cellTower);
                }
            }
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.cellTowers != null && this.cellTowers.length > 0) {
            for (CellTower cellTower : this.cellTowers) {
                if (cellTower != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(2, cellTower);
                }
            }
        }
        return computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing header is merged into, not replaced, so fields it already held
                    // stay unless the input sets them.
                    if (this.header == null) {
                        this.header = new CellTower();
                    }
                    input.readMessage(this.header);
                    break;
                // default is taken only when no case matches, so its place before case 18 does not
                // change dispatch.
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
                case 18:
                    // Counts the run of consecutive tag-18 entries starting here without consuming
                    // them, so the array can be sized once for the whole run.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i;
                    if (this.cellTowers == null) {
                        i = 0;
                    } else {
                        i = this.cellTowers.length;
                    }
                    // Worked example: with two towers already held and three tag-18 entries in a
                    // row, length is 3 and i is 2, so a five-slot array keeps the old two at 0 and
                    // 1 and takes new ones at 2, 3 and 4.
                    CellTower[] cellTowerArr = new CellTower[(length + i)];
                    if (i != 0) {
                        System.arraycopy(this.cellTowers, 0, cellTowerArr, 0, i);
                    }
                    // every element but the last is followed by the tag of the next one
                    while (i < cellTowerArr.length - 1) {
                        cellTowerArr[i] = new CellTower();
                        input.readMessage(cellTowerArr[i]);
                        input.readTag();
                        i++;
                    }
                    // The last entry of the run is read without a following readTag, leaving the
                    // next tag for the outer loop to read.
                    cellTowerArr[i] = new CellTower();
                    input.readMessage(cellTowerArr[i]);
                    this.cellTowers = cellTowerArr;
                    break;
            }
        }
    }
}
