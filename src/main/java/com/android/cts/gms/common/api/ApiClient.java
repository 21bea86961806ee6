package com.android.cts.gms.common.api;

/**
 * The connection of one API to its service (GmsClient is one), built by the API's ClientBuilder.
 */
public interface ApiClient {
    /**
     * ApiClient2 connects every client and waits until all of them report connected.
     */
    void connect();

    void disconnect();

    boolean isConnected();
}
