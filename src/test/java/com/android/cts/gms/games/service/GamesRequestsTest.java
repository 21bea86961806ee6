package com.android.cts.gms.games.service;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.games.Games;
import com.android.cts.gms.games.internal.calls.GameRequestsImpl;
import com.android.cts.gms.games.request.GameRequest;
import com.android.cts.gms.games.request.GameRequestBufferResult;
import com.android.cts.gms.games.request.GameRequestListener;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An app's requests API reaches the declared games service, which answers from the player's requests. */
@RunWith(RobolectricTestRunner.class)
public class GamesRequestsTest {
  private static final String ME = "me@example.com";

  private ApiClient2 app;
  private final GameRequestsImpl requests = new GameRequestsImpl();
  private final List<String> told = new ArrayList<String>();
  private final GameRequestListener listener = new GameRequestListener() {
    @Override
    public void onRequestReceived(GameRequest request) {
      told.add("received " + request.getRequestId());
    }

    @Override
    public void onRequestRemoved(String requestId) {
      told.add("removed " + requestId);
    }
  };

  @Before
  public void connect() {
    Host.serve();
    app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API).setAccountName(ME).build();
    app.connect();
    Host.runPending();
  }

  private static void storeRequest(String id, int type) {
    ContentValues values = new ContentValues();
    values.put("client_context_id", ME);
    values.put("package_name", RuntimeEnvironment.getApplication().getPackageName());
    values.put("external_request_id", id);
    values.put("type", type);
    GamesDatabase database = new GamesDatabase(RuntimeEnvironment.getApplication());
    database.getWritableDatabase().insertOrThrow("requests", null, values);
    database.close();
  }

  private static Object await(PendingResult pending) {
    Host.runPending();
    return pending.await();
  }

  @Test
  public void thePlayersRequestsLoadByTypeAndAnAcceptedOneLeavesThePendingOnes() {
    storeRequest("r1", 1);
    storeRequest("r2", 2);
    storeRequest("r3", 1);
    GameRequestBufferResult loaded = (GameRequestBufferResult) await(requests.loadRequests(app, 10));
    assertEquals(0, loaded.getStatus().statusCode);
    assertEquals(2, loaded.getBuffer(1).getCount());
    assertEquals("r2", ((GameRequest) loaded.getBuffer(2).get(0)).getRequestId());
    assertEquals(0, loaded.getBuffer(3).getCount());

    ApiResult accepted = (ApiResult) await(requests.acceptRequest(app, ME, "game", "r1"));
    assertEquals(0, accepted.getStatus().statusCode);
    loaded = (GameRequestBufferResult) await(requests.loadRequests(app, 10));
    assertEquals(1, loaded.getBuffer(1).getCount());
    assertEquals("r3", ((GameRequest) loaded.getBuffer(1).get(0)).getRequestId());
    accepted = (ApiResult) await(requests.acceptRequest(app, ME, "game", "r1"));
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, accepted.getStatus().statusCode);
  }

  @Test
  public void aRemovedRequestTellsTheListenersUntilTheyAreUnregisteredAndSendingOrAnotherGamesRequestsNeedTheServer() {
    storeRequest("r1", 1);
    storeRequest("r2", 1);
    storeRequest("r3", 1);
    requests.registerGameRequestListener(app, listener);
    assertEquals(0, ((ApiResult) await(requests.removeRequests(app, "r1"))).getStatus().statusCode);
    assertEquals(Arrays.asList("removed r1"), told);
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR,
        ((ApiResult) await(requests.removeRequests(app, "r1"))).getStatus().statusCode);
    assertEquals(1, told.size());

    requests.unregisterGameRequestListeners(app);
    await(requests.removeRequests(app, "r2"));
    assertEquals(1, told.size());
    requests.registerGameRequestListenerWithTag(app, listener, "inbox");
    requests.removeRequestListener(app, "inbox");
    await(requests.removeRequests(app, "r3"));
    assertEquals(1, told.size());

    GameRequestBufferResult otherGame = (GameRequestBufferResult) await(
        requests.loadRequestsForGame(app, ME, "other.game", 10));
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, otherGame.getStatus().statusCode);
    assertEquals(0, otherGame.getBuffer(1).getCount());
    ApiResult sent = (ApiResult) await(requests.sendMessage(app, "p1", Arrays.asList("p2"), 1, new byte[] {1}, 7));
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, sent.getStatus().statusCode);
  }
}
