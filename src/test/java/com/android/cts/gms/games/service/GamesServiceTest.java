package com.android.cts.gms.games.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.games.GameListResult;
import com.android.cts.gms.games.DataHolderResult;
import com.android.cts.gms.games.GameLoadResult;
import com.android.cts.gms.games.Games;
import com.android.cts.gms.games.PlayerListResult;
import com.android.cts.gms.games.StringBooleanResult;
import com.android.cts.gms.games.achievement.LoadAchievementsResult;
import com.android.cts.gms.games.internal.AbstractGamesCallbacks;
import com.android.cts.gms.games.internal.GameHolderCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.StatusResultCallback;
import com.android.cts.gms.games.internal.calls.ClientApiImpl;
import com.android.cts.gms.games.internal.calls.GamesClientOps;
import com.android.cts.gms.games.internal.calls.GameRequestsImpl;
import com.android.cts.gms.games.internal.calls.GamesServiceCalls;
import com.android.cts.gms.games.internal.calls.PlayerClientImpl;
import com.android.cts.gms.games.internal.calls.RoomIntentFactory;
import com.android.cts.gms.games.internal.calls.SnapshotsImpl;
import com.android.cts.gms.games.multiplayer.ParticipantEntity;
import com.android.cts.gms.games.snapshot.SnapshotListLoadResult;
import com.android.cts.gms.games.snapshot.SnapshotMetadata;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The games client binds the declared games service, which answers from the games database. */
@RunWith(RobolectricTestRunner.class)
public class GamesServiceTest {
  private static final String ME = "me@example.com";

  private final List<Object> results = new ArrayList<Object>();
  private GamesClient games;

  @Before
  public void connect() {
    Host.serve();
    ClientSettings settings = new ClientSettings(new Account(ME, "com.google"),
        Arrays.asList("https://www.googleapis.com/auth/games"), 0, null, null, null, null);
    GamesClientImpl client = new GamesClientImpl(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
        settings, null, null);
    client.connect();
    Host.runPending();
    assertTrue(client.isConnected());
    games = (GamesClient) client.getService();
  }

  private static void store(String table, String accountName, String idColumn, String id, String column,
      Object value) {
    ContentValues values = new ContentValues();
    values.put("client_context_id", accountName);
    values.put(idColumn, id);
    if (value instanceof Integer) {
      values.put(column, (Integer) value);
    } else {
      values.put(column, (String) value);
    }
    GamesDatabase database = new GamesDatabase(RuntimeEnvironment.getApplication());
    database.getWritableDatabase().insertOrThrow(table, null, values);
    database.close();
  }

  private DataHolder players(int index) {
    return ((PlayerListResult) results.get(index)).getDataHolder().dataHolder;
  }

  @Test
  public void anAppsPlayerLoadThroughTheGamesApiAnswersTheStoredPlayers() throws Exception {
    store("players", ME, "external_player_id", "p1", "profile_name", "Ann");
    store("players", ME, "external_player_id", "p2", "profile_name", "Bob");
    ApiClient2 app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API)
        .setAccountName(ME).build();
    app.connect();
    Host.runPending();
    assertTrue(app.isConnected());
    assertEquals(ME, ((GamesClient) Games.getClient(app).getService()).getCurrentAccountName());
    assertTrue(new GamesClientOps().isSignedIn(app));

    PendingResult pending = new GamesServiceCalls().loadPlayers(app, new ArrayList<String>(Arrays.asList("p2", "p1")));
    Host.runPending();
    PlayerListResult result = (PlayerListResult) pending.await();
    assertEquals(0, result.getStatus().statusCode);
    assertEquals(2, result.getDataHolder().getCount());
    assertEquals("Bob", result.getDataHolder().dataHolder.getString("profile_name", 0, 0));
    assertEquals("p1", result.getDataHolder().dataHolder.getString("external_player_id", 1, 0));

    pending = new ClientApiImpl().loadAchievements(app);
    Host.runPending();
    LoadAchievementsResult achievements = (LoadAchievementsResult) pending.await();
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, achievements.getStatus().statusCode);
    assertEquals(0, achievements.getAchievements().getCount());
  }

  @Test
  public void theGamesRecordAndRecentGamesLoadThroughTheGamesApi() throws Exception {
    ApiClient2 app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API)
        .setAccountName(ME).build();
    app.connect();
    Host.runPending();
    PlayerClientImpl gamesApi = new PlayerClientImpl();
    PendingResult pending = gamesApi.loadPlayer(app);
    Host.runPending();
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, ((GameLoadResult) pending.await()).getStatus().statusCode);

    store("games", ME, "external_game_id", "g1", "package_name", RuntimeEnvironment.getApplication().getPackageName());
    store("games", ME, "external_game_id", "g2", "last_played_server_time", 20);
    store("games", ME, "external_game_id", "g3", "last_played_server_time", 30);
    pending = gamesApi.loadPlayer(app);
    Host.runPending();
    GameLoadResult game = (GameLoadResult) pending.await();
    assertEquals(0, game.getStatus().statusCode);
    assertEquals("g1", game.getGameBuffer().dataHolder.getString("external_game_id", 0, 0));

    pending = gamesApi.loadRecentPlayers(app);
    Host.runPending();
    GameListResult recent = (GameListResult) pending.await();
    assertEquals(0, recent.getStatus().statusCode);
    assertEquals(3, recent.getGames().getCount());
    assertEquals("g3", recent.getGames().dataHolder.getString("external_game_id", 0, 0));
    pending = gamesApi.refreshRecentPlayers(app);
    Host.runPending();
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, ((GameListResult) pending.await()).getStatus().statusCode);
  }

  @Test
  public void savedGamesLoadAndACommitWaitsToBeSentUp() throws Exception {
    ContentValues values = new ContentValues();
    values.put("client_context_id", ME);
    values.put("package_name", RuntimeEnvironment.getApplication().getPackageName());
    values.put("unique_name", "slot1");
    values.put("title", "Level 3");
    GamesDatabase database = new GamesDatabase(RuntimeEnvironment.getApplication());
    database.getWritableDatabase().insertOrThrow("snapshots", null, values);
    database.close();
    ApiClient2 app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API)
        .setAccountName(ME).build();
    app.connect();
    Host.runPending();
    SnapshotsImpl snapshots = new SnapshotsImpl();
    PendingResult pending = snapshots.loadSnapshotList(app, false);
    Host.runPending();
    SnapshotListLoadResult list = (SnapshotListLoadResult) pending.await();
    assertEquals(0, list.getStatus().statusCode);
    assertEquals(1, list.getBuffer().getCount());
    assertEquals("Level 3", list.getBuffer().dataHolder.getString("title", 0, 0));

    pending = snapshots.commit(app, (SnapshotMetadata) list.getBuffer().get(0));
    Host.runPending();
    assertEquals(0, pending.await().getStatus().statusCode);
    pending = snapshots.loadSnapshotList(app, false);
    Host.runPending();
    list = (SnapshotListLoadResult) pending.await();
    assertEquals(1, list.getBuffer().dataHolder.getInteger("pending_change_count", 0, 0));

    pending = snapshots.commit(app, () -> "slot2");
    Host.runPending();
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, pending.await().getStatus().statusCode);
  }

  @Test
  public void aPlayerOrGameTheDeviceLacksNeedsTheServerAndSignOutStopsLoads() throws Exception {
    store("players", ME, "external_player_id", "p1", "profile_name", "Ann");
    store("players", "you@example.com", "external_player_id", "p3", "profile_name", "Cy");
    games.loadPlayersByIds(new GameHolderCallback(results::add), new String[] {"p1", "p3"});
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, players(0).getStatusCode());
    assertEquals(1, players(0).getCount());

    games.setMuted(new StatusResultCallback(results::add), true);
    Host.runPending();
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, ((Status) results.get(1)).statusCode);

    games.requestSignOut();
    assertFalse(games.isAuthenticated());
    assertNull(games.getCurrentAccountName());
    games.loadPlayersByIds(new GameHolderCallback(results::add), new String[] {"p1"});
    assertEquals(GamesServiceImpl.STATUS_SIGN_IN_REQUIRED, players(2).getStatusCode());
    assertEquals(0, players(2).getCount());
  }

  @Test
  public void friendsAndPagesAreStoredPlayersCollectionsNeedTheServerAndAGameIsMutedInItsRow() throws Exception {
    store("players", ME, "external_player_id", "p1", "is_in_circles", 1);
    store("players", ME, "external_player_id", "p2", "is_in_circles", 0);
    games.loadFriends(new GameHolderCallback(results::add), false);
    assertEquals(0, players(0).getStatusCode());
    assertEquals(1, players(0).getCount());
    assertEquals("p1", players(0).getString("external_player_id", 0, 0));
    games.loadFriends(new GameHolderCallback(results::add), true);
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, players(1).getStatusCode());
    assertEquals(1, players(1).getCount());
    games.loadPlayersPage(new GameHolderCallback(results::add), 1, false, false);
    assertEquals(0, players(2).getStatusCode());
    assertEquals(1, players(2).getCount());
    games.loadPlayerCollection(new GameHolderCallback(results::add), "played_with", "p1", 5, false, false);
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, players(3).getStatusCode());

    store("games", ME, "external_game_id", "g1", "package_name",
        RuntimeEnvironment.getApplication().getPackageName());
    games.setMuted(new StatusResultCallback(results::add), true);
    Host.runPending();
    assertEquals(0, ((Status) results.get(4)).statusCode);
    GamesDatabase database = new GamesDatabase(RuntimeEnvironment.getApplication());
    android.database.Cursor cursor = database.getReadableDatabase().rawQuery("SELECT muted FROM games", null);
    assertTrue(cursor.moveToFirst());
    assertEquals(1, cursor.getInt(0));
    cursor.close();
    database.close();
  }

  @Test
  public void aLoadOfNamedDataWithOptionsRunsOnTheAsyncServiceAndNeedsTheServer() throws Exception {
    AbstractGamesCallbacks loaded = new AbstractGamesCallbacks() {
      @Override
      public void onCallback12001(DataHolder holder) {
        results.add(holder);
      }
    };
    games.setCallbackOptions(loaded, 10, 5, new String[] {"a"}, new Bundle());
    assertTrue(results.isEmpty());
    Host.runPending();
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, ((DataHolder) results.get(0)).getStatusCode());

    games.requestSignOut();
    games.setCallbackOptions(loaded, 10, 5, new String[] {"a"}, new Bundle());
    assertEquals(GamesServiceImpl.STATUS_SIGN_IN_REQUIRED, ((DataHolder) results.get(1)).getStatusCode());
  }

  @Test
  public void anAppsViewStateRunsOnTheAsyncServiceTowardTheServer() throws Exception {
    ApiClient2 app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API)
        .setAccountName(ME).build();
    app.connect();
    Host.runPending();
    new GamesClientOps().setViewState(app, 3);
    assertFalse(viewStateSent(3));
    Host.runPending();
    assertTrue(viewStateSent(3));
  }

  @Test
  public void theGamesAndFlaggedPlayersLoadsRunOnTheAsyncServiceThroughOneTask() throws Exception {
    store("games", ME, "external_game_id", "g1", "last_played_server_time", 10);
    store("games", ME, "external_game_id", "g2", "last_played_server_time", 20);
    store("players", ME, "external_player_id", ME, "profile_name", "Me");
    ApiClient2 app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API)
        .setAccountName(ME).build();
    app.connect();
    Host.runPending();
    PendingResult games = new GamesServiceCalls().loadGames(app);
    Host.runPending();
    DataHolder gamesHolder = ((DataHolderResult) games.await()).getDataHolder();
    assertEquals(0, gamesHolder.getStatusCode());
    assertEquals(2, gamesHolder.getCount());
    assertEquals("g2", gamesHolder.getString("external_game_id", 0, 0));

    PendingResult players = new GamesClientOps().loadFlaggedPlayers(app);
    Host.runPending();
    DataHolder playersHolder = ((DataHolderResult) players.await()).getDataHolder();
    assertEquals(GamesDatabase.PLAYER_COLUMNS.length, playersHolder.getColumns().length);
    assertEquals("Me", playersHolder.getString("profile_name", 0, 0));
  }

  @Test
  public void theOwnersCoverPhotosLoadRunsOnTheAsyncServiceAndNeedsTheServer() throws Exception {
    ApiClient2 app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API)
        .setAccountName(ME).build();
    app.connect();
    Host.runPending();
    PendingResult owner = new GamesClientOps().loadOwner(app);
    Host.runPending();
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, owner.await().getStatus().statusCode);
  }

  private static ApiClient2 connectApp() {
    ApiClient2 app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API)
        .setAccountName(ME).build();
    app.connect();
    Host.runPending();
    return app;
  }

  @Test
  public void theSignedInPlayerAndTheGamesRecordAreTheCurrentOnes() throws Exception {
    ApiClient2 app = connectApp();
    GamesServiceCalls players = new GamesServiceCalls();
    assertNull(players.getCurrentPlayer(app));
    store("players", ME, "external_player_id", ME, "profile_name", "Ann");
    store("players", ME, "external_player_id", "p2", "profile_name", "Bob");
    store("games", ME, "external_game_id", "g1", "package_name", RuntimeEnvironment.getApplication().getPackageName());
    assertEquals(ME, players.getCurrentPlayer(app).getPlayerId());
    Intent page = players.getLaunchIntent(app, "a.game");
    assertEquals("g1", page.getStringExtra("com.android.cts.gms.games.GAME_ID"));
    assertEquals("a.game", page.getStringExtra(GamesServiceImpl.EXTRA_GAME_PACKAGE_NAME));
  }

  @Test
  public void theMultiplayerScreensIntentCarriesItsInput() throws Exception {
    Intent intent = new RoomIntentFactory().createIntent(connectApp(), new ParticipantEntity[0], "p1", "Play?",
        "t1", Uri.parse("content://icon"), null);
    assertEquals("com.android.cts.gms.games.SHOW_MULTIPLAYER", intent.getAction());
    assertEquals("p1", intent.getStringExtra(GamesServiceImpl.EXTRA_PLAYER_ID));
    assertEquals("Play?", intent.getStringExtra(GamesServiceImpl.EXTRA_MESSAGE));
    assertEquals("t1", intent.getStringExtra(GamesServiceImpl.EXTRA_TAG));
    assertEquals(Uri.parse("content://icon"), intent.getParcelableExtra(GamesServiceImpl.EXTRA_ICON));
    assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
        intent.getStringExtra(GamesServiceImpl.EXTRA_GAME_PACKAGE_NAME));
  }

  @Test
  public void eachConnectionHasItsOwnSessionId() throws Exception {
    ApiClient2 first = connectApp();
    ApiClient2 second = connectApp();
    GameRequestsImpl requests = new GameRequestsImpl();
    int id = requests.getSessionId(first);
    assertTrue(id > 0);
    assertEquals(id, requests.getSessionId(first));
    assertNotEquals(id, requests.getSessionId(second));
  }

  @Test
  public void aNamedSettingIsTheGamesServersAnswer() throws Exception {
    ApiClient2 app = connectApp();
    GamesClientOps ops = new GamesClientOps();
    ops.setStringInt(app, "hints", 1);
    ops.setEnabled(app, true);
    new GamesServiceCalls().setNotificationsEnabled(app, true);
    StringBooleanResult hints = (StringBooleanResult) ops.acceptString(app, "hints").await();
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, hints.getStatus().statusCode);
    assertEquals("hints", hints.getName());
    assertFalse(hints.isEnabled());
  }

  private static boolean viewStateSent(int state) {
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GamesAsyncService")) {
      if (item.msg.startsWith("View state " + state + " ")) {
        return true;
      }
    }
    return false;
  }
}
