package com.google.http.transport;

/** Where an HTTP exchange stands: connecting, open (reading the response), or closed. */
enum ConnectionState {
    CONNECTING,
    OPEN,
    /**
     * Final state. MerchantStore sets it in finish and cancel, and nothing here sets it back.
     */
    CLOSED
}
