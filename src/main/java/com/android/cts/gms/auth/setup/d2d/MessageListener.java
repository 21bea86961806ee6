/*
 * Receives each decoded BootstrapMessage, and a notice when the underlying connection closes.
 */
package com.android.cts.gms.auth.setup.d2d;

import com.android.cts.gms.auth.setup.d2d.proto.BootstrapMessage;

public interface MessageListener
{
    void onClose();
    
    void onMessage(final BootstrapMessage p0);
}
