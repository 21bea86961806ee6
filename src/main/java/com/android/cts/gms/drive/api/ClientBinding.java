/*
 * Holds a listener registry and its client information together in two final public fields.
 */
package com.android.cts.gms.drive.api;

public final class ClientBinding {

    public final ListenerSet registry;
    public final ClientInfo clientInfo;

    public ClientBinding(ListenerSet registry, ClientInfo clientInfo) {
        this.registry = registry;
        this.clientInfo = clientInfo;
    }
}
