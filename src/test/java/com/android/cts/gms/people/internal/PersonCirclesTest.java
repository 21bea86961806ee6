package com.android.cts.gms.people.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.people.ContactListResult;
import com.android.cts.gms.people.PeopleApis;
import com.android.cts.gms.people.PeopleBaseResult;
import com.android.cts.gms.people.PeopleOptionsBuilder;
import com.android.cts.gms.people.db.PeopleDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** An app puts a person into circles and takes it out through the people client. */
@RunWith(RobolectricTestRunner.class)
public class PersonCirclesTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private ApiClient2 client;
  private PeopleDbHelper db;
  private long ownerId;

  @Before
  public void connectWithAnAccountWhoseCirclesAreStored() throws Exception {
    Account account = new Account("me@x.com", "com.google");
    AccountManager accounts = AccountManager.get(app);
    shadowOf(accounts).addAccount(account);
    // Caches a token for this auth token type, so requests for this account find one without
    // prompting.
    accounts.setAuthToken(account, "oauth2:https://www.googleapis.com/auth/plus.login", "token");
    Servers.start();
    Host.serve();
    // The circles exist on the server here, and the loop below stores the same ids locally for the
    // owner. Both are needed for membership changes to succeed on each side.
    Servers.PEOPLE.addCircle("me@x.com", "c1", "Friends");
    Servers.PEOPLE.addCircle("me@x.com", "c2", "Family");
    db = PeopleDbHelper.getInstance(app);
    // Owners are updated before getOwnerId, so the account added above has an owner row.
    db.updateOwners();
    ownerId = db.getOwnerId("me@x.com", null);
    for (String circleId : new String[] {"c1", "c2"}) {
      ContentValues circle = new ContentValues();
      circle.put("owner_id", ownerId);
      circle.put("circle_id", circleId);
      db.getDatabase().insert("circles", null, circle);
    }
    PeopleOptionsBuilder options = new PeopleOptionsBuilder();
    options.appId = 80;
    client = new ApiClientBuilder(app).addApi(PeopleApis.CLIENT, options.build()).build();
    client.connect();
    Host.runPending();
    assertTrue(client.isConnected());
  }

  /** The client's call, awaited while the host runs what it posts. */
  private ApiResult updateCircles(String qualifiedId, List<String> added, List<String> removed)
      throws Exception {
    // Runs updatePersonCircles through the client's queue, the same path a PeopleApis call takes.
    PendingResult pending = client.enqueue(new PeopleBaseResult(client) {
      @Override
      protected void perform(ApiClient apiClient) throws RemoteException {
        ((PeopleClient) apiClient).updatePersonCircles(this, "me@x.com", null, qualifiedId,
            added, removed);
      }

      @Override
      protected ApiResult toResult(Status status) {
        // A result built from a bare status has no items and no cursors. The unknown-circle case
        // expects null items.
        return new CirclesResult(status, null, null);
      }
    });
    // A one-element array lets the callback lambda hand the result back.
    ApiResult[] result = new ApiResult[1];
    pending.setResultCallback(value -> result[0] = value);
    // Up to 1500 rounds of 10 ms, about 15 s. If nothing answers, null is returned and the
    // caller's assertions fail.
    for (int i = 0; i < 1500 && result[0] == null; i++) {
      Host.runPending();
      Thread.sleep(10);
    }
    return result[0];
  }

  private String members(String qualifiedId) {
    // Gives the member circles as one comma-joined string, e.g. "c1,c2". With no members the query
    // yields NULL.
    return DatabaseUtils.stringForQuery(db.getDatabase(),
        "SELECT group_concat(circle_id) FROM (SELECT circle_id FROM circle_members"
            + " WHERE owner_id=? AND qualified_id=? ORDER BY circle_id)",
        new String[] {String.valueOf(ownerId), qualifiedId});
  }

  @Test
  public void addingAndRemovingAPersonChangesItsCirclesOnTheServerAndInThePeopleDatabase()
      throws Exception {
    Servers.PEOPLE.addPerson("me@x.com", "p1");
    ContentValues person = new ContentValues();
    person.put("owner_id", ownerId);
    person.put("qualified_id", "g:p1");
    person.put("name", "Pat");
    db.getDatabase().insert("people", null, person);

    // getItems lists the circles added and getCursors the ones removed, so adding only gives an
    // empty removed list.
    ContactListResult added = (ContactListResult) updateCircles("g:p1", Arrays.asList("c1", "c2"), null);
    assertTrue(added.getStatus().isSuccess());
    assertEquals(Arrays.asList("c1", "c2"), added.getItems());
    assertEquals(Collections.emptyList(), added.getCursors());
    // On the server the member is the bare id "p1", without the "g:" prefix.
    assertEquals("[\"p1\"]", Servers.PEOPLE.circle("c1").getJSONArray("members").toString());
    assertEquals("c1,c2", members("g:p1"));

    ContactListResult removed = (ContactListResult) updateCircles("g:p1", null, Arrays.asList("c1"));
    assertEquals(Arrays.asList("c1"), removed.getCursors());
    assertEquals("[]", Servers.PEOPLE.circle("c1").getJSONArray("members").toString());
    assertEquals("c2", members("g:p1"));
    // in_circle stays 1 because p1 is still in c2.
    assertEquals("1", DatabaseUtils.stringForQuery(db.getDatabase(),
        "SELECT in_circle FROM people WHERE qualified_id='g:p1'", null));
  }

  @Test
  public void anEmailContactIsPutIntoACircleByItsAddress() throws Exception {
    ContentValues person = new ContentValues();
    person.put("owner_id", ownerId);
    person.put("qualified_id", "e:ann@y.com");
    person.put("name", "Ann");
    db.getDatabase().insert("people", null, person);

    ContactListResult added = (ContactListResult) updateCircles("e:ann@y.com", Arrays.asList("c1"), null);
    assertEquals(Arrays.asList("c1"), added.getItems());
    // An "e:" contact is a member by its bare address.
    assertEquals("[\"ann@y.com\"]", Servers.PEOPLE.circle("c1").getJSONArray("members").toString());
    assertEquals("c1", members("e:ann@y.com"));
  }

  @Test
  public void aPersonNotStoredHereIsStoredFromTheServersAnswerAndAnUnknownCircleFails()
      throws Exception {
    // "g:p9" is in neither the local people table nor the server's people. The membership row
    // still appears, stored from the server's answer.
    ContactListResult added = (ContactListResult) updateCircles("g:p9", Arrays.asList("c2"), null);
    assertEquals(Arrays.asList("c2"), added.getItems());
    assertEquals("c2", members("g:p9"));

    // A circle the server does not hold: not found, and nothing changes here.
    ApiResult unknown = updateCircles("g:p9", Arrays.asList("nope"), Arrays.asList("c2"));
    assertEquals(8, unknown.getStatus().statusCode);
    assertNull(((ContactListResult) unknown).getItems());
    assertEquals("c2", members("g:p9"));
  }
}
