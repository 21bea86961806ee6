package com.android.cts.gms.games.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.ContentValues;
import android.os.Looper;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.games.DataHolderResult;
import com.android.cts.gms.games.internal.GameHolderCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.StatusResultCallback;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    return ((DataHolderResult) results.get(index)).getDataHolder();
  }

  @Test
  public void storedPlayersLoadThroughTheClientsCallback() throws Exception {
    store("players", ME, "external_player_id", "p1", "profile_name", "Ann");
    store("players", ME, "external_player_id", "p2", "profile_name", "Bob");
    assertEquals(ME, games.getCurrentAccountName());
    assertEquals(RuntimeEnvironment.getApplication().getPackageName(), games.getPackageName());

    games.loadPlayersByIds(new GameHolderCallback(results::add), new String[] {"p2", "p1"});
    DataHolder loaded = players(0);
    assertEquals(0, loaded.getStatusCode());
    assertEquals(2, loaded.getCount());
    assertEquals("Bob", loaded.getString("profile_name", 0, 0));
    assertEquals("p1", loaded.getString("external_player_id", 1, 0));
  }

  @Test
  public void aPlayerOrGameTheDeviceLacksNeedsTheServerAndSignOutStopsLoads() throws Exception {
    store("players", ME, "external_player_id", "p1", "profile_name", "Ann");
    store("players", "you@example.com", "external_player_id", "p3", "profile_name", "Cy");
    games.loadPlayersByIds(new GameHolderCallback(results::add), new String[] {"p1", "p3"});
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, players(0).getStatusCode());
    assertEquals(1, players(0).getCount());

    games.setMuted(new StatusResultCallback(results::add), true);
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, ((Status) results.get(1)).statusCode);

    games.requestSignOut();
    assertFalse(games.isAuthenticated());
    assertNull(games.getCurrentAccountName());
    games.loadPlayersByIds(new GameHolderCallback(results::add), new String[] {"p1"});
    assertEquals(GamesServiceImpl.STATUS_SIGN_IN_REQUIRED, players(2).getStatusCode());
    assertEquals(0, players(2).getCount());
  }

  @Test
  public void friendsAreTheStoredPlayersInCirclesAndAGameIsMutedInItsRow() throws Exception {
    store("players", ME, "external_player_id", "p1", "is_in_circles", 1);
    store("players", ME, "external_player_id", "p2", "is_in_circles", 0);
    games.loadFriends(new GameHolderCallback(results::add), false);
    assertEquals(0, players(0).getStatusCode());
    assertEquals(1, players(0).getCount());
    assertEquals("p1", players(0).getString("external_player_id", 0, 0));
    games.loadFriends(new GameHolderCallback(results::add), true);
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, players(1).getStatusCode());
    assertEquals(1, players(1).getCount());

    store("games", ME, "external_game_id", "g1", "package_name",
        RuntimeEnvironment.getApplication().getPackageName());
    games.setMuted(new StatusResultCallback(results::add), true);
    assertEquals(0, ((Status) results.get(2)).statusCode);
    GamesDatabase database = new GamesDatabase(RuntimeEnvironment.getApplication());
    android.database.Cursor cursor = database.getReadableDatabase().rawQuery("SELECT muted FROM games", null);
    assertTrue(cursor.moveToFirst());
    assertEquals(1, cursor.getInt(0));
    cursor.close();
    database.close();
  }
}
