// Stand-in for Google Services Framework's subscribed-feeds helper under a short name: a(...) makes sure the account is subscribed to a sync feed.
package com.google.android.gsf;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class l {
    static final Uri FEEDS_URI = Uri.parse("content://subscribedfeeds/feeds");

    private l() {
    }

    /** Adds a subscription row for the account, authority and feed unless one exists; false if the provider is absent. */
    public static boolean a(ContentResolver resolver, Account account, String authority, String feed, String service) {
        String where = "_sync_account=? AND _sync_account_type=? AND authority=? AND feed=?";
        String[] args = {account.name, account.type, authority, feed};
        Cursor c = null;
        try {
            c = resolver.query(FEEDS_URI, new String[] {"_id"}, where, args, null);
            if (c == null) {
                return false;
            }
            if (c.getCount() > 0) {
                return true;
            }
            ContentValues values = new ContentValues();
            values.put("_sync_account", account.name);
            values.put("_sync_account_type", account.type);
            values.put("authority", authority);
            values.put("feed", feed);
            values.put("service", service);
            return resolver.insert(FEEDS_URI, values) != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
}
