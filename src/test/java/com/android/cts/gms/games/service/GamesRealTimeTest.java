package com.android.cts.gms.games.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.games.Games;
import com.android.cts.gms.games.internal.calls.RealTimeMultiplayerImpl;
import com.android.cts.gms.games.multiplayer.realtime.Room;
import com.android.cts.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An app's real-time client asks the declared games service for a room, which only the games server makes. */
@RunWith(RobolectricTestRunner.class)
public class GamesRealTimeTest {
  @Test
  public void aRoomNeedsTheGamesServerAndItsListenerIsToldSo() {
    // The client must connect through runPending before the calls.
    Host.serve();
    ApiClient2 app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API)
        .setAccountName("me@example.com").build();
    app.connect();
    Host.runPending();
    final List<String> told = new ArrayList<String>();
    RoomUpdateListener listener = new RoomUpdateListener() {
      @Override public void onJoinedRoom(Room room) { told.add("joined"); }
      @Override public void onLeftRoom(Room room) { told.add("left"); }
      @Override public void onRoomConnected(Room room) { told.add("connected"); }
      @Override public void onParticipantStatus(int statusCode, Room room) { told.add("status"); }
      @Override public void onRoomCreated(int statusCode, Room room) { told.add("created " + statusCode + " " + room); }
      @Override public void onLeftRoom(int statusCode, String roomId) { told.add("left " + roomId); }
    };
    RealTimeMultiplayerImpl realTime = new RealTimeMultiplayerImpl();

    // createRoom returns nothing. The outcome reaches only the listener, after runPending.
    assertNull(realTime.createRoom(app, listener, "config"));
    Host.runPending();
    // Only onRoomCreated runs, with STATUS_NETWORK_ERROR and a null room. No join or connect
    // follows.
    assertEquals(Arrays.asList("created " + GamesServiceImpl.STATUS_NETWORK_ERROR + " null"), told);
    // The service made no room, so an id it never made reads as ROOM_STATUS_UNKNOWN.
    assertEquals(GamesServiceImpl.ROOM_STATUS_UNKNOWN, realTime.getRoomStatus(app, "r1"));
  }
}
