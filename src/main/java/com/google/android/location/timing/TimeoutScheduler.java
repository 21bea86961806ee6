package com.google.android.location.timing;

/**
 * The timeouts service the collectors are handed (Collector keeps it as its settings).
 * No caller calls a member of it.
 */
public interface TimeoutScheduler {
}
