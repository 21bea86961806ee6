package com.android.cts.gms.people.sync.contacts;

/**
 * One data row of a raw contact: what the people database wants (mimetype, data1-3) matched with
 * the contacts provider's row (dataId, 0 while none), and whether that row is to be updated or
 * deleted.
 */
public class DataEntry {
    public long dataId;
    public String mimetype;
    public String data1;
    public String data2;
    public String data3;
    /**
     * Both flags start false; at most one should be set for a provider row.
     */
    public boolean toUpdate;
    public boolean toDelete;
}
