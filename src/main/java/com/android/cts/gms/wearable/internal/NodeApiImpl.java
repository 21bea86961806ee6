/*
 * Implements NodeApi while declaring no fields or methods of its own.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.wearable.NodeApi;

public final class NodeApiImpl
  implements NodeApi
{}
