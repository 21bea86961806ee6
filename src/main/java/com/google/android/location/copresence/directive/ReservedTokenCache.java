package com.google.android.location.copresence.directive;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.android.cts.gms.common.util.p;
import com.android.cts.gms.common.util.TimeSource;
import com.google.ad.proto.AdKindList;
import com.google.ad.proto.AdRequestBundle;
import com.google.ad.proto.SlotBundle;
import com.google.ad.proto.StringArrayMessage;
import com.google.ad.proto.TimeRange;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.medium.MediumManager;
import com.google.android.location.copresence.store.SettingsStore;
import com.google.android.location.copresence.wifi.WifiMedium;

import java.util.HashSet;
import java.util.Set;

/**
 * A class that caches the reserved tokens returned by the server.
 */
public final class ReservedTokenCache {

  /**
   * A SparseArray that maps each medium to the list of reserved tokens cached
   * for it. Expired tokens are dropped from the front of each list, so the
   * tokens are expected in order of their time ranges. The caller must pick the
   * token whose time range covers the current time.
   */
  private final SparseArray tokensByMedium;

  /**
   * Set when a client is removed and the cached tokens are cleared. It is reset
   * once a reserved token request names only registered accounts.
   */
  private static boolean tokenCacheDirty;

  // Accounts for which tokens have been stored.
  private final Set<AccountInfo> registeredClients;

  private final p clock;

  private static ReservedTokenCache instance;

  final WifiMedium mediumSupport;
  final MediumManager mediumConfig;
  final SettingsStore mediumStatus;

  /**
   * This is a lazy singleton, and the first caller's context wires the dependencies for the life
   * of the process.
   */
  public static synchronized ReservedTokenCache getInstance(Context context) {
    if (instance == null) {
      instance = new ReservedTokenCache(context);
    }
    return instance;
  }

  private ReservedTokenCache(Context context) {
    this(WifiMedium.getInstance(context),
        MediumManager.getInstance(context), SettingsStore.getInstance(context), new SparseArray(),
        new HashSet<AccountInfo>(), TimeSource.getInstance());
  }

  private ReservedTokenCache(WifiMedium mediumSupport, MediumManager mediumConfig,
      SettingsStore mediumStatus, SparseArray tokensByMedium, Set<AccountInfo> accounts,
      p clock) {
    this.mediumSupport = mediumSupport;
    this.mediumConfig = mediumConfig;
    this.mediumStatus = mediumStatus;
    this.tokensByMedium = tokensByMedium;
    this.registeredClients = accounts;
    this.clock = clock;
  }

  public synchronized Set<AccountInfo> getRegisteredClients() {
    // This returns the live set rather than a copy, so callers iterating it outside this lock can
    // see concurrent changes.
    return this.registeredClients;
  }

  /**
   * If the given account is already tracked, then remove it from tracking. If
   * it is new, then ignore it.
   * 
   * @param accountInfo the account to remove.
   */
  public synchronized void removeClient(AccountInfo accountInfo) {
    if ((accountInfo != null) && registeredClients.contains(accountInfo)) {
      registeredClients.remove(accountInfo);

      // Clear out the reserved tokens because we don't know what
      // tokens belong to what account.
      this.tokensByMedium.clear();
      tokenCacheDirty = true;
    }
  }

  final synchronized boolean isRegistered(AccountInfo accountInfo) {
    return registeredClients.contains(accountInfo);
  }

  private synchronized boolean addClient(AccountInfo accountInfo) {
    return registeredClients.add(accountInfo);
  }

  final synchronized boolean isDirty() {
    return tokenCacheDirty;
  }

  /**
   * Checks if the latest request is a subset of all registered accounts and
   * resets the dirty flag accordingly.
   *
   * @param request the AdRequestBundle that contains the account names which a
   *          request is being made for.
   */
  private synchronized void refreshDirtyFlag(AdRequestBundle request) {
    StringArrayMessage extras = request.extras;
    if (isReservedTokenRequired(request)) {
      Set<String> registeredAccounts = new HashSet<String>();
      for (AccountInfo accountInfo : this.registeredClients) {
        registeredAccounts.add(accountInfo.account.name);
      }

      boolean isSubset = true;

      // The flag clears only if every name in the request is still registered. An empty labels
      // array counts as a subset and clears the flag.
      for (String accountName : extras.labels) {
        if (!registeredAccounts.contains(accountName)) {
          isSubset = false;
          break;
        }
      }
      if (isSubset) {
        tokenCacheDirty = false;
      }
    }
  }

  /**
   * Checks if the request contains a non-null extras value, and if it does,
   * then returns true if the code in the extras is equal to 1.
   *
   * @param request the AdRequestBundle to check.
   * @return returns true if there is a non-null string array message with a
   *         code equal to 1.
   */
  private static boolean isReservedTokenRequired(AdRequestBundle request) {
    return request.extras != null
        && request.extras.code == 1;
  }

  /**
   * Get the saved tokens associated with a medium.
   *
   * @param medium the medium of the tokens.
   * @return the tokens.
   */
  private synchronized TimeRange[] getTokens(int medium) {
    TimeRange[] tokens = (TimeRange[]) tokensByMedium.get(medium);
    // A medium with no tokens yields an empty array, never null, so callers can loop without
    // checks.
    return (tokens == null) ? new TimeRange[0] : tokens;
  }

  /**
   * Stores the reserved tokens. The map of clients and whether we need to
   * refresh the token list or not is also updated based on the request and the
   * current caches state.
   *
   * @param accountInfo the account information for the client.
   * @param request the request for which the tokens have been created.
   * @param slotBundle the Slot Bundle containing the tokens to be stored.
   */
  public synchronized void storeTokens(
      AccountInfo accountInfo, AdRequestBundle request, SlotBundle slotBundle) {
    // A request without reserved tokens is ignored while the cache is dirty, so tokens from a
    // possibly stale account set are not stored.
    if (!tokenCacheDirty || isReservedTokenRequired(request)) {
      refreshDirtyFlag(request);

      // Make sure that we mark the account as registered.
      addClient(accountInfo);

      if (slotBundle.slots != null) {
        for (AdKindList kindsList : slotBundle.slots) {
          // This replaces the whole list for the medium rather than merging. The server times are
          // shifted in place to absolute times first.
          tokensByMedium.put(kindsList.kind, fixupTimestamps(kindsList.items));
          if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("ReservedTokenCache: " + kindsList.items.length
                + " tokens saved for medium " + kindsList.kind);
          }
        }
      }
    }
  }

  /**
   * Convert all of the relative times in the list of tokens to ABSOLUTE times
   * based on the current time.
   *
   * @param tokens the tokens which the times should be adjusted.
   */
  private TimeRange[] fixupTimestamps(TimeRange[] tokens) {
    // This mutates the server's TimeRange objects. Calling it twice on the same array would shift
    // the times twice.
    long timestamp = clock.b();
    for (TimeRange token : tokens) {
      token.endTime += timestamp;
      token.startTime += timestamp;
    }
    return tokens;
  }

  /**
   * Checks whether the end time returned by getLatestEndTime is after the
   * current time.
   *
   * @return returns true if that end time has not passed yet.
   */
  public synchronized boolean hasUnexpiredTokens() {
    // This uses only the first medium with tokens. HashSet order decides which medium that is, so
    // another medium's later tokens are not considered.
    return getLatestEndTime() > clock.b();
  }

  /**
   * @param medium the medium to get an active token for.
   * @return the first token whose time range covers the current time, or null
   *         if there is none. Expired tokens of the medium are dropped first.
   */
  final synchronized TimeRange getActiveToken(int medium) {
    long currentTime = clock.b();
    dropExpiredTokens(medium, currentTime);
    TimeRange[] tokens = getTokens(medium);
    for (TimeRange token : tokens) {
      // The start is inclusive and the end is exclusive. This matches dropExpiredTokens, which
      // treats endTime <= now as expired.
      if ((token.startTime <= currentTime) && (token.endTime > currentTime)) {
        return token;
      }
    }
    return null;
  }

  /**
   * Returns the end time of the last cached token of the first transmittable
   * medium that has any tokens.
   *
   * @return that end time, or 0 if no tokens.
   */
  private synchronized long getLatestEndTime() {
    long maxEndTime = 0;
    // Iteration order over the HashSet is unspecified. Reading the last element assumes each list
    // is sorted by time.
    for (int medium : getTransmittableMediums()) {
      TimeRange[] tokens = getTokens(medium);
      if (tokens.length > 0) {
        maxEndTime = tokens[tokens.length - 1].endTime;
        break;
      }
    }
    return maxEndTime;
  }

  /**
   * Removes the expired tokens at the start of the cache list for a given
   * medium by only copying the tokens after them.
   *
   * @param medium the medium to remove the expired tokens for.
   */
  private synchronized void dropExpiredTokens(int medium, long currentTime) {
    // Find the first token still valid and copy tokens after it.
    TimeRange[] tokens = getTokens(medium);
    int firstValidToken = 0;
    // This drops only a leading run of expired tokens. An expired token after a valid one is kept,
    // which relies on the lists being time-ordered.
    while ((firstValidToken < tokens.length) && (tokens[firstValidToken].endTime <= currentTime)) {
      firstValidToken++;
    }
    if (firstValidToken > 0) {
      TimeRange[] newTokens = new TimeRange[tokens.length - firstValidToken];
      for (int i = 0; i < newTokens.length; ++i) {
        newTokens[i] = tokens[firstValidToken + i];
      }
      tokensByMedium.put(medium, newTokens);
    }
  }

  /**
   * @return the set of mediums the device can transmit on.
   */
  final Set<Integer> getTransmittableMediums() {
    // This builds a new set on every call from the current transmit flags. It is not synchronized
    // and does not read the token map.
    Set<Integer> deviceMediums = new HashSet<Integer>();
    if (mediumConfig.altToken.isActive()) {
      deviceMediums.add(8);
    }

    if (mediumConfig.token.isActive()) {
      deviceMediums.add(1);
    }

    if (mediumStatus.defaultToken.isActive()) {
      deviceMediums.add(2);
    }

    if (mediumStatus.tokenHandler.isActive()) {
      deviceMediums.add(3);
    }

    if (mediumSupport.apBeacon.isActive()) {
      deviceMediums.add(7);
    }

    if (mediumSupport.wifiDirectBeacon.isActive()) {
      deviceMediums.add(4);
    }
    return deviceMediums;
  }
}
