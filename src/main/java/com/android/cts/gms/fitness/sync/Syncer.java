package com.android.cts.gms.fitness.sync;

/** Syncs an account's fitness store with the server. */
public interface Syncer {
}
