package com.android.cts.gms.fitness.data.types;

import com.android.cts.gms.fitness.data.DataSource;
import com.google.ag.a.b.a.rpc.ReportInfo;

import java.util.ArrayList;
import java.util.List;

/** Data sources to and from the fitness server's message form, as the history service reads them. */
public final class DataTypeConverter {

    private DataTypeConverter() {
    }

    /**
     * A null source throws.
     */
    public static ReportInfo toProto(DataSource source) {
        return source.toProto();
    }

    /** One message per source, in order; a null list gives an empty one. */
    public static List<ReportInfo> toProtos(List<DataSource> sources) {
        List<ReportInfo> protos = new ArrayList<>();
        if (sources != null) {
            for (DataSource source : sources) {
                // A null entry in the list throws.
                protos.add(source.toProto());
            }
        }
        return protos;
    }

    /**
     * A null message gives a null source.
     */
    public static DataSource toDataSource(ReportInfo proto) {
        return DataSourceFactory.DEFAULT.fromProto(proto);
    }
}
