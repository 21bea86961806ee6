package com.android.cts.gms.smart_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentValues;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.people.PeopleApis;
import com.android.cts.gms.people.PeopleOptionsBuilder;
import com.android.cts.gms.people.db.PeopleDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IdentityPersonUtilTest {
  @Test
  public void viewerOwnerComesFromThePeopleDatabaseAndTellsWhetherTheProfileIsTheViewers() {
    Application app = RuntimeEnvironment.getApplication();
    // The owner row that updateOwners creates below is for this account, so it must exist first.
    shadowOf(AccountManager.get(app)).addAccount(new Account("me@x.com", "com.google"));
    // The host must be serving before connect, and runPending then carries out the connection.
    Host.serve();
    PeopleOptionsBuilder options = new PeopleOptionsBuilder();
    options.appId = 80;
    ApiClient2 client = new ApiClientBuilder(app).addApi(PeopleApis.CLIENT, options.build()).build();
    client.connect();
    Host.runPending();
    // The owner row that the account's sync keeps, with its profile.
    PeopleDbHelper.getInstance(app).updateOwners();
    ContentValues profile = new ContentValues();
    profile.put("gaia_id", "101");
    profile.put("display_name", "Me");
    profile.put("avatar", "content://avatars/me");
    // Exactly one row is updated; 0 would mean updateOwners made no owner row for this account.
    assertEquals(1, PeopleDbHelper.getInstance(app).getDatabase()
        .update("owners", profile, "account_name=?", new String[] {"me@x.com"}));

    IdentityPersonUtil own = new IdentityPersonUtil(app, client, "me@x.com", null, "g:101", 80);
    // loadOwner works through the host, so its fields are set only after runPending.
    own.loadOwner();
    Host.runPending();
    assertTrue(own.ownerLoaded);
    assertEquals("101", own.ownerId);
    assertEquals("Me", own.ownerDisplayName);
    assertEquals("content://avatars/me", own.ownerAvatarUrl);
    // The owner id "101" is the profile id "g:101" without its "g:" prefix.
    assertTrue(own.isProfileOwner());

    IdentityPersonUtil other = new IdentityPersonUtil(app, client, "me@x.com", null, "g:202", 80);
    other.loadOwner();
    Host.runPending();
    assertTrue(other.ownerLoaded);
    // The viewer's owner id is the same whatever profile is shown; only isProfileOwner differs.
    assertEquals("101", other.ownerId);
    assertFalse(other.isProfileOwner());
    client.disconnect();
  }

  @Test
  public void onConnectThePersonLoadsFromTheViewersPeopleAndTheListenerIsToldComplete() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(app)).addAccount(new Account("me@x.com", "com.google"));
    Host.serve();
    PeopleDbHelper db = PeopleDbHelper.getInstance(app);
    db.updateOwners();
    ContentValues row = new ContentValues();
    // The person row is tied to this account's owner row, so it is among the viewer's people.
    row.put("owner_id", db.getOwnerId("me@x.com", null));
    row.put("qualified_id", "g:202");
    row.put("gaia_id", "202");
    row.put("name", "Ann");
    row.put("avatar", "content://avatars/ann");
    db.getDatabase().insert("people", null, row);
    PeopleOptionsBuilder options = new PeopleOptionsBuilder();
    options.appId = 80;
    ApiClient2 client = new ApiClientBuilder(app).addApi(PeopleApis.CLIENT, options.build()).build();
    List<Boolean> told = new ArrayList<>();

    // Both utils exist before connect, because the person loads when the client connects.
    IdentityPersonUtil known = new IdentityPersonUtil(app, client, "me@x.com", null, "g:202", 80);
    known.listener = told::add;
    IdentityPersonUtil unknown = new IdentityPersonUtil(app, client, "me@x.com", null, "g:303", 80);
    unknown.listener = told::add;
    client.connect();
    Host.runPending();

    assertEquals("g:202", known.person.personId);
    assertEquals("content://avatars/ann", known.getAvatarUrl());
    // An id with no row gives no person, yet the load still counts as finished.
    assertNull(unknown.person);
    assertTrue(unknown.personLoadFinished);
    // One load reports true and the other false; their order is not checked.
    assertTrue(told.contains(true));
    assertTrue(told.contains(false));
    client.disconnect();
  }
}
