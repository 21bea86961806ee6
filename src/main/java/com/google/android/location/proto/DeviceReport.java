/*
 * Holds one report message of seven optional fields, numbered 1 to 6 plus field 9999, and converts
 * it to and from the protobuf nano wire form. mergeFrom fills fields from a tagged input, creating
 * nested messages on first sight and merging later occurrences into them. writeTo emits fields in
 * ascending field order, and computeSerializedSize sums the same fields, so the two must change
 * together. equals and hashCode walk the same seven fields in the same order, then fold in the
 * unknown field data kept by the base class.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;

public final class DeviceReport extends d_2 {
    /**
     * Lazily created shared zero-length array returned by emptyArray; volatile so that other
     * threads see the finished array when they skip the lock.
     */
    private static volatile DeviceReport[] reportCache;

    public String name = null;

    public Integer code = null;

    public CellList header = null;

    public Pair2 body = null;

    public FixedIntPair footer = null;

    public String label = null;

    public LocationHolder2 extra = null;

    @Override
    public final k mergeFrom(a_2 input) {
        // Reads tags until tag 0 or until storeUnknownField declines one. Each tag is the field
        // number shifted left three bits plus the wire type: 10 = 1<<3|2 is length-delimited field
        // 1, and 16 = 2<<3|0 is varint field 2.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.e();
                    continue;
                case 16:
                    this.code = Integer.valueOf(input.i());
                    continue;
                case 26:
                    // Nested messages are created only if absent, so a repeated tag 26 merges into
                    // the existing CellList instead of replacing it; body and footer behave the
                    // same way.
                    if (this.header == null) {
                        this.header = new CellList();
                    }
                    input.a(this.header);
                    continue;
                case 34:
                    if (this.body == null) {
                        this.body = new Pair2();
                    }
                    input.a(this.body);
                    continue;
                case 42:
                    if (this.footer == null) {
                        this.footer = new FixedIntPair();
                    }
                    input.a(this.footer);
                    continue;
                case 50:
                    this.label = input.e();
                    continue;
                // 79994 is field 9999 with wire type 2 (9999*8 + 2 = 79994), the same number
                // writeTo uses for extra.
                case 79994:
                    if (this.extra == null) {
                        this.extra = new LocationHolder2();
                    }
                    input.a(this.extra);
                    continue;
                default:
                    // Unrecognised tags are handed to the base class; a false result stops parsing
                    // and returns the message as filled so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static DeviceReport[] emptyArray() {
        // Double-checked creation: the unlocked check avoids the lock once the array exists, and
        // the second check inside stops two threads from each creating one.
        if (reportCache == null) {
            synchronized (i_2.a) {
                if (reportCache == null) {
                    reportCache = new DeviceReport[0];
                }
            }
        }
        return reportCache;
    }

    public DeviceReport() {
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceReport)) {
            return false;
        }
        DeviceReport deviceReport = (DeviceReport) obj;
        if (this.name == null) {
            if (deviceReport.name != null) {
                return false;
            }
        } else if (!this.name.equals(deviceReport.name)) {
            return false;
        }
        if (this.code == null) {
            if (deviceReport.code != null) {
                return false;
            }
        } else if (!this.code.equals(deviceReport.code)) {
            return false;
        }
        if (this.header == null) {
            if (deviceReport.header != null) {
                return false;
            }
        } else if (!this.header.equals(deviceReport.header)) {
            return false;
        }
        if (this.body == null) {
            if (deviceReport.body != null) {
                return false;
            }
        } else if (!this.body.equals(deviceReport.body)) {
            return false;
        }
        if (this.footer == null) {
            if (deviceReport.footer != null) {
                return false;
            }
        } else if (!this.footer.equals(deviceReport.footer)) {
            return false;
        }
        if (this.label == null) {
            if (deviceReport.label != null) {
                return false;
            }
        } else if (!this.label.equals(deviceReport.label)) {
            return false;
        }
        if (this.extra == null) {
            if (deviceReport.extra != null) {
                return false;
            }
        } else if (!this.extra.equals(deviceReport.extra)) {
            return false;
        }
        // Each field must match, with null equal only to null, before the unknown field data
        // decides the result.
        return unknownFieldDataEquals(deviceReport);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = this.name == null ? 0 : this.name.hashCode();
        // The 31-multiplier fold starts from 17 (17*31 = 527), and field order must stay the same
        // as in equals. For example, with name, code and header all null, hashCode2 is 527*31*31 =
        // 506447.
        int hashCode2 = (((this.code == null ? 0 : this.code.hashCode()) + ((hashCode + 527) * 31)) * 31) + (this.header == null ? 0 : this.header.hashCode());
        int hashCode3 = this.body == null ? 0 : this.body.hashCode();
        hashCode3 = (((this.footer == null ? 0 : this.footer.hashCode()) + (((hashCode2 * 31) + hashCode3) * 31)) * 31) + (this.label == null ? 0 : this.label.hashCode());
        if (this.extra != null) {
            i = this.extra.hashCode();
        }
        hashCode = (hashCode3 * 31) + i;
        return (hashCode * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(b_2 output) {
        // name and code are passed without a null check, unlike the later fields. Both this method
        // and computeSerializedSize unbox code, so code must be set before either is called.
        output.a(1, this.name);
        output.a(2, this.code.intValue());
        if (this.header != null) {
            output.a(3, this.header);
        }
        if (this.body != null) {
            output.a(4, this.body);
        }
        if (this.footer != null) {
            output.a(5, this.footer);
        }
        if (this.label != null) {
            output.a(6, this.label);
        }
        if (this.extra != null) {
            // Field 9999 is written last, after field 6, which keeps writes in ascending field
            // order before the base class appends unknown fields.
            output.a(9999, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo field by field: name and code are always counted and the rest only when
        // non-null, so a change to one method must also be made in the other.
        int computeSerializedSize = super.computeSerializedSize() + (b_2.b(1, this.name) + b_2.f(2, this.code.intValue()));
        if (this.header != null) {
            computeSerializedSize += b_2.b(3, this.header);
        }
        if (this.body != null) {
            computeSerializedSize += b_2.b(4, this.body);
        }
        if (this.footer != null) {
            computeSerializedSize += b_2.b(5, this.footer);
        }
        if (this.label != null) {
            computeSerializedSize += b_2.b(6, this.label);
        }
        return this.extra != null ? computeSerializedSize + b_2.b(9999, this.extra) : computeSerializedSize;
    }
}
