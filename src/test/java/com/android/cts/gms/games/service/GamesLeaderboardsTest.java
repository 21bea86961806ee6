package com.android.cts.gms.games.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.Games;
import com.android.cts.gms.games.internal.AbstractGamesCallbacks;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.calls.GameClientImpl;
import com.android.cts.gms.games.internal.calls.InvitationCallback2;
import com.android.cts.gms.games.internal.game.GameDataResult;
import com.android.cts.gms.games.leaderboard.BufferResult;
import com.android.cts.gms.games.leaderboard.FlaggedBuffer;
import com.android.cts.gms.games.leaderboard.ResultWithBuffers;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An app's leaderboards and game clients reach the declared games service, which answers from games.db. */
@RunWith(RobolectricTestRunner.class)
public class GamesLeaderboardsTest {
  /**
   * The connected account. Every stored row carries it as client_context_id, so the service finds
   * it.
   */
  private static final String ME = "me@example.com";

  private ApiClient2 app;
  private final InvitationCallback2 leaderboards = new InvitationCallback2();
  private final List<Integer> submitted = new ArrayList<Integer>();

  @Before
  public void connect() {
    Host.serve();
    app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API).setAccountName(ME).build();
    app.connect();
    Host.runPending();
  }

  /**
   * Writes one row for the account. Rows outside games also get the app's package; a games row
   * sets its own. Each call opens and closes its own database.
   */
  private static void store(String table, ContentValues values) {
    values.put("client_context_id", ME);
    if (!table.equals("games")) {
      values.put("package_name", RuntimeEnvironment.getApplication().getPackageName());
    }
    GamesDatabase database = new GamesDatabase(RuntimeEnvironment.getApplication());
    database.getWritableDatabase().insertOrThrow(table, null, values);
    database.close();
  }

  private static void storeLeaderboard(String id, int order) {
    ContentValues values = new ContentValues();
    values.put("external_leaderboard_id", id);
    values.put("name", "board " + id);
    values.put("score_order", order);
    store("leaderboards", values);
  }

  private static void storeScore(String leaderboardId, String playerId, long score) {
    ContentValues values = new ContentValues();
    values.put("external_leaderboard_id", leaderboardId);
    values.put("external_player_id", playerId);
    values.put("raw_score", score);
    store("leaderboard_scores", values);
  }

  /** Submits the account's score through the app's games client's binder, as a game does. */
  private void submit(String leaderboardId, long score) throws RemoteException {
    ((GamesClient) Games.getClient(app).getService()).notifyCallbackTimestampTag(new AbstractGamesCallbacks() {
      @Override
      public void onStatusCode(int statusCode) {
        submitted.add(statusCode);
      }
    }, leaderboardId, score, "tag");
    Host.runPending();
  }

  /**
   * Runs the queued host work first, so the service has answered before await.
   */
  private static Object await(PendingResult pending) {
    Host.runPending();
    return pending.await();
  }

  /**
   * Holder reads take the row's window index as well as the row.
   */
  private static String text(DataHolder holder, String column, int row) {
    return holder.getString(column, row, holder.getWindowIndex(row));
  }

  private static long number(DataHolder holder, String column, int row) {
    return holder.getLong(column, row, holder.getWindowIndex(row));
  }

  @Test
  public void aSubmittedScoreLoadsBackRankedAmongTheLeaderboardsTopScores() throws RemoteException {
    storeLeaderboard("lb1", GamesServiceImpl.SCORE_ORDER_LARGER_IS_BETTER);
    storeLeaderboard("lb2", GamesServiceImpl.SCORE_ORDER_LARGER_IS_BETTER);
    storeScore("lb1", "p1", 500);
    storeScore("lb1", "p2", 100);

    BufferResult all = (BufferResult) await(leaderboards.loadLeaderboards(app, false));
    assertEquals(0, all.getStatus().statusCode);
    assertEquals(2, all.createBuffer().getCount());

    // Larger is better. 300 falls between p1's 500 and p2's 100, so the account ranks 2.
    submit("lb1", 300);
    // Status 0 means the submit was accepted.
    assertEquals(0, (int) submitted.get(0));
    // The page holds two rows, p1 then the account, and leaves p2 for the next page. The secondary
    // buffer carries the leaderboard row.
    ResultWithBuffers top = (ResultWithBuffers) await(leaderboards.loadTopScores(app, "lb1", 2, 0, 2, false));
    assertEquals(0, top.getStatus().statusCode);
    FlaggedBuffer scores = top.getBuffer();
    assertEquals("lb1", scores.header.id);
    assertEquals(2, scores.getCount());
    assertEquals("p1", text(scores.dataHolder, "external_player_id", 0));
    assertEquals(ME, text(scores.dataHolder, "external_player_id", 1));
    assertEquals(300, number(scores.dataHolder, "raw_score", 1));
    assertEquals(2, number(scores.dataHolder, "rank", 1));
    assertEquals("board lb1", text(top.getSecondaryBuffer().dataHolder, "name", 0));

    // The next page after the first holds only p2, ranked 3. A page of one going back from it is
    // the account's row.
    ResultWithBuffers next = (ResultWithBuffers) await(leaderboards.loadMoreScores(app, scores, 2,
        GamesServiceImpl.PAGE_NEXT));
    assertEquals(1, next.getBuffer().getCount());
    assertEquals("p2", text(next.getBuffer().dataHolder, "external_player_id", 0));
    assertEquals(3, number(next.getBuffer().dataHolder, "rank", 0));
    ResultWithBuffers back = (ResultWithBuffers) await(leaderboards.loadMoreScores(app, next.getBuffer(), 1,
        GamesServiceImpl.PAGE_PREVIOUS));
    assertEquals(ME, text(back.getBuffer().dataHolder, "external_player_id", 0));
  }

  @Test
  public void onlyABetterScoreReplacesTheKeptOneAndAnUnknownLeaderboardNeedsTheServer() throws RemoteException {
    storeLeaderboard("fast", GamesServiceImpl.SCORE_ORDER_SMALLER_IS_BETTER);
    storeScore("fast", "p1", 40);
    // Smaller is better. 50 is kept, 70 is worse and dropped, and 30 beats it and also p1's 40,
    // which gives rank 1.
    submit("fast", 50);
    submit("fast", 70);
    submit("fast", 30);
    // Only the account's own row comes back, not p1's.
    ResultWithBuffers mine = (ResultWithBuffers) await(leaderboards.loadPlayerScores(app, ME, "fast", 2, 0, 25, false));
    assertEquals(1, mine.getBuffer().getCount());
    assertEquals(30, number(mine.getBuffer().dataHolder, "raw_score", 0));
    assertEquals(1, number(mine.getBuffer().dataHolder, "rank", 0));

    // A leaderboard absent from games.db can only be answered by the server. Each call reports
    // STATUS_NETWORK_ERROR, and the top scores carry no leaderboard buffer.
    submit("nope", 10);
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, (int) submitted.get(submitted.size() - 1));
    BufferResult one = (BufferResult) await(leaderboards.loadLeaderboard(app, "nope", false));
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, one.getStatus().statusCode);
    ResultWithBuffers none = (ResultWithBuffers) await(leaderboards.loadTopScores(app, "nope", 2, 0, 25, false));
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, none.getStatus().statusCode);
    assertNull(none.getSecondaryBuffer());
  }

  @Test
  public void theGameClientLoadsTheCallingGamesDetailsAndKnowsAGameById() {
    ContentValues values = new ContentValues();
    values.put("external_game_id", "g1");
    values.put("display_name", "Chess");
    // store adds no package_name to games rows, so the calling app's package is set here for the
    // game client to match.
    values.put("package_name", RuntimeEnvironment.getApplication().getPackageName());
    store("games", values);
    GameClientImpl game = new GameClientImpl();

    GameDataResult details = (GameDataResult) await(game.load(app));
    assertEquals(0, details.getStatus().statusCode);
    assertEquals("Chess", text(details.getDataHolder(), "display_name", 0));
    assertEquals(0, ((Status) await(game.loadById(app, "g1"))).statusCode);
    // An id with no games row needs the server.
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, ((Status) await(game.loadById(app, "g2"))).statusCode);
  }
}
