/*
 * Holds one cache entry: the client token, how it was added, four bounded operation lists, a
 * state-change history, the current state and an expiry. refreshExpiry can push the expiry
 * forward, but never beyond a ceiling fixed at construction from the configured maximum lifetime.
 */
package com.google.android.location.copresence.cache;

import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.common.util.TimeSource;
import com.android.cts.gms.location.copresence.TokenId;
import com.google.ad.proto.AdTimings;
import com.google.android.location.copresence.config.ConfigurationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class ClientState {
   final TokenId client;
   final SubscriptionInfo info;
   final List publishOperations;
   final List subscribeOperations;
   final List unpublishOperations;
   final List unsubscribeOperations;
   final List history;
   long expiresAtMillis;
   int state;
   private final AdTimings config;
   private final Clock clock;
   private final long maxExpiryMillis;

   ClientState(TokenId client, boolean isSubscription, Set formats) {
      // Uses the shared time source and the current configuration.
      this(client, isSubscription, formats, TimeSource.getInstance(), ConfigurationManager.getConfig());
   }

   private ClientState(TokenId client, boolean isSubscription, Set formats, Clock clock, AdTimings config) {
      this.clock = clock;
      // The ceiling is computed once from the clock at creation; no later refresh moves the expiry
      // past it.
      this.maxExpiryMillis = this.clock.elapsedRealtime() + config.cacheConfig.maxLifetimeMillis;
      this.client = client;
      this.info = new SubscriptionInfo(this, isSubscription, formats);
      this.publishOperations = new ArrayList();
      this.subscribeOperations = new ArrayList();
      this.unpublishOperations = new ArrayList();
      this.unsubscribeOperations = new ArrayList();
      this.history = new ArrayList();
      this.state = 1;
      // config must be assigned before refreshExpiry, which reads its expiry setting.
      this.config = config;
      this.refreshExpiry();
   }

   // Extends the expiry, never past the maximum lifetime.
   final long refreshExpiry() {
      // Example: expiry 10000, maximum lifetime 25000, created at 0; the first expiry is 10000,
      // and a refresh at 20000 computes 30000, which is cut to 25000.
      this.expiresAtMillis = this.clock.elapsedRealtime() + this.config.cacheConfig.expiryMillis;
      if(this.expiresAtMillis > this.maxExpiryMillis) {
         this.expiresAtMillis = this.maxExpiryMillis;
      }

      return this.expiresAtMillis;
   }

   // Removes the oldest items beyond the configured limit.
   final synchronized void trimToLimit(List list) {
      // The limit is reread from ConfigurationManager on each pass, not taken from the stored
      // config; a list already at or under it is left alone.
      while(list.size() > ConfigurationManager.getConfig().cacheConfig.maxListSize) {
         list.remove(0);
      }

   }
}
