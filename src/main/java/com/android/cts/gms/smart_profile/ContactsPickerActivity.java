package com.android.cts.gms.smart_profile;

import android.app.ListActivity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists the device's contacts that are linked to the person shown (for an email's qualified id,
 * "e:" and the address, the contacts holding that address); the one tapped opens in the contacts
 * app. With no such id the screen closes at once.
 */
public class ContactsPickerActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String qualifiedId = getIntent().getStringExtra("com.android.cts.gms.people.smart_profile.QUALIFIED_ID");
        if (qualifiedId == null || !qualifiedId.startsWith("e:")) {
            SmartProfileLog.logError("ContactsPicker", "Must supply an email qualified id.");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[] {ContactsContract.Data._ID, ContactsContract.Data.CONTACT_ID,
                        ContactsContract.Data.DISPLAY_NAME},
                ContactsContract.CommonDataKinds.Email.ADDRESS + "=?", new String[] {qualifiedId.substring(2)}, null);
        // Closed when the screen ends.
        startManagingCursor(cursor);
        setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor,
                new String[] {ContactsContract.Data.DISPLAY_NAME}, new int[] {android.R.id.text1}, 0));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        Cursor cursor = (Cursor) list.getItemAtPosition(position);
        long contactId = cursor.getLong(1);
        startActivity(new Intent(Intent.ACTION_VIEW,
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)));
        finish();
    }
}
