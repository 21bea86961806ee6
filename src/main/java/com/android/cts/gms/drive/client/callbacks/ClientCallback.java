package com.android.cts.gms.drive.client.callbacks;

/**
 * A client's callback registered on an entry. Only named by the Drive API service's signatures.
 */
public interface ClientCallback {
}
