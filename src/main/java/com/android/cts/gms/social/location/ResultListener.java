/*
 * Receives a string when an item is added or removed.
 */
package com.android.cts.gms.social.location;

public interface ResultListener {
    void onAdded(String str);

    void onRemoved(String str);
}
