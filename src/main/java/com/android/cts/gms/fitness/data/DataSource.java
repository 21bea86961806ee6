package com.android.cts.gms.fitness.data;

import com.android.cts.gms.fitness.data.types.DeviceConverter;
import com.google.ag.a.b.a.rpc.ReportTarget;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.fitness.data.types.DeviceConverter;
import com.google.ag.a.b.a.rpc.Payload;
import com.google.ag.a.b.a.rpc.ReportInfo;

/**
 * Where fitness data comes from: its data type, a name, raw (0) or derived (1), the device and
 * application it comes from and the stream's name.
 */
public final class DataSource implements Parcelable {
    public static final Parcelable.Creator<DataSource> CREATOR = new DataSourceCreator();

    final int a;
    public final DataType b;
    public final String c;
    public final int d;
    public final Device e;
    public final Application f;
    public final String g;
    public final DataType dataType;
    public final String name;
    public final int type;
    public final Device device;
    public final Application application;
    public final String streamName;

    /**
     * Fills the short fields and the named ones with the same values, so the two never differ. A
     * null stream name becomes "", so g and streamName are never null.
     */
    DataSource(int version, DataType dataType, String name, int type, Device device,
            Application application, String streamName) {
        a = version;
        b = dataType;
        c = name;
        d = type;
        e = device;
        f = application;
        g = streamName == null ? "" : streamName;
        this.dataType = b;
        this.name = c;
        this.type = d;
        this.device = e;
        this.application = f;
        this.streamName = g;
    }

    /** The package of the application the data comes from, or null. */
    public final String getAppPackageName() {
        return f == null ? null : f.b;
    }

    /**
     * The byte parameter only tells this overload apart. Sources built from a builder carry
     * version 3.
     */
    DataSource(DataSourceBuilder builder, byte unused) {
        this(3, builder.dataType, builder.name, builder.dataSourceType, builder.device,
                builder.application, builder.streamName);
    }

    /** The stream's identifier: type, data type, application, device and stream name. */
    public final String getStreamIdentifier() {
        // Needs a data type, since b.U is read unconditionally. Any type other than 0 reads as
        // derived. Because g is never null, the stream name is always appended. A raw source of
        // type t, package p, device uid u and no stream name gives "raw:t:p:u:".
        StringBuilder id = new StringBuilder(d == 0 ? "raw" : "derived").append(':').append(b.U);
        if (f != null) {
            id.append(':').append(f.b);
        }
        if (e != null) {
            id.append(':').append(e.e);
        }
        if (g != null) {
            id.append(':').append(g);
        }
        return id.toString();
    }

    /**
     * The source as the fitness server's message: its stream id, name, stream name, type, data
     * type, device (in DeviceConverter's form) and application package.
     */
    public final ReportInfo toProto() {
        ReportInfo proto = new ReportInfo();
        // The message's name is the stream identifier. The source's own name goes to description
        // instead.
        proto.name = getStreamIdentifier();
        proto.description = c;
        proto.url = g;
        proto.kind = d;
        proto.section = b.toProto();
        if (e != null) {
            proto.target = DeviceConverter.toProto(e);
        }
        if (f != null) {
            proto.range = new Payload();
            proto.range.key = f.b;
        }
        return proto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DataSourceCreator.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode rest on the stream identifier alone, so sources that differ only
        // in name are equal.
        return o instanceof DataSource
                && getStreamIdentifier().equals(((DataSource) o).getStreamIdentifier());
    }

    @Override
    public int hashCode() {
        return getStreamIdentifier().hashCode();
    }

    @Override
    public String toString() {
        return "DataSource{" + getStreamIdentifier() + (c == null ? "" : ":" + c) + "}";
    }

    /** The device the source's data comes from, in its message form (null when none). */
    public final ReportTarget getDevice() {
        return device == null ? null : DeviceConverter.toProto(device);
    }
}
