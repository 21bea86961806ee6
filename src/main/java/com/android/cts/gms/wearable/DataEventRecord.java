package com.android.cts.gms.wearable;

/** One change of the data layer: its type (1 = changed, 2 = deleted) and the item it concerns. */
public interface DataEventRecord {
    int getType();

    /**
     * DataEventBuffer's records return themselves here.
     */
    DataEvent getDataItem();
}
