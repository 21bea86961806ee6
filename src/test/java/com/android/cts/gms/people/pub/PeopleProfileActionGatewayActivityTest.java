package com.android.cts.gms.people.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The contacts app views a profile action row that the people sync wrote into a contact. */
@RunWith(RobolectricTestRunner.class)
public class PeopleProfileActionGatewayActivityTest {
    /** The contacts provider, holding the one action row (data 7) of a contact synced for a viewer. */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Values are placed by position, so the caller's projection must list the qualified id
         * first and the account name second. Only data id 7 has a row; any other id gets an empty
         * cursor.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            if (uri.getLastPathSegment().equals("7")) {
                rows.addRow(new Object[] {"g:123", "viewer@example.com"});
            }
            return rows;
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
    public void viewOfAProfileActionOpensThePersonsProfileForTheContactsAccount() {
        // Registered under the contacts authority, so the data URI below resolves to this
        // provider.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // setup drives the activity through resume. The gateway reads the row, starts the profile
        // and finishes within that.
        PeopleProfileActionGatewayActivity gateway = Robolectric.buildActivity(
                PeopleProfileActionGatewayActivity.class, new Intent(Intent.ACTION_VIEW).setDataAndType(
                        Uri.parse("content://com.android.contacts/data/7"),
                        "vnd.android.cursor.item/vnd.googleplus.profile")).setup().get();
        // The profile is started for a result, not with a plain startActivity.
        Intent profile = shadowOf(gateway).getNextStartedActivityForResult().intent;
        assertEquals("com.android.cts.gms.people.smart_profile.ACTION_SHOW_PROFILE", profile.getAction());
        assertEquals("g:123", profile.getStringExtra("com.android.cts.gms.people.smart_profile.QUALIFIED_ID"));
        assertEquals("viewer@example.com",
                profile.getStringExtra("com.android.cts.gms.people.smart_profile.VIEWER_ACCOUNT_NAME"));
        // The gateway finishes itself once it has forwarded the view.
        assertTrue(gateway.isFinishing());
    }
}
