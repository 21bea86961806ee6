/*
 * Handles the connected-nodes result requested when the API client connects, taking the first node
 * as the adapter's current peer. A null or empty list leaves the current peer unchanged, and more
 * than one node is logged as unexpected while only the first is used.
 */
package com.android.cts.gms.fitness.sensors.converters;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.wearable.Node;
import com.android.cts.gms.wearable.NodesResult;

import java.util.List;

final class NodesResultCallback implements ResultCallback {
    final WearablesAdapter owner;

    NodesResultCallback(WearablesAdapter owner) {
	this.owner = owner;
    }

    @Override
    public final void onResult(ApiResult apiResult) {
	List<Node> connectedNodes = ((NodesResult) apiResult).getNodes();
	if (connectedNodes != null && connectedNodes.size() > 0) {
	    if (connectedNodes.size() > 1) {
		FitnessLog.logWtf("There must be only one connected node, but was %d", connectedNodes.size());
	    }
	    this.owner.currentPeer = connectedNodes.get(0);
	}
    }
}
