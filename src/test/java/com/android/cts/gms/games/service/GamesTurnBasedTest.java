package com.android.cts.gms.games.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.Games;
import com.android.cts.gms.games.internal.AbstractGamesCallbacks;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.multiplayer.ParticipantResult;
import com.android.cts.gms.games.internal.calls.TurnBasedClientImpl;
import com.android.cts.gms.games.multiplayer.turnbased.LoadMatchesResult;
import com.android.cts.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.android.cts.gms.games.multiplayer.turnbased.TurnBasedMatchResult;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An app's turn-based API reaches the declared games service, which answers from the game's matches. */
@RunWith(RobolectricTestRunner.class)
public class GamesTurnBasedTest {
  private static final String ME = "me@example.com";

  private ApiClient2 app;
  private final TurnBasedClientImpl matches = new TurnBasedClientImpl();
  private final List<String> told = new ArrayList<String>();

  @Before
  public void connect() {
    Host.serve();
    app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API).setAccountName(ME).build();
    app.connect();
    Host.runPending();
  }

  /**
   * The row sets no status, and loads report such a match as active.
   */
  private static void storeMatch(String id) {
    ContentValues values = new ContentValues();
    values.put("client_context_id", ME);
    values.put("package_name", RuntimeEnvironment.getApplication().getPackageName());
    values.put("external_match_id", id);
    GamesDatabase database = new GamesDatabase(RuntimeEnvironment.getApplication());
    database.getWritableDatabase().insertOrThrow("matches", null, values);
    database.close();
  }

  private static Object await(PendingResult pending) {
    Host.runPending();
    return pending.await();
  }

  @Test
  public void theGamesMatchesLoadByStatusAndAFinishedMatchTellsTheMatchListener() {
    storeMatch("m1");
    storeMatch("m2");
    // The match listener hears a finished match only once queued work runs: m1 becomes complete.
    matches.loadMatch(app, match -> told.add(match.getMatchId() + " " + match.getStatus()));
    matches.finishMatch(app, "m1");
    Host.runPending();
    assertEquals(Arrays.asList("m1 " + GamesServiceImpl.MATCH_STATUS_COMPLETE), told);

    // Asking for active and complete splits the matches: m2 is still active and m1 is complete.
    LoadMatchesResult loaded = (LoadMatchesResult) await(matches.loadMatches(app,
        new int[] {GamesServiceImpl.MATCH_STATUS_ACTIVE, GamesServiceImpl.MATCH_STATUS_COMPLETE}));
    assertEquals(0, loaded.getStatus().statusCode);
    assertEquals("m2", ((TurnBasedMatch) loaded.getMatches().getMatches(GamesServiceImpl.MATCH_STATUS_ACTIVE)
        .get(0)).getMatchId());
    assertEquals(1, loaded.getMatches().getMatches(GamesServiceImpl.MATCH_STATUS_COMPLETE).getCount());

    TurnBasedMatchResult one = (TurnBasedMatchResult) await(matches.loadMatchById(app, "m2"));
    assertEquals(0, one.getStatus().statusCode);
    assertEquals(GamesServiceImpl.MATCH_STATUS_ACTIVE, one.getMatch().getStatus());
  }

  @Test
  public void onlyAnActiveMatchChangesAndNewMatchesOrOnesTheDeviceLacksNeedTheServer() {
    storeMatch("m1");
    storeMatch("m2");
    storeMatch("m3");
    matches.loadMatch(app, match -> told.add(match.getMatchId() + " " + match.getStatus()));
    // A canceled match is no longer active, so finishing it afterwards changes nothing and tells
    // no one.
    matches.cancelMatch(app, "m1");
    matches.finishMatch(app, "m1");
    Host.runPending();
    assertEquals(Arrays.asList("m1 " + GamesServiceImpl.MATCH_STATUS_CANCELED), told);

    // After disconnect the listener hears nothing more.
    matches.disconnect(app);
    matches.leaveMatch(app, "m2", "p1");
    matches.finishMatch(app, "m3");
    Host.runPending();
    assertEquals(1, told.size());
    // Once left, m2 can't be loaded from the device. The answer is network error with no match.
    TurnBasedMatchResult gone = (TurnBasedMatchResult) await(matches.loadMatchById(app, "m2"));
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, gone.getStatus().statusCode);
    assertNull(gone.getMatch());

    // Creating a match always needs the server.
    TurnBasedMatchResult created = (TurnBasedMatchResult) await(matches.createMatch(app, "p1", "p2"));
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, created.getStatus().statusCode);
  }

  /** The app's games client's binder, as a game submits a turn or a match's results. */
  private GamesClient service() {
    // Submitting a turn or a match's results goes straight through this binder rather than the
    // public API.
    return (GamesClient) Games.getClient(app).getService();
  }

  /**
   * Collects each matches answer in arrival order, so the indexes below count calls.
   */
  private AbstractGamesCallbacks into(final List<DataHolder> answers) {
    return new AbstractGamesCallbacks() {
      @Override
      public void onMatchesLoaded(DataHolder holder) {
        answers.add(holder);
      }
    };
  }

  @Test
  public void aTurnAndAFinishedMatchsResultsRunThroughTheAsyncServicesTasksIntoTheGamesMatches()
      throws RemoteException {
    storeMatch("m1");
    List<DataHolder> answers = new ArrayList<DataHolder>();
    // A turn that names a next participant keeps the match active and stores its data. The answer
    // comes only after queued work runs.
    service().submitResults(into(answers), "m1", new byte[] {1, 2}, "p2", new ParticipantResult[0]);
    assertTrue(answers.isEmpty());
    Host.runPending();
    DataHolder turn = answers.get(0);
    assertEquals(0, turn.statusCode);
    assertEquals(GamesServiceImpl.MATCH_STATUS_ACTIVE, turn.getInteger("status", 0, 0));
    assertEquals("p2", turn.getString("pending_participant_id", 0, 0));
    assertArrayEquals(new byte[] {1, 2}, turn.getByteArray("data", 0, 0));

    // Results without a next participant complete the match.
    service().submitResultsNoTag(into(answers), "m1", new byte[] {3}, new ParticipantResult[0]);
    Host.runPending();
    assertEquals(0, answers.get(1).statusCode);
    TurnBasedMatchResult finished = (TurnBasedMatchResult) await(matches.loadMatchById(app, "m1"));
    assertEquals(GamesServiceImpl.MATCH_STATUS_COMPLETE, finished.getMatch().getStatus());

    // A finished match, or one the device lacks, is no longer played here: the games server's.
    service().submitResults(into(answers), "m1", new byte[] {4}, "p1", new ParticipantResult[0]);
    // m9 was never stored, so the answer has no rows.
    service().submitResultsNoTag(into(answers), "m9", null, new ParticipantResult[0]);
    Host.runPending();
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, answers.get(2).statusCode);
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, answers.get(3).statusCode);
    assertEquals(0, answers.get(3).getCount());
  }
}
