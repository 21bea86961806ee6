package com.android.cts.gms.wearable;

import com.android.cts.gms.common.data.DataBuffer;

/** The data item changes of one event, read as a buffer of records. */
public interface DataChangedEvent extends DataBuffer {
}
