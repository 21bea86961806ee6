package com.android.cts.gms.fitness.store;

import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.google.ag.a.b.a.rpc.Payload;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test helper: keeps points by source in memory and reads those of a source within a span. */
public final class PointStore implements DataStore2 {
    public final Map<ReportInfo, List<StreamStats>> bySource = new HashMap<>();
    public long aggregationStart = -1;

    public void add(ReportInfo source, long start, long end, int steps) {
        add(DataPointFactory.createIntPointForSource(source, start, end, new int[] {steps}));
    }

    public void add(ReportInfo source, long start, long end, float... values) {
        add(DataPointFactory.create(source, start, end, values));
    }

    private void add(StreamStats point) {
        bySource.computeIfAbsent(point.origin, s -> new ArrayList<>()).add(point);
    }

    private List<StreamStats> of(ReportInfo source) {
        return bySource.getOrDefault(source, Collections.emptyList());
    }

    @Override
    public long getLatestTimestamp(Collection<ReportInfo> dataSources) {
        long latest = -1;
        for (ReportInfo source : dataSources) {
            for (StreamStats point : of(source)) {
                latest = Math.max(latest, point.startMillis);
            }
        }
        return latest;
    }

    @Override
    public List<ResultBatch> readDataSets(StoreEditor editor) {
        List<ResultBatch> sets = new ArrayList<>();
        for (Map.Entry<ReportInfo, TimeSpan> read : editor.sources.entrySet()) {
            ResultBatch set = DataPoints.newDataSet(read.getKey());
            for (StreamStats point : of(read.getKey())) {
                if (point.endMillis >= read.getValue().start
                        && point.startMillis <= read.getValue().end) {
                    DataPoints.addPoint(set, point);
                }
            }
            sets.add(set);
        }
        return sets;
    }

    @Override
    public void setAggregationStart(long startNanos) {
        aggregationStart = startNanos;
    }

    @Override
    public List<Record> getSessions(String packageName, String sessionName, String sessionId,
            long startTimeMillis, long endTimeMillis) {
        return Collections.emptyList();
    }

    @Override
    public void insertDataSet(ResultBatch dataSet, Payload application, boolean sync) {
        for (StreamStats point : dataSet.records) {
            add(point);
        }
    }

    @Override
    public void insertDataPoint(StreamStats dataPoint, Payload application) {
        add(dataPoint);
    }
}
