/*
 * Immutable record of one state change: the new state value and its elapsed-realtime timestamp,
 * linked back to its entry.
 */
package com.google.android.location.copresence.cache;

final class StateChange {
   private final int state;
   final ClientState owner;
   private final long timestampMillis;

   StateChange(ClientState owner, long timestampMillis, int state) {
      this.owner = owner;
      this.timestampMillis = timestampMillis;
      this.state = state;
   }
}
