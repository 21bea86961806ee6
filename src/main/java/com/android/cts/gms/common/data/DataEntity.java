package com.android.cts.gms.common.data;

/**
 * Another name of DataModel, the type of a server data model's read view.
 */
public interface DataEntity extends DataModel {
}
