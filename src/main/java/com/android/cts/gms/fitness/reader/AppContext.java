package com.android.cts.gms.fitness.reader;

import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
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

    public AppContext(DataStore2 store) {
        this.store = store;
        this.cacheStatus = new CacheStatus(store);
    }

    /**
     * The stored data of the source over [start, end] nanoseconds, up to limit points (-1 for
     * all); the sets come from this device's store, so a required server refresh is not made here.
     */
    public List<ResultBatch> readDataSets(ReportInfo source, long startNanos, long endNanos,
            int limit, boolean requireFresh) throws DataStoreException {
        StoreEditor editor = new StoreEditor();
        editor.put(source, new TimeSpan(startNanos, endNanos, limit, 0), null);
        return store.readDataSets(editor);
    }

    /** The source a read of the type takes when none is named: the program's merged stream. */
    public ReportInfo getDefaultDataSource(ReportSection type) {
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = type;
        builder.type = 1;
        builder.application = InsertOptions.DEFAULT;
        return builder.setStreamName("merged").build();
    }
}
