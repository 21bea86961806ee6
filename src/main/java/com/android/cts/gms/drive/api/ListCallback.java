/*
 * Receives a raw list of items; QueryListCallback implements it to build a query's result.
 */
package com.android.cts.gms.drive.api;

import java.util.List;

public interface ListCallback {
    void onItemsReady(List items);
}
