package com.android.cts.gms.cast.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.cts.gms.cast.CastDevice;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cast device scanner: a stand-in device's answer reaches the scanner's interface listener,
 * which builds the cast device from its records and tells the scanner's listeners it is online
 * with the app it advertises; marked invalid, it goes offline.
 */
@RunWith(RobolectricTestRunner.class)
public class MdnsDiscoveryTest {
    private static final class Events implements DeviceListener {
        final List<String> seen = new ArrayList<>();
        CastDevice device;

        @Override
        public void onDeviceOnline(CastDevice device, Set criteria, String statusText) {
            this.device = device;
            seen.add("online " + device.deviceId + " " + criteria);
        }

        @Override
        public void onDeviceOffline(CastDevice device) {
            seen.add("offline " + device.deviceId);
        }

        @Override
        public void onAllDevicesOffline() {
            seen.add("all offline");
        }
    }

    /**
     * A scanner with the app criterion set and no network: the scan goes into its network error
     * state, so nothing is sent; answers are handed to it as its interface listener gets them.
     */
    private static MdnsDiscovery scanner(Events events) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MdnsDiscovery scanner = new MdnsDiscovery(app);
        scanner.addListener(events);
        // Criteria: the app searched for (a subtype criterion, "%" in front).
        scanner.startScan(new HashSet<>(Collections.singleton("%APP1")), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, scanner.state);
        return scanner;
    }

    private static MdnsResponse decode(String subtype) throws IOException {
        List<MdnsResponse> responses = new ArrayList<>();
        assertEquals(0, new MdnsResponseDecoder(MdnsAddresses.serviceName)
                .decode(StandInCastDevice.answer(0x8400, 1, true, subtype), responses));
        return responses.get(0);
    }

    @Test
    public void deviceAnswerMakesTheDeviceOnlineWithItsApp() throws IOException {
        Events events = new Events();
        MdnsDiscovery scanner = scanner(events);
        InterfaceMdnsListener listener = new InterfaceMdnsListener(scanner, MdnsAddresses.MDNS_IPV4_ADDRESS,
                NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress()), true);

        listener.onResponse(decode("APP1"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("online abcd1234 [APP1]"), events.seen);
        assertEquals("Living-Room-1234", events.device.friendlyName);
        assertEquals("Stand-in", events.device.modelName);
        assertEquals("4", events.device.deviceVersion);
        assertEquals("/192.168.1.20", events.device.hostAddress.toString());
        assertEquals(8009, events.device.servicePort);

        // The same answer again changes nothing; marked invalid, the device goes offline.
        listener.onResponse(decode("APP1"));
        scanner.onScanTarget("abcd1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("offline abcd1234", events.seen.get(events.seen.size() - 1));
        assertEquals(2, events.seen.size());
    }

    @Test
    public void subtypeAwareDeviceWithoutSubtypeIsIgnoredWhileFiltering() throws IOException {
        Events events = new Events();
        MdnsDiscovery scanner = scanner(events);

        // Version 4 announces subtypes; an answer without one is not taken while criteria are set.
        MdnsDiscovery.handleResponse(scanner, decode(null));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.seen.isEmpty());
        assertTrue(scanner.devices.isEmpty());
    }

    @Test
    public void connectivityChangeWithoutNetworkTakesEveryDeviceOffline() throws IOException {
        Events events = new Events();
        MdnsDiscovery scanner = scanner(events);
        MdnsDiscovery.handleResponse(scanner, decode("APP1"));
        shadowOf(Looper.getMainLooper()).idle();

        // The scanner's own connectivity receiver hears the change; still no network.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Arrays.asList("online abcd1234 [APP1]", "all offline"), events.seen);
        assertTrue(scanner.devices.isEmpty());

        // Stopped, the scanner is idle again.
        scanner.stopScan();
        assertEquals(0, scanner.state);
    }

    @Test
    public void stopBeforeTheNetworkErrorIsReportedLeavesTheScannerStopped() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MdnsDiscovery scanner = new MdnsDiscovery(app);
        scanner.addListener(new Events());
        scanner.startScan(new HashSet<>(Collections.singleton("%APP1")), 0);

        // Stopped while the network error is still pending: no error follows the stop.
        scanner.stopScan();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, scanner.state);
    }

    @Test
    public void answerSplitOverTwoResponsesMakesTheDeviceOnline() throws IOException {
        Events events = new Events();
        MdnsDiscovery scanner = scanner(events);

        // The first response holds the PTR and SRV records, the second the PTR, TXT and address.
        MdnsResponse first = decode("APP1");
        first.txtRecord = null;
        first.aRecord = null;
        MdnsResponse second = decode("APP1");
        second.srvRecord = null;
        MdnsDiscovery.handleResponse(scanner, first);
        MdnsDiscovery.handleResponse(scanner, second);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("online abcd1234 [APP1]"), events.seen);
    }

    @Test
    public void sameServiceAnsweringTwiceIsCachedOnce() throws IOException {
        MdnsDiscoverer discoverer = new MdnsDiscoverer(MdnsAddresses.serviceName, null, true) {
            @Override
            protected void onResponse(MdnsResponse response) {
            }
        };
        // Two packets carry the device's answer; the third receive ends the loop as a closed socket does.
        discoverer.socket = new MulticastSocket((SocketAddress) null) {
            int received;

            @Override
            public void receive(DatagramPacket packet) throws IOException {
                if (received++ == 2) {
                    discoverer.receiveStopped = true;
                    throw new IOException("closed");
                }
                DatagramPacket answer = StandInCastDevice.answer(0x8400, 1, true, "APP1");
                System.arraycopy(answer.getData(), 0, packet.getData(), 0, answer.getLength());
                packet.setLength(answer.getLength());
                packet.setSocketAddress(answer.getSocketAddress());
            }
        };

        new ReceiveRunnable(discoverer).run();

        assertEquals(1, discoverer.responseCache.size());
    }
}
