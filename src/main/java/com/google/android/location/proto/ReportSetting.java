/*
 * Holds a setting as an enumerated type (field 1) and a count (field 2), and converts it to and
 * from the protobuf nano wire form. mergeFrom accepts type only in the range 1 to 7, while count
 * takes any int. writeTo and computeSerializedSize include each field only when it is non-null, in
 * the same order.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;

public final class ReportSetting extends d_2 {
    /**
     * Shared zero-length array built once by emptyArray with double-checked locking.
     */
    private static volatile ReportSetting[] settingsCache;

    public Integer type = null;

    public Integer count = null;

    @Override
    public final k mergeFrom(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // values outside the known range are skipped
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            // A rejected value leaves any earlier type unchanged. For example,
                            // reading 9 after 3 keeps type at 3, and a first value of 0 leaves
                            // type null.
                            this.type = Integer.valueOf(value);
                            continue;
                        // Inside the inner switch, continue returns to the outer while loop, so
                        // both branches move on to the next tag.
                        default:
                            continue;
                    }
                case 16:
                    // count is stored as read, with no range check, and a later tag 16 overwrites
                    // it.
                    this.count = Integer.valueOf(input.i());
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static ReportSetting[] emptyArray() {
        if (settingsCache == null) {
            synchronized (i_2.a) {
                if (settingsCache == null) {
                    settingsCache = new ReportSetting[0];
                }
            }
        }
        return settingsCache;
    }

    public ReportSetting() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportSetting)) {
            return false;
        }
        ReportSetting reportSetting = (ReportSetting) obj;
        if (this.type == null) {
            if (reportSetting.type != null) {
                return false;
            }
        } else if (!this.type.equals(reportSetting.type)) {
            return false;
        }
        if (this.count == null) {
            if (reportSetting.count != null) {
                return false;
            }
        } else if (!this.count.equals(reportSetting.count)) {
            return false;
        }
        return unknownFieldDataEquals(reportSetting);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // type uses intValue, which for an Integer equals its hashCode. For example, type 3 with a
        // null count gives (527 + 3)*31 = 16430, which is then multiplied by 31 and added to the
        // unknown field hash.
        int intValue = (this.type == null ? 0 : this.type.intValue()) + 527;
        intValue = (intValue * 31) + (this.count != null ? this.count.hashCode() : i);
        return (intValue * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(b_2 output) {
        if (this.type != null) {
            output.a(1, this.type.intValue());
        }
        if (this.count != null) {
            output.a(2, this.count.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.type != null) {
            computeSerializedSize += b_2.f(1, this.type.intValue());
        }
        // Mirrors writeTo: only non-null fields are counted, in field order.
        return this.count != null ? computeSerializedSize + b_2.f(2, this.count.intValue()) : computeSerializedSize;
    }
}
