/*
 * Turns stored network-quality observations into logged events. A caller first uses create, off
 * the main thread, to connect an API client with three APIs and start a PlayLogger. sendReports
 * then reads observations from a report file and keeps at most a flag-set batch of them, chosen by
 * download score, upload score and positive limit. It builds one event per kept observation, logs
 * it and counts it against a daily quota. disconnect closes the client and stops the logger the
 * constructor started, so both stay shared by every call in between.
 */
package com.android.cts.gms.herrevad.clearcut;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.herrevad.HerrevadServices;
import com.android.cts.gms.herrevad.ReportFileResult;
import com.android.cts.gms.herrevad.config.HerrevadFlags;
import com.android.cts.gms.herrevad.data.NetworkObservation;
import com.android.cts.gms.location.LocationAccess;
import com.android.cts.gms.location.reporting.ReportingSettingsFactory;
import com.android.cts.gms.playlog.PlayLogger;
import com.google.android.c.b.a_2;
import com.google.l.b.dq;
import com.google.metrics.proto.ba;
import com.google.protobuf.nano.MessageNano;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ClearcutReporter {
    private final ApiClient2 apiClient;
    private final Context context;
    private final ReportHelper buffer;
    private final PlayLogger logger;

    /**
     * Raw comparators handed to selectEvents so that its two ranked collections yield the highest
     * download and highest upload scores first.
     */
    private static final Comparator primaryComparator = new PrimaryComparator();

    private static final Comparator secondaryComparator = new SecondaryComparator();

    private ClearcutReporter(Context context, ApiClient2 apiClient) {
        this.context = context;
        this.apiClient = apiClient;
        this.buffer = new ReportHelper();
        // Started here and stopped only in disconnect, so each reporter built by create should end
        // with a disconnect call.
        this.logger = new PlayLogger(this.context, 13, null, this.context.getClass().getName());
        this.logger.start();
    }

    public static ClearcutReporter create(Context context) {
        // The connect below blocks for up to 3000 ms, which is why the main thread is refused.
        Preconditions.checkNotMainThread("Must not call create() from main thread - it does a blocking client connect");
        ApiClient2 build = new ApiClientBuilder(context).addApi(HerrevadServices.clientDescriptor).addApi(LocationAccess.API).addApi(ReportingSettingsFactory.API).build();
        // On a failed or timed-out connect the client is not kept and null is returned, so callers
        // must check the result before calling sendReports.
        if (build.blockingConnect(3000L, TimeUnit.MILLISECONDS).isSuccess()) {
            return new ClearcutReporter(context, build);
        }
        a_2.d("ClearcutReporter", "Couldn't connect googleApiClient in time.");
        return null;
    }

    private static Set selectEvents(Iterator observationIterator) {
        // Every limit in this method is this one flag value: the batch holds at most maxBatchSize
        // observations, and a value of 0 gives an empty set.
        int maxBatchSize = ((Integer) HerrevadFlags.maxReportsPerBatch.get()).intValue();
        dq downloadQueue = dq.a(primaryComparator).a(maxBatchSize).a();
        dq uploadQueue = dq.a(secondaryComparator).a(maxBatchSize).a();
        LinkedList limitThroughputQueue = new LinkedList();
        HashSet toSend = new HashSet(maxBatchSize + 1);
        double purityExponent = ((Double) HerrevadFlags.purityExponent.get()).doubleValue();
        // Each pass scores the observation both ways and may then place it in up to all three
        // candidate collections, so one observation can be a candidate more than once.
        while (observationIterator.hasNext()) {
            NetworkObservation obs = (NetworkObservation) observationIterator.next();
            obs.downloadScore = computeScore(obs.downloadSize, obs.uploadSize, purityExponent);
            obs.uploadScore = computeScore(obs.uploadSize, obs.downloadSize, purityExponent);
            // Observations below the minimum size in a direction never compete in that direction's
            // ranking, though they can still enter through the limit list.
            if (((long) ((Integer) HerrevadFlags.minReportableDownloadSize.get()).intValue()) <= obs.downloadSize) {
                downloadQueue.add(obs);
            }
            if (((long) ((Integer) HerrevadFlags.minReportableUploadSize.get()).intValue()) <= obs.uploadSize) {
                uploadQueue.add(obs);
            }
            // Only the first maxBatchSize observations with a positive limit are kept, in the
            // iterator's order rather than by any score.
            if (limitThroughputQueue.size() < maxBatchSize && obs.limit > 0) {
                limitThroughputQueue.add(obs);
            }
        }
        // Take from each queue in turn until the batch is full or all queues are drained.
        while (toSend.size() < maxBatchSize && (!downloadQueue.isEmpty() || !uploadQueue.isEmpty() || !limitThroughputQueue.isEmpty())) {
            // Because toSend is a set, an observation already taken from another collection adds
            // nothing and the loop just polls again; the loop still ends because each pass polls
            // at least one non-empty collection.
            if (!downloadQueue.isEmpty()) {
                toSend.add(downloadQueue.poll());
            }
            // The size is rechecked before each later poll so that one pass can't push the batch
            // past maxBatchSize.
            if (!uploadQueue.isEmpty() && toSend.size() < maxBatchSize) {
                toSend.add(uploadQueue.poll());
            }
            if (!limitThroughputQueue.isEmpty() && toSend.size() < maxBatchSize) {
                toSend.add(limitThroughputQueue.poll());
            }
        }
        return toSend;
    }

    private Set buildEvents(ApiClient2 apiClient, Set set) {
        HashSet hashSet = new HashSet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            NetworkObservation networkObservation = (NetworkObservation) it.next();
            // An event is built from each observation's network type; when none can be built the
            // observation is dropped, so the result can be smaller than the input.
            ba buildEvent = NetworkEventBuilder.buildEvent(this.context, apiClient, networkObservation.networkType);
            if (buildEvent == null) {
                a_2.d("ClearcutReporter", "couldn't create a NetworkObservationExtension.  Skipping.");
            } else {
                String[] bundleToStrings = null;
                // On a Nomap network the event is still added, but with no observation values and
                // null custom parameters.
                if (!WifiInfoUtil.isConnectedToNomap(this.context)) {
                    // A value of -1 marks a field the observation never set, so that field is left
                    // off the event.
                    if (networkObservation.limit != -1) {
                        buildEvent.p = networkObservation.limit;
                    }
                    if (networkObservation.bytesIn != -1) {
                        // Integer division by 1000, so 2500 becomes 2.
                        buildEvent.t = networkObservation.bytesIn / 1000;
                    }
                    if (networkObservation.downloadSize != -1) {
                        buildEvent.A = networkObservation.downloadSize;
                    }
                    if (networkObservation.uploadSize != -1) {
                        buildEvent.z = networkObservation.uploadSize;
                    }
                    if (networkObservation.level != -1) {
                        buildEvent.C = networkObservation.level;
                    }
                    // Zero or negative timestamps are only logged and left off the event.
                    if (networkObservation.timestamp > 0) {
                        buildEvent.D = networkObservation.timestamp;
                    } else {
                        a_2.d("ClearcutReporter", "no event timestamp (" + networkObservation.timestamp + ")");
                    }
                    if (networkObservation.customParams != null) {
                        bundleToStrings = NetworkEventBuilder.statsToStrings(networkObservation.customParams);
                    } else {
                        a_2.d("ClearcutReporter", "no custom param object, there be at least be an empty one.");
                    }
                }
                hashSet.add(new ClearcutEvent(buildEvent, bundleToStrings));
            }
        }
        return hashSet;
    }

    private void sendEvents(Set set) {
        if (HerrevadLog.loggable) {
            a_2.b("ClearcutReporter", "These are the events we want to send to clearcut: ");
            Iterator it = set.iterator();
            while (it.hasNext()) {
                ClearcutEvent clearcutEvent = (ClearcutEvent) it.next();
                // The custom parameter count prints as empty text when there are no parameters.
                a_2.b("ClearcutReporter", "lat=" + clearcutEvent.event.p + ",thru=" + clearcutEvent.event.t + ",rx=" + clearcutEvent.event.A + ",tx=" + clearcutEvent.event.z + ",type=" + clearcutEvent.event.C + ",time=" + clearcutEvent.event.D + ",numC=" + (clearcutEvent.customParams != null ? Integer.valueOf(clearcutEvent.customParams.length) : ""));
            }
            a_2.b("ClearcutReporter", "------------------------------");
        }
        Iterator it2 = set.iterator();
        while (it2.hasNext()) {
            ClearcutEvent clearcutEvent2 = (ClearcutEvent) it2.next();
            // Each event is serialized and logged under the "LNQ" tag, with its parameter strings
            // only when buildEvents produced them.
            if (clearcutEvent2.customParams != null) {
                this.logger.log("LNQ", MessageNano.toByteArray(clearcutEvent2.event), clearcutEvent2.customParams);
            } else {
                this.logger.log("LNQ", MessageNano.toByteArray(clearcutEvent2.event));
            }
            // The count goes up once per logged event, so a batch of 5 adds 5.
            DailyQuota.incrementDailyCount();
        }
    }

    /**
     * Returns false when the client is disconnected or the daily limit is already reached, and
     * true otherwise, even when no event was built or logged.
     */
    public final boolean sendReports() {
        boolean sent = true;
        boolean isConnected = this.apiClient.isConnected();
        if (!isConnected) {
            a_2.d("ClearcutReporter", "prepareAndSendReports called with a disconnected API client.  Did you already call disconnect on this?");
            sent = isConnected;
        } else {
            ApiClient2 client = this.apiClient;
            Preconditions.checkNotMainThread("getNetworkQualityProtos can not be called on main thread");
            ParcelFileDescriptor descriptor;
            if (client.isConnected()) {
                // Waits up to 1000 ms for the report file; a failed status leaves the descriptor
                // null.
                ReportFileResult result = (ReportFileResult) HerrevadServices.resultConverter.convert(client).await(1000L, TimeUnit.MILLISECONDS);
                if (result.getStatus().isSuccess()) {
                    descriptor = result.openReportFile();
                } else {
                    a_2.d("NQLogReader", "Timeout getting file descriptor");
                    descriptor = null;
                }
            } else {
                a_2.d("NQLogReader", "Received an unconnected GoogleApiClient.");
                descriptor = null;
            }
            // The descriptor is passed on even when null, so readReports decides what an absent
            // file yields.
            Iterator observations = NetworkQualityLogger.readReports(descriptor);
            // The quota is checked once before the whole batch, not per event, while sendEvents
            // raises the count after each event.
            if (!DailyQuota.isUnderDailyLimit()) {
                if (HerrevadLog.loggable) {
                    a_2.b("Herrevad", "already reached daily limit of " + HerrevadFlags.maxUploadsPerDay.get() + " per day, skipping this upload");
                }
                sent = false;
            } else {
                sendEvents(buildEvents(this.apiClient, selectEvents(observations)));
            }
        }
        return sent;
    }

    /**
     * Closes both shared resources; nothing here reconnects the client, so a new reporter from
     * create is needed to send again.
     */
    public final void disconnect() {
        this.apiClient.disconnect();
        this.logger.stop();
    }

    // log10 of the size, weighted by the share of the traffic that went this way.
    private static double computeScore(long primary, long secondary, double exponent) {
        // Negative sizes count as 0. With exponent 1, primary 1000 and secondary 1000 give
        // (1000/2000)^1 * log10(1000) = 0.5 * 3 = 1.5, while primary 1000 with secondary 0 gives
        // 3.0, and both sizes 0 give 0.0.
        long max = Math.max(primary, 0);
        long max2 = max + Math.max(secondary, 0);
        return max2 == 0 ? 0.0d : Math.pow(((double) max) / ((double) max2), exponent) * Math.log10((double) max);
    }
}
