/*
 * A channel that can send a BootstrapMessage and be closed; either call may throw IOException.
 */
package com.android.cts.gms.auth.setup.d2d;

import com.android.cts.gms.auth.setup.d2d.proto.BootstrapMessage;

import java.io.IOException;

public interface Connection
{
    void close() throws IOException;
    
    void sendMessage(final BootstrapMessage p0) throws IOException;
}
