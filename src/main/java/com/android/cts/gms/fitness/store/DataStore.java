package com.android.cts.gms.fitness.store;

/** The store a data reader reads from; the reader calls none of its members. */
public interface DataStore {
}
