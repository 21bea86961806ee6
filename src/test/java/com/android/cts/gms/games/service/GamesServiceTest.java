package com.android.cts.gms.games.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.ContentValues;
import android.os.Looper;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.games.internal.AbstractGamesCallbacks;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The games client binds the declared games service, which loads players from the games database. */
@RunWith(RobolectricTestRunner.class)
public class GamesServiceTest {
  private final List<DataHolder> loaded = new ArrayList<DataHolder>();

  private final AbstractGamesCallbacks callbacks = new AbstractGamesCallbacks() {
    @Override public void onPlayersLoaded(DataHolder holder) { loaded.add(holder); }
  };

  private GamesClient connect(String accountName) {
    ClientSettings settings = new ClientSettings(new Account(accountName, "com.google"),
        Arrays.asList("https://www.googleapis.com/auth/games"), 0, null, null, null, null);
    GamesClientImpl client = new GamesClientImpl(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
        settings, null, null);
    client.connect();
    Host.runPending();
    assertTrue(client.isConnected());
    return (GamesClient) client.getService();
  }

  private static void storePlayer(String accountName, String playerId, String name) {
    ContentValues values = new ContentValues();
    values.put("client_context_id", accountName);
    values.put("external_player_id", playerId);
    values.put("profile_name", name);
    values.put("current_level", 3);
    GamesDatabase database = new GamesDatabase(RuntimeEnvironment.getApplication());
    database.getWritableDatabase().insertOrThrow("players", null, values);
    database.close();
  }

  @Test
  public void storedPlayersLoadForTheirAccountAndAMissingOneNeedsTheServer() throws Exception {
    Host.serve();
    storePlayer("me@example.com", "p1", "Ann");
    storePlayer("me@example.com", "p2", "Bob");
    storePlayer("you@example.com", "p3", "Cy");
    GamesClient games = connect("me@example.com");
    assertEquals("me@example.com", games.getCurrentAccountName());
    assertEquals(RuntimeEnvironment.getApplication().getPackageName(), games.getPackageName());

    games.loadPlayersByIds(callbacks, new String[] {"p2", "p1"});
    DataHolder players = loaded.get(0);
    assertEquals(0, players.getStatusCode());
    assertEquals(2, players.getCount());
    assertEquals("Bob", players.getString("profile_name", 0, 0));
    assertEquals(3, players.getInteger("current_level", 1, 0));

    games.loadPlayersByIds(callbacks, new String[] {"p1", "p3"});
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, loaded.get(1).getStatusCode());
    assertEquals(1, loaded.get(1).getCount());

    games.requestSignOut();
    assertFalse(games.isAuthenticated());
    assertNull(games.getCurrentAccountName());
    games.loadPlayersByIds(callbacks, new String[] {"p1"});
    assertEquals(GamesServiceImpl.STATUS_SIGN_IN_REQUIRED, loaded.get(2).getStatusCode());
    assertEquals(0, loaded.get(2).getCount());
  }
}
