package com.android.cts.gms.people.identity;

import java.util.List;

/**
 * The identity rows (emails and profiles) of one person in an identity load. The people database
 * keeps no identity rows yet, so the load hands converters none (null).
 */
public final class PersonCursors {
    /** PersonCursorEntry, one per identity row. */
    public List entries;
}
