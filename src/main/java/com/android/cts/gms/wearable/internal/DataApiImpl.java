/*
 * Implements DataApi by wrapping each call in an operation object that holds this instance, the
 * client and any argument, and handing it to the client. Three calls go through enqueue;
 * getConnectedNodes alone uses submit. Each returns the PendingResult the client gives back.
 */
package com.android.cts.gms.wearable.internal;

import android.net.Uri;

import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.wearable.DataApi;
import com.android.cts.gms.wearable.PutDataRequest;

public final class DataApiImpl
  implements DataApi
{
  @Override
  public final PendingResult putData(GoogleApiClient apiClient, PutDataRequest request)
  {
    return apiClient.enqueue(new PutDataImpl(this, apiClient, request));
  }
  
  @Override
  public final PendingResult getFdForAsset(GoogleApiClient apiClient, Uri uri)
  {
    return apiClient.enqueue(new GetFdForAssetImpl(this, apiClient, uri));
  }
  
  @Override
  public final PendingResult getLocalNode(GoogleApiClient apiClient)
  {
    return apiClient.enqueue(new GetLocalNodeImpl(this, apiClient));
  }
  
  @Override
  public final PendingResult getConnectedNodes(GoogleApiClient apiClient)
  {
    return apiClient.submit(new GetConnectedNodesOperation(this, apiClient));
  }
}
