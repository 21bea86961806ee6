/*
 * Callback that receives ContextData sent for a subscription made through subscribe.
 */
package com.android.cts.gms.contextmanager;

public interface ContextDataListener {
    void onContextData(ContextData contextData);
}
