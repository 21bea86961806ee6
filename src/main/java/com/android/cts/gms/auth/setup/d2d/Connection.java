package com.android.cts.gms.auth.setup.d2d;

import com.android.cts.gms.auth.setup.d2d.proto.BootstrapMessage;

/**
 * Two-way message channel exposed to the activities.
 */
public interface Connection
{
    void close();
    
    void sendMessage(final BootstrapMessage p0);
}
