package com.android.cts.gms.common.api;

/**
 * A name under which some parts take the client; see GoogleApiClient.
 */
public interface ApiConnection extends GoogleApiClient {
}
