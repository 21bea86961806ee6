/*
 * Answers a connected-nodes response by copying its nodes into a fresh ArrayList and delivering
 * them, with a Status built from the response code, through setResult.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.ResultCallback2;

import java.util.ArrayList;

final class NodeListCallback
  extends ResultHolder
{
  public NodeListCallback(ResultCallback2 resultCallback)
  {
    super(resultCallback);
  }
  
  @Override
  public final void onGetConnectedNodes(GetConnectedNodesResponse response)
  {
    ArrayList nodes = new ArrayList();
    nodes.addAll(response.nodes);
    setResult(new GetConnectedNodesResult(WearableStatusCodes.statusFromCode(response.statusCode), nodes));
  }
}
