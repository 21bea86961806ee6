/*
 * Holds a set of optional device-state values as a protobuf nano message and converts it to and
 * from the protobuf wire format. mergeFrom reads tagged values into the boxed fields, writeTo
 * emits each non-null field under its field number, and computeSerializedSize has to count exactly
 * the bytes writeTo emits. A null field means absent: it is skipped on write, compared null-safely
 * in equals and adds 0 to hashCode. The two nested messages, wifiInfo and cellInfo, are parsed
 * into an existing instance when one is already there.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class DeviceState extends ExtendableMessageNano {
    public Integer count;
    public IntListMessage cellInfo;
    public Boolean charging;
    public Boolean enabled;
    public Boolean extraFlag;
    public Integer sequenceNumber;
    public Pair2 wifiInfo;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano pi) {
        // Each tag is field number times 8 plus wire type. So 13 is field 1 with the 32-bit type,
        // 16 is field 2 varint, 26 is field 3 length-delimited, 32 is field 4 varint, 42 is field
        // 5 length-delimited and 48 is field 6 varint. Scalars are overwritten on each occurrence,
        // so the last value in the input wins.
        while (true) {
            int t = pi.a();
            switch (t) {
                // Tag 0 ends the loop and returns the message as filled so far.
                case 0:
                    return this;
                case 13:
                    this.sequenceNumber = Integer.valueOf(pi.k());
                    break;
                case 16:
                    this.enabled = Boolean.valueOf(pi.d());
                    break;
                case 26:
                    // An existing wifiInfo is kept and merged into rather than replaced, so
                    // repeated occurrences or a second mergeFrom call combine their contents.
                    if (this.wifiInfo == null) {
                        this.wifiInfo = new Pair2();
                    }
                    pi.a(this.wifiInfo);
                    break;
                case 32:
                    this.count = Integer.valueOf(pi.i());
                    break;
                case 42:
                    // Same merge-into-existing rule as wifiInfo, for field 5.
                    if (this.cellInfo == null) {
                        this.cellInfo = new IntListMessage();
                    }
                    pi.a(this.cellInfo);
                    break;
                case 48:
                    this.charging = Boolean.valueOf(pi.d());
                    break;
                // Field 9998 with the varint type gives 9998*8+0 = 79984; writeTo and
                // computeSerializedSize use 9998 to match.
                case 79984:
                    this.extraFlag = Boolean.valueOf(pi.d());
                    break;
                default:
                    // Tags not listed go to storeUnknownField; when it reports false, parsing
                    // stops and the message is returned with what was read.
                    if (storeUnknownField(pi, t)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public DeviceState() {
        this.sequenceNumber = null;
        this.enabled = null;
        this.wifiInfo = null;
        this.count = null;
        this.cellInfo = null;
        this.charging = null;
        this.extraFlag = null;
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed, so the nano runtime
        // works it out before first use.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceState)) {
            return false;
        }
        boolean z;
        DeviceState other = (DeviceState) o;
        // Fields are compared in field-number order, not declaration order, each null-safely: two
        // nulls match, a null and a value do not. Unknown field data is compared last.
        if (this.sequenceNumber == null) {
            if (other.sequenceNumber != null) {
                return false;
            }
        } else if (!this.sequenceNumber.equals(other.sequenceNumber)) {
            return false;
        }
        if (this.enabled == null) {
            if (other.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(other.enabled)) {
            return false;
        }
        if (this.wifiInfo == null) {
            if (other.wifiInfo != null) {
                return false;
            }
        } else if (!this.wifiInfo.equals(other.wifiInfo)) {
            return false;
        }
        if (this.count == null) {
            if (other.count != null) {
                return false;
            }
        } else if (!this.count.equals(other.count)) {
            return false;
        }
        if (this.cellInfo == null) {
            if (other.cellInfo != null) {
                return false;
            }
        } else if (!this.cellInfo.equals(other.cellInfo)) {
            return false;
        }
        if (this.charging == null) {
            if (other.charging != null) {
                return false;
            }
        } else if (!this.charging.equals(other.charging)) {
            return false;
        }
        if (this.extraFlag == null) {
            if (other.extraFlag != null) {
                return false;
            }
        } else if (!this.extraFlag.equals(other.extraFlag)) {
            return false;
        }
        if (unknownFieldDataEquals(other)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        // 527 is 17*31. Each field adds its hash (0 when null) and the sum is multiplied by 31;
        // for example, sequenceNumber 1 gives (1+527)*31 = 16368 before the next field. The same
        // fields and unknown data that equals compares are hashed, so equal messages hash alike.
        int result = 527;
        if (this.sequenceNumber == null) {
            i = 0;
        } else {
            i = this.sequenceNumber.hashCode();
        }
        result = (i + result) * 31;
        if (this.enabled == null) {
            i = 0;
        } else {
            i = this.enabled.hashCode();
        }
        result = (i + result) * 31;
        if (this.wifiInfo == null) {
            i = 0;
        } else {
            i = this.wifiInfo.hashCode();
        }
        result = (i + result) * 31;
        if (this.count == null) {
            i = 0;
        } else {
            i = this.count.hashCode();
        }
        result = (i + result) * 31;
        if (this.cellInfo == null) {
            i = 0;
        } else {
            i = this.cellInfo.hashCode();
        }
        result = (i + result) * 31;
        if (this.charging == null) {
            i = 0;
        } else {
            i = this.charging.hashCode();
        }
        result = (i + result) * 31;
        if (this.extraFlag != null) {
            i2 = this.extraFlag.hashCode();
        }
        return ((result + i2) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano po) {
        // Fields are written in ascending field number with null ones omitted; whatever the base
        // class writes for stored unknown data comes after them.
        if (this.sequenceNumber != null) {
            po.b(1, this.sequenceNumber.intValue());
        }
        if (this.enabled != null) {
            po.a(2, this.enabled.booleanValue());
        }
        if (this.wifiInfo != null) {
            po.a(3, this.wifiInfo);
        }
        if (this.count != null) {
            po.a(4, this.count.intValue());
        }
        if (this.cellInfo != null) {
            po.a(5, this.cellInfo);
        }
        if (this.charging != null) {
            po.a(6, this.charging.booleanValue());
        }
        if (this.extraFlag != null) {
            po.a(9998, this.extraFlag.booleanValue());
        }
        super.writeTo(po);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must add up the same fields writeTo emits. The constant 4 matches the four-byte payload
        // of the 32-bit field 1 read under tag 13, and each 1 matches a single-byte varint boolean
        // (fields 2, 6 and 9998), per the protobuf wire format.
        int size = super.computeSerializedSize();
        if (this.sequenceNumber != null) {
            this.sequenceNumber.intValue();
            size += CodedOutputByteBufferNano.c(1) + 4;
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            size += CodedOutputByteBufferNano.c(2) + 1;
        }
        if (this.wifiInfo != null) {
            size += CodedOutputByteBufferNano.b(3, this.wifiInfo);
        }
        if (this.count != null) {
            size += CodedOutputByteBufferNano.f(4, this.count.intValue());
        }
        if (this.cellInfo != null) {
            size += CodedOutputByteBufferNano.b(5, this.cellInfo);
        }
        if (this.charging != null) {
            this.charging.booleanValue();
            size += CodedOutputByteBufferNano.c(6) + 1;
        }
        // When extraFlag is absent, the total is returned without adding field 9998.
        if (this.extraFlag == null) {
            return size;
        }
        this.extraFlag.booleanValue();
        return size + (CodedOutputByteBufferNano.c(9998) + 1);
    }
}
