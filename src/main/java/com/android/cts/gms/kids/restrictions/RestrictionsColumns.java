/*
 * Maps the restrictions table's column names to their SQL types: the serialized key as primary
 * key, and the serialized entry as a required blob.
 */
package com.android.cts.gms.kids.restrictions;

import java.util.HashMap;

final class RestrictionsColumns extends HashMap {
    final RestrictionsSyncInfoProvider owner;

    RestrictionsColumns(RestrictionsSyncInfoProvider owner) {
        this.owner = owner;
        put("key", "BLOB PRIMARY KEY");
        put("restriction", "BLOB NOT NULL");
    }
}
