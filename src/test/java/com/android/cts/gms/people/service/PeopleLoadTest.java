package com.android.cts.gms.people.service;

import static org.junit.Assert.assertEquals;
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
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.people.db.PeopleDbHelper;
import com.android.cts.gms.people.internal.PeopleCallbackAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeopleLoadTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private IBinder service;

  /** An app's callback: keeps the holder it is answered with. */
  static final class Answer extends PeopleCallbackAdapter {
    int status = -1;
    DataHolder holder;

    @Override
    public void onDataHolder(int statusCode, Bundle resolution, DataHolder dh) {
      status = statusCode;
      holder = dh;
    }
  }

  /**
   * Writes the interface token and the callback binder, then each argument in order. Booleans go
   * as ints 1/0; anything else, including null, goes as a string. The order must match what the
   * service reads for that code.
   */
  private Answer call(int code, Object... args) throws Exception {
    Answer answer = new Answer();
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeInterfaceToken("com.android.cts.gms.people.internal.IPeopleService");
    data.writeStrongBinder(answer);
    for (Object arg : args) {
      if (arg instanceof Boolean) {
        data.writeInt((Boolean) arg ? 1 : 0);
      } else {
        data.writeString((String) arg);
      }
    }
    // transact is true only if the code was handled. readException rethrows an exception the
    // service wrote into the reply.
    assertTrue(service.transact(code, data, reply, 0));
    reply.readException();
    return answer;
  }

  @Test
  public void appLoadsOwnersAndPeopleOfADeviceAccountFromThePeopleDatabase() throws Exception {
    shadowOf(AccountManager.get(app)).addAccount(new Account("me@x.com", "com.google"));
    Host.serve();
    // Binds by action within this package only. The runPending call below delivers
    // onServiceConnected.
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

    // With false and a null account, all of the device's owners are returned.
    Answer owners = call(1, false, null);
    assertEquals(0, owners.status);
    assertEquals(1, owners.holder.getCount());
    assertEquals("me@x.com", owners.holder.getString("account_name", 0, 0));

    // The people the account's sync kept, one without a name.
    PeopleDbHelper db = PeopleDbHelper.getInstance(app);
    // The null name is stored with qualified id "g:null", from string concatenation.
    for (String name : new String[] {"Bea", "Al", "Cy", null}) {
      ContentValues person = new ContentValues();
      person.put("owner_id", db.getOwnerId("me@x.com", null));
      person.put("qualified_id", "g:" + name);
      person.put("name", name);
      person.put("in_circle", 1);
      db.getDatabase().insert("people", null, person);
    }
    Answer people = call(2, "me@x.com", null, null);
    assertEquals(4, people.holder.getCount());
    // Rows come sorted by name with the nameless row first: null, Al, Bea, Cy. So row 1 is "Al".
    assertEquals("Al", people.holder.getString("name", 1, 0));
    assertEquals(1, people.holder.getInteger("in_circle", 1, 0));
    // Of these rows only Cy contains "y", so it is the single row answered.
    assertEquals("g:Cy", call(2, "me@x.com", null, "y").holder.getString("qualified_id", 0, 0));

    // An account that is not on the device has no owner and no people.
    assertEquals(0, call(1, false, "gone@x.com").holder.getCount());
    // An account not on the device gets status 5 for people rather than an empty holder.
    assertEquals(5, call(2, "gone@x.com", null, null).status);

    // An account removed from the device takes its owner and people with it.
    shadowOf(AccountManager.get(app)).removeAllAccounts();
    assertEquals(0, call(1, false, null).holder.getCount());
    assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db.getDatabase(), "people"));
  }
}
