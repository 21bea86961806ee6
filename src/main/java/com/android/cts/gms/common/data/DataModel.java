package com.android.cts.gms.common.data;

/**
 * The type of a server data model's read view (the plus models).
 */
public interface DataModel {
}
