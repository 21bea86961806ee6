/*
 * Callback for the payload of a reply frame; PendingRequest is the implementation stored per
 * request.
 */
package com.android.cts.gms.nearby.app;

interface ResponseHandler {

    void onResponse(byte[] body);
}
