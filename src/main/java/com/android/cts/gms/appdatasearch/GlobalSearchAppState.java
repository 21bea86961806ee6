/*
 * Mutable holder for one app's search state; it starts enabled with an empty corpora map.
 */
package com.android.cts.gms.appdatasearch;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSearchAppState
{
    public boolean enabled;
    public Map corpora;
    public GlobalSearchApplicationInfo appInfo;

    public GlobalSearchAppState()
    {
        enabled = true;
        corpora = new HashMap();
    }
}
