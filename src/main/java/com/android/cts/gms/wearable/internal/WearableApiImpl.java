/*
 * Implements WearableApi while declaring no fields or methods of its own.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.wearable.WearableApi;

public final class WearableApiImpl
  implements WearableApi
{}
