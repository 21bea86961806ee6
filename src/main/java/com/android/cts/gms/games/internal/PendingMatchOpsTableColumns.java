package com.android.cts.gms.games.internal;

/** Columns of the games provider's pending match ops table; the URI class of the table implements it. */
public interface PendingMatchOpsTableColumns {
}
