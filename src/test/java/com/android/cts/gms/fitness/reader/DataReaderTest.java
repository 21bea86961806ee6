package com.android.cts.gms.fitness.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.data.types.SyncException;
import com.android.cts.gms.fitness.data2.DataSetBuilderProvider;
import com.android.cts.gms.fitness.data2.DataSourcePredicates;
import com.android.cts.gms.fitness.query.DataReadRequest;
import com.android.cts.gms.fitness.status.SourceStatus;
import com.android.cts.gms.fitness.store.StoreEditor;
import com.android.cts.gms.fitness.store.TimeSpan;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ResultBatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which stored sources a read takes, over what span, and how many of their newest points it keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class DataReaderTest {

    /**
     * A null deviceKey gives a source with no device.
     */
    private static ReportInfo source(String app, String deviceKey) {
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = DataSourceNameUtils.sectionOf("com.example.steps");
        builder.application = InsertOptions.forPackage(app);
        if (deviceKey != null) {
            builder.device = SyncException.createDevice("Maker", "Phone", deviceKey, 1, 0);
        }
        return builder.build();
    }

    /** A persistent steps read that hands the sets it is given back unchanged. */
    private static DataReadRequest stepsRequest() {
        com.android.cts.gms.fitness.data2.DataTypeBuilder type =
                new com.android.cts.gms.fitness.data2.DataTypeBuilder();
        type.name = "com.example.steps";
        type.filter = DataSourcePredicates.ACCEPT_ALL;
        // Persistent reads are the ones limited to the reader's own sources.
        type.persistent = true;
        List types = Collections.singletonList(type.build());
        return new DataReadRequest() {
            @Override
            public List getDataSources() {
                return types;
            }

            @Override
            public List readDataSets(List dataSets, long startNanos, long endNanos,
                    DataSetBuilderProvider dataSetBuilder) {
                return dataSets;
            }
        };
    }

    @Test
    public void persistentReadTakesOwnSourcesOnlyAndKeepsTheNewestPointsUpToTheLimit() {
        ReportInfo mine = source("com.example.a", null);
        ReportInfo otherPhone = source("com.example.b", "other-phone");
        Map statuses = new HashMap();
        // otherPhone's 50 would lower the range's minimum if its source were read.
        statuses.put(mine, new SourceStatus(true, 100, 500));
        statuses.put(otherPhone, new SourceStatus(true, 50, 300));
        // The reader's device key differs from otherPhone's. The asserts show that a source with
        // no device counts as the reader's own.
        DataReader reader = new DataReader(null, Collections.emptyMap(),
                SyncException.createDevice("Maker", "Phone", "my-phone", 1, 0));
        DataReadRequest request = stepsRequest();
        StoreEditor editor = new StoreEditor();

        // The range comes from mine's status alone: 100 to 500.
        TimeRange range = reader.computeTimeRange(request, new TimeSpan(0, 1000, 2, 0), editor,
                statuses);

        assertEquals(100, range.minTime);
        assertEquals(500, range.maxTime);
        // Only the taken source is recorded in the editor.
        assertEquals(Collections.singleton(mine), editor.sources.keySet());

        ResultBatch stored = DataPoints.newDataSet(mine);
        for (long t = 1; t <= 3; t++) {
            // Three instant points at 100, 200 and 300.
            DataPoints.addPoint(stored, DataPointFactory.createFloatPoint(stored, t * 100, t * 100));
        }
        List out = reader.fetchData(request, new TimeSpan(0, 1000, 2, 0), editor,
                Collections.singletonMap(mine, stored), statuses);

        ResultBatch kept = (ResultBatch) out.get(0);
        // Only the newest two are kept, so the oldest, at 100, goes and the first kept ends at
        // 200.
        assertEquals(2, kept.records.length);
        assertEquals(200, kept.records[0].endMillis);
        // The kept set has the stored set's header object itself.
        assertTrue(kept.header == mine);
    }
}
