package com.android.cts.gms.drive.metadata.sync.request;

/**
 * A sync request that a logged request names. Only named by the request builder's signatures.
 */
public final class SyncRequest {
}
