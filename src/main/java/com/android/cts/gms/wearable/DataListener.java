package com.android.cts.gms.wearable;

/** Told when data items change. */
public interface DataListener {
    /**
     * With a DataEventBuffer, each position gives a record that is also its own DataEvent.
     */
    void onDataChanged(DataChangedEvent event);
}
