/*
 * Holds one protobuf nano message with seventeen public fields, mapped to wire field numbers
 * between 1 and 17 plus 99, and converts it to and from the wire format. mergeFrom reads until a
 * zero tag, or until storeUnknownField declines a tag. Along the way it fills nested messages and
 * scalars and grows the repeated arrays. writeTo emits the set fields in ascending field-number
 * order and then calls the superclass, and computeSerializedSize must add up exactly the bytes
 * writeTo produces. equals and hashCode walk the same fields in the same order, so adding a field
 * means changing all five methods.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

/**
 * Null in a singular field means the field is absent. Array fields hold repeated values and are
 * replaced by larger copies when parsing appends to them.
 */
public final class LocationReport2 extends d_2 {
    /**
     * Cache for the zero-length array returned by emptyArray(); volatile so a thread that skips
     * the lock there still sees the fully assigned array.
     */
    private static volatile LocationReport2[] EMPTY_ARRAY;
    public LocationSnapshot locationFix;
    public SamplesHolder settings;
    public Long timestamp;
    public SensorDataBatch networkInfo;
    public LocationBatch cellInfo;
    public DeviceState gpsInfo;
    public Metadata header;
    public Integer status;
    public RecordList extras;
    public FixHolder accountInfo;
    public AccessPointList sensorInfo;
    /**
     * The three array fields are the repeated ones: events is field 12, typeIds is field 6 and
     * payloads is field 7; every other field is singular.
     */
    public Signal[] events;
    public int[] typeIds;
    public byte[][] payloads;
    public LocationReport3 wifiInfo;
    public LocationReport8 extension;
    public ActivityMode batteryInfo;

    /**
     * Sets every singular field to null and gives the repeated fields n.a, n.g and
     * Signal.emptyArray() rather than null; the parse and write paths also accept null arrays.
     * cachedSize starts at -1 and unknownFieldData at null.
     */
    public LocationReport2() {
        super();
        this.header = null;
        this.cellInfo = null;
        this.wifiInfo = null;
        this.gpsInfo = null;
        this.sensorInfo = null;
        this.typeIds = n.a;
        this.payloads = n.g;
        this.batteryInfo = null;
        this.networkInfo = null;
        this.status = null;
        this.events = Signal.emptyArray();
        this.settings = null;
        this.timestamp = null;
        this.extras = null;
        this.locationFix = null;
        this.accountInfo = null;
        this.extension = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Merges into the current contents rather than clearing them. Singular scalars are
     * overwritten, singular messages are merged into the existing instance, and repeated values
     * are appended after what the arrays already hold.
     */
    @Override
    public final k mergeFrom(a_2 input) {
        while (true) {
            // Case values follow the protobuf tag layout of field number times 8 plus wire type;
            // for example 10 is field 1 with type 2, and 48 is field 6 with type 0.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing an existing instance means a second occurrence of tag 10 merges into
                    // the same Metadata instead of replacing it; the other message cases follow
                    // the same pattern.
                    if (this.header == null) {
                        this.header = new Metadata();
                    }
                    input.a(this.header);
                    break;
                case 18:
                    if (this.cellInfo == null) {
                        this.cellInfo = new LocationBatch();
                    }
                    input.a(this.cellInfo);
                    break;
                case 26:
                    if (this.wifiInfo == null) {
                        this.wifiInfo = new LocationReport3();
                    }
                    input.a(this.wifiInfo);
                    break;
                case 34:
                    if (gpsInfo == null) {
                        gpsInfo = new DeviceState();
                    }
                    input.a(gpsInfo);
                    break;
                case 42:
                    if (sensorInfo == null) {
                        sensorInfo = new AccessPointList();
                    }
                    input.a(sensorInfo);
                    break;
                // Tag 48 is field 6 as a plain varint. The result of n.b(input, 48) sets how many
                // values are appended after the existing ones. With 3 existing ids and a result of
                // 2, the new array has 5 slots: slots 0 to 2 are copied and slots 3 and 4 are
                // read.
                case 48: {
                    int length = n.b(input, 48);
                    int[] newTypeIds = new int[(length + (this.typeIds == null ? 0 : this.typeIds.length))];
                    if (this.typeIds != null) {
                        System.arraycopy(this.typeIds, 0, newTypeIds, 0, this.typeIds.length);
                    }
                    int index = this.typeIds == null ? 0 : this.typeIds.length;
                    // Each slot except the last is followed by an input.a() call. The last slot is
                    // read after the loop without one, so the next such call is the one at the top
                    // of the outer loop.
                    while (index < newTypeIds.length - 1) {
                        newTypeIds[index] = input.i();
                        input.a();
                        index++;
                    }
                    newTypeIds[index] = input.i();
                    this.typeIds = newTypeIds;
                    break;
                }
                // Tag 50 is field 6 as a length-delimited run, the packed form. Its values append
                // to the same typeIds array as tag 48, so one stream may mix both encodings.
                case 50: {
                    // packed values: count them first, then rewind and read them
                    int limit = input.c(input.i());
                    int position = input.o();
                    int count;
                    for (count = 0; input.m() > 0; count++) {
                        input.i();
                    }
                    // The first pass only counts values; rewinding to the saved position lets the
                    // second pass read the same bytes into an array sized exactly from that count
                    // plus the existing length.
                    input.e(position);
                    int[] newTypeIds = new int[(count + (this.typeIds == null ? 0 : this.typeIds.length))];
                    if (this.typeIds != null) {
                        System.arraycopy(this.typeIds, 0, newTypeIds, 0, this.typeIds.length);
                    }
                    int index = this.typeIds == null ? 0 : this.typeIds.length;
                    while (index < newTypeIds.length) {
                        newTypeIds[index] = input.i();
                        index++;
                    }
                    this.typeIds = newTypeIds;
                    // Runs only after all counted values have been read, passing back the value
                    // that input.c returned when the run began.
                    input.d(limit);
                    break;
                }
                // Tag 58 is field 7, repeated byte strings read with input.f(). The append and
                // copy steps match tag 48, and existing payloads keep their slots at the front.
                case 58: {
                    int length = n.b(input, 58);
                    byte[][] newPayloads = new byte[(length + (this.payloads == null ? 0 : this.payloads.length))][];
                    if (this.payloads != null) {
                        System.arraycopy(this.payloads, 0, newPayloads, 0, this.payloads.length);
                    }
                    int index = this.payloads == null ? 0 : this.payloads.length;
                    while (index < newPayloads.length - 1) {
                        newPayloads[index] = input.f();
                        input.a();
                        index++;
                    }
                    newPayloads[index] = input.f();
                    this.payloads = newPayloads;
                    break;
                }
                case 66:
                    if (batteryInfo == null) {
                        batteryInfo = new ActivityMode();
                    }
                    input.a(batteryInfo);
                    break;
                case 74:
                    if (this.networkInfo == null) {
                        this.networkInfo = new SensorDataBatch();
                    }
                    input.a(this.networkInfo);
                    break;
                // Tag 80 is field 10 as a varint; each occurrence replaces status, so the last one
                // in the stream wins.
                case 80:
                    this.status = Integer.valueOf(input.i());
                    break;
                // Tag 98 is field 12. Each new element is a fresh Signal filled by input.a and
                // appended after the existing events, using the same last-slot handling as tag 48.
                case 98: {
                    int length = n.b(input, 98);
                    Signal[] newEvents = new Signal[(length + (this.events == null ? 0 : this.events.length))];
                    if (this.events != null) {
                        System.arraycopy(this.events, 0, newEvents, 0, this.events.length);
                    }
                    int index = this.events == null ? 0 : this.events.length;
                    while (index < newEvents.length - 1) {
                        newEvents[index] = new Signal();
                        input.a(newEvents[index]);
                        input.a();
                        index++;
                    }
                    newEvents[index] = new Signal();
                    input.a(newEvents[index]);
                    this.events = newEvents;
                    break;
                }
                case 106:
                    if (this.settings == null) {
                        this.settings = new SamplesHolder();
                    }
                    input.a(this.settings);
                    break;
                // Tag 112 is field 14 as a varint read by input.h into a Long; like status, the
                // last occurrence wins.
                case 112:
                    this.timestamp = Long.valueOf(input.h());
                    break;
                case 122:
                    if (this.extras == null) {
                        this.extras = new RecordList();
                    }
                    input.a(this.extras);
                    break;
                case 130:
                    if (this.locationFix == null) {
                        this.locationFix = new LocationSnapshot();
                    }
                    input.a(this.locationFix);
                    break;
                case 138:
                    if (this.accountInfo == null) {
                        this.accountInfo = new FixHolder();
                    }
                    input.a(this.accountInfo);
                    break;
                // 794 is 99 times 8 plus 2, so field 99 with wire type 2; unlike the other tags
                // here, its tag needs two varint bytes.
                case 794:
                    if (this.extension == null) {
                        this.extension = new LocationReport8();
                    }
                    input.a(this.extension);
                    break;
                // Unrecognised tags are passed to storeUnknownField; a false result ends the merge
                // early and returns the message as filled so far.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Lazily creates one zero-length array shared by every caller. The null check is repeated
     * inside the lock on i_2.a, so two racing threads cannot both assign a new array.
     */
    public static LocationReport2[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (i_2.a) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new LocationReport2[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * Checks fields in wire-number order and returns false at the first difference; a null
     * singular field matches only null. Array fields are compared through i_2.a rather than
     * equals.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationReport2)) {
            return false;
        }
        LocationReport2 locationReport2 = (LocationReport2) obj;
        if (this.header == null) {
            if (locationReport2.header != null) {
                return false;
            }
        } else if (!this.header.equals(locationReport2.header)) {
            return false;
        }
        if (this.cellInfo == null) {
            if (locationReport2.cellInfo != null) {
                return false;
            }
        } else if (!this.cellInfo.equals(locationReport2.cellInfo)) {
            return false;
        }
        if (this.wifiInfo == null) {
            if (locationReport2.wifiInfo != null) {
                return false;
            }
        } else if (!this.wifiInfo.equals(locationReport2.wifiInfo)) {
            return false;
        }
        if (gpsInfo == null) {
            if (locationReport2.gpsInfo != null) {
                return false;
            }
        } else if (!gpsInfo.equals(locationReport2.gpsInfo)) {
            return false;
        }
        if (sensorInfo == null) {
            if (locationReport2.sensorInfo != null) {
                return false;
            }
        } else if (!sensorInfo.equals(locationReport2.sensorInfo)) {
            return false;
        }
        // The repeated fields typeIds, payloads and events all go through i_2.a, as in hashCode,
        // so the two methods stay consistent for arrays.
        if (!i_2.a(this.typeIds, locationReport2.typeIds)) {
            return false;
        }
        if (!i_2.a(this.payloads, locationReport2.payloads)) {
            return false;
        }
        if (batteryInfo == null) {
            if (locationReport2.batteryInfo != null) {
                return false;
            }
        } else if (!batteryInfo.equals(locationReport2.batteryInfo)) {
            return false;
        }
        if (this.networkInfo == null) {
            if (locationReport2.networkInfo != null) {
                return false;
            }
        } else if (!this.networkInfo.equals(locationReport2.networkInfo)) {
            return false;
        }
        if (this.status == null) {
            if (locationReport2.status != null) {
                return false;
            }
        } else if (!this.status.equals(locationReport2.status)) {
            return false;
        }
        if (!i_2.a(this.events, locationReport2.events)) {
            return false;
        }
        if (this.settings == null) {
            if (locationReport2.settings != null) {
                return false;
            }
        } else if (!this.settings.equals(locationReport2.settings)) {
            return false;
        }
        if (this.timestamp == null) {
            if (locationReport2.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(locationReport2.timestamp)) {
            return false;
        }
        if (this.extras == null) {
            if (locationReport2.extras != null) {
                return false;
            }
        } else if (!this.extras.equals(locationReport2.extras)) {
            return false;
        }
        if (this.locationFix == null) {
            if (locationReport2.locationFix != null) {
                return false;
            }
        } else if (!this.locationFix.equals(locationReport2.locationFix)) {
            return false;
        }
        if (this.accountInfo == null) {
            if (locationReport2.accountInfo != null) {
                return false;
            }
        } else if (!this.accountInfo.equals(locationReport2.accountInfo)) {
            return false;
        }
        if (this.extension == null) {
            if (locationReport2.extension != null) {
                return false;
            }
        } else if (!this.extension.equals(locationReport2.extension)) {
            return false;
        }
        // The unknown-field check runs last; only this check sets equal, and every other mismatch
        // returns early.
        if (!unknownFieldDataEquals(locationReport2)) {
            equal = false;
        }
        return equal;
    }

    /**
     * Must stay consistent with equals: each field that equals compares is folded in here, in the
     * same order.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        // Starts at 527 plus the header hash, then for each further field multiplies by 31 and
        // adds that field's hash, with null counting as 0. With a header hash of 1 and a cellInfo
        // hash of 2, the first two steps give (1 + 527) * 31 + 2 = 16370.
        int hashCode = (((((((((((((((((this.header == null ? 0 : this.header.hashCode()) + 527)
                * 31 + (this.cellInfo == null ? 0 : this.cellInfo.hashCode()))
                * 31 + (this.wifiInfo == null ? 0 : this.wifiInfo.hashCode()))
                * 31 + (gpsInfo == null ? 0 : gpsInfo.hashCode()))
                * 31 + (sensorInfo == null ? 0 : sensorInfo.hashCode()))
                * 31 + i_2.a(this.typeIds))
                * 31 + i_2.a(this.payloads))
                * 31 + (batteryInfo == null ? 0 : batteryInfo.hashCode()))
                * 31 + (this.networkInfo == null ? 0 : this.networkInfo.hashCode()))
                * 31 + (this.status == null ? 0 : this.status.hashCode()))
                * 31 + i_2.a(this.events))
                * 31 + (this.settings == null ? 0 : this.settings.hashCode()))
                * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode()))
                * 31 + (this.extras == null ? 0 : this.extras.hashCode()))
                * 31 + (this.locationFix == null ? 0 : this.locationFix.hashCode()))
                * 31 + (this.accountInfo == null ? 0 : this.accountInfo.hashCode()))
                * 31;
        // extension is folded in after the long expression, and unknownFieldDataHashCode() is
        // added after one more multiplication by 31.
        if (this.extension != null) {
            i = this.extension.hashCode();
        }
        return ((hashCode + i) * 31) + unknownFieldDataHashCode();
    }

    /**
     * Fields are written in ascending field-number order, from 1 through 17 and then 99. Null
     * singular fields and empty arrays produce no output.
     */
    @Override
    public final void writeTo(b_2 output) {
        int i = 0;
        if (this.header != null) {
            output.a(1, this.header);
        }
        if (this.cellInfo != null) {
            output.a(2, this.cellInfo);
        }
        if (this.wifiInfo != null) {
            output.a(3, this.wifiInfo);
        }
        if (gpsInfo != null) {
            output.a(4, gpsInfo);
        }
        if (sensorInfo != null) {
            output.a(5, sensorInfo);
        }
        // typeIds are always written unpacked, one field-6 entry per element, even though
        // mergeFrom also accepts the packed tag 50.
        if (this.typeIds != null && this.typeIds.length > 0) {
            for (int i2 = 0; i2 < this.typeIds.length; i2++) {
                output.a(6, this.typeIds[i2]);
            }
        }
        // Null entries in payloads are skipped here, and computeSerializedSize counts only the
        // non-null ones, so the computed size matches what is written.
        if (this.payloads != null && this.payloads.length > 0) {
            for (int i3 = 0; i3 < this.payloads.length; i3++) {
                byte[] bArr = this.payloads[i3];
                if (bArr != null) {
                    output.a(7, bArr);
                }
            }
        }
        if (batteryInfo != null) {
            output.a(8, batteryInfo);
        }
        if (this.networkInfo != null) {
            output.a(9, this.networkInfo);
        }
        // status uses output.a and its size uses b_2.f, while timestamp uses output.d and b_2.g;
        // each write call and its size call must stay paired.
        if (this.status != null) {
            output.a(10, this.status.intValue());
        }
        // i was declared at the top and is used only by this loop; null Signal entries are
        // skipped, matching the size computation.
        if (this.events != null && this.events.length > 0) {
            while (i < this.events.length) {
                Signal signal = this.events[i];
                if (signal != null) {
                    output.a(12, signal);
                }
                i++;
            }
        }
        if (this.settings != null) {
            output.a(13, this.settings);
        }
        if (this.timestamp != null) {
            output.d(14, this.timestamp.longValue());
        }
        if (this.extras != null) {
            output.a(15, this.extras);
        }
        if (this.locationFix != null) {
            output.a(16, this.locationFix);
        }
        if (this.accountInfo != null) {
            output.a(17, this.accountInfo);
        }
        if (this.extension != null) {
            output.a(99, this.extension);
        }
        // The superclass write comes after all of this class's fields, so its output always
        // follows field 99.
        super.writeTo(output);
    }

    /**
     * Adds the superclass size and then each field written by writeTo, under the same null and
     * empty checks.
     */
    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += b_2.b(1, this.header);
        }
        if (this.cellInfo != null) {
            computeSerializedSize += b_2.b(2, this.cellInfo);
        }
        if (this.wifiInfo != null) {
            computeSerializedSize += b_2.b(3, this.wifiInfo);
        }
        if (gpsInfo != null) {
            computeSerializedSize += b_2.b(4, gpsInfo);
        }
        if (sensorInfo != null) {
            computeSerializedSize += b_2.b(5, sensorInfo);
        }
        if (this.typeIds != null && this.typeIds.length > 0) {
            int i = 0;
            for (int typeId : this.typeIds) {
                i += b_2.b(typeId);
            }
            // The times 1 adds one tag byte per element, because tag 48 is below 128 and its
            // varint fits in one byte. For two ids, the total grows by b_2.b of each value plus 2
            // tag bytes.
            computeSerializedSize = (i + computeSerializedSize) + (this.typeIds.length * 1);
        }
        if (this.payloads != null && this.payloads.length > 0) {
            int i2 = 0;
            int i3 = 0;
            for (byte[] bArr : this.payloads) {
                if (bArr != null) {
                    i3++;
                    i2 += b_2.b(bArr);
                }
            }
            // i3 counts only non-null payloads, since writeTo skips nulls; tag 58 also fits in a
            // single varint byte.
            computeSerializedSize = (computeSerializedSize + i2) + (i3 * 1);
        }
        if (batteryInfo != null) {
            computeSerializedSize += b_2.b(8, batteryInfo);
        }
        if (this.networkInfo != null) {
            computeSerializedSize += b_2.b(9, this.networkInfo);
        }
        if (this.status != null) {
            computeSerializedSize += b_2.f(10, this.status.intValue());
        }
        if (this.events != null && this.events.length > 0) {
            for (Signal signal : this.events) {
                if (signal != null) {
                    computeSerializedSize += b_2.b(12, signal);
                }
            }
        }
        if (this.settings != null) {
            computeSerializedSize += b_2.b(13, this.settings);
        }
        if (this.timestamp != null) {
            computeSerializedSize += b_2.g(14, this.timestamp.longValue());
        }
        if (this.extras != null) {
            computeSerializedSize += b_2.b(15, this.extras);
        }
        if (this.locationFix != null) {
            computeSerializedSize += b_2.b(16, this.locationFix);
        }
        if (this.accountInfo != null) {
            computeSerializedSize += b_2.b(17, this.accountInfo);
        }
        // Field 99 is added last, mirroring writeTo, where extension is the last field written
        // before the superclass.
        return this.extension != null ? computeSerializedSize + b_2.b(99, this.extension) : computeSerializedSize;
    }
}
