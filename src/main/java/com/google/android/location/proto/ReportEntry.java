/*
 * Holds one entry of a location report: up to three nested messages as fields 1 to 3 and two
 * optional floats as fields 4 and 5, converted to and from the protobuf nano wire form. mergeFrom
 * creates each nested message on first sight and merges later occurrences into it, while the
 * floats are rebuilt from their raw 32-bit pattern. writeTo and computeSerializedSize skip null
 * fields in the same order, and equals and hashCode walk the same five fields before the unknown
 * field data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;

public final class ReportEntry extends d_2 {
    /**
     * Shared zero-length array created once by emptyArray; LocationReport8 uses it as the starting
     * value of its entries list.
     */
    private static volatile ReportEntry[] entriesCache;

    public LocationReport3 location = null;

    public SignalReading wifi = null;

    public ScanResultInfo cell = null;

    public Float latitude = null;

    public Float longitude = null;

    @Override
    public final k mergeFrom(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing location is kept, so a second tag 10 merges into the same
                    // LocationReport3 instead of replacing it.
                    if (this.location == null) {
                        this.location = new LocationReport3();
                    }
                    input.a(this.location);
                    continue;
                case 18:
                    if (this.wifi == null) {
                        this.wifi = new SignalReading();
                    }
                    input.a(this.wifi);
                    continue;
                case 26:
                    if (this.cell == null) {
                        this.cell = new ScanResultInfo();
                    }
                    input.a(this.cell);
                    continue;
                // Tag 37 is field 4 with wire type 5 (4*8 + 5), a fixed 32-bit value; tag 45 is
                // field 5 in the same form.
                case 37:
                    // Float.intBitsToFloat turns the 32 bits into a float unchanged, so NaN
                    // patterns and negative zero are kept as they were encoded.
                    this.latitude = Float.valueOf(Float.intBitsToFloat(input.k()));
                    continue;
                case 45:
                    this.longitude = Float.valueOf(Float.intBitsToFloat(input.k()));
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static ReportEntry[] emptyArray() {
        if (entriesCache == null) {
            synchronized (i_2.a) {
                if (entriesCache == null) {
                    entriesCache = new ReportEntry[0];
                }
            }
        }
        return entriesCache;
    }

    public ReportEntry() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportEntry)) {
            return false;
        }
        ReportEntry reportEntry = (ReportEntry) obj;
        if (this.location == null) {
            if (reportEntry.location != null) {
                return false;
            }
        } else if (!this.location.equals(reportEntry.location)) {
            return false;
        }
        if (this.wifi == null) {
            if (reportEntry.wifi != null) {
                return false;
            }
        } else if (!this.wifi.equals(reportEntry.wifi)) {
            return false;
        }
        if (this.cell == null) {
            if (reportEntry.cell != null) {
                return false;
            }
        } else if (!this.cell.equals(reportEntry.cell)) {
            return false;
        }
        if (this.latitude == null) {
            if (reportEntry.latitude != null) {
                return false;
            }
        } else if (!this.latitude.equals(reportEntry.latitude)) {
            // Float.equals compares bit patterns, so two NaN latitudes count as equal but 0.0f and
            // -0.0f do not.
            return false;
        }
        if (this.longitude == null) {
            if (reportEntry.longitude != null) {
                return false;
            }
        } else if (!this.longitude.equals(reportEntry.longitude)) {
            return false;
        }
        return unknownFieldDataEquals(reportEntry);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = this.location == null ? 0 : this.location.hashCode();
        int hashCode2 = (((hashCode + 527) * 31) + (this.wifi == null ? 0 : this.wifi.hashCode())) * 31;
        int hashCode3 = this.cell == null ? 0 : this.cell.hashCode();
        // The fold continues in field order; a null longitude adds i, which is still 0.
        hashCode = ((((this.latitude == null ? 0 : this.latitude.hashCode()) + ((hashCode2 + hashCode3) * 31)) * 31) + (this.longitude != null ? this.longitude.hashCode() : i)) * 31;
        return hashCode + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(b_2 output) {
        if (this.location != null) {
            output.a(1, this.location);
        }
        if (this.wifi != null) {
            output.a(2, this.wifi);
        }
        if (this.cell != null) {
            output.a(3, this.cell);
        }
        if (this.latitude != null) {
            output.a(4, this.latitude.floatValue());
        }
        if (this.longitude != null) {
            output.a(5, this.longitude.floatValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.location != null) {
            computeSerializedSize += b_2.b(1, this.location);
        }
        if (this.wifi != null) {
            computeSerializedSize += b_2.b(2, this.wifi);
        }
        if (this.cell != null) {
            computeSerializedSize += b_2.b(3, this.cell);
        }
        if (this.latitude != null) {
            this.latitude.floatValue();
            // Each float costs its tag size plus a fixed 4 bytes, whatever its value.
            computeSerializedSize += b_2.c(4) + 4;
        }
        if (this.longitude != null) {
            this.longitude.floatValue();
            // Returns early after longitude, the last field, mirroring the order used in writeTo.
            return computeSerializedSize + (b_2.c(5) + 4);
        }
        return computeSerializedSize;
    }
}
