package com.android.cts.gms.fitness.sources;

import java.util.ArrayList;
import java.util.List;

/** Holds the wearable's account data items as the last data item query loaded them. */
final class WearableAccountManager {
    List dataItems = new ArrayList();

    /**
     * Replaces the whole list, so items from earlier loads are dropped.
     */
    static void onDataItemsLoaded(WearableAccountManager owner, ArrayList dataItems) {
        owner.dataItems = dataItems;
    }
}
