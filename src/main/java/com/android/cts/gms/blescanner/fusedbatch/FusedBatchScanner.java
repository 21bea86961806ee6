/*
 * Abbreviated batch results reach recordResult through TruncatedScanListener, and serial scan
 * results reach flushResult through SerialScanCallback. Both paths synchronize on this scanner and
 * share deviceRecords, pendingResults and lastSeen. A full result enters the current
 * PeriodicScanOperation only once a record is cached for its address. expireStale runs from
 * refresh and after each usable serial result; it stops the serial scan when nothing is pending or
 * its deadline has passed, and prunes entries older than one day.
 */
package com.android.cts.gms.blescanner.fusedbatch;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.ScanConfigBuilder;
import com.android.cts.gms.blescanner.ScanResult;
import com.android.cts.gms.blescanner.compat.Clock;
import com.android.cts.gms.blescanner.compat.Logger2;
import com.android.cts.gms.blescanner.compat.SystemClock2;
import com.android.cts.gms.blescanner.platform.BaseBatchScanner;
import com.android.cts.gms.blescanner.platform.LeScanner;
import com.android.cts.gms.blescanner.scheduler.PeriodicScanOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Extends BaseBatchScanner so that batched scans asking for result type 1 run as an
 * abbreviated hardware batch scan. Each abbreviated result is completed with the device and
 * scan record cached for its address; addresses without a cached record are held back while
 * a short serial scan looks up their scan records.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class FusedBatchScanner extends BaseBatchScanner {
    /**
     * How long device records and lookup timestamps are kept: one day, which is 86,400,000 ms.
     */
    private static final long retentionMillis = TimeUnit.DAYS.toMillis(1);

    /**
     * Maps an address to its cached device and scan record, taken only from results with non-empty
     * scan record bytes.
     */
    private final Map<String, DeviceRecord> deviceRecords = new HashMap();
    /**
     * Maps an address to the abbreviated results still waiting for a scan record. Because each
     * value is a set, repeats with equal rssi and timestamp are stored once.
     */
    private final Map<String, Set<ResultKey>> pendingResults = new HashMap();
    /**
     * Maps an address to the time a serial lookup was triggered for it. While an entry exists,
     * further unknown results for that address neither restart nor extend the serial scan.
     */
    private final Map<String, Long> lastSeen = new HashMap();

    private final AbbreviatedBatchScanner abbreviatedScan;
    private final Clock clock;
    private final SerialScanTimer serialScan;

    /**
     * The batch operation fed by the abbreviated scan; while it is null, addToBatch drops every
     * result.
     */
    private PeriodicScanOperation currentBatch;

    public FusedBatchScanner(Context context, LeScanner scanner) {
        super(context, scanner);
        this.clock = new SystemClock2();
        this.serialScan = new SerialScanTimer(this.clock, new SerialScanCallback(this));
        this.abbreviatedScan = new AbbreviatedBatchScanner(scanner, new TruncatedScanListener(this));
        Logger2.logInfo("BLE 'L' fused batch scanner instantiated");
    }

    @Override // from BaseBatchScanner
    public final boolean startScan(List filters, ScanConfig config, ScanCallback2 receiver) {
        boolean result;
        // Only batched requests (non-zero report delay) asking for result type 1 take the fused
        // path; all other requests go to the base class.
        if (config.reportDelayMillis != 0 && config.scanResultType == 1) {
            if (this.currentBatch != null) {
                this.abbreviatedScan.stopScan();
            }
            ScanConfigBuilder builder = new ScanConfigBuilder().setCallbackType(config.callbackType);
            long lostDelayMillis = config.lostTimeoutMillis;
            if (lostDelayMillis < 0) {
                throw new IllegalArgumentException("lostDelayMillis must be > 0");
            }
            builder.lostDelayMillis = lostDelayMillis;
            // The operation is registered with scan mode 3 and the request's own delay and result
            // type. The hardware abbreviated scan starts only if registration yields an operation;
            // otherwise false is returned.
            this.currentBatch = (PeriodicScanOperation) this.scanManager.startOperation(filters,
                    builder.setReportDelayMillis(config.reportDelayMillis).setScanMode(3)
                            .setScanResultType(config.scanResultType).build(), receiver);
            if (this.currentBatch != null) {
                this.abbreviatedScan.startScan(filters, config);
                result = true;
            } else {
                result = false;
            }
        } else {
            result = super.startScan(filters, config, receiver);
        }
        return result;
    }

    @Override // from BaseBatchScanner
    public final void stopScan(ScanCallback2 receiver) {
        // A receiver that is not the current batch's callback, or any receiver while no batch is
        // active, is passed to the base class.
        if (this.currentBatch == null || !this.currentBatch.callback.equals(receiver)) {
            super.stopScan(receiver);
        } else {
            this.abbreviatedScan.stopScan();
            synchronized (this) {
                this.currentBatch = null;
            }
        }
    }

    @Override // from BaseBatchScanner
    protected final void refresh() {
        super.refresh();
        expireStale();
    }

    /**
     * Called for each abbreviated result. With a cached record, the result goes straight to the
     * batch. Without one, it is queued; if the address also has no lookup timestamp, the serial
     * scan is started when idle and its deadline is pushed out. For example, at now 10,000 ms with
     * the default 5,000 ms timeout, the deadline becomes 15,000 ms.
     */
    final synchronized void recordResult(String address, ScanResult scanResult) {
        DeviceRecord deviceRecord = getOrCreateRecord(address, scanResult);
        if (deviceRecord == null) {
            if (!this.pendingResults.containsKey(address)) {
                this.pendingResults.put(address, new HashSet());
            }
            ((Set) this.pendingResults.get(address)).add(new ResultKey(scanResult));
            // Unknown addresses start (or extend) a serial scan to fetch their scan records
            if (!this.lastSeen.containsKey(address)) {
                this.lastSeen.put(address, Long.valueOf(now()));
                SerialScanTimer timer = this.serialScan;
                if (timer.expiryMillis == 0) {
                    ScanConfig serialConfig = new ScanConfigBuilder().setScanMode(2).build();
                    Logger2.logInfo("BLE 'L' FusedBatchSerialScan starting");
                    // Goes through this class's own startScan with the timer's listener, so the
                    // results come back via SerialScanCallback into flushResult.
                    startScan(null, serialConfig, timer.listener);
                }
                timer.expiryMillis = timer.nowMillis() + timer.timeoutMillis;
            }
        } else {
            addToBatch(deviceRecord, new ResultKey(scanResult));
        }
    }

    /**
     * Called for each serial scan result. If the address is uncached and the result has no scan
     * record bytes, it is ignored. Otherwise the address's queued results are released and the
     * serial scan is checked for completion.
     */
    final synchronized void flushResult(String address, ScanResult scanResult) {
        DeviceRecord deviceRecord = getOrCreateRecord(address, scanResult);
        if (deviceRecord != null) {
            if (this.pendingResults.containsKey(address)) {
                flushPending(address, deviceRecord);
            }
            expireStale();
        } else {
            return;
        }
    }

    private synchronized void flushPending(String address, DeviceRecord deviceRecord) {
        Set<ResultKey> results = (Set) this.pendingResults.get(address);
        if (results != null && !results.isEmpty()) {
            List<ResultKey> sortedResults = new ArrayList(results);
            // Sorting by timestamp makes queued results enter the batch in the order they were
            // seen.
            Collections.sort(sortedResults);
            for (int i = 0; i < sortedResults.size(); i++) {
                ResultKey key = sortedResults.get(i);
                addToBatch(deviceRecord, key);
            }
            this.pendingResults.remove(address);
        }
    }

    /**
     * Builds a full result from the cached device and record plus this result's rssi and
     * timestamp. It is kept only if it matches the current batch's filters. It is dropped when
     * no batch is current.
     */
    private void addToBatch(DeviceRecord deviceRecord, ResultKey key) {
        if (this.currentBatch == null) {
            return;
        }
        ScanResult adjustedResult = new ScanResult(deviceRecord.device, deviceRecord.record, key.rssi, key.timestamp);
        if (this.currentBatch.matches(adjustedResult)) {
            this.currentBatch.pendingResults.add(adjustedResult);
        }
    }

    /**
     * The serial scan state decides the first step. When the scan is not running, nothing happens;
     * when it is running with nothing queued, it is stopped; when its deadline has passed, it is
     * stopped and all still-queued results are discarded. Pruning then removes records and lookup
     * timestamps older than one day. For example, at now 90,000,000 ms the cutoff is 3,600,000 ms,
     * and Math.max holds the cutoff at 0 during the first day.
     */
    private synchronized void expireStale() {
        boolean flushAll;
        if (this.serialScan.expiryMillis == 0) {
            flushAll = false;
        } else if (this.pendingResults.isEmpty()) {
            Logger2.logInfo("BLE 'L' FusedBatchSerialScan stopped: my work here is done");
            this.serialScan.register(this);
            flushAll = false;
        } else {
            flushAll = this.serialScan.expiryMillis != 0
                    && this.serialScan.expiryMillis <= this.serialScan.nowMillis();
            if (flushAll) {
                Logger2.logInfo("BLE 'L' FusedBatchSerialScan stopping: time limit expired");
                this.serialScan.register(this);
            }
        }

        if (flushAll) {
            this.pendingResults.clear();
        }

        long clearTime = Math.max(0, now() - retentionMillis);
        Iterator<String> iterator = this.deviceRecords.keySet().iterator();
        while (iterator.hasNext()) {
            if (this.deviceRecords.get(iterator.next()).lastSeen < clearTime) {
                iterator.remove();
            }
        }
        Iterator<String> iterator2 = this.lastSeen.keySet().iterator();
        while (iterator2.hasNext()) {
            if (this.lastSeen.get(iterator2.next()).longValue() < clearTime) {
                iterator2.remove();
            }
        }
    }

    /**
     * Returns the cached record for the address, or creates one only from a result with non-empty
     * scan record bytes; null means no record is known yet. Each hit refreshes lastSeen, which
     * keeps an active device past the pruning cutoff.
     */
    private DeviceRecord getOrCreateRecord(String address, ScanResult scanResult) {
        DeviceRecord result;
        if (this.deviceRecords.containsKey(address)) {
            result = this.deviceRecords.get(address);
        } else {
            if (scanResult.scanRecord == null || scanResult.scanRecord.bytes == null
                    || scanResult.scanRecord.bytes.length == 0) {
                return null;
            }
            result = new DeviceRecord();
            result.device = scanResult.device;
            result.record = scanResult.scanRecord;
            this.deviceRecords.put(address, result);
        }
        result.lastSeen = now();
        return result;
    }

    private long now() {
        return TimeUnit.NANOSECONDS.toMillis(this.clock.elapsedRealtimeNanos());
    }
}
