package com.android.cts.gms.blescanner.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.ScanConfigBuilder;
import com.android.cts.gms.blescanner.ScanFilter;
import com.android.cts.gms.blescanner.ScanResult;
import com.android.cts.gms.blescanner.compat.Clock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The BLE scan scheduler: results to per-result and batched scans, and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class BleScanManagerTest {

    private long wallMillis = 1_000_000L;
    private long elapsedMillis = 5_000L;

    /**
     * Both fields move together in the tests; elapsed nanos is elapsedMillis × 1_000_000, e.g.
     * 5_000 ms gives 5_000_000_000 ns.
     */
    private final Clock clock = new Clock() {
        @Override
        public long wallClockMillis() {
            return wallMillis;
        }

        @Override
        public long elapsedRealtimeNanos() {
            return elapsedMillis * 1_000_000L;
        }
    };

    private final List<String> told = new ArrayList<>();

    private static ScanConfig config(int callbackType, long reportDelayMillis, int scanMode) {
        return new ScanConfigBuilder().setCallbackType(callbackType).setReportDelayMillis(reportDelayMillis)
                .setScanMode(scanMode).build();
    }

    private ScanCallback2 recorder(String name) {
        return new ScanCallback2() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                told.add(name + " " + callbackType + " " + result.getDevice().getAddress());
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                StringBuilder line = new StringBuilder(name + " batch");
                for (ScanResult result : results) {
                    line.append(' ').append(result.getDevice().getAddress());
                }
                told.add(line.toString());
            }

            @Override
            public void onScanFailed(int errorCode) {
                told.add(name + " failed " + errorCode);
            }
        };
    }

    /**
     * Timestamped with wallMillis, no scan record, rssi -60.
     */
    private ScanResult seen(String address) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        return new ScanResult(device, null, -60, wallMillis);
    }

    private static void bluetooth(boolean on) {
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
    }

    @Test
    public void resultsReachPerResultAndBatchedScansThatMatchThem() {
        bluetooth(true);
        Context context = RuntimeEnvironment.getApplication();
        BleScanManager manager = new BleScanManager(context, clock);
        String a = "00:11:22:33:44:55";
        String b = "66:77:88:99:AA:BB";
        ScanCallback2 first = recorder("first");
        // The only scan with a filter, on address a: per-result callbacks (type 2), no delay, mode
        // 2.
        manager.startOperation(Collections.singletonList(new ScanFilter(a)),
                config(2, 0, 2), first);
        manager.startOperation(null, config(1, 4_000, 0), recorder("batched"));
        manager.startOperation(null, config(1, 6_000, 3), recorder("other"));
        // While the per-result scan runs, its mode 2 and an interval of 0 apply.
        assertEquals(2, manager.getScanMode());
        assertEquals(0, manager.getCommonInterval());

        manager.addResult(a, seen(a));
        manager.addResult(a, seen(a));
        manager.addResult(b, seen(b));
        // Address a was added twice but reported once to the per-result scan; b does not match its
        // filter.
        assertEquals(Collections.singletonList("first 2 " + a), told);

        manager.stopOperation(first);
        assertEquals(0, manager.getScanMode());
        // With only the batched scans left (modes 0 and 3, delays 4_000 and 6_000), mode 0 and a
        // 2_000 interval apply.
        assertEquals(2_000, manager.getCommonInterval());
        elapsedMillis += 4_000;
        wallMillis += 4_000;
        // 4_000 ms reaches the "batched" delay but not the 6_000 of "other". The batch keeps both
        // copies of a, in arrival order.
        manager.refresh();
        assertEquals(Arrays.asList("first 2 " + a, "batched batch " + a + " " + a + " " + b), told);
    }

    @Test
    public void aScanWithoutBluetoothFailsAndAnAdapterChangeFailsEveryScan() {
        bluetooth(false);
        Context context = RuntimeEnvironment.getApplication();
        BleScanManager manager = new BleScanManager(context, clock);
        // With Bluetooth off, the start returns null and reports error 5 before returning.
        assertNull(manager.startOperation(null, config(1, 0, 2), recorder("off")));
        assertEquals(Collections.singletonList("off failed 5"), told);

        bluetooth(true);
        manager.startOperation(null, config(1, 0, 2), recorder("on"));
        manager.startOperation(null, config(1, 2_000, 0), recorder("later"));
        // A state-change broadcast with no extras fails every running scan with 5, in the order
        // they were started.
        context.sendBroadcast(new android.content.Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("off failed 5", "on failed 5", "later failed 5"), told);
    }
}
