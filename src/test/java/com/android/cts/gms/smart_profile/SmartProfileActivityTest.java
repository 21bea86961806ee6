package com.android.cts.gms.smart_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.people.identity.internal.models.PersonImpl;
import com.android.cts.gms.smart_profile.card.CardsFragment;
import com.android.cts.gms.smart_profile.card.actions.ContactCardController;
import com.android.cts.gms.smart_profile.card.actions.ContactEntryCard;
import com.android.cts.gms.smart_profile.header.view.HeaderView;
import com.android.cts.gms.smart_profile.loaders.ContactsLoader;
import com.google.ad.request.proto.AdRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SmartProfileActivityTest {
  /**
   * The device's contacts and call log: contact 7 holds ann@example.com and 555-0100, called once;
   * contact 8 holds bo@example.com and 555-0200, whose one call the log keeps as 5550200.
   */
  public static final class DeviceData extends ContentProvider {
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(projection);
      if (uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI) && args[0].equals("ann@example.com")) {
        cursor.addRow(new Object[] {"7"});
      } else if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) && args[0].equals("7")) {
        cursor.addRow(new Object[] {"555-0100"});
      } else if (uri.equals(CallLog.Calls.CONTENT_URI) && args[0].equals("555-0100")) {
        cursor.addRow(new Object[] {41, CallLog.Calls.OUTGOING_TYPE, 1700000000000L});
      } else if (uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI) && args[0].equals("bo@example.com")) {
        cursor.addRow(new Object[] {"8"});
      } else if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) && args[0].equals("8")) {
        cursor.addRow(new Object[] {"555-0200"});
      } else if (uri.equals(CallLog.Calls.CONTENT_URI) && Arrays.asList(args).contains("5550200")) {
        cursor.addRow(new Object[] {42, CallLog.Calls.INCOMING_TYPE, 1700000000000L});
      }
      return cursor;
    }

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Test
  public void showsTheHeaderFromTheExtrasAndTheCardsOfTheLoadedPerson() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The screen serves only callers signed like the program; here it is opened by the program.
    Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
        .signatures = new Signature[] {new Signature(new byte[] {1})};
    Host.serve();
    Robolectric.setupContentProvider(DeviceData.class, ContactsContract.AUTHORITY);
    Robolectric.setupContentProvider(DeviceData.class, CallLog.AUTHORITY);
    Intent intent = new Intent("com.android.cts.gms.people.smart_profile.ACTION_SHOW_PROFILE")
        .putExtra("com.android.cts.gms.people.smart_profile.QUALIFIED_ID", "g:202")
        .putExtra("com.android.cts.gms.people.smart_profile.APPLICATION_ID", 80)
        .putExtra("com.android.cts.gms.people.smart_profile.DISPLAY_NAME", "Ann Lee");
    SmartProfileActivity activity = Robolectric.buildActivity(SmartProfileActivity.class, intent).setup().get();
    Host.runPending();
    HeaderView header = (HeaderView) activity.findViewById(ViewIds.header_view);
    assertEquals("Ann Lee", header.titleText.getText().toString());

    // The identity load (no account here, so it finds no owner) brings no person with emails: the
    // person is handed to the state fragment's identity as that load would, and the load is reported done.
    SmartProfileUtilFragment state =
        (SmartProfileUtilFragment) activity.getSupportFragmentManager().findFragmentByTag("smartProfileUtilFragment");
    SmartProfilePerson person = new SmartProfilePerson();
    person.personId = "202";
    person.emails = new ArrayList<>(Arrays.asList(
        new PersonImpl.EmailsImpl(new HashSet(), 1, null, "work", "work", "ann@example.com", 0)));
    state.identity.person = person;
    state.onDataLoaded(true);
    // The cards' loaders run on worker threads: wait up to 5 s for the cards.
    for (int i = 0; i < 750 && !activity.isFinishing(); i++) {
      Host.runPending();
      CardsFragment cards = (CardsFragment) activity.getSupportFragmentManager().findFragmentByTag("cardsFragment");
      if (!cards.controllers.isEmpty()) {
        break;
      }
      Thread.sleep(20);
    }
    CardsFragment cards = (CardsFragment) activity.getSupportFragmentManager().findFragmentByTag("cardsFragment");
    // The contact card leads with the person's address; the call with the contact's number follows.
    assertTrue(cards.controllers.get(0) instanceof ContactCardController);
    assertTrue(cards.controllers.get(1) instanceof ContactEntryCard);
    ViewGroup list = (ViewGroup) activity.findViewById(ViewIds.cardsContainer);
    assertEquals(2, list.getChildCount());
    TextView entry = (TextView) list.getChildAt(0).findViewById(ViewIds.entry_text);
    assertEquals("ann@example.com", entry.getText().toString());
    TextView call = (TextView) list.getChildAt(1).findViewById(ViewIds.entry_text);
    assertEquals("555-0100", call.getText().toString());
  }

  @Test
  public void headerClickWithoutAViewerAccountOpensNoPickerAndKeepsTheScreen() {
    Context context = RuntimeEnvironment.getApplication();
    Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
        .signatures = new Signature[] {new Signature(new byte[] {1})};
    Host.serve();
    Intent intent = new Intent("com.android.cts.gms.people.smart_profile.ACTION_SHOW_PROFILE")
        .putExtra("com.android.cts.gms.people.smart_profile.QUALIFIED_ID", "g:202")
        .putExtra("com.android.cts.gms.people.smart_profile.APPLICATION_ID", 80);
    SmartProfileActivity activity = Robolectric.buildActivity(SmartProfileActivity.class, intent).setup().get();
    Host.runPending();
    SmartProfileUtilFragment state =
        (SmartProfileUtilFragment) activity.getSupportFragmentManager().findFragmentByTag("smartProfileUtilFragment");
    // A loaded person in no circle: the full circle picker would be asked for, but it needs an account.
    state.identity.person = new SmartProfilePerson();
    activity.onHeaderClick();
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void findsTheCallsOfANumberTheCallLogKeepsWithoutSeparators() {
    Robolectric.setupContentProvider(DeviceData.class, ContactsContract.AUTHORITY);
    Robolectric.setupContentProvider(DeviceData.class, CallLog.AUTHORITY);
    SmartProfilePerson person = new SmartProfilePerson();
    person.emails = new ArrayList<>(Arrays.asList(
        new PersonImpl.EmailsImpl(new HashSet(), 1, null, "home", "home", "bo@example.com", 0)));
    List records = new ContactsLoader(RuntimeEnvironment.getApplication(), person).d();
    assertEquals(2, records.size());
    assertEquals("555-0200", ((AdRecord) records.get(1)).host);
  }
}
