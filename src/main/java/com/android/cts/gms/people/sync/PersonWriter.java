package com.android.cts.gms.people.sync;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.people.db.PeopleDbHelper;
import com.android.cts.gms.plus.service.v2whitelisted.models.Person;

import java.util.List;

/**
 * Writes people of the people server into the people database for one owner (the account's, or
 * its page's), inside its transaction.
 */
public class PersonWriter {
    public final Context context;
    public final String accountName;
    public final String pageId;
    public final Transaction transaction;

    public PersonWriter(Context context, String accountName, String pageId) {
        this.context = context;
        this.accountName = accountName;
        this.pageId = pageId;
        // Every writer wraps the helper's one database; nothing begins until begin is called.
        this.transaction = new Transaction(PeopleDbHelper.getInstance(context).getDatabase());
    }

    /**
     * Stores the person (its row replaces a stored one) as the owner's "g:" qualified id, with
     * its first name's display name; SQLiteConstraintException when the owner is not stored here.
     */
    public void insertPerson(Person person) {
        long ownerId = PeopleDbHelper.getInstance(context).getOwnerId(accountName, pageId);
        // A negative id means there is no owner row; no row is written.
        if (ownerId < 0) {
            throw new SQLiteConstraintException("No owner for " + accountName + "/" + pageId);
        }
        ContentValues values = new ContentValues();
        values.put("owner_id", ownerId);
        // For example, id 123 is stored with qualified id g:123 and gaia id 123.
        values.put("qualified_id", "g:" + person.id);
        values.put("gaia_id", person.id);
        List names = person.names;
        if (names != null && !names.isEmpty()) {
            // Only the first name's display name is kept. Without names the column is left unset.
            values.put("name", ((Person.Names) names.get(0)).displayName);
        }
        // A replace deletes the conflicting row and inserts a new one, so a column not set above,
        // such as the name, is lost from the old row.
        transaction.database.insertWithOnConflict("people", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The writer's database transaction. */
    public static final class Transaction {
        final SQLiteDatabase database;

        Transaction(SQLiteDatabase database) {
            this.database = database;
        }

        public void begin() {
            database.beginTransaction();
        }

        /** Ready to write: nothing to ready for the people database. */
        public void prepare() {
        }

        public void commit() {
            // Only marks success; the changes are kept when end runs.
            database.setTransactionSuccessful();
        }

        /** Ends the transaction: kept when committed, else rolled back. */
        public void end(boolean yieldAfter) {
            // yieldAfter is not used. Each begin needs exactly one end, on success and failure
            // alike.
            database.endTransaction();
        }
    }
}
