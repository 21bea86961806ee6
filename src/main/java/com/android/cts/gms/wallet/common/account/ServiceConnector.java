package com.android.cts.gms.wallet.common.account;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

/** Suggests the phone number of the user's own contact card (the profile contact). */
public final class ServiceConnector implements AddressValidatorEntry {
    private final Context context;

    public ServiceConnector(Context context) {
        this.context = context;
    }

    @Override
    public ErrorInfo getErrorInfo() {
        Cursor cursor = null;
        try {
            // Queries only the profile contact's phone rows. From the first row, the number
            // becomes the message and the display name the detail, with flag 2.
            cursor = context.getContentResolver().query(
                    ContactsContract.Profile.CONTENT_URI.buildUpon()
                            .appendPath(ContactsContract.Contacts.Data.CONTENT_DIRECTORY).build(),
                    new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.Contacts.DISPLAY_NAME},
                    ContactsContract.Data.MIMETYPE + "=?",
                    new String[] {ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}, null);
            // A row with an empty number gives no suggestion. The later rows are not looked at.
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                return new ErrorInfo(cursor.getString(0), cursor.getString(1), 2);
            }
        } catch (RuntimeException e) {
            // Any runtime failure of the query, such as a refused permission, is logged and gives
            // no suggestion.
            Log.w("ServiceConnector", "Profile contact not readable", e);
        } finally {
            // The cursor is closed on every path, including the early return with a suggestion.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
