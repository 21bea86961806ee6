package com.android.cts.gms.people.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.people.PeopleApis;
import com.android.cts.gms.people.PeopleOptionsBuilder;
import com.android.cts.gms.people.internal.calls.LoadResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An app's people calls through the client API, its connection to PeopleService and the database. */
@RunWith(RobolectricTestRunner.class)
public class PeopleClientTest {
  @Test
  public void appLoadsOwnersOfADeviceAccountThroughTheClientApi() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(app)).addAccount(new Account("me@x.com", "com.google"));
    // The host must serve before connect. runPending then runs the posted connection work, so
    // isConnected is true.
    Host.serve();
    PeopleOptionsBuilder options = new PeopleOptionsBuilder();
    options.appId = 80;
    ApiClient2 client = new ApiClientBuilder(app).addApi(PeopleApis.CLIENT, options.build()).build();
    client.connect();
    Host.runPending();
    assertTrue(client.isConnected());

    // await blocks until the service answers, and the result is cast to the load result it
    // carries.
    LoadResult owners = (LoadResult) PeopleApis.OWNERS_API.pushChanges(client, "me@x.com", null).await();
    assertTrue(owners.getStatus().isSuccess());
    DataHolder holder = owners.getDataHolder();
    assertEquals(1, holder.getCount());
    assertEquals("me@x.com", holder.getString("account_name", 0, 0));

    // The people of an account not on the device: the service's status reaches the app.
    LoadResult people = (LoadResult) PeopleApis.CONTACTS_API.loadContacts(client, "gone@x.com", null).await();
    assertEquals(5, people.getStatus().statusCode);
    // A call the service has no binder call for fails instead of hanging.
    assertEquals(8, ((Status) PeopleApis.AVATAR_API.loadAvatar(client, "x").await()).statusCode);
    client.disconnect();
  }
}
