/*
 * Marked deprecated, this interface merges the data, message and node listener interfaces into one
 * type, adding no methods.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.wearable.DataListener;
import com.android.cts.gms.wearable.MessageListener;
import com.android.cts.gms.wearable.NodeListener;

@Deprecated
public abstract interface CombinedWearableListener
  extends DataListener, MessageListener, NodeListener
{}
