package com.android.cts.gms.smart_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The picker the smart profile opens for a person linked to several contacts: it lists the
 * contacts holding the address, and the one tapped opens in the contacts app.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsPickerActivityTest {
  private static final String QUALIFIED_ID = "com.android.cts.gms.people.smart_profile.QUALIFIED_ID";

  /** The device's contacts' email rows: two contacts hold Ann's address, one another. */
  public static final class Contacts extends ContentProvider {
    /**
     * Each row holds three returned values followed by the address, which is used only for
     * matching. The second value is the one the opened contact URI carries, for example 12 for
     * "Ann at home".
     */
    private static final Object[][] EMAILS = {{1L, 11L, "Ann at work", "ann@example.com"},
        {2L, 12L, "Ann at home", "ann@example.com"}, {3L, 13L, "Bob", "bob@example.com"}};

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // Rows follow the caller's projection but always carry three values, so the projection must
      // have three columns.
      MatrixCursor rows = new MatrixCursor(projection);
      for (Object[] email : EMAILS) {
        // Only an equality match on the address answers. Any other selection gives an empty
        // cursor, and a null selection throws.
        if (selection.equals(ContactsContract.CommonDataKinds.Email.ADDRESS + "=?")
            && email[3].equals(args[0])) {
          rows.addRow(new Object[] {email[0], email[1], email[2]});
        }
      }
      return rows;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  @Test
  public void theContactsOfTheAddressAreListedAndTheTappedOneOpens() {
    Application app = RuntimeEnvironment.getApplication();
    // Registered under ContactsContract.AUTHORITY so the picker's contacts queries reach this
    // provider.
    Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);

    ContactsPickerActivity picker = Robolectric.buildActivity(ContactsPickerActivity.class,
        new Intent(app, ContactsPickerActivity.class).putExtra(QUALIFIED_ID, "e:ann@example.com"))
        .setup().get();
    ListView list = picker.getListView();
    // Child views exist only after they are populated, and getChildAt below needs them.
    shadowOf(list).populateItems();
    assertEquals(2, list.getCount());
    // Items keep the provider's row order, so position 1 is the second match for Ann's address.
    assertEquals("Ann at home", ((TextView) list.getChildAt(1)).getText().toString());

    shadowOf(list).performItemClick(1);
    Intent opened = shadowOf(picker).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    // 12 is the second value of the tapped row.
    assertEquals(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 12), opened.getData());
    assertTrue(picker.isFinishing());

    // A person without an email id has no contacts to pick: the screen closes at once.
    assertTrue(Robolectric.buildActivity(ContactsPickerActivity.class,
        new Intent(app, ContactsPickerActivity.class).putExtra(QUALIFIED_ID, "g:123")).setup().get()
        .isFinishing());
  }
}
