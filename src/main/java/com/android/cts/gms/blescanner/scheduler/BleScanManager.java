/*
 * Tracks scan results by string key and two kinds of operations by callback. Operations with a
 * report delay of 0 get each matching result as it arrives; the others queue matches and get them
 * sorted in batches once per report delay. addResult feeds both kinds. refresh and the alarm path
 * through reschedule expire stale results, flush due batches and rearm the AlarmScheduler. The
 * adapter monitor is registered when the first operation starts and unregistered when the last one
 * stops. notifyError drops every operation.
 */
package com.android.cts.gms.blescanner.scheduler;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.ScanResult;
import com.android.cts.gms.blescanner.compat.BluetoothStateListener;
import com.android.cts.gms.blescanner.compat.Clock;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class BleScanManager {

    // Orders scan results by their timestamp before a batch is delivered.
    private static final Comparator<ScanResult> timeComparator = new TimestampComparator();
    /**
     * A single shared instance returned by collectAddresses to mean no address filter; adding to
     * it would change what later calls return.
     */
    private static final Set<String> emptyAddresses = new HashSet<String>();
    /**
     * Wall-clock time is used for result timestamps and expiry; elapsed realtime is used for batch
     * due times.
     */
    private final Clock clock;
    final BluetoothStateListener adapterMonitor;
    final ScanRegistry registry;
    final AlarmScheduler scheduler;

    public BleScanManager(Context context, Clock clock) {
        // The callback is created first so the scheduler's alarm can call back into reschedule.
        ManagerCallback callback = new ManagerCallback(this);
        this.clock = clock;
        this.registry = new ScanRegistry();
        this.scheduler = new AlarmScheduler(this.registry, context, clock, callback);
        this.adapterMonitor = new AdapterStateMonitor(this, context);
    }

    public final synchronized void addResult(String key, ScanResult result) {
        this.registry.resultsByKey.put(key, result);
        // Copied because a callback run by deliver can start or stop operations on this thread;
        // the lock is reentrant, so iterating the live map could then throw
        // ConcurrentModificationException.
        ArrayList<BatchedScanOperation> batchOperations =
                new ArrayList<BatchedScanOperation>(this.registry.batchOperations.values());
        for (BatchedScanOperation op : batchOperations) {
            if (op.matches(result)) {
                boolean newResult = !op.foundKeys.contains(key);
                // Bit 2 reports only the first sighting of a key and bit 1 reports every sighting.
                // With type 2, a key seen twice is delivered once, with newResult true; with type
                // 3, it is delivered both times.
                boolean firstMatchOnly = (op.config.callbackType & 2) != 0;
                boolean everyMatch = (op.config.callbackType & 1) != 0;
                if (newResult) {
                    // foundKeys drives the later per-result expiry in expireStaleResults and the
                    // lost-timeout alarm in AlarmScheduler.
                    op.foundKeys.add(key);
                }
                if ((firstMatchOnly && newResult) || everyMatch) {
                    op.deliver(newResult, result);
                }
            }
        }
        // Periodic operations only queue the result here; it reaches them when flushBatches finds
        // their batch due.
        deliverToPeriodic(result);
    }

    public final synchronized void refresh() {
        expireStaleResults();
        scheduler.scheduleNext();
    }

    /**
     * Returns null after reporting error 5 when Bluetooth is off. Reusing a callback replaces its
     * earlier operation of the same kind, without replaying stored results.
     */
    public final synchronized ScanOperation startOperation(
            List filters, ScanConfig config, ScanCallback2 callback) {
        if (!isBluetoothEnabled()) {
            // 5: Bluetooth is not enabled.
            callback.onScanFailed(5);
            return null;
        }
        // Checked before the new operation is added, so only the first one registers the monitor.
        if (!registry.hasOperations()) {
            adapterMonitor.register();
        }

        ScanOperation operation;
        if (config.reportDelayMillis == 0L) {
            BatchedScanOperation op = new BatchedScanOperation(config, filters, callback);
            if (!registry.batchOperations.containsKey(callback)) {
                // Initialize batching results with everything in the results set.
                long now = clock.wallClockMillis();
                boolean firstMatchOnly = (op.config.callbackType & 2) != 0;
                boolean everyMatch = (op.config.callbackType & 1) != 0;
                if (everyMatch || firstMatchOnly) {
                    for (Map.Entry<String, ScanResult> entry : registry.resultsByKey.entrySet()) {
                        String key = entry.getKey();
                        ScanResult value = entry.getValue();
                        if (!op.isExpired(now, value) && op.matches(value)) {
                            op.deliver(true, value);
                            op.foundKeys.add(key);
                        }
                    }
                }
            }
            operation = op;
            registry.batchOperations.put(callback, (BatchedScanOperation) operation);
            scheduler.scheduleNext();
        } else {
            // Due time is in elapsed realtime, the base that flushBatches and AlarmScheduler
            // compare against.
            long nextBatch = nowMillis() + config.reportDelayMillis;
            PeriodicScanOperation op =
                    new PeriodicScanOperation(config, filters, callback, nextBatch);
            operation = op;
            if (!registry.periodicOperations.containsKey(callback)) {
                // Initialize batching results with everything in the results set.
                long now = clock.wallClockMillis();
                List<ScanResult> opResults = new ArrayList<ScanResult>();
                for (ScanResult result : registry.resultsByKey.values()) {
                    if (!op.isExpired(now, result) && op.matches(result)) {
                        opResults.add(result);
                    }
                }
                // The replay goes out at once as one unsorted batch, in map order, and does not
                // move nextBatchMillis.
                if (!opResults.isEmpty()) {
                    op.deliverBatch(opResults);
                }
            }
            registry.periodicOperations.put(callback, (PeriodicScanOperation) operation);
            scheduler.scheduleNext();
        }
        return operation;
    }

    public final synchronized void stopOperation(ScanCallback2 callback) {
        ScanRegistry scanRegistry = registry;
        // A callback can only be in one map at a time in practice, but both are cleared so the
        // caller need not know its kind; an unknown callback just reschedules.
        scanRegistry.periodicOperations.remove(callback);
        scanRegistry.batchOperations.remove(callback);
        if (!this.registry.hasOperations()) {
            this.adapterMonitor.unregister();
        }
        // With no operations left, scheduleNext cancels the alarm.
        scheduler.scheduleNext();
    }

    /**
     * Returns true if any operation uses a scan mode other than 3.
     */
    public final synchronized boolean hasBackgroundOperation() {
        for (ScanOperation op : registry.batchOperations.values()) {
            if (op.config.scanMode != 3) {
                return true;
            }
        }
        for (ScanOperation op : registry.periodicOperations.values()) {
            if (op.config.scanMode != 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the addresses the operations filter on, or an empty set if any operation has none.
     */
    public final synchronized Set<String> collectAddresses() {
        Set<String> addresses = new HashSet<String>();
        for (BatchedScanOperation op : registry.batchOperations.values()) {
            // An operation with no addresses needs an unfiltered scan, so the union of the others
            // would be too narrow. With no operations at all, a new empty set is returned.
            if (op.addresses == null || op.addresses.isEmpty()) {
                return emptyAddresses;
            } else {
                addresses.addAll(op.addresses);
            }
        }
        for (PeriodicScanOperation op : registry.periodicOperations.values()) {
            if (op.addresses == null || op.addresses.isEmpty()) {
                return emptyAddresses;
            } else {
                addresses.addAll(op.addresses);
            }
        }
        return addresses;
    }

    public final synchronized int getScanMode() {
        int scanMode = -1;
        // Picks the scan mode with the highest priority over all operations; -1 if there are none.
        scanMode = pickPriority(registry.batchOperations.values(), scanMode);
        scanMode = pickPriority(registry.periodicOperations.values(), scanMode);
        return scanMode;
    }

    /**
     * Returns 0 when any report-delay-0 operation exists or none exist. Otherwise it returns the
     * GCD of all report delays: 3000 and 5000 give 1000, while 1000 and 1001 reach 1, which
     * returns 0.
     */
    public final synchronized long getCommonInterval() {
        if (!registry.batchOperations.isEmpty()) {
            return 0;
        }
        if (registry.periodicOperations.isEmpty()) {
            return 0;
        }
        if (registry.periodicOperations.size() == 1) {
            return registry.periodicOperations.values().iterator().next().config.reportDelayMillis;
        }
        BigInteger gcd = BigInteger.valueOf(
                registry.periodicOperations.values().iterator().next().config.reportDelayMillis);
        for (PeriodicScanOperation op : registry.periodicOperations.values()) {
            gcd = gcd.gcd(BigInteger.valueOf(op.config.reportDelayMillis));
            if (gcd.longValue() == 1) {
                return 0;
            }
        }
        return gcd.longValue();
    }

    /**
     * Returns whether the device has a Bluetooth adapter and it is enabled.
     */
    public final boolean isBluetoothEnabled() {
        BluetoothManager manager = (BluetoothManager) adapterMonitor.context
                .getSystemService(Context.BLUETOOTH_SERVICE);
        // getAdapter is null on devices without Bluetooth.
        return manager.getAdapter() != null && manager.getAdapter().isEnabled();
    }

    /**
     * Entry point for ManagerCallback when the alarm fires.
     */
    final synchronized void reschedule() {
        expireStaleResults();
        scheduler.scheduleNext();
    }

    /**
     * For each stored result, a report-delay-0 operation that tracked it either drops the key once
     * its expiry has passed or counts as still live. A result is removed only when no operation
     * still tracks it and it is older than RESULT_TIMEOUT_MILLIS on the wall clock. Periodic
     * operations never count as live; their pending lists hold their own references.
     */
    private void expireStaleResults() {
        Iterator<Map.Entry<String, ScanResult>> resultIter =
                registry.resultsByKey.entrySet().iterator();
        long now = clock.wallClockMillis();
        while (resultIter.hasNext()) {
            Map.Entry<String, ScanResult> resultEntry = resultIter.next();
            String key = resultEntry.getKey();
            ScanResult result = resultEntry.getValue();
            long timestamp = result.getTimestampMillis();
            int liveOperations = 0;

            ArrayList<BatchedScanOperation> batchOperations =
                    new ArrayList<BatchedScanOperation>(registry.batchOperations.values());
            for (BatchedScanOperation batchedOp : batchOperations) {
                if (!batchedOp.foundKeys.contains(key)) {
                    continue;
                }
                if (batchedOp.isExpired(now, result)) {
                    boolean onLost = (batchedOp.config.callbackType & 1) != 0;
                    boolean onExpired = (batchedOp.config.callbackType & 4) != 0;
                    if (batchedOp.foundKeys.remove(key)) {
                        if (onLost | onExpired) { // Note use of non-short circuiting operator.
                            // No lost callback is delivered here.
                        }
                    }
                } else {
                    ++liveOperations;
                }
            }
            if (liveOperations == 0 && timestamp < (now - ScanConfig.RESULT_TIMEOUT_MILLIS)) {
                // Removing through the iterator is the only way to drop an entry during this loop
                // without a ConcurrentModificationException.
                resultIter.remove();
            }
        }
        flushBatches();
    }

    private void deliverToPeriodic(ScanResult result) {
        for (PeriodicScanOperation periodicOp : registry.periodicOperations.values()) {
            // Operations with match mode 1 never queue live results; they only receive the replay
            // batch built in startOperation.
            if (periodicOp.config.matchMode == 1) {
                continue;
            }
            if (periodicOp.matches(result)) {
                periodicOp.pendingResults.add(result);
            }
        }
    }

    /**
     * Due operations get their pending results sorted oldest first, and deliverBatch runs even
     * when nothing is pending.
     */
    private void flushBatches() {
        long now = nowMillis();
        ArrayList<PeriodicScanOperation> periodicOperations =
                new ArrayList<PeriodicScanOperation>(registry.periodicOperations.values());
        for (PeriodicScanOperation periodicOp : periodicOperations) {
            if (periodicOp.nextBatchMillis <= now) {
                List<ScanResult> delivered =
                        new ArrayList<ScanResult>(periodicOp.pendingResults);
                Collections.sort(delivered, timeComparator);
                // Cleared before delivery, so results added by a callback during deliverBatch go
                // into the next batch.
                periodicOp.pendingResults.clear();
                periodicOp.deliverBatch(delivered);
                // Rechecked because deliverBatch runs callback code that can itself move
                // nextBatchMillis. The next time counts from now, not from the old due time: delay
                // 5000, due 10000, flushed at 10600, gives 15600.
                if (periodicOp.nextBatchMillis <= now) {
                    // Next batch is due one report delay from now.
                    periodicOp.nextBatchMillis = now + periodicOp.config.reportDelayMillis;
                }
            }
        }
    }

    private static int pickPriority(Collection<? extends ScanOperation> operations, int priority) {
        for (ScanOperation op : operations) {
            // -1 means nothing has been chosen yet; the strict comparison keeps the earlier
            // operation on ties.
            if (priority == -1
                    || ScanConfig.scanModePriority(op.config.scanMode)
                            > ScanConfig.scanModePriority(priority)) {
                priority = op.config.scanMode;
            }
        }
        return priority;
    }

    public final void notifyError(int errorCode) {
        List<BatchedScanOperation> listCopy =
                new ArrayList<BatchedScanOperation>(registry.batchOperations.values());
        // The maps are cleared before any callback runs, so operations that a callback starts are
        // not wiped out by this call.
        registry.batchOperations.clear();
        for (BatchedScanOperation op : listCopy) {
            op.callback.onScanFailed(errorCode);
        }
        List<PeriodicScanOperation> listCopy2 =
                new ArrayList<PeriodicScanOperation>(registry.periodicOperations.values());
        registry.periodicOperations.clear();
        for (PeriodicScanOperation op : listCopy2) {
            op.callback.onScanFailed(errorCode);
        }
    }

    /**
     * Elapsed realtime in milliseconds, the same base AlarmScheduler uses for nextBatchMillis.
     */
    private long nowMillis() {
        return TimeUnit.NANOSECONDS.toMillis(clock.elapsedRealtimeNanos());
    }

}
