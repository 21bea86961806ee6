package com.android.cts.gms.fitness.reader;

import android.content.Context;

import com.android.cts.gms.fitness.aggregate.InternalSourceChecks;
import com.android.cts.gms.fitness.appcontext.ContextSettings;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.fitness.stats.SourceStatus;
import com.android.cts.gms.fitness.sync.Syncer;
import com.google.ag.a.b.a.rpc.StreamStats;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.android.cts.gms.fitness.store.StoreEditor;
import com.android.cts.gms.fitness.store.TimeSpan;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;

import java.util.List;

/** An account's read side over its store (the registry's data controller). */
public class AppContext {
    public final CacheStatus cacheStatus;
    private final DataStore2 store;
    private Syncer syncer;

    public AppContext(DataStore2 store) {
        this.store = store;
        this.cacheStatus = new CacheStatus(store);
    }

    /**
     * The stored data of the source over [start, end] nanoseconds, up to limit points (-1 for
     * all) from this device's store; a required server refresh syncs the store first (a failed
     * sync leaves the store's own data to read).
     */
    public List<ResultBatch> readDataSets(ReportInfo source, long startNanos, long endNanos,
            int limit, boolean requireFresh) throws DataStoreException {
        // Without a syncer, a fresh read is just a local read.
        if (requireFresh && syncer != null) {
            try {
                syncer.sync();
            } catch (IOException e) {
                FitnessLog.logErrorWithError(e, "Cannot sync with the fitness server");
            }
        }
        StoreEditor editor = new StoreEditor();
        TimeSpan span = new TimeSpan(startNanos, endNanos, limit, 0);
        // A source equal to the type's default takes the merged path below. Any other source is
        // read directly with the caller's limit.
        if (!source.equals(getDefaultDataSource(source.section))) {
            editor.put(source, span, null);
            return store.readDataSets(editor);
        }
        // The merged stream of a type is every stored source of it but the program's aggregates,
        // in time order; the limit keeps the latest points of them all.
        TimeSpan all = new TimeSpan(startNanos, endNanos, -1, 0);
        // Each source goes in with no limit, because the limit applies to the merged whole rather
        // than to each source.
        for (ReportInfo stored : store.getDataSources(null)) {
            if (source.section.equals(stored.section) && !InternalSourceChecks.isInternal(stored)) {
                editor.put(stored, all, null);
            }
        }
        List<StreamStats> records = new ArrayList<>();
        for (ResultBatch set : store.readDataSets(editor)) {
            // Records from all sources are pooled before sorting, and no duplicates are removed.
            records.addAll(Arrays.asList(set.records));
        }
        // A record's start is in endMillis, its end in startMillis.
        records.sort(Comparator.comparingLong((StreamStats record) -> record.endMillis)
                .thenComparingLong(record -> record.startMillis));
        // The sort above is stable, so equal times keep store order. With 5 records and limit 2,
        // indexes 3 and 4 remain; a limit of 0 or -1 keeps all.
        if (limit > 0 && records.size() > limit) {
            records = records.subList(records.size() - limit, records.size());
        }
        // The merged set is headed by the requested source, not by the stored ones.
        ResultBatch merged = DataPoints.newDataSet(source);
        DataPoints.setRecords(merged, records.toArray(new StreamStats[0]));
        return Collections.singletonList(merged);
    }

    /** The account's data controller over its store and syncer (sensors and settings aside). */
    public static AppContext create(Context context, DataStore2 store, Syncer syncer,
            SensorProvider sensors, ContextSettings settings) {
        // A null syncer means reads never sync.
        AppContext controller = new AppContext(store);
        controller.syncer = syncer;
        return controller;
    }

    /**
     * The client's source as stored: a source that names no application is the calling
     * package's.
     */
    public ReportInfo resolveDataSource(ReportInfo source, String packageName) {
        // A source that already names an application is returned as is, as the same object.
        if (source.range != null) {
            return source;
        }
        // A copy is made, so the caller's source stays unchanged.
        ReportInfo resolved = new ReportInfo();
        resolved.name = source.name;
        resolved.description = source.description;
        resolved.url = source.url;
        resolved.kind = source.kind;
        resolved.section = source.section;
        resolved.target = source.target;
        resolved.range = InsertOptions.forPackage(packageName);
        return resolved;
    }

    /** Each stored source's point count and time range (nanoseconds); all are local. */
    public Map<ReportInfo, SourceStatus> getStats(boolean includeEmpty) throws DataStoreException {
        StoreEditor editor = new StoreEditor();
        for (ReportInfo source : store.getDataSources(null)) {
            // Every stored source is read from time 0 to Long.MAX_VALUE.
            editor.put(source, new TimeSpan(0L, Long.MAX_VALUE, 0, 0), null);
        }
        Map<ReportInfo, SourceStatus> stats = new HashMap<>();
        for (ResultBatch set : store.readDataSets(editor)) {
            long min = Long.MAX_VALUE;
            long max = Long.MIN_VALUE;
            for (StreamStats point : set.records) {
                // endMillis holds a record's start, so this spans from the earliest start to the
                // latest end.
                min = Math.min(min, point.endMillis);
                max = Math.max(max, point.startMillis);
            }
            // Empty sets appear only when asked for, with 0 for both times in place of the MAX/MIN
            // seeds.
            if (set.records.length > 0 || includeEmpty) {
                stats.put(set.header, new SourceStatus(set.records.length, false,
                        set.records.length > 0 ? min : 0L, set.records.length > 0 ? max : 0L));
            }
        }
        return stats;
    }

    /** The source a read of the type takes when none is named: the program's merged stream. */
    public ReportInfo getDefaultDataSource(ReportSection type) {
        // Built fresh on each call, so readDataSets relies on equals, not identity.
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = type;
        builder.type = 1;
        builder.application = InsertOptions.DEFAULT;
        return builder.setStreamName("merged").build();
    }
}
