/*
 * Plans and performs reads of fitness data across matching sources, where a source may itself be
 * backed by a nested DataReadRequest held in subRequests. computeTimeRange walks each requested
 * type's matching sources, registers a widened fetch span for each with the StoreEditor, recurses
 * into nested requests, and merges the resulting data ranges. fetchData then walks the same
 * matching sources, skipping any the editor has not recorded, recurses into nested requests, and
 * merges and trims the batches. Both walks add their request to the thread-local activeRequests
 * set while they run. findMatchingSources uses that set to skip nested requests already being
 * expanded, which stops cycles, and logRange uses its size as indentation depth.
 */
package com.android.cts.gms.fitness.reader;

import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.aggregate.InternalSourceChecks;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataSourceNames;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.query.DataReadRequest;
import com.android.cts.gms.fitness.data2.DataSet2;
import com.android.cts.gms.fitness.data2.DataType2;
import com.android.cts.gms.fitness.builder.impl.DataSetBuilderFactoryImpl;
import com.android.cts.gms.fitness.builder.impl.DataSetImpl;
import com.android.cts.gms.fitness.builder.impl.DataSourceImpl;
import com.android.cts.gms.fitness.status.SourceStatus;
import com.android.cts.gms.fitness.store.DataStore;
import com.android.cts.gms.fitness.store.StoreEditor;
import com.android.cts.gms.fitness.store.TimeSpan;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ReportTarget;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class DataReader {
  /**
   * Holds the requests currently being expanded on the calling thread. Entries are added before
   * recursing and removed in finally blocks, so the set is empty again after each top-level call.
   */
  private static final ThreadLocal activeRequests = new ActiveRequestsLocal();

  final DataStore store;
  private final ReportTarget callerIdentity;
  /**
   * Maps a source to the request whose results stand in for that source's data. The constructor
   * wraps it as unmodifiable.
   */
  final Map subRequests;

  public DataReader(DataStore store, Map subRequests, ReportTarget callerIdentity) {
    this.store = store;
    this.callerIdentity = callerIdentity;
    this.subRequests = Collections.unmodifiableMap(subRequests);
  }

  /**
   * Registers the fetch ranges of all sources matching the request with the store editor and
   * returns the merged time range of the data they hold.
   */
  final TimeRange computeTimeRange(DataReadRequest request,
      TimeSpan timeSpan, StoreEditor storeEditor, Map sourceStatuses) {
    Map timeRanges = new HashMap();
    List crossAggregatedSources = new ArrayList();
    ((Set) activeRequests.get()).add(request);
    try {
      for (DataType2 type : (List<DataType2>) request.getDataSources()) {
        for (ReportInfo dataSource : (Set<ReportInfo>) findMatchingSources(type, sourceStatuses)) {
          ReportSection section =  dataSource.section;
          // For aggregated types, a later source in an already-seen section starts where the
          // section's known data ends. For example, if earlier sources reached 500, this source is
          // read from 500 rather than from timeSpan.start.
          boolean hasRange = type.aggregated && timeRanges.containsKey(section);
          long computedStartTimeNanos = hasRange
              ? ((TimeRange) timeRanges.get(section)).maxTime
              : timeSpan.start;

          TimeSpan modifiedTimeSpan = new TimeSpan(computedStartTimeNanos, timeSpan.end,
              timeSpan.limit, timeSpan.maxValues);

          SourceStatus status = (SourceStatus) sourceStatuses.get(dataSource);
          boolean isSubRequestSource = isSubRequestSource(dataSource);
          // Nested-request sources may use the whole span. A plain source is capped at its status
          // end, and a source with no status gets 0, which makes any positive start produce an
          // empty range.
          long maxDataTime = isSubRequestSource ? modifiedTimeSpan.end 
              : status == null ? 0L : Math.min(modifiedTimeSpan.end, status.getEnd());
          TimeRange minMax;
          // An empty TimeRange (min Long.MAX_VALUE, max 0) is used when the start lies past the
          // data, or when the section already ends exactly at this start and the type adds no
          // interval or limit padding.
          if (modifiedTimeSpan.start > maxDataTime
              || (hasRange
                  && modifiedTimeSpan.start == maxDataTime
                  && type.interval == 0L
                  && type.limit == 0L)) {
            minMax = new TimeRange();
          } else {
            // Interval and limit are in seconds on the type, and spans are in nanoseconds.
            long interval = TimeUnit.SECONDS.toNanos(type.interval);
            long limit = TimeUnit.SECONDS.toNanos(type.limit);

            // widen the fetch range: start earlier by the interval and end later by the limit
            long earliestTime = Math.max(0, modifiedTimeSpan.start-interval);
            long latestTime = maxDataTime + limit;
            TimeSpan subReqTimeSpan = new TimeSpan(earliestTime,
                latestTime,
                modifiedTimeSpan.limit,
                Math.max(modifiedTimeSpan.maxValues, type.maxValues));
            storeEditor.put(dataSource, subReqTimeSpan, sourceStatuses);
            logRange(dataSource, earliestTime, latestTime);
            // A nested source's range is the merged range found by recursing with the widened
            // span. A plain source's range runs from its status start to maxDataTime.
            minMax = isSubRequestSource ? 
                computeTimeRange(
                    (DataReadRequest) subRequests.get(dataSource),
                    subReqTimeSpan,
                    storeEditor,
                    sourceStatuses)
                : new TimeRange(status.getStart(), maxDataTime);
          }

          // Propagation runs before this source is appended, so only the sources that came earlier
          // in this call are widened.
          if (type.aggregated) {
            propagateRange(computedStartTimeNanos,
                minMax.minTime,
                storeEditor,
                crossAggregatedSources,
                timeSpan,
                sourceStatuses);
          }
          crossAggregatedSources.add(dataSource);
          // Ranges are merged per section. A new section is recorded only if its maxTime is above
          // 0, so empty ranges are dropped.
          if (timeRanges.containsKey(section)) {
            TimeRange tr = (TimeRange) timeRanges.get(section);
            tr.mergeFrom(minMax);
          } else if (minMax.maxTime > 0L) {
            timeRanges.put(section, minMax);
          }
        }
      }
    } finally {
      ((Set) activeRequests.get()).remove(request);
    }

    // If no section produced data, the result is the empty range with min Long.MAX_VALUE and max
    // 0.
    TimeRange minMax = new TimeRange();
    for (Iterator i = timeRanges.values().iterator(); i.hasNext();) {
      TimeRange timeRange = (TimeRange) i.next();
      minMax.mergeFrom(timeRange);
    }
    return minMax;
  }

  /**
   * When a source's data begins later than its computed start, each previously seen source is
   * re-registered over timeSpan.start up to that data start, capped at timeSpan.end. For example,
   * with a computed start of 100, a data start of 300 and an end of 250, earlier sources get the
   * span from start to 250.
   */
  private static void propagateRange(long computedStartTimeNanos,
      long startTime,
      StoreEditor storeEditor,
      List relatedDataSources,
      TimeSpan timeSpan,
      Map sourceStatuses) {
    if (startTime > computedStartTimeNanos) {
      long truncatedEndTimeNanos = Math.min(startTime, timeSpan.end);
      for (Iterator i = relatedDataSources.iterator(); i.hasNext();) {
        ReportInfo syncStatsKey = (ReportInfo) i.next();
        storeEditor.put(syncStatsKey,
            new TimeSpan(timeSpan.start, truncatedEndTimeNanos, timeSpan.limit, timeSpan.maxValues),
            sourceStatuses);
        logRange(syncStatsKey, timeSpan.start, truncatedEndTimeNanos);
      }
    }
  }

  /**
   * Logs a fetch range at verbose level, indented by two spaces per active request on this thread,
   * so nested requests appear deeper. Nanosecond times are converted to milliseconds for the %tF
   * date and %tT time fields.
   */
  static void logRange(ReportInfo dataSource, long startNanos, long endNanos) {
    if (Log.isLoggable("Fitness", Log.VERBOSE)) {
      int size = ((Set) activeRequests.get()).size();
      StringBuilder indentationString = new StringBuilder();
      for (int i = 0; i < size; i++) {
        indentationString.append("  ");
      }
      FitnessLog.logVerbose("%1$s%2$s %3$tF %3$tT - %4$tF %4$tT",
          indentationString,
          DataSourceNames.toDisplayName(dataSource),
          Long.valueOf(TimeUnit.NANOSECONDS.toMillis(startNanos)),
          Long.valueOf(TimeUnit.NANOSECONDS.toMillis(endNanos)));
    }
  }

  /**
   * Returns the non-internal sources in the given map whose section matches the type name's
   * section and that pass matchesQuery, plus matching nested-request sources. Every such key is
   * expected to have a non-null status, since status.active is read directly.
   */
  private Set findMatchingSources(DataType2 dataType, Map sources) {
    Set matched = new HashSet();
    ReportSection section = DataSourceNameUtils.sectionOf(dataType.name);
    for (Iterator i = sources.keySet().iterator(); i.hasNext();) {
      ReportInfo dataSource = (ReportInfo) i.next();
      SourceStatus status = (SourceStatus)sources.get(dataSource);
      if ((!InternalSourceChecks.isInternal(dataSource)) && section.equals(dataSource.section)) {      
        boolean active = status.active;
        String uid = dataSource.url;
        ReportTarget identity = dataSource.target;
        // differentClient requires an active source that is not "session_activity_segment". In
        // addition, for the "com.android.cts.gms" package it requires a null target; for any other
        // package it requires a target that isClientDifferent rejects as the caller's.
        boolean differentClient =
            active
            // not an internal data source
            && !InternalSourceChecks.isInternal(dataSource)
            // not activity segments
            && !"session_activity_segment".equals(uid)
            // the data source's client differs from the caller
            && (
                "com.android.cts.gms".equals(DataSourceNames.getPackageName(dataSource))
                ? identity == null
                : (identity != null) && isClientDifferent(identity));

        boolean matches = matchesQuery(dataType, dataSource, differentClient);
        if (matches) {
          matched.add(dataSource);
        }
      }
    }
    // Sub-request sources, unless their request is already being processed on this thread.
    Set requests = (Set) activeRequests.get();
    // A nested request already on this thread's active set is skipped, so a request cannot pull
    // itself in again through a cycle. Nested sources are always matched with differentClient
    // false.
    for (Iterator i = subRequests.entrySet().iterator(); i.hasNext(); ) {
      Map.Entry entry = (Map.Entry) i.next();
      ReportInfo dataSource = (ReportInfo) entry.getKey();
      if (requests.contains((DataReadRequest) entry.getValue())) {
        continue;
      }
      if (section.equals(dataSource.section) && matchesQuery(dataType, dataSource, false)) {
        matched.add(dataSource);
      }
    }
    return matched;
  }

  /**
   * Only identity types 1 and 2 are compared by key with the caller; any other type never counts
   * as different.
   */
  private boolean isClientDifferent(ReportTarget identity) {
    switch (identity.type) {
      case 1: case 2:
        return !callerIdentity.key.equals(identity.key);
      default:
        return false;
    }
  }

  private static boolean matchesQuery(DataType2 dataType,
      ReportInfo dataSource,
      boolean differentClient) {
    // Persistent types exclude sources flagged differentClient; everything else depends on the
    // type's filter.
    return !(differentClient && dataType.persistent)
        && dataType.filter.accepts(new DataSourceImpl(dataSource));
  }

  private boolean isSubRequestSource(ReportInfo dataSource) {
    return subRequests.containsKey(dataSource);
  }

  /**
   * Collects the data sets for the request, lets the request merge them over earliestStart to
   * timeSpan.end, marks every output batch complete if any input batch was, and keeps only the
   * last timeSpan.limit records when a positive limit is exceeded.
   */
  final List fetchData(DataReadRequest request,
      TimeSpan timeSpan,
      StoreEditor storeEditor,
      Map dataStoreEvents,
      Map storeInfo) {
    List list = collectEntries(request,
        storeEditor,
        dataStoreEvents,
        storeInfo);
    boolean accessedStoreBefore = false;
    for (Iterator iter = list.iterator(); iter.hasNext();) {
      DataSetImpl withMaybeMoreData = (DataSetImpl)iter.next();
      // The complete flag is ORed over all collected sets, so a single complete input marks every
      // output.
      accessedStoreBefore = withMaybeMoreData.proto.complete || accessedStoreBefore;
    }
    List out = new ArrayList();
    if (!list.isEmpty()) {
      for (Iterator iter = request.readDataSets(list,
          earliestStart(timeSpan, list),
          timeSpan.end,
          new DataSetBuilderFactoryImpl()).iterator();
          iter.hasNext();) {
        DataSet2 data = (DataSet2) iter.next();
        ResultBatch proto = ((DataSetImpl) data).proto;
        proto.complete = accessedStoreBefore;
        // For example, with 10 records and a limit of 3, srcPos is 7 and records 7 to 9 go into
        // the batch built by copyWithHeader.
        if ((timeSpan.limit > 0) && (data.getSize() > timeSpan.limit)) {
          StreamStats[] records = proto.records;

          ResultBatch batch = DataPoints.copyWithHeader(proto, proto.header);
          int srcPos = records.length - timeSpan.limit;
          int count = records.length;
          Preconditions.checkArgument(srcPos <= count);
          int newLength = count - srcPos;
          StreamStats[] destination = new StreamStats[newLength];
          System.arraycopy(records, srcPos, destination, 0, newLength);
          DataPoints.setRecords(batch, destination);
          out.add(batch);
        } else {
          out.add(proto);
        }
      }
    }
    return out;
  }

  /**
   * An open start is replaced by the earliest first-point start among the non-empty data sets, but
   * never moved later than timeSpan.start. A closed start is returned unchanged.
   */
  private static long earliestStart(TimeSpan timeSpan, List list) {
    long timestamp = timeSpan.start;
    if (timeSpan.isOpenStart()) {
      for (Iterator iter = list.iterator(); iter.hasNext();) {
        DataSet2 source = (DataSet2) iter.next();
        long nanos = !source.getDataPoints().isEmpty()
            ? Math.min(timestamp, source.getDataPoint(0).getStartTime(TimeUnit.NANOSECONDS))
            : timestamp;
        timestamp = nanos;
      }
    }
    return timestamp;
  }
  
  private List collectEntries(DataReadRequest request,
      StoreEditor storeEditor,
      Map dataStoreEvents,
      Map storeInfo) {
    List data = new ArrayList();
    ((Set) activeRequests.get()).add(request);
    try {
      for (Iterator types = request.getDataSources().iterator(); types.hasNext();) {
        DataType2 type =  (DataType2) types.next();
        for (Iterator iter2 = findMatchingSources(type,
            storeInfo).iterator(); iter2.hasNext();) {
          ReportInfo dataSource = (ReportInfo) iter2.next();
          // Sources the editor has not recorded a span for are skipped, so computeTimeRange must
          // register them first.
          if (storeEditor.sources.containsKey(dataSource)) {
            if (isSubRequestSource(dataSource)) {
              // Nested sources are read recursively with the span the editor holds for them, and
              // each returned batch is added even if it is empty.
              for (Iterator batches = fetchData((DataReadRequest) subRequests.get(dataSource),
                      storeEditor.getTimeSpan(dataSource),
                      storeEditor,
                      dataStoreEvents,
                      storeInfo)
                      .iterator();
                  batches.hasNext();) {
                data.add(new DataSetImpl((ResultBatch) batches.next()));
              }
            } else {
              ResultBatch batches = (ResultBatch) dataStoreEvents.get(dataSource);
              DataSetImpl dataSet = new DataSetImpl(batches);
              // Plain sources contribute their stored batch only when it holds data.
              if (dataSet.getSize() > 0) {
                data.add(dataSet);
              }
            }
          }
        }
      }
    } finally {
      ((Set) activeRequests.get()).remove(request);
    }
    return data;
  }
}
