package com.android.cts.gms.games.service;

import static org.junit.Assert.assertEquals;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.SignInCallbacksStub;
import com.android.cts.gms.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in tasks run in the declared sign-in service over the games database. */
@RunWith(RobolectricTestRunner.class)
public class GamesSignInTest {
  private static final String ME = "me@example.com";
  private final Context context = RuntimeEnvironment.getApplication();
  private final ClientContext client = new ClientContext(1000, ME, ME, "a.game");
  /** The status and first row's profile name of the last answer (its holder closes after). */
  private String answered;
  private final SignInCallbacksStub callbacks = new SignInCallbacksStub() {
    @Override public void onPlayerLoaded(DataHolder holder) { answer(holder); }
    @Override public void onAuthLoaded(DataHolder holder) { answer(holder); }
    @Override public void onSnapshotLoaded(DataHolder holder) { answer(holder); }
    @Override public void onCancelled(int mode) {}
    @Override public void onStatus(int status) {}
    @Override public void onResolution(int mode, PendingIntent pendingIntent) {}
    @Override public void onError(int reason) {}
  };

  @Before
  public void storePlayers() {
    Host.serve();
    GamesDatabase database = new GamesDatabase(context);
    // Two players under ME: the account's own row is named "Me" and the other "Friend".
    for (String id : new String[] {ME, "friend"}) {
      ContentValues values = new ContentValues();
      values.put("client_context_id", ME);
      values.put("external_player_id", id);
      values.put("profile_name", id.equals(ME) ? "Me" : "Friend");
      database.getWritableDatabase().insertOrThrow("players", null, values);
    }
    database.close();
  }

  /**
   * Gives "status" or "status name", for example "0 Friend" or "7". Row 0 is read through its
   * window index.
   */
  private void answer(DataHolder holder) {
    answered = holder.getStatusCode()
        + (holder.getCount() == 0 ? "" : " " + holder.getString("profile_name", 0, holder.getWindowIndex(0)));
  }

  /**
   * Returns the latest answer. If the task calls none of the holder callbacks, the previous test's
   * answer is returned unchanged.
   */
  private String run(SignInTask task) {
    GamesSignInIntentService.enqueue(context, task);
    Host.runPending();
    return answered;
  }

  @Test
  public void aPlayerLoadsThroughTheSignInServiceAndAnUnknownOneNeedsTheServer() {
    assertEquals("0 Friend", run(new LoadDataTask(client, callbacks, ME, "friend")));
    // "stranger" has no stored row, so the answer is status 7 with no rows.
    assertEquals("7", run(new LoadDataTask(client, callbacks, ME, "stranger")));
  }

  @Test
  public void signingInAnswersTheAccountsOwnPlayerAndWithoutAnAccountNeedsSignIn() {
    // Signing in as ME answers the account's own player row.
    assertEquals("0 Me", run(new AccountSignInTask(client, ME, false, callbacks)));
    // No account named, none for the client and none on the device: the auth failure answers 1000.
    assertEquals("1000", run(new AccountSignInTask(new ClientContext(1000, (String) null, null, "a.game"),
        null, false, callbacks)));
  }
}
