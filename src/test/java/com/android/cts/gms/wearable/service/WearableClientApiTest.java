package com.android.cts.gms.wearable.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.wearable.PutDataRequest;
import com.android.cts.gms.wearable.Wearable;
import com.android.cts.gms.wearable.internal.GetConnectedNodesResult;
import com.android.cts.gms.wearable.internal.GetFdForAssetResultImpl;
import com.android.cts.gms.wearable.internal.GetLocalNodeResultImpl;
import com.android.cts.gms.wearable.internal.PutDataResultImpl;
import com.android.cts.gms.wearable.internal.SendMessageResult;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An app's calls through the wearable client API, answered by the program's data layer service. */
@RunWith(RobolectricTestRunner.class)
public class WearableClientApiTest {

    /**
     * Queued work runs first so await finds the answer ready.
     */
    private static Object result(PendingResult pending) {
        Host.runPending();
        return pending.await();
    }

    @Test
    public void putDataIsStoredAndMessagesAndNodesFindNoPairedDevice() {
        Host.serve();
        Application app = RuntimeEnvironment.getApplication();
        ApiClient2 client = new ApiClientBuilder(app).addApi(Wearable.API).build();
        client.connect();
        // The connect completes only once pending work has run.
        Host.runPending();
        assertTrue(client.isConnected());

        PutDataResultImpl put = (PutDataResultImpl) result(Wearable.DATA_API.putData(client,
                new PutDataRequest(Uri.parse("wear:/notes/1"), null, new byte[] {1, 2, 3})));
        assertTrue(put.getStatus().isSuccess());
        // A path-only uri is stored under the local node id as authority.
        assertEquals("wear://" + WearableDataLayerService.LOCAL_NODE_ID + "/notes/1", put.getDataItem().uri.toString());
        assertEquals(3, put.getDataItem().data.length);
        WearableDataLayerService service = Host.running(WearableDataLayerService.class);
        assertTrue(service != null);

        PutDataResultImpl tooLarge = (PutDataResultImpl) result(Wearable.DATA_API.putData(client,
                new PutDataRequest(Uri.parse("wear:/big"), null, new byte[100 * 1024 + 1])));
        assertEquals(4003, tooLarge.getStatus().statusCode);
        assertNull(tooLarge.getDataItem());

        GetLocalNodeResultImpl local = (GetLocalNodeResultImpl) result(Wearable.DATA_API.getLocalNode(client));
        assertEquals(WearableDataLayerService.LOCAL_NODE_ID, local.getNode().getId());

        SendMessageResult sent = (SendMessageResult) result(
                Wearable.MESSAGE_API.sendMessage(client, "node-1", "/ping", new byte[0]));
        // No paired node is connected, so the send answers 4000 with that status message.
        assertEquals(4000, sent.getStatus().statusCode);
        assertEquals("TARGET_NODE_NOT_CONNECTED", sent.getStatus().statusMessage);

        List nodes = ((GetConnectedNodesResult) result(Wearable.NODE_API.getConnectedNodes(client))).getNodes();
        assertTrue(nodes.isEmpty());

        GetFdForAssetResultImpl asset = (GetFdForAssetResultImpl) result(
                Wearable.DATA_API.getFdForAsset(client, Uri.parse("wear:/notes/1")));
        // getFdForAsset on an item's uri reads its data, the 3 bytes put above.
        assertEquals(3, asset.getFdForAsset().getStatSize());
        client.disconnect();
    }
}
