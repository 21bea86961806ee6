/*
 * Receives the connection once the accepting side has finished the handshake.
 */
package com.android.cts.gms.auth.setup.d2d;

public interface ConnectionCallback
{
    void onConnection(final Connection p0);
}
