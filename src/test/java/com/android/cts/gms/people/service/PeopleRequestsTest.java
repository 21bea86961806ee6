package com.android.cts.gms.people.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.people.db.PeopleDbHelper;
import com.android.cts.gms.people.internal.PeopleCallbackAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PeopleService's request calls, run by the request processor against the people server. */
@RunWith(RobolectricTestRunner.class)
public class PeopleRequestsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private IBinder service;

  /** An app's callback: keeps the status it is answered with. */
  static final class Answer extends PeopleCallbackAdapter {
    /**
     * Written on the thread that answers the callback and read by call()'s polling loop, hence
     * volatile. -1 means no answer yet.
     */
    volatile int status = -1;

    @Override
    public void onBundle(int statusCode, Bundle resolution, Bundle content) {
      status = statusCode;
    }
  }

  @Before
  public void bindWithAnAccountOnTheDevice() throws Exception {
    Account account = new Account("me@x.com", "com.google");
    AccountManager accounts = AccountManager.get(app);
    shadowOf(accounts).addAccount(account);
    accounts.setAuthToken(account, "oauth2:https://www.googleapis.com/auth/plus.login", "token");
    Servers.start();
    Host.serve();
    app.bindService(new Intent("com.android.cts.gms.people.service.START").setPackage(app.getPackageName()),
        new ServiceConnection() {
          @Override
          public void onServiceConnected(ComponentName name, IBinder binder) {
            service = binder;
          }

          @Override
          public void onServiceDisconnected(ComponentName name) {}
        }, Context.BIND_AUTO_CREATE);
    Host.runPending();
    assertNotNull(service);
  }

  /** Makes the call and waits for the processor to answer it. */
  private int call(int code, Object... args) throws Exception {
    Answer answer = new Answer();
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("com.android.cts.gms.people.internal.IPeopleService");
    data.writeStrongBinder(answer);
    for (Object arg : args) {
      if (arg instanceof Integer) {
        data.writeInt((Integer) arg);
      } else {
        data.writeString((String) arg);
      }
    }
    assertTrue(service.transact(code, data, Parcel.obtain(), 0));
    // Waits at most 1500 × 10 ms, about 15 s. If no answer comes, -1 is returned.
    for (int i = 0; i < 1500 && answer.status == -1; i++) {
      Host.runPending();
      Thread.sleep(10);
    }
    return answer.status;
  }

  @Test
  public void starringAPersonStarsItOnThePeopleServer() throws Exception {
    Servers.PEOPLE.addPerson("me@x.com", "p1");

    // Arguments are account, null, person id and 1 to star or 0 to unstar.
    assertEquals(0, call(4, "me@x.com", null, "p1", 1));
    assertTrue(Servers.PEOPLE.person("p1").getBoolean("starred"));
    assertEquals(0, call(4, "me@x.com", null, "p1", 0));
    assertFalse(Servers.PEOPLE.person("p1").getBoolean("starred"));

    // A person the server does not hold: not found.
    assertEquals(8, call(4, "me@x.com", null, "nobody", 1));
  }

  @Test
  public void updatingACircleChangesItOnTheServerAndInThePeopleDatabase() throws Exception {
    Servers.PEOPLE.addCircle("me@x.com", "c1", "Friends");
    PeopleDbHelper db = PeopleDbHelper.getInstance(app);
    db.updateOwners();
    ContentValues circle = new ContentValues();
    circle.put("owner_id", db.getOwnerId("me@x.com", null));
    circle.put("circle_id", "c1");
    circle.put("name", "Friends");
    // The circle is stored locally too, so the database update has a row to change.
    db.getDatabase().insert("circles", null, circle);

    // A new name and discoverability; the description stays as it was.
    assertEquals(0, call(5, "me@x.com", null, "c1", "Family", 1, null));
    assertEquals("Family", Servers.PEOPLE.circle("c1").getString("displayName"));
    assertTrue(Servers.PEOPLE.circle("c1").getBoolean("discoverable"));
    assertFalse(Servers.PEOPLE.circle("c1").has("description"));
    assertEquals("Family", DatabaseUtils.stringForQuery(db.getDatabase(),
        "SELECT name FROM circles WHERE circle_id='c1'", null));

    // A description only: the name stays.
    assertEquals(0, call(5, "me@x.com", null, "c1", null, -1, "Close ones"));
    assertEquals("Close ones", Servers.PEOPLE.circle("c1").getString("description"));
    assertEquals("Family", Servers.PEOPLE.circle("c1").getString("displayName"));
  }
}
