/*
 * Loads every stored restriction row from the sync provider, parses each blob as a Section2, and
 * groups the entries by the value of their head's priority field. Callers then fetch one group at
 * a time with getRestrictions. Reading must come first, since a fresh reader returns empty lists.
 * Rows that fail to parse are logged and skipped, and a null cursor leaves the map as it was.
 */
package com.android.cts.gms.kids.restrictions;

import android.content.Context;
import android.database.Cursor;

import com.android.cts.gms.common.util.StreamUtil;
import com.android.cts.gms.kids.common.KidsLog;
import com.google.api.nano.Section2;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the restrictions payload off the {@link RestrictionsSyncInfoProvider}
 *
 */
public final class RestrictionsReader {
    private static final String[] PROJECTION = new String[] { "restriction" };
    /**
     * Lists are appended to, not replaced, so calling readRestrictions twice on one reader lists
     * each row twice.
     */
    private final Map restrictionsByKey = new HashMap();

    public final RestrictionsReader readRestrictions(Context context) {
        int entryCount = 0;
        Cursor cursor = null;
        try {
            cursor =
                    context
                            .getContentResolver()
                            .query(
                                    RestrictionsSyncInfoProvider.getInstance().getContentUri(),
                                    PROJECTION, null, null, null);

            if (cursor == null) {
                KidsLog.error("RestrictionsReader", "Failed to read restriction db; Cursor was " +
                        "null.");
                return this;
            }

            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                // Counts every row read, including rows that then fail to parse.
                entryCount++;
                Section2 ke = new Section2();
                try {
                    MessageNano.mergeFrom(ke, cursor.getBlob(0));
                } catch (InvalidProtocolBufferNanoException ie) {
                    KidsLog.warning("RestrictionsReader", ie, "Could not parse");
                    continue;
                }

                // A group is created on first use and keeps rows in the order the cursor returns
                // them.
                List targetList = (List) restrictionsByKey.get(ke.head.priority);
                if (targetList == null) {
                    targetList = new ArrayList();
                    restrictionsByKey.put(ke.head.priority, targetList);
                }

                targetList.add(ke);
            }
        } finally {
            StreamUtil.closeQuietly(cursor);
        }

        KidsLog.verbose("RestrictionsReader", "Read %d entries", entryCount);
        return this;
    }

    /**
     * Returns a {@link List} containing all {@link Section2} that match the {@code
     * kind}.
     */
    public final List getRestrictions(int kind) {
        List retval = (List) restrictionsByKey.get(kind);
        // A kind with no rows gives an immutable empty list. A found group is the reader's own
        // list, so changes to it show in later calls.
        return retval == null ? Collections.emptyList() : retval;
    }
}
