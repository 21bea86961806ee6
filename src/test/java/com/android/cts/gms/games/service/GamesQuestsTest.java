package com.android.cts.gms.games.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.games.Games;
import com.android.cts.gms.games.internal.ResultListener;
import com.android.cts.gms.games.internal.calls.QuestClient;
import com.android.cts.gms.games.quest.Quest;
import com.android.cts.gms.games.quest.QuestBufferLoadResult;
import com.android.cts.gms.games.quest.QuestLoadResult;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** An app's quests API reaches the declared games service, which answers from the game's quests. */
@RunWith(RobolectricTestRunner.class)
public class GamesQuestsTest {
  private static final String ME = "me@example.com";

  private ApiClient2 app;
  private final QuestClient quests = new QuestClient();

  @Before
  public void connect() {
    Host.serve();
    app = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(Games.API).setAccountName(ME).build();
    app.connect();
    Host.runPending();
  }

  private static void storeQuest(String packageName, String id, String name, int state) {
    ContentValues values = new ContentValues();
    values.put("client_context_id", ME);
    values.put("package_name", packageName);
    values.put("external_quest_id", id);
    values.put("quest_name", name);
    values.put("quest_state", state);
    GamesDatabase database = new GamesDatabase(RuntimeEnvironment.getApplication());
    database.getWritableDatabase().insertOrThrow("quests", null, values);
    database.close();
  }

  private static Object await(PendingResult pending) {
    Host.runPending();
    return pending.await();
  }

  @Test
  public void theGamesQuestsLoadAndAClaimedRewardTellsTheQuestListener() {
    String game = RuntimeEnvironment.getApplication().getPackageName();
    storeQuest(game, "q1", "Slay", GamesServiceImpl.QUEST_STATE_COMPLETED);
    storeQuest(game, "q2", "Find", 2);
    storeQuest("other.game", "q3", "Run", GamesServiceImpl.QUEST_STATE_COMPLETED);

    QuestBufferLoadResult completed = (QuestBufferLoadResult) await(
        quests.loadQuestsByStates(app, new int[] {GamesServiceImpl.QUEST_STATE_COMPLETED}, false));
    assertEquals(0, completed.getStatus().statusCode);
    assertEquals(1, completed.getBuffer().getCount());
    assertEquals("q1", ((Quest) completed.getBuffer().get(0)).getQuestId());

    List<String> told = new ArrayList<String>();
    quests.registerQuestListener(app, quest -> told.add(quest.getQuestId()));
    quests.claimQuestReward(app, "q1");
    Host.runPending();
    assertEquals(List.of("q1"), told);

    QuestLoadResult byName = (QuestLoadResult) await(quests.loadQuestByName(app, "Find"));
    assertEquals(0, byName.getStatus().statusCode);
    assertEquals("q2", byName.getQuest().getQuestId());
  }

  @Test
  public void aPlayersQuestsInAGameLoadByStatesAndNamesFromTheGamesRecord() {
    ContentValues game = new ContentValues();
    game.put("client_context_id", ME);
    game.put("external_game_id", "g2");
    game.put("package_name", "other.game");
    GamesDatabase database = new GamesDatabase(RuntimeEnvironment.getApplication());
    database.getWritableDatabase().insertOrThrow("games", null, game);
    database.close();
    storeQuest("other.game", "q3", "Run", GamesServiceImpl.QUEST_STATE_COMPLETED);
    storeQuest("other.game", "q4", "Hide", 2);
    storeQuest(RuntimeEnvironment.getApplication().getPackageName(), "q1", "Slay", 2);

    QuestBufferLoadResult byStates = (QuestBufferLoadResult) await(quests.loadQuestsByStatesAndTypes(app, ME, "g2",
        new int[] {2}, false));
    assertEquals(0, byStates.getStatus().statusCode);
    assertEquals(1, byStates.getBuffer().getCount());
    assertEquals("q4", ((Quest) byStates.getBuffer().get(0)).getQuestId());
    QuestBufferLoadResult byNames = (QuestBufferLoadResult) await(quests.loadQuestsByNames(app, ME, "g2", "Run", "Fly"));
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, byNames.getStatus().statusCode);
    assertEquals("q3", ((Quest) byNames.getBuffer().get(0)).getQuestId());
    QuestBufferLoadResult unknownGame = (QuestBufferLoadResult) await(quests.loadQuestsByNames(app, ME, "g9", "Run"));
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, unknownGame.getStatus().statusCode);
    assertEquals(0, unknownGame.getBuffer().getCount());
  }

  private static int[] eventCounts() {
    GamesDatabase database = new GamesDatabase(RuntimeEnvironment.getApplication());
    Cursor cursor = database.getReadableDatabase().rawQuery(
        "SELECT value FROM events ORDER BY external_event_id", null);
    int[] counts = new int[cursor.getCount()];
    for (int i = 0; cursor.moveToNext(); i++) {
      counts[i] = cursor.getInt(0);
    }
    cursor.close();
    database.close();
    return counts;
  }

  @Test
  public void eventIncrementsBatchedByTheClientAndTheServiceReachTheGamesCountsThroughTheAsyncService() {
    ResultListener increments = Games.getClient(app).requestQueue.getHelper();
    increments.increment("e1", 2);
    increments.increment("e1", 3);
    increments.increment("e2", 1);
    // The quest load flushes the client's batch to the service, which keeps it for its own delay.
    await(quests.loadQuestsByIds(app, "q1"));
    assertEquals(0, eventCounts().length);
    ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
    Host.runPending();
    assertArrayEquals(new int[] {5, 1}, eventCounts());
    increments.increment("e1", 1);
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
    Host.runPending();
    assertArrayEquals(new int[] {6, 1}, eventCounts());
  }

  @Test
  public void aRewardIsClaimedOnceOnlyForACompletedQuestAndUnknownQuestsNeedTheServer() {
    String game = RuntimeEnvironment.getApplication().getPackageName();
    storeQuest(game, "q1", "Slay", GamesServiceImpl.QUEST_STATE_COMPLETED);
    storeQuest(game, "q2", "Find", 2);
    int[] told = {0};
    quests.registerQuestListener(app, quest -> told[0]++);
    quests.claimQuestReward(app, "q1");
    quests.claimQuestReward(app, "q1");
    quests.claimQuestReward(app, "q2");
    Host.runPending();
    assertEquals(1, told[0]);

    quests.unregisterQuestListeners(app);
    storeQuest(game, "q4", "Jump", GamesServiceImpl.QUEST_STATE_COMPLETED);
    quests.claimQuestReward(app, "q4");
    Host.runPending();
    assertEquals(1, told[0]);

    QuestBufferLoadResult byIds = (QuestBufferLoadResult) await(quests.loadQuestsByIds(app, "q1", "q9"));
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, byIds.getStatus().statusCode);
    assertEquals(1, byIds.getBuffer().getCount());
    assertEquals(1, byIds.getBuffer().dataHolder.getInteger("reward_claimed", 0, 0));

    QuestLoadResult byName = (QuestLoadResult) await(quests.loadQuestByName(app, "Nothing"));
    assertEquals(GamesServiceImpl.STATUS_NETWORK_ERROR, byName.getStatus().statusCode);
    assertNull(byName.getQuest());
  }
}
