package com.android.cts.gms.people.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.android.cts.gms.people.PeopleServiceLocator;
import com.android.cts.gms.people.db.PeopleDbHelper;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The people sync adapter, run as the system's sync runs it, syncs the people database into the
 * contacts provider (here a small one in SQLite: raw contacts, data, groups, the profile).
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleSyncServiceTest {
  private static final String ACCOUNT = "ann@example.com";
  private final Application app = RuntimeEnvironment.getApplication();
  private SQLiteDatabase people;
  private long ownerId;

  /** The contacts provider's tables and views, as far as the contacts sync reads and writes them. */
  public static final class Contacts extends ContentProvider {
    /**
     * Static so the tests can read the tables directly; each onCreate replaces it with a fresh
     * in-memory database.
     */
    static SQLiteDatabase db;

    @Override
    public boolean onCreate() {
      db = SQLiteDatabase.create(null);
      // The profile tables mirror the plain ones under a "profile_" prefix, so profile URIs
      // resolve to parallel tables.
      for (String prefix : new String[] {"", "profile_"}) {
        db.execSQL("CREATE TABLE " + prefix + "raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " account_name TEXT, account_type TEXT, data_set TEXT, sourceid TEXT, sync1 TEXT,"
            + " sync2 TEXT, sync3 TEXT, raw_contact_is_read_only INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE " + prefix + "data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT, data3 TEXT,"
            + " data4 TEXT, data5 TEXT, data15 BLOB, starred INTEGER DEFAULT 0,"
            + " times_contacted INTEGER DEFAULT 0, last_time_contacted INTEGER DEFAULT 0)");
        // Puts the owning raw contact's account columns on each data row, so data reads can be
        // filtered by account.
        db.execSQL("CREATE VIEW " + prefix + "data_view AS SELECT d.*, r.account_name,"
            + " r.account_type, r.data_set FROM " + prefix + "data d JOIN " + prefix
            + "raw_contacts r ON r._id=d.raw_contact_id");
      }
      // A LEFT JOIN, so a raw contact with no data still yields one row with null data columns.
      db.execSQL("CREATE VIEW raw_contact_entities AS SELECT r._id AS _id, r.sourceid, r.sync3,"
          + " r.account_name, r.account_type, r.data_set, d._id AS data_id, d.mimetype, d.data1,"
          + " d.data2, d.data3 FROM raw_contacts r LEFT JOIN data d ON d.raw_contact_id=r._id");
      db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, sourceid TEXT,"
          + " account_name TEXT, account_type TEXT, data_set TEXT)");
      return true;
    }

    /** The table of a path, and the selection narrowed to its row id and account. */
    private static String[] target(Uri uri, String selection, boolean read) {
      List<String> path = uri.getPathSegments();
      boolean profile = path.get(0).equals("profile");
      String table = path.get(profile ? 1 : 0);
      // The segment after the table, if there is one, is a row id; a non-numeric id throws
      // NumberFormatException below.
      String id = path.size() > (profile ? 2 : 1) ? path.get(profile ? 2 : 1) : null;
      if (profile && path.size() > 3) {
        // profile/raw_contacts/<id>/data: the profile contact's data.
        table = "data";
        selection = and(selection, "raw_contact_id=" + Long.parseLong(id));
        id = null;
      }
      if (read && table.equals("data")) {
        table = "data_view";
      }
      // raw_contact_entities exists only without the prefix.
      if (!table.equals("raw_contact_entities")) {
        table = (profile ? "profile_" : "") + table;
      }
      if (id != null) {
        selection = and(selection, "_id=" + Long.parseLong(id));
      }
      String account = uri.getQueryParameter("account_name");
      // The plain data tables have no account_name column, so they are not filtered; data_view has
      // one and is.
      if (account != null && !table.endsWith("data")) {
        selection = and(selection, "account_name=" + android.database.DatabaseUtils.sqlEscapeString(account));
      }
      return new String[] {table, selection};
    }

    private static String and(String selection, String clause) {
      // The caller's selection is wrapped so its ORs stay inside it: "a OR b" with "_id=5" becomes
      // "(a OR b) AND _id=5".
      return selection == null ? clause : "(" + selection + ") AND " + clause;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // No table backs stream items, so any such query gets an empty cursor with the requested
      // columns.
      if (uri.getPathSegments().get(0).equals("stream_items")
          || uri.getPathSegments().contains("stream_items")) {
        return new MatrixCursor(projection);
      }
      String[] target = target(uri, selection, true);
      return db.query(target[0], projection, target[1], args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      String[] target = target(uri, null, false);
      ContentValues row = new ContentValues(values);
      // Raw contacts take their account columns from the URI's query parameters; data rows do not
      // carry them.
      if (target[0].endsWith("raw_contacts")) {
        for (String key : new String[] {"account_name", "account_type", "data_set"}) {
          if (uri.getQueryParameter(key) != null) {
            row.put(key, uri.getQueryParameter(key));
          }
        }
      }
      long id = db.insert(target[0], null, row);
      // The returned URI drops the query and appends the new row id, which is -1 if the insert
      // failed.
      return Uri.withAppendedPath(uri.buildUpon().clearQuery().build(), String.valueOf(id));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      String[] target = target(uri, selection, false);
      return db.update(target[0], values, target[1], args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      String[] target = target(uri, selection, false);
      return db.delete(target[0], target[1], args);
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }
  }

  @Before
  public void setUp() {
    // Registered under the contacts authority, so every write the sync makes lands in Contacts.db.
    Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    // The account is added before the owners are updated, so the owner id lookup below can find
    // it.
    shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
    PeopleServiceLocator.getInstance(app).getPreferenceStore().setEnabled(true);
    PeopleDbHelper helper = PeopleDbHelper.getInstance(app);
    helper.updateOwners();
    ownerId = helper.getOwnerId(ACCOUNT, null);
    people = helper.getDatabase();
    ContentValues owner = new ContentValues();
    owner.put("display_name", "Ann");
    owner.put("gaia_id", "100");
    owner.put("etag", "o1");
    // Both flags are on, so the owner and its circle members are synced into contacts.
    owner.put("sync_to_contacts", 1);
    owner.put("sync_circles_to_contacts", 1);
    people.update("owners", owner, "_id=" + ownerId, null);
    ContentValues circle = new ContentValues();
    circle.put("owner_id", ownerId);
    circle.put("circle_id", "c1");
    circle.put("name", "Friends");
    people.insert("circles", null, circle);
    ContentValues person = new ContentValues();
    person.put("owner_id", ownerId);
    person.put("qualified_id", "g:200");
    person.put("gaia_id", "200");
    person.put("name", "Bob");
    person.put("etag", "p1");
    person.put("in_circle", 1);
    people.insert("people", null, person);
    // This membership puts the person in circle c1; deleting it later makes the person leave the
    // circle.
    ContentValues member = new ContentValues();
    member.put("owner_id", ownerId);
    member.put("circle_id", "c1");
    member.put("qualified_id", "g:200");
    people.insert("circle_members", null, member);
  }

  private SyncResult sync() throws Exception {
    Field field = PeopleSyncService.class.getDeclaredField("adapter");
    field.setAccessible(true);
    // The process keeps one adapter; each test's application is a new process.
    field.set(null, null);
    // Creating the service fills the static adapter field that is read back below.
    Robolectric.buildService(PeopleSyncService.class).create().get();
    SyncResult result = new SyncResult();
    ((AbstractThreadedSyncAdapter) field.get(null)).onPerformSync(
        new Account(ACCOUNT, "com.google"), new Bundle(), "com.android.cts.gms.people", null, result);
    return result;
  }

  private static String contactOf(String sourceId) {
    // SQL || yields NULL if any part is NULL, so a missing column gives null, as does a missing
    // raw contact or name row.
    try (Cursor c = Contacts.db.rawQuery("SELECT r.account_name || '/' || r.data_set || '/'"
        + " || r.sync1 || '/' || d.data1 FROM raw_contacts r JOIN data d ON d.raw_contact_id=r._id"
        + " WHERE r.sourceid=? AND d.mimetype=?",
        new String[] {sourceId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE})) {
      return c.moveToFirst() ? c.getString(0) : null;
    }
  }

  @Test
  public void personInCircleReachesContactsAsRawContact() throws Exception {
    SyncResult result = sync();

    assertEquals(1, result.stats.numInserts);
    // The raw contact's string has the form account/data set/sync1/name.
    assertEquals(ACCOUNT + "/plus/p1:1/Bob", contactOf("g:200"));
    // The owner is the device's profile (ME) contact.
    try (Cursor c = Contacts.db.rawQuery("SELECT sourceid, sync1 FROM profile_raw_contacts", null)) {
      c.moveToFirst();
      assertEquals("g:100", c.getString(0));
      assertEquals("o1", c.getString(1));
    }
  }

  @Test
  public void changedPersonIsUpdatedAndOneLeavingTheCircleIsDeleted() throws Exception {
    sync();
    ContentValues renamed = new ContentValues();
    renamed.put("name", "Robert");
    renamed.put("etag", "p2");
    // A new etag with the new name, so the next sync sees a change and updates the raw contact.
    people.update("people", renamed, "qualified_id='g:200'", null);

    SyncResult updated = sync();
    assertEquals(1, updated.stats.numUpdates);
    assertEquals(ACCOUNT + "/plus/p2:1/Robert", contactOf("g:200"));

    people.delete("circle_members", "qualified_id='g:200'", null);
    SyncResult deleted = sync();
    assertEquals(1, deleted.stats.numDeletes);
    assertEquals(null, contactOf("g:200"));
  }

  @Test
  public void turningContactsSyncOffRemovesTheAccountsContacts() throws Exception {
    sync();
    ContentValues off = new ContentValues();
    off.put("sync_to_contacts", 0);
    people.update("owners", off, "_id=" + ownerId, null);

    sync();
    // Both the plain and the profile raw contacts of the account are gone.
    assertEquals(0, android.database.DatabaseUtils.queryNumEntries(Contacts.db, "raw_contacts"));
    assertEquals(0, android.database.DatabaseUtils.queryNumEntries(Contacts.db, "profile_raw_contacts"));
  }
}
