package com.android.cts.gms.fitness.store;

import android.content.ContentValues;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNames;
import com.android.cts.gms.fitness.internal.device.DeviceClaim;
import com.android.cts.gms.fitness.sensors.ble.SensorRouter;
import com.google.ag.a.b.a.rpc.Payload;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;
import com.google.protobuf.nano.MessageNano;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An account's store, kept in memory for the life of the process: points by source (times in
 * nanoseconds), sessions and claimed devices. A stored point tells the listeners, and the derived
 * data they name stale is deleted from the time they give.
 */
public class MemoryDataStore implements DataStore2 {
    public final Map<ReportInfo, List<StreamStats>> bySource = new LinkedHashMap<>();
    private final List<Record> sessions = new ArrayList<>();
    private final List<DeviceClaim> claims = new ArrayList<>();
    private final Map<String, ReportSection> dataTypes = new LinkedHashMap<>();
    private final List<InvalidationListener> listeners = new CopyOnWriteArrayList<>();
    public long aggregationStart = -1;
    private long oldestChange = -1;
    private SensorRouter router;

    private List<StreamStats> of(ReportInfo source) {
        List<StreamStats> points = bySource.get(source);
        return points != null ? points : Collections.<StreamStats>emptyList();
    }

    protected synchronized void add(StreamStats point) {
        List<StreamStats> points = bySource.get(point.origin);
        if (points == null) {
            points = new ArrayList<>();
            bySource.put(point.origin, points);
        }
        points.add(point);
    }

    private void changed(boolean sync) {
        if (sync && oldestChange < 0) {
            oldestChange = System.currentTimeMillis();
        }
    }

    private void invalidate(StreamStats point) {
        for (InvalidationListener listener : listeners) {
            Invalidation invalidation = listener.invalidateFor(point);
            for (ReportInfo source : invalidation.dataSources) {
                deleteDataPoints(invalidation.startTimeNanos, Long.MAX_VALUE, source, false);
            }
        }
    }

    @Override
    public synchronized long getLatestTimestamp(Collection<ReportInfo> dataSources) {
        long latest = -1;
        for (ReportInfo source : dataSources) {
            for (StreamStats point : of(source)) {
                latest = Math.max(latest, point.startMillis);
            }
        }
        return latest;
    }

    @Override
    public synchronized List<ResultBatch> readDataSets(StoreEditor editor) {
        List<ResultBatch> sets = new ArrayList<>();
        for (Map.Entry<ReportInfo, TimeSpan> read : editor.sources.entrySet()) {
            ResultBatch set = DataPoints.newDataSet(read.getKey());
            DataPoints.setRecords(set, inSpan(read.getKey(), read.getValue()).toArray(new StreamStats[0]));
            sets.add(set);
        }
        return sets;
    }

    /**
     * The source's points overlapping the span; with a limit, only that many of the latest. A
     * point's start is in endMillis and its end in startMillis (as DataPointConverter writes them).
     */
    private List<StreamStats> inSpan(ReportInfo source, TimeSpan span) {
        List<StreamStats> points = new ArrayList<>();
        for (StreamStats point : of(source)) {
            if (point.startMillis >= span.start && point.endMillis <= span.end) {
                points.add(point);
            }
        }
        if (span.limit > 0 && points.size() > span.limit) {
            points = new ArrayList<>(points.subList(points.size() - span.limit, points.size()));
        }
        return points;
    }

    @Override
    public synchronized void setAggregationStart(long startNanos) {
        aggregationStart = startNanos;
    }

    @Override
    public synchronized List<Record> getSessions(String packageName, String sessionName,
            String sessionId, long startTimeMillis, long endTimeMillis) {
        List<Record> found = new ArrayList<>();
        for (Record session : sessions) {
            long start = session.startTime != null ? session.startTime : 0L;
            long end = session.endTime != null && session.endTime != 0L ? session.endTime
                    : Long.MAX_VALUE;
            boolean ofPackage = packageName == null || (session.detail != null
                    && packageName.equals(session.detail.key));
            if (ofPackage && start <= endTimeMillis && end >= startTimeMillis
                    && (sessionName == null || sessionName.equals(session.name))
                    && (sessionId == null || sessionId.equals(session.label))) {
                found.add(session);
            }
        }
        return found;
    }

    @Override
    public void insertDataSet(ResultBatch dataSet, Payload application, boolean sync) {
        for (StreamStats point : dataSet.records) {
            if (point.origin == null) {
                point.origin = dataSet.header;
            }
            add(point);
            invalidate(point);
        }
        changed(sync);
    }

    @Override
    public void insertDataPoint(StreamStats dataPoint, Payload application) {
        add(dataPoint);
        invalidate(dataPoint);
    }

    @Override
    public synchronized List<ReportInfo> getDataSources(String packageName) {
        List<ReportInfo> sources = new ArrayList<>();
        for (Map.Entry<ReportInfo, List<StreamStats>> entry : bySource.entrySet()) {
            if (!entry.getValue().isEmpty() && (packageName == null
                    || DataSourceNames.isOwnedBy(entry.getKey(), packageName))) {
                sources.add(entry.getKey());
            }
        }
        return sources;
    }

    @Override
    public synchronized int deleteDataPoints(long startNanos, long endNanos, ReportInfo dataSource,
            boolean sync) {
        int deleted = 0;
        for (Iterator<StreamStats> it = of(dataSource).iterator(); it.hasNext(); ) {
            StreamStats point = it.next();
            if (point.endMillis >= startNanos && point.startMillis <= endNanos) {
                it.remove();
                deleted++;
            }
        }
        if (deleted > 0) {
            changed(sync);
        }
        return deleted;
    }

    @Override
    public synchronized void insertDataType(ReportSection dataType) {
        dataTypes.put(dataType.title, dataType);
    }

    @Override
    public synchronized ReportSection getDataType(String name) {
        return dataTypes.get(name);
    }

    @Override
    public synchronized void insertSession(Record session, boolean sync) {
        sessions.add(session);
        changed(sync);
    }

    @Override
    public synchronized boolean deleteSession(Record session, boolean sync) {
        for (Iterator<Record> it = sessions.iterator(); it.hasNext(); ) {
            Record stored = it.next();
            if (Objects.equals(stored.name, session.name)
                    && Objects.equals(stored.label, session.label)
                    && Objects.equals(stored.startTime, session.startTime)) {
                it.remove();
                changed(sync);
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized long getOldestChangeTimestamp() {
        return oldestChange;
    }

    @Override
    public synchronized void markSynced() {
        oldestChange = -1;
    }

    @Override
    public synchronized DataHolder readRaw(StoreEditor editor) {
        DataHolderBuilder builder = DataHolder.builder(
                new String[] {"data_source", "start_time", "end_time", "data_point"});
        for (Map.Entry<ReportInfo, TimeSpan> read : editor.sources.entrySet()) {
            Long token = editor.tokens.get(read.getKey());
            for (StreamStats point : inSpan(read.getKey(), read.getValue())) {
                if (token != null && token > 0 && point.startMillis <= token) {
                    continue;
                }
                ContentValues row = new ContentValues();
                row.put("data_source", DataSourceNames.createStreamId(read.getKey()));
                row.put("start_time", point.endMillis);
                row.put("end_time", point.startMillis);
                row.put("data_point", MessageNano.toByteArray(point));
                builder.withRow(row);
            }
        }
        return builder.build(0);
    }

    @Override
    public synchronized void dump(PrintWriter writer) {
        for (Map.Entry<ReportInfo, List<StreamStats>> entry : bySource.entrySet()) {
            writer.println(DataSourceNames.toDisplayName(entry.getKey()) + ": "
                    + entry.getValue().size() + " points");
        }
        writer.println("sessions: " + sessions.size());
    }

    @Override
    public synchronized void setSensorRouter(SensorRouter router) {
        this.router = router;
    }

    @Override
    public synchronized List<DeviceClaim> getClaimedDevices() {
        return new ArrayList<>(claims);
    }

    @Override
    public synchronized void claimDevice(DeviceClaim claim) {
        unclaimDevice(claim.address.name);
        claims.add(claim);
        if (router != null) {
            router.registerRequest(claim.address);
        }
    }

    @Override
    public synchronized boolean unclaimDevice(String address) {
        for (Iterator<DeviceClaim> it = claims.iterator(); it.hasNext(); ) {
            if (it.next().address.name.equals(address)) {
                it.remove();
                if (router != null) {
                    router.stopSession(address);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void addListener(InvalidationListener listener) {
        listeners.add(listener);
    }
}
