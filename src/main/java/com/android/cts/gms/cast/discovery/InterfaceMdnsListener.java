/*
 * Discoverer bound to one network interface. It forwards every parsed response to
 * MdnsDiscovery.handleResponse with its owner, so all interfaces share one handling path.
 */
package com.android.cts.gms.cast.discovery;

import java.net.NetworkInterface;

final class InterfaceMdnsListener extends MdnsDiscoverer {

    final MdnsDiscovery owner;

    InterfaceMdnsListener(MdnsDiscovery owner, String[] serviceName, NetworkInterface networkInterface, boolean flag) {
        super(serviceName, networkInterface, flag);
        this.owner = owner;
    }

    @Override
    protected final void onResponse(MdnsResponse response)
    {
        MdnsDiscovery.handleResponse(this.owner, response);
    }
}
