package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.ArrayList;
import java.util.List;

/** Names of data sources in the fitness server's message form. */
public final class DataSourceNames {

    private DataSourceNames() {
    }

    /**
     * The source's stream id, in the form DataSource.getStreamIdentifier gives: raw or derived,
     * the data type's name, then the application package, the device uid and the stream name
     * where the source has them.
     */
    public static String createStreamId(ReportInfo source) {
        // Only kind 1 gives "derived"; a null or any other kind gives "raw". For example, kind 1,
        // title "com.google.step_count.delta", package "p", no device and url "s" give
        // "derived:com.google.step_count.delta:p:s".
        StringBuilder id = new StringBuilder(
                source.kind != null && source.kind == 1 ? "derived" : "raw");
        // A missing type is written as the text "null", as in "raw:null".
        id.append(':').append(source.section == null ? null : source.section.title);
        // Each optional part adds its colon only when present.
        if (source.range != null && source.range.key != null) {
            id.append(':').append(source.range.key);
        }
        if (source.target != null && source.target.key != null) {
            id.append(':').append(source.target.key);
        }
        if (source.url != null) {
            id.append(':').append(source.url);
        }
        return id.toString();
    }

    /** The source's name for logs: its stream id. */
    public static String toDisplayName(ReportInfo source) {
        // DataTypeBuilder.build stores the stream id in name.
        return source.name;
    }

    /** The package of the application the source's data comes from, or null. */
    public static String getPackageName(ReportInfo source) {
        return source.range == null ? null : source.range.key;
    }

    /** The data types of the sources, in order. */
    public static List<ReportSection> toDataTypes(
            List<ReportInfo> sources) {
        List<ReportSection> types = new ArrayList<>();
        for (ReportInfo source : sources) {
            // A source without a type adds null, so positions still match the input list.
            types.add(source.section);
        }
        return types;
    }

    /** Whether the source's data is the given package's own. */
    public static boolean isOwnedBy(ReportInfo source, String packageName) {
        // A null package never owns a source, not even a source with no package.
        return packageName != null && packageName.equals(getPackageName(source));
    }

    /** The sources' names for logs. */
    public static String describeAll(List<ReportInfo> sources) {
        List<String> names = new ArrayList<>(sources.size());
        for (ReportInfo source : sources) {
            names.add(toDisplayName(source));
        }
        // List.toString gives a form like "[raw:a, derived:b]".
        return names.toString();
    }
}
