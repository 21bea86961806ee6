package com.android.cts.gms.cast.discovery;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The mDNS group that discovery queries go to and the service name that cast devices announce.
 */
final class MdnsAddresses {
    /** The service type browsed for: _googlecast._tcp.local. */
    static final String[] serviceName = {"_googlecast", "_tcp", "local"};

    /** The service type that each interface's listener browses; the same name. */
    static final String[] MDNS_IPV4_ADDRESS = serviceName;

    /** The IPv4 mDNS group, 224.0.0.251. */
    static final InetAddress multicastAddress;

    static {
        try {
            // A literal address needs no lookup; four bytes are the right length, so
            // UnknownHostException cannot occur.
            multicastAddress = InetAddress.getByAddress(new byte[]{(byte) 224, 0, 0, (byte) 251});
        } catch (UnknownHostException e) {
            throw new AssertionError(e);
        }
    }

    private MdnsAddresses() {
    }
}
