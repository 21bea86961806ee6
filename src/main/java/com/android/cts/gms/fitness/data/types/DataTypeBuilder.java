package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.Payload;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ReportTarget;

/**
 * Builds a data source in the server's message form: its parts are set as fields, the name and
 * stream name through the builder calls; build() gives the source its stream id.
 */
public final class DataTypeBuilder {
    public ReportSection dataType;
    public String name;
    /**
     * build() copies this to kind; it is 0 unless set.
     */
    public int type;
    public ReportTarget device;
    public Payload application;
    private String streamName;

    public DataTypeBuilder name(String name) {
        this.name = name;
        return this;
    }

    public DataTypeBuilder setStreamName(String streamName) {
        this.streamName = streamName;
        return this;
    }

    /** The source as DataSource.toProto writes one: the name in description, type in kind. */
    public ReportInfo build() {
        ReportInfo source = new ReportInfo();
        source.section = dataType;
        source.description = name;
        source.kind = type;
        source.target = device;
        source.range = application;
        source.url = streamName;
        // The id is computed last, from the filled message, so every other part must be set before
        // it.
        source.name = DataSourceNames.createStreamId(source);
        return source;
    }
}
