/*
 * Serves History API requests for one client package: reading, inserting and deleting fitness
 * data, sync info, per-source stats and raw reads. RequestDispatcher turns each incoming call into
 * a message with a code from 0 to 5, and handleMessage routes that code to a switch branch or a
 * helper. Every path uses the same per-package store, data controller, history cache and access
 * checker, which the constructor fetches from FitnessRegistry. Each request answers through its
 * own callback. A DataStoreException is turned into status 5008 rather than propagating.
 */
package com.android.cts.gms.fitness.service.history;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.fitness.aggregate.AggregateStore;
import com.android.cts.gms.fitness.data.types.BucketConverter;
import com.android.cts.gms.fitness.data.types.DataPointConverter;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataSourceNames;
import com.android.cts.gms.fitness.data.types.DataTypeConverter;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.data.types.Metadata;
import com.android.cts.gms.fitness.data.types.RecordUtils;
import com.android.cts.gms.fitness.data.types.SessionConverter;
import com.android.cts.gms.fitness.internal.ClientPackageContext;
import com.android.cts.gms.fitness.internal.DataReadCallback;
import com.android.cts.gms.fitness.internal.ReadRawCallback;
import com.android.cts.gms.fitness.internal.ReadStatsCallback;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.provider.FitnessRegistry;
import com.android.cts.gms.fitness.reader.AppContext;
import com.android.cts.gms.fitness.request.DataDeleteRequest;
import com.android.cts.gms.fitness.request.DataInsertRequest;
import com.android.cts.gms.fitness.request.DataReadRequest;
import com.android.cts.gms.fitness.request.DataSourceQueryParams;
import com.android.cts.gms.fitness.request.GetSyncInfoRequest;
import com.android.cts.gms.fitness.request.ReadRawRequest;
import com.android.cts.gms.fitness.request.ReadStatsRequest;
import com.android.cts.gms.fitness.result.DataReadResult;
import com.android.cts.gms.fitness.result.DataSourceStatsResult;
import com.android.cts.gms.fitness.result.DataStatsResult;
import com.android.cts.gms.fitness.result.ReadRawResult;
import com.android.cts.gms.fitness.result.SyncInfoResult;
import com.android.cts.gms.fitness.service.Info;
import com.android.cts.gms.fitness.service.base.ServiceHandler;
import com.android.cts.gms.fitness.service.sessions.SessionCleaner;
import com.android.cts.gms.fitness.sources.AccessMode;
import com.android.cts.gms.fitness.sources.AccessResult;
import com.android.cts.gms.fitness.sources.BlockTransform;
import com.android.cts.gms.fitness.stats.SourceStatus;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.android.cts.gms.fitness.store.StoreEditor;
import com.android.cts.gms.fitness.store.TimeSpan;
import com.android.cts.gms.fitness.store.cache.HistoryCache;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.Payload;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Request Handler for the History API
 */
public final class HistoryRequestHandler extends ServiceHandler {

    /**
     * Per-package store; insert, delete, sync-info and raw-read work goes through it directly.
     */
    private final DataStore2 dataStore;
    /**
     * Data controller: it resolves data sources, reads datasets and supplies the stats for
     * handleReadStats.
     */
    private final AppContext aggregator;
    /**
     * Flushed on request before a read and included in dump output.
     */
    private final HistoryCache historyCache;
    /**
     * Runs the access checks on reads and writes, turns their errors into statuses and supplies
     * client info for inserts.
     */
    private final BlockTransform accessChecker;
    /**
     * Builds the aggregate buckets for readData from the data controller and the store.
     */
    private final AggregateStore bucketAggregator;

    /**
     * The order matters: bucketAggregator wraps aggregator and dataStore, so both must be assigned
     * before it is built.
     */
    public HistoryRequestHandler(Context context, String packageName, Looper mainLooper) {
        super(context, packageName, mainLooper);
        // RequestDispatcher sends each API call back through dispatch with the numeric code that
        // handleMessage switches on.
        dispatcher = new RequestDispatcher(this);
        FitnessRegistry registry = FitnessRegistry.fromContext(this.context);
        this.accessChecker = registry.getFitnessService().getAccessChecker(this.packageName);
        this.dataStore = registry.getStore(this.packageName);
        this.aggregator = registry.getDataController(this.packageName);
        this.historyCache = registry.getDataStore().getHistoryCache(this.packageName);
        this.bucketAggregator = new AggregateStore(aggregator, dataStore);
    }

    /**
     * Builds one list of data sources. Explicit sources are resolved for the package and come
     * first; a default source for each requested type follows. readData later casts every entry to
     * ReportInfo. For example, 2 sources and 1 type give a list of 3.
     */
    private List buildDataPoints(List<ReportInfo> reports,
            List<ReportSection> synthetics, String packageName) {

        List dataPoints = new ArrayList<>(reports.size() + synthetics.size());
        for (ReportInfo report : reports) {
            dataPoints.add(aggregator.resolveDataSource(report, packageName));
        }

        for (ReportSection synthetic : synthetics) {
            dataPoints.add(aggregator.getDefaultDataSource(synthetic));
        }

        return dataPoints;
    }

    /**
     * Keeps a stored source if its section is one of dataTypes or if the source itself is in
     * dataSources, so the two filters combine as a union. If both sets are empty, every stored
     * source of the package is returned.
     */
    private List<ReportInfo> filterDataSources(String packageName,
            Set dataTypes, Set dataSources)
            throws DataStoreException {
        List<ReportInfo> infos = dataStore.getDataSources(packageName);
        if (!dataTypes.isEmpty() || !dataSources.isEmpty()) {
            // some filter is defined
            List<ReportInfo> filtered = new ArrayList<ReportInfo>();
            for (ReportInfo info : infos) {
                if (dataTypes.contains(info.section)) {
                    filtered.add(info);
                } else if (dataSources.contains(info)) {
                    filtered.add(info);
                }
            }
            infos = filtered;
        }
        return infos;
    }

    private int deleteDataPoints(List<ReportInfo> dataSources, long startTime,
            long endTime) throws DataStoreException {
        // Request times are in milliseconds and the store takes nanoseconds. For example, 1500 ms
        // becomes 1,500,000,000 ns.
        long startNs = TimeUnit.MILLISECONDS.toNanos(startTime);
        long endNs = TimeUnit.MILLISECONDS.toNanos(endTime);
        int numDeletedPoints = 0;
        for (ReportInfo info : dataSources) {
            // The count adds up what the store reports for each source, so the total is the sum
            // over all the given sources.
            numDeletedPoints += dataStore.deleteDataPoints(startNs, endNs, info, true);
        }
        FitnessLog.logVerbose("Deleted %d data points", numDeletedPoints);
        return numDeletedPoints;
    }

    private int deleteSessions(String packageName,
            List<Record> sessions, long startTime, long endTime) throws DataStoreException {
        List<Record> sessionsToDelete = new ArrayList<Record>();
        // If the caller names no sessions, every stored session of the package in the time range
        // is a candidate, and sessions that are still active are skipped. Named sessions are first
        // tagged with the calling package through RecordUtils.withApplication.
        if (sessions.isEmpty()) {
            List<Record> storedSessions = dataStore.getSessions(packageName, null, null,
                    startTime, endTime);
            for (Record session : storedSessions) {
                if (!RecordUtils.isActive(session)) {
                    sessionsToDelete.add(session);
                }
            }
        } else {
            Payload payload = InsertOptions.forPackage(packageName);
            for (Record session : sessions) {
                sessionsToDelete.add(RecordUtils.withApplication(session, payload));
            }
        }

        int numDeletedSessions = 0;
        for (Record session : sessionsToDelete) {
            // SessionCleaner runs and the count goes up only for sessions the store reports as
            // deleted. Failed deletions are logged but do not fail the request.
            if (dataStore.deleteSession(session, true)) {
                SessionCleaner.onSessionDeleted(dataStore, session);
                numDeletedSessions++;
            } else {
                FitnessLog.logWarn("Failed to delete app session: %s", session);
            }
        }

        FitnessLog.logVerbose("Deleted %d sessions", numDeletedSessions);
        return numDeletedSessions;
    }


    /**
     * Package changes need no action from this handler.
     */
    @Override
    public final void onPackageChanged(String packageName) {}

    /**
     * msg.what holds the code that RequestDispatcher chose, and msg.obj holds the matching request
     * object. Codes 0 to 5 are handled here; any other code returns false.
     */
    @Override
    public final boolean handleMessage(Message msg) throws RemoteException {
        boolean handled = true;
        switch (msg.what) {
            case 0: { // readData
                DataReadRequest request = (DataReadRequest) msg.obj;
                DataReadCallback callback = request.callback;
                try {
                    // The client package stays set for the whole read and is cleared in the
                    // finally block, so it does not carry over to later messages.
                    ClientPackageContext.setClientPackage(request.packageName);
                    String fitnessPackage = request.packageName;

                    // Holds the raw data sources to read: the explicit sources first, then default
                    // sources for the requested types.
                    List datasets = buildDataPoints(
                            DataTypeConverter.toProtos(request.dataSources),
                            Metadata.toProtos(request.dataTypes),
                            fitnessPackage);

                    // Access is requested for the data types derived from these sources, not for
                    // the sources themselves.
                    List reportInfos = DataSourceNames.toDataTypes(datasets);

                    List results = null;
                    // Two checks in order: source access first, then requestAccess on the types.
                    // Either refusal ends the read with one status-only result.
                    if (!accessChecker.hasDataSourceAccess(fitnessPackage, datasets, AccessMode.READ)) {
                        FitnessLog.logWarn(
                                "App %s does not have access to data sources %s",
                                fitnessPackage, datasets);
                        results = Collections.singletonList(
                                DataReadResult.fromStatus(BlockTransform.ACCESS_DENIED, request));
                    } else {

                        AccessResult permitResult = accessChecker.requestAccess(fitnessPackage,
                                reportInfos, AccessMode.READ);

                        // A failed request with no error object does not stop the read; it falls
                        // through to the else branch just like a success.
                        if (permitResult.failed && permitResult.error != null) {
                            results = Collections.singletonList(
                                    DataReadResult.fromStatus(
                                            accessChecker.toStatus(permitResult.error), request));
                        } else {
                            final List aggregateDatasets = buildDataPoints(
                                    DataTypeConverter.toProtos(request.aggregatedDataSources),
                                    Metadata.toProtos(request.aggregatedDataTypes),
                                    fitnessPackage);

                            // check that only supported data types were specified
                            boolean supportedAggregation = true;
                            // Stops at the first aggregate type outside AGGREGATABLE_TYPES, and
                            // the whole read returns status 5012.
                            for (Object aggregateDatasetObject : aggregateDatasets) {
                                final ReportInfo aggregateDataset = (ReportInfo) aggregateDatasetObject;
                                final ReportSection type = aggregateDataset.section;
                                if (!DataSourceNameUtils.AGGREGATABLE_TYPES.contains(type)) {
                                    FitnessLog.logError(
                                            "Unsupported data type specified for aggregation: %s",
                                            type);
                                    supportedAggregation = false;
                                    break;
                                }
                            }

                            if (!supportedAggregation) {
                                results = Collections.singletonList(
                                        DataReadResult.fromStatus(new Status(5012), request));
                            } else {

                                final int limit;
                                // A request limit of zero is passed to readDataSets as -1; any
                                // other value, such as 10, is passed unchanged.
                                if (request.limit == 0) {
                                    limit = -1;
                                } else {
                                    limit = request.limit;
                                }

                                // The same serverQueriesEnabled flag sets the descending order
                                // here and is also passed to readBuckets.
                                final boolean descending = request.serverQueriesEnabled;

                                List points;
                                List buckets;

                                // When the request asks for it, the history cache is flushed
                                // before any dataset is read.
                                if (request.flushBufferBeforeRead) {
                                    historyCache.flush();
                                }

                                long startNs = request.getStartTime(TimeUnit.NANOSECONDS);
                                long endNs = request.getEndTime(TimeUnit.NANOSECONDS);
                                points = new ArrayList<>(datasets.size());
                                for (Object datasetObject : datasets) {
                                    final ReportInfo info = (ReportInfo) datasetObject;
                                    List retPoints = aggregator.readDataSets(
                                            info, startNs, endNs, limit, descending);
                                    // If a source returns no points, an empty dataset for it is
                                    // added instead, so every requested source still appears in
                                    // the result.
                                    if (!retPoints.isEmpty()) {
                                        points.addAll(retPoints);
                                    } else {
                                        points.add(DataPoints.emptyDataSet(info));
                                    }
                                }

                                // For example, a bucket duration of 60000 ms becomes
                                // 60,000,000,000 ns.
                                long bucketDurationNs = TimeUnit.NANOSECONDS.convert(
                                        request.bucketDurationMillis, TimeUnit.MILLISECONDS);
                                List internalBuckets =
                                        bucketAggregator.readBuckets(aggregateDatasets,
                                        request.getStartTime(TimeUnit.NANOSECONDS),
                                        request.getEndTime(TimeUnit.NANOSECONDS),
                                        bucketDurationNs, request.bucketType,
                                        request.activityDataSource != null
                                                ? DataTypeConverter.toProto(request.activityDataSource) : null,
                                        request.serverQueriesEnabled);
                                // convert to external buckets
                                buckets = BucketConverter.toBuckets(internalBuckets);
                                Info wrapper =
                                        new Info(DataPointConverter.toDataSets(points),
                                                buckets);
                                // Info packs the datasets and buckets, and its toResults call
                                // decides how many results the callback receives.
                                results = wrapper.toResults();
                            }
                        }
                    }
                    // Each result is sent through its own onResult call, whether there is one
                    // status result or several data results.
                    for (DataReadResult ret : (List<DataReadResult>) results) {
                        callback.onResult(ret);
                    }
                } catch (DataStoreException e) {
                    callback.onResult(
                            DataReadResult.fromStatus(new Status(5008), request));
                } finally {
                    ClientPackageContext.clearClientPackage();
                }
                break;
            }
            case 1: { // insertData
                DataInsertRequest request = (DataInsertRequest) msg.obj;
                StatusCallback callback = request.callback;
                try {
                    String packageName = request.packageName;
                    Status status;
                    ResultBatch dataSet = null;
                    // dataSet stays null when the request carries no dataset; otherwise it is
                    // converted to its proto form.
                    if (request.dataSet != null) {
                        dataSet = DataPointConverter.toProto(request.dataSet);
                    }
                    // The write needs dataset access first and then a successful requestAccess on
                    // the dataset's type.
                    if (!accessChecker.hasDataSetAccess(packageName, Arrays.asList(dataSet),
                            AccessMode.WRITE)) {
                        FitnessLog.logWarn(
                                "App %s does not have access to access data type %s",
                                packageName, DataPoints.dataTypeOf(dataSet));
                        status = BlockTransform.ACCESS_DENIED;
                    } else {
                        AccessResult permitResult = accessChecker.requestAccess(
                                packageName, Arrays.asList(DataPoints.dataTypeOf(dataSet)),
                                AccessMode.WRITE);

                        // A failure with an error object becomes that error's status. A failure
                        // without one is logged, and the ownership check and insert still go
                        // ahead.
                        if (permitResult.failed) {
                            if (permitResult.error != null) {
                                status = accessChecker.toStatus(permitResult.error);
                            } else {
                                FitnessLog.logWarn(
                                    "Failed to get OAuth token and un-recoverable exception " +
                                        "was thrown. Proceeding with caution for now.");
                                // The dataset header must belong to the calling package, or status
                                // 5015 is returned and nothing is written.
                                if (!DataSourceNames.isOwnedBy(dataSet.header, packageName)) {
                                    status = new Status(5015);
                                } else {
                                    // The store receives the inverse of request.replace along with
                                    // the caller's client info.
                                    dataStore.insertDataSet(dataSet,
                                        accessChecker.getClientInfo(packageName), !request.replace);
                                    status = Status.SUCCESS;
                                }
                            }
                        } else {
                            if (!DataSourceNames.isOwnedBy(dataSet.header, packageName)) {
                                status = new Status(5015);
                            } else {
                                dataStore.insertDataSet(dataSet, accessChecker.getClientInfo(packageName),
                                    !request.replace);
                                status = Status.SUCCESS;
                            }
                        }
                    }
                    callback.onStatus(status);
                } catch (DataStoreException e) {
                    // A store failure reports status 5008 instead of a success or access status.
                    callback.onStatus(new Status(5008));
                }
                break;
            }
            case 2: { // delete
                DataDeleteRequest request = (DataDeleteRequest) msg.obj;
                StatusCallback callback = request.callback;
                try {
                    final String packageName = request.packageName;
                    // Both values stay in milliseconds. deleteDataPoints converts them to
                    // nanoseconds, and deleteSessions passes them to the store unchanged.
                    final long startTime = TimeUnit.MILLISECONDS.convert(
                            request.startTimeMillis, TimeUnit.MILLISECONDS);
                    final long endTime = TimeUnit.MILLISECONDS.convert(
                            request.endTimeMillis, TimeUnit.MILLISECONDS);

                    int numDeletedDataPoints = 0;
                    // Data points are deleted only when deleteAllData is set or a filter is given.
                    // deleteAllData with empty filters reaches every stored source of the package
                    // through filterDataSources.
                    if (request.deleteAllData
                            || !request.dataTypes.isEmpty() || !request.dataSources.isEmpty()) {
                        Set<ReportSection> dataTypes =
                                new HashSet<ReportSection>(Metadata.toProtos(request.dataTypes));
                        Set<ReportInfo> dataSources =
                                new HashSet<ReportInfo>(DataTypeConverter.toProtos(request.dataSources));
                        List<ReportInfo> deletedDataSources =
                                filterDataSources(packageName, dataTypes, dataSources);
                        numDeletedDataPoints =
                                deleteDataPoints(deletedDataSources, startTime, endTime);
                    }

                    int numDeletedSessions = 0;
                    // An empty session list combined with deleteAllSessions makes deleteSessions
                    // remove every inactive stored session in the range.
                    if (request.deleteAllSessions || !request.sessions.isEmpty()) {
                        List<Record> sessionsToDelete =
                                SessionConverter.toProtos(request.sessions);
                        numDeletedSessions =
                                deleteSessions(packageName, sessionsToDelete, startTime, endTime);
                    }

                    FitnessLog.logDebug("Deleted %d data points and %d sessions",
                            numDeletedDataPoints, numDeletedSessions);

                    // SUCCESS is reported whatever the counts are, including zero, and even when
                    // some session deletions failed.
                    callback.onStatus(Status.SUCCESS);
                } catch (DataStoreException e) {
                    callback.onStatus(new Status(5008));
                }
                break;
            }
            case 3: { // getSyncInfo
                GetSyncInfoRequest request = (GetSyncInfoRequest) msg.obj;
                Status status = Status.SUCCESS;
                SyncInfoResult result;
                try {
                    // A store failure still gives the callback a result, carrying status 5008,
                    // because onSyncInfo runs after the try block on both paths.
                    final long ts = dataStore.getOldestChangeTimestamp();
                    result = new SyncInfoResult(status, ts);
                } catch (DataStoreException e) {
                    FitnessLog.logErrorWithError(e, "Cannot get the oldest change timestamp");
                    result = SyncInfoResult.withStatus(new Status(5008));
                }
                request.callback.onSyncInfo(result);
                break;
            }
            case 4: {
                // Code 4 is handled by a helper method rather than inline in the switch.
                handleReadStats(msg);
                break;
            }

            case 5: {
                handleReadRaw(msg);
                break;
            }

            default:
                handled = false;
                break;
        }

        return handled;
    }

    /**
     * enforceCaller runs on the request's package before any data is read. Each entry in the stats
     * map becomes one result with the source, count, remote value and min and max times.
     */
    private void handleReadStats(Message msg) throws RemoteException {
        ReadStatsRequest request = (ReadStatsRequest) msg.obj;
        ReadStatsCallback callback = request.callback;
        enforceCaller(request.packageName);

        try {
            // The true argument is passed through to getStats as given.
            Map<ReportInfo, SourceStatus> stats = aggregator.getStats(true);
            List<DataSourceStatsResult> results = new ArrayList<DataSourceStatsResult>();
            for (Map.Entry<ReportInfo, SourceStatus> entry : stats.entrySet()) {
                SourceStatus stat = entry.getValue();
                ReportInfo reportInfo = entry.getKey();
                results.add(new DataSourceStatsResult(
                        DataTypeConverter.toDataSource(reportInfo),
                        stat.count, stat.remote, stat.getMinTime(), stat.getMaxTime()));
            }
            callback.onDataStats(new DataStatsResult(Status.SUCCESS, results));
        } catch (DataStoreException e) {
            // A store failure returns status 5008 with an empty list, not partial stats.
            callback.onDataStats(new DataStatsResult(new Status(5008),
                    Collections.<DataSourceStatsResult>emptyList()));
        }
    }

    /**
     * Collects every query parameter into one StoreEditor, so all sources are read in a single
     * readRaw call on the store.
     */
    private void handleReadRaw(Message msg) throws RemoteException {
        ReadRawRequest request = (ReadRawRequest) msg.obj;
        ReadRawCallback callback = request.callback;
        enforceCaller(request.packageName);

        try {
            List<DataSourceQueryParams> params = request.dataSourceQueryParams;
            StoreEditor editor = new StoreEditor();

            for (DataSourceQueryParams param : params) {
                ReportInfo info = DataTypeConverter.toProto(param.dataSource);
                // Start, end and last timestamp come in milliseconds and are converted to
                // nanoseconds. For example, 2000 ms becomes 2,000,000,000 ns.
                TimeSpan span = new TimeSpan(TimeUnit.MILLISECONDS.toNanos(param.startTimeMillis),
                        TimeUnit.MILLISECONDS.toNanos(param.endTimeMillis), param.limit, param.queryMode);
                long token = TimeUnit.MILLISECONDS.toNanos(param.lastTimestampMillis);
                editor.add(info, span);
                // Each source's converted last timestamp is stored as its token next to its span.
                editor.tokens.put(info, token);
            }

            DataHolder holder = dataStore.readRaw(editor);
            ReadRawResult result = new ReadRawResult(holder);
            try {
                callback.onReadRawResult(result);
            } finally {
                // a holder sent to another process is no longer needed here
                if (!isLocalBinder(callback.asBinder())) {
                    // The holder is closed only for a remote callback; an in-process callback gets
                    // it still open.
                    holder.close();
                }
            }
        } catch (DataStoreException e) {
            // A store failure sends an empty holder carrying status 5008.
            callback.onReadRawResult(new ReadRawResult(DataHolder.empty(5008)));
        }
    }

    /**
     * queryLocalInterface returns a non-null interface only when the binder is an object in this
     * process, so a non-null result means the callback is local.
     */
    private static boolean isLocalBinder(IBinder callback) throws RemoteException {
        return callback.queryLocalInterface(callback.getInterfaceDescriptor()) != null;
    }

    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        // Dumps the store first, then the history cache, then the base handler's state.
        dataStore.dump(writer);
        historyCache.dump(fd, writer, args);
        super.dump(fd, writer, args);
    }
}
