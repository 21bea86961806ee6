package com.android.cts.gms.fitness.data.types;

import com.android.cts.gms.fitness.data.Application;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataSourceBuilder;
import com.google.ag.a.b.a.rpc.ReportInfo;

/** Reads the server's data source message back into a DataSource (the reverse of toProto). */
public final class DataSourceFactory {
    /**
     * The single shared instance; the constructor is private.
     */
    public static final DataSourceFactory DEFAULT = new DataSourceFactory();

    private DataSourceFactory() {
    }

    /** The source the message describes, or null for no message. */
    public final DataSource fromProto(ReportInfo proto) {
        if (proto == null) {
            return null;
        }
        DataSourceBuilder builder = new DataSourceBuilder();
        builder.dataType = Metadata.INSTANCE.convert(proto.section);
        builder.name = proto.description;
        // A missing kind reads as 0.
        builder.dataSourceType = proto.kind == null ? 0 : proto.kind;
        if (proto.target != null) {
            builder.device = DeviceConverter.fromProto(proto.target);
        }
        // The application is set only when the message names a package.
        if (proto.range != null && proto.range.key != null) {
            builder.application = new Application(proto.range.key);
        }
        // setStreamName is never given null; a missing url becomes "".
        return builder.setStreamName(proto.url == null ? "" : proto.url).build();
    }
}
