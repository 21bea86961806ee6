package com.google.android.location.copresence.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.android.cts.gms.location.copresence.TokenId;
import com.android.cts.gms.host.Host;
import com.google.ad.proto.SlotConfig;
import com.google.ad.proto.StatusMessage;
import com.google.android.libraries.copresence.ssid.SsidUtils;
import com.google.android.location.copresence.AdvertiseRequest;
import com.google.android.location.copresence.ConfigFlag;
import com.google.android.location.copresence.MediumPayload;
import com.google.android.location.copresence.MediumRegistry;
import com.google.android.location.copresence.ResultDispatcher;
import com.google.android.location.copresence.SyncListener;
import com.google.android.location.copresence.config.ConfigurationManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Wi-Fi medium: the SSID that a hotspot beacon advertises for a token is read back as that
 * token by the medium's SSID scan, which the medium registry hands out for medium 7.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSsidScanTest {
    private Context context;

    @Before
    public void freshMedium() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Static singletons would otherwise keep the state and context of an earlier test. The
        // resets come before ConfigFlag.initialize so it starts from a cleared prefs field.
        reset(ConfigurationManager.class, "instance");
        reset(ConfigFlag.class, "prefs");
        reset(WifiMedium.class, "instance");
        ConfigFlag.initialize(context);
        // Robolectric's package manager reports no Wi-Fi hardware unless this feature is set.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.wifi", true);
        Host.serve();
    }

    /**
     * Only for static fields: set(null, ...) on an instance field throws NullPointerException.
     */
    private static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private static ScanResult scanResult(String ssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        // Java's remainder keeps the sign of the dividend. Level -40 gives "02:00:00:00:00:00" and
        // level 1 gives "...:01"; a level like -41 would give "...:0-1".
        result.BSSID = "02:00:00:00:00:0" + level % 10;
        result.level = level;
        // 2412 MHz is 2.4 GHz channel 1.
        result.frequency = 2412;
        return result;
    }

    @Test
    public void advertisedSsidIsReadBackAsItsToken() throws Exception {
        // Wi-Fi listening is off by default; the server's config turns it on. The registry's
        // listener for medium 7 scans actively, which needs Wi-Fi on.
        ConfigurationManager manager = ConfigurationManager.getInstance();
        manager.serverConfig.listen.wifiActiveEnabled = true;
        manager.storeConfig("server", manager.serverConfig);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);

        StatusMessage prefix = new StatusMessage();
        prefix.statusMessage = "GCS";
        TokenId token = new TokenId(new byte[] {1, 2, 3, 4, 5, 6});
        String ssid = new AdvertiseRequest(token, prefix).getSsid();
        assertTrue(SsidUtils.isTokenSsid(ssid));
        assertFalse(SsidUtils.isTokenSsid("HomeNetwork"));

        final List<TokenId> tokens = new ArrayList<TokenId>();
        final List<SlotConfig> data = new ArrayList<SlotConfig>();
        // Only results are recorded; updates and status are ignored.
        SyncListener listener = new SyncListener() {
            @Override
            public void onResult(TokenId found, SlotConfig config) {
                tokens.add(found);
                data.add(config);
            }

            @Override
            public void onUpdate(List published, List subscribed) {
            }

            @Override
            public void onStatus(int status) {
            }
        };
        ResultDispatcher scan = MediumRegistry.getMediumStore(context, 7);
        scan.dispatch(listener, new MediumPayload(7, prefix), null);

        // A non-token SSID, the advertised one, and one with the prefix that isn't valid token
        // text. Only the middle one may yield a result.
        shadowOf(wifi).setScanResults(Arrays.asList(
                scanResult("HomeNetwork", 1), scanResult(ssid, -40), scanResult("GCS!!not-base64", 3)));
        Host.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The broadcast only reaches the medium once pending work runs.
        Host.runPending();

        assertEquals(1, tokens.size());
        assertEquals(token, tokens.get(0));
        // Found at the start of the SSID (format 7), with the signal level it was heard at.
        assertEquals(7, data.get(0).items[0].format.intValue());
        assertEquals(-40, data.get(0).items[0].weight.intValue());

        // Once the listening is done, later scans report nothing.
        scan.notifyDone(null);
        // The same scan results are still set, so any new result here would come from the medium
        // still listening.
        Host.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        Host.runPending();
        assertEquals(1, tokens.size());
    }
}
