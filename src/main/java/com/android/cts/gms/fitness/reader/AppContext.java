package com.android.cts.gms.fitness.reader;

/**
 * An account's read side over its store (the registry's data controller); the bucket aggregator
 * only holds it.
 */
public interface AppContext {
}
