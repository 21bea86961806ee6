package com.android.cts.gms.fitness.store;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.fitness.internal.device.DeviceClaim;
import com.android.cts.gms.fitness.sensors.ble.SensorRouter;
import com.google.ag.a.b.a.rpc.Payload;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.Collection;
import java.io.PrintWriter;
import java.util.List;

/** An account's store of data points and sessions, in the server's message form. */
public interface DataStore2 {
    /** The latest time (nanoseconds) stored for any of the sources, or -1 when none has data. */
    long getLatestTimestamp(Collection<ReportInfo> dataSources) throws DataStoreException;

    /**
     * Stores the start (nanoseconds) from which aggregates are computed.
     */
    void setAggregationStart(long startNanos) throws DataStoreException;

    /**
     * The sessions of the package (all packages for null) overlapping [start, end] millis, of the
     * name and identifier where given.
     */
    List<Record> getSessions(String packageName, String sessionName, String sessionId,
            long startTimeMillis, long endTimeMillis) throws DataStoreException;

    /**
     * With sync true the insert counts as a change still to reach the server (see
     * getOldestChangeTimestamp).
     */
    void insertDataSet(ResultBatch dataSet, Payload application, boolean sync)
            throws DataStoreException;

    /** The stored points of each of the editor's sources over its span, one set per source. */
    List<ResultBatch> readDataSets(StoreEditor editor) throws DataStoreException;

    /**
     * A single recorded point stored under the application; there is no sync flag, so it is not
     * marked as a change to send.
     */
    void insertDataPoint(StreamStats dataPoint, Payload application) throws DataStoreException;

    /** The sources with stored data that the package may see (every package's for null). */
    List<ReportInfo> getDataSources(String packageName) throws DataStoreException;

    /** Deletes the source's points within [start, end] nanoseconds; the count deleted. */
    int deleteDataPoints(long startNanos, long endNanos, ReportInfo dataSource, boolean sync)
            throws DataStoreException;

    /** Stores an app's custom data type. */
    void insertDataType(ReportSection dataType) throws DataStoreException;

    /** The custom data type of the name, or null. */
    ReportSection getDataType(String name) throws DataStoreException;

    /** Stores the session (its application in its detail). */
    void insertSession(Record session, boolean sync) throws DataStoreException;

    /** Deletes the stored session with the session's id and application; false when none. */
    boolean deleteSession(Record session, boolean sync) throws DataStoreException;

    /** The time (millis) of the oldest change not yet synced, or -1 when none. */
    long getOldestChangeTimestamp() throws DataStoreException;

    /** The changes so far have reached the server. */
    void markSynced() throws DataStoreException;

    /** The editor's sources' points over their spans, one row a point. */
    DataHolder readRaw(StoreEditor editor) throws DataStoreException;

    /**
     * Writes a summary of the stored data for debugging.
     */
    void dump(PrintWriter writer);

    /**
     * The router that opens and stops sensor sessions as devices are claimed and unclaimed.
     */
    void setSensorRouter(SensorRouter router);

    /**
     * Every device claim currently kept.
     */
    List<DeviceClaim> getClaimedDevices() throws DataStoreException;

    /** Keeps the claim, in place of an earlier one of the same address. */
    void claimDevice(DeviceClaim claim) throws DataStoreException;

    /** Drops the claim of the address; false when there was none. */
    boolean unclaimDevice(String address) throws DataStoreException;

    /**
     * The listener is told of each stored point and names the derived data it makes stale.
     */
    void addListener(InvalidationListener listener);
}
