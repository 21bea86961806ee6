package com.android.cts.gms.games.service;

import com.android.cts.gms.common.api.ApiClient2;

/**
 * A client connection that the games service holds for one piece of work (the saved game loads
 * reach Drive through it); release() disconnects it once the work is done or dropped.
 */
public final class GameClientHolder {
    private final ApiClient2 apiClient;

    public GameClientHolder(ApiClient2 apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient2 getApiClient() {
        return apiClient;
    }

    /**
     * Disconnects the very client that getApiClient handed out, so anyone still holding it is left
     * with a disconnected client.
     */
    public void release() {
        apiClient.disconnect();
    }
}
