package com.google.android.location.timing;

/**
 * The timeouts service the collectors are handed (Collector keeps it as its settings). Written
 * from its callers: none that compiles calls a member of it yet.
 */
public interface TimeoutScheduler {
}
