package com.google.android.location.reporting.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.ScanConfigBuilder;
import com.android.cts.gms.blescanner.ScanDispatcher;
import com.android.cts.gms.blescanner.ScanRecord;
import com.android.cts.gms.blescanner.ScanResult;
import com.android.cts.gms.common.util.TimeSource;
import com.google.android.location.reporting.service.DispatchingService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BleScannerTest {
  /** The device's scanner: keeps the callback of the scan that runs. */
  private static final class DeviceScanner implements ScanDispatcher {
    /**
     * startScan sets this and stopScan clears it, so it is null whenever no scan runs. The test
     * feeds results through it.
     */
    ScanCallback2 callback;

    @Override
    public boolean startScan(List filters, ScanConfig config, ScanCallback2 callback) {
      this.callback = callback;
      return true;
    }

    @Override
    public void stopScan(ScanCallback2 callback) {
      this.callback = null;
    }
  }

  /**
   * Sends the start and stop hooks straight to the base class's scan calls. start() and stop() in
   * the test therefore begin and end a device scan at once.
   */
  private static final class TimedScanner extends AbstractBleScanner {
    TimedScanner(Application context, ScanDispatcher scanner) {
      super(context, TimeSource.getInstance(), scanner, new ScanConfigBuilder().setMode(2).build());
    }

    @Override
    protected void startScanning() {
      startScan();
    }

    @Override
    protected void stopScanning() {
      stopScan();
    }
  }

  /**
   * The sightings of one scan go to DispatchingService as one ACTION_BLE_SCAN batch when the scan
   * stops; a scan that saw nothing sends nothing.
   */
  @Test
  public void sightingsReachDispatchingServiceWhenTheScanStops() {
    Application app = RuntimeEnvironment.getApplication();
    DeviceScanner device = new DeviceScanner();
    TimedScanner scanner = new TimedScanner(app, device);
    scanner.start();
    // Both sightings share one short advertisement record. Only address, RSSI and timestamp tell
    // them apart.
    ScanRecord record = new ScanRecord(new byte[] {2, 1, 6});
    device.callback.onScanResult(1, new ScanResult(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), record, -60, 1000L));
    device.callback.onScanResult(1, new ScanResult(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB"), record, -80, 2000L));
    scanner.stop();

    // Nothing is sent while results arrive. One service start carries the whole batch after
    // stop().
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(DispatchingService.class.getName(), started.getComponent().getClassName());
    assertEquals("com.google.android.location.reporting.ACTION_BLE_SCAN", started.getAction());
    ArrayList<ParcelableBleScan> scans = started.getParcelableArrayListExtra("ble_scan");
    // Results keep callback order: index 0 is the first address at -60, and index 1 is the 2000L
    // sighting.
    assertEquals(2, scans.size());
    assertEquals("00:11:22:33:44:55", scans.get(0).address);
    assertEquals(-60, scans.get(0).rssi);
    assertEquals(2000L, scans.get(1).timestampMillis);
    // The pending list is emptied after sending, so a later scan cannot resend these sightings.
    assertTrue(scanner.pendingResults.isEmpty());

    // A scan that saw nothing must start no service.
    scanner.start();
    scanner.stop();
    assertNull(shadowOf(app).getNextStartedService());
  }
}
