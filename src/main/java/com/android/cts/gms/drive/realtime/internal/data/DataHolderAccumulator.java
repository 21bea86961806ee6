/*
 * Contract for collecting elements one by one and then building a DataHolder from them.
 */
package com.android.cts.gms.drive.realtime.internal.data;

import com.android.cts.gms.common.data.DataHolder;

public interface DataHolderAccumulator {
    void add(Object obj);

    DataHolder build();

    int getCount();
}
