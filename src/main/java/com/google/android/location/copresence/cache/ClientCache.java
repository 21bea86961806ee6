/*
 * Keeps, per account, an in-memory map from client token to ClientState and answers questions
 * about the clients in it. getInstance hands out one cache per account. addPublication and
 * addSubscription create entries, after which addOperations files SlotItems into the entry's four
 * operation lists and updateState records state changes. Readers such as getState,
 * getPublishingClients and getOperationStates first call pruneExpired, which removes entries whose
 * expiry has passed, but no more often than the configured interval. Every public instance method
 * is synchronized on the cache.
 */
package com.google.android.location.copresence.cache;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.location.copresence.TokenId;
import com.google.ad.proto.SlotConfig;
import com.google.ad.proto.SlotItem;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.config.ConfigurationManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ClientCache {
   /**
    * One cache per account key, created on first request; nothing here ever removes one.
    */
   private static final ConcurrentMap instances = new ConcurrentHashMap();
   /**
    * Maps TokenId to ClientState; pruneExpired removes from it while iterating, which
    * ConcurrentHashMap's iterators tolerate.
    */
   private final Map entries = new ConcurrentHashMap();
   /**
    * Elapsed realtime of the last prune; starting at construction time means the first prune waits
    * a full interval.
    */
   private long lastPruneMillis;

   private ClientCache() {
      this.lastPruneMillis = SystemClock.elapsedRealtime();
   }

   /**
    * Synchronized on the class so two threads asking for a new account's cache cannot each create
    * and store one.
    */
   public static synchronized ClientCache getInstance(AccountInfo account) {
      ClientCache existing = (ClientCache)instances.get(account);
      ClientCache cache = existing;
      if(existing == null) {
         cache = new ClientCache();
         instances.put(account, cache);
      }

      return cache;
   }

   public final synchronized boolean addPublication(TokenId client) {
      boolean added;
      // Null clients and clients whose token bytes encode to an empty string are refused without
      // touching the map.
      if(!isValidClient(client)) {
         added = false;
      } else {
         ClientState state = (ClientState)this.entries.get(client);
         if(state != null) {
            // A repeated publication only pushes the existing entry's expiry forward and reports
            // false; its state and lists stay as they were.
            state.refreshExpiry();
            added = false;
         } else {
            this.putEntry(client, false, (Set)null);
            added = true;
         }
      }

      return added;
   }

   public final synchronized boolean addSubscription(TokenId client, Set formats) {
      boolean added = false;
      if(isValidClient(client)) {
         // An existing client is left untouched and gets false; unlike addPublication, its expiry
         // is not refreshed.
         if(this.entries.get(client) == null) {
            // The entry must exist before the addOperations call below, which returns false for
            // unknown clients.
            this.putEntry(client, true, formats);
            SlotConfig config = new SlotConfig();
            config.label = Base64Util.encode(client.bytes);
            // One SlotItem per requested format, in the set's iteration order, and formats must be
            // non-null since its size is read. Example: formats {3, 6} gives two items that both
            // land in subscribeOperations.
            config.items = new SlotItem[formats.size()];
            Iterator iterator = formats.iterator();

            int index;
            for(index = 0; iterator.hasNext(); ++index) {
               int format = ((Integer)iterator.next()).intValue();
               config.items[index] = new SlotItem();
               config.items[index].format = Integer.valueOf(format);
            }

            this.addOperations(client, config);
            added = true;
         }
      }

      return added;
   }

   public final synchronized int getState(TokenId client) {
      // Pruning first means an entry past its expiry reads as 0, but only once the prune interval
      // has elapsed; before that it still reports its stored state.
      this.pruneExpired();
      int state;
      if(!this.entries.containsKey(client)) {
         // 0 marks an unknown client; new entries start at 1.
         state = 0;
      } else {
         state = ((ClientState)this.entries.get(client)).state;
      }

      return state;
   }

   private synchronized void putEntry(TokenId client, boolean isSubscription, Set formats) {
      ClientState state = new ClientState(client, isSubscription, formats);
      this.entries.put(client, state);
   }

   public final synchronized boolean addOperations(TokenId client, SlotConfig config) {
      boolean known;
      if(this.entries.containsKey(client)) {
         ClientState state = (ClientState)this.entries.get(client);
         if(config != null && config.items != null) {
            SlotItem[] items = config.items;
            int count = items.length;
            int index = 0;

            while(true) {
               if(index >= count) {
                  break;
               }

               SlotItem item = items[index];
               // Every item is stamped with wall-clock time, overwriting any expiry the caller
               // set, while entry expiries use elapsed realtime.
               item.expiry = Long.valueOf(System.currentTimeMillis());
               // item.format is unboxed here, so a null format throws; formats not listed, such as
               // 5, are stamped but stored nowhere.
               switch(item.format) {
               case 1:
               case 8:
                  // Trimming before adding leaves each list at most one over maxListSize. With a
                  // limit of 3 and 3 items, nothing is removed and the add makes 4; the next call
                  // trims back to 3 first.
                  state.trimToLimit(state.publishOperations);
                  state.publishOperations.add(item);
                  break;
               case 2:
                  state.trimToLimit(state.unpublishOperations);
                  state.unpublishOperations.add(item);
                  break;
               case 3:
               case 6:
                  state.trimToLimit(state.subscribeOperations);
                  state.subscribeOperations.add(item);
                  break;
               case 4:
               case 7:
                  state.trimToLimit(state.unsubscribeOperations);
                  state.unsubscribeOperations.add(item);
               }

               ++index;
            }
         }

         known = true;
      } else {
         known = false;
      }

      return known;
   }

   public final synchronized boolean updateState(TokenId client, int newState) {
      boolean known;
      if(this.entries.containsKey(client)) {
         ClientState state = (ClientState)this.entries.get(client);
         long now = SystemClock.elapsedRealtime();
         // History is trimmed the same way as the operation lists, and each change is timestamped
         // with elapsed realtime.
         state.trimToLimit(state.history);
         List history = state.history;
         StateChange change = new StateChange(state, now, newState);
         history.add(change);
         // Only the current state is read by this class; the history list is never consulted here.
         state.state = newState;
         known = true;
      } else {
         known = false;
      }

      return known;
   }

   public final synchronized Set getPublishingClients() {
      this.pruneExpired();
      HashSet clients = new HashSet();
      Iterator iterator = this.entries.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         // Only state 1, the value every new entry starts with, counts as publishing, whether the
         // entry was added as a publication or a subscription.
         if(((ClientState)entry.getValue()).state == 1) {
            clients.add(entry.getKey());
         }
      }

      return clients;
   }

   public final synchronized SlotConfig[] getOperationStates() {
      this.pruneExpired();
      ArrayList configs = new ArrayList();
      Iterator iterator = this.entries.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         int stateValue = ((ClientState)entry.getValue()).state;
         // Entries in state 1 or 3 are reported; all others are skipped even if they hold
         // operations.
         if(stateValue == 1 || stateValue == 3) {
            ClientState state = (ClientState)entry.getValue();
            SlotConfig config = new SlotConfig();
            config.label = Base64Util.encode(state.client.bytes);
            ArrayList items = new ArrayList();
            // Items are concatenated publish, subscribe, unpublish, unsubscribe, so each label's
            // items are grouped by kind rather than by arrival time.
            items.addAll(state.publishOperations);
            items.addAll(state.subscribeOperations);
            items.addAll(state.unpublishOperations);
            items.addAll(state.unsubscribeOperations);
            config.items = (SlotItem[])items.toArray(new SlotItem[items.size()]);
            configs.add(config);
         }
      }

      // An empty array comes back when no entry qualifies.
      return (SlotConfig[])configs.toArray(new SlotConfig[configs.size()]);
   }

   public final synchronized boolean hasOperations(TokenId client, int format) {
      boolean hasAny = false;
      if(this.entries.containsKey(client)) {
         ClientState state = (ClientState)this.entries.get(client);
         // Uses the same format grouping as addOperations; format 5, unknown formats and unknown
         // clients all report false.
         switch(format) {
         case 1:
         case 8:
            if(state.publishOperations.size() > 0) {
               hasAny = true;
            }

            return hasAny;
         case 2:
            hasAny = state.unpublishOperations.size() > 0;
            return hasAny;
         case 3:
         case 6:
            hasAny = state.subscribeOperations.size() > 0;
            return hasAny;
         case 4:
         case 7:
            hasAny = state.unsubscribeOperations.size() > 0;
            return hasAny;
         case 5:
         default:
            return hasAny;
         }
      }

      return hasAny;
   }

   public final synchronized boolean isSubscribed(TokenId client) {
      boolean subscribed;
      if(this.entries.containsKey(client)) {
         // Reflects how the entry was created: true only if addSubscription made it, and later
         // state changes do not alter it.
         subscribed = ((ClientState)this.entries.get(client)).info.isSubscription;
      } else {
         subscribed = false;
      }

      return subscribed;
   }

   // Drops expired entries, at most once per configured interval.
   private synchronized void pruneExpired() {
      long now = SystemClock.elapsedRealtime();
      // The interval is read from configuration on every call. Example: interval 60000 and last
      // prune at 10000; a call at 50000 skips, one at 70000 prunes and resets the mark.
      long interval = ConfigurationManager.getConfig().cacheConfig.pruneIntervalMillis;
      if(now - this.lastPruneMillis >= interval) {
         this.lastPruneMillis = now;
         Iterator iterator = this.entries.entrySet().iterator();

         while(true) {
            while(iterator.hasNext()) {
               Entry entry = (Entry)iterator.next();
               // An entry survives until the current time passes its expiry; a time equal to the
               // expiry still counts as live.
               if(now > ((ClientState)entry.getValue()).expiresAtMillis) {
                  this.entries.remove(entry.getKey());
               }
            }

            return;
         }
      }

   }

   private static boolean isValidClient(TokenId client) {
      boolean valid;
      // Validity depends only on the token bytes producing a non-empty Base64 string.
      if(client != null && !TextUtils.isEmpty(Base64Util.encode(client.bytes))) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
