/*
 * Base class for channel operations; its only constructor binds each instance to the Wearable
 * client key and the given GoogleApiClient.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.wearable.Wearable;

abstract class ChannelApiOperation
  extends ApiMethodImpl
{
  public ChannelApiOperation(GoogleApiClient apiClient)
  {
    super(Wearable.CLIENT_KEY, apiClient);
  }
}
