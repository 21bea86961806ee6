package com.android.cts.gms.games.internal;

/** Columns of the games provider's request entities table; the URI class of the table implements it. */
public interface RequestEntitiesTableColumns {
}
