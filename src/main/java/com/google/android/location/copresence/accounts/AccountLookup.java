package com.google.android.location.copresence.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.directive.ReservedTokenCache;
import com.google.android.location.copresence.util.ListenerRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AccountLookup
{
  public final Context context;
  public final ClientRegistry registry;
  private final ListenerRegistry listeners;
  public final ObfuscatedGaiaIdStore store;
  private final ReservedTokenCache tokenCache;
  /**
   * Stateless callbacks shared by every dispatch; each casts the listener and calls the matching
   * AccountListener method.
   */
  private static final AccountAddedCallback ADDED_CALLBACK = new AccountAddedCallback((byte)0);
  private static final AccountRemovedCallback REMOVED_CALLBACK = new AccountRemovedCallback((byte)0);
  /**
   * Holds at most one entry per account name, because AccountInfo compares by name. Both lookups
   * read it; refreshAccounts and addAccount change it.
   */
  public final Set accounts = new HashSet();
  /**
   * This class never registers the receiver itself; whatever does so gets a refresh on each
   * login-account change.
   */
  public final BroadcastReceiver receiver = new AccountChangeReceiver(this, (byte)0);
  public boolean initialized = false;
  private static AccountLookup instance;

  // Looks the name up among the device's Google accounts and adds it when present.
  static AccountInfo addAccountByName(AccountLookup paramAccountLookup, String paramName)
  {
    // The do-while stops at the first account whose name matches. If the accounts run out first,
    // localAccount is forced to null so the check below can tell the two cases apart. With device
    // accounts a and b and the name b, the second pass matches.
    Iterator localIterator = paramAccountLookup.getAccounts().iterator();
    Account localAccount;
    do
    {
      if (!localIterator.hasNext())
      {
        localAccount = null;
        break;
      }
      localAccount = (Account)localIterator.next();
    }
    while (!localAccount.name.equals(paramName));
    if (localAccount == null)
    {
      if (CopresenceLog.isLoggable(Log.DEBUG))
        CopresenceLog.debug("%s is an unsupported account.", new Object[] { CopresenceLog.redact(paramName) });
      return null;
    }
    // Going through addAccount means a name already in the set returns its existing entry, and a
    // missing id triggers a blocking fetch.
    return paramAccountLookup.addAccount(localAccount);
  }

  private AccountLookup(Context paramContext, ClientRegistry paramClientRegistry, ObfuscatedGaiaIdStore paramObfuscatedGaiaIdStore, ReservedTokenCache paramReservedTokenCache)
  {
    this.context = paramContext;
    this.registry = paramClientRegistry;
    this.store = paramObfuscatedGaiaIdStore;
    this.listeners = new ListenerRegistry(paramClientRegistry);
    this.tokenCache = paramReservedTokenCache;
  }

  /**
   * Lazily creates one shared instance. The first caller's context is kept, and later contexts are
   * ignored.
   */
  public static synchronized AccountLookup getInstance(Context paramContext)
  {
    if (instance == null)
      instance = new AccountLookup(paramContext);
    return instance;
  }

  private AccountLookup(Context paramContext)
  {
    this(paramContext, ClientRegistry.getInstance(paramContext), ObfuscatedGaiaIdStore.getInstance(paramContext), ReservedTokenCache.getInstance(paramContext));
  }

  public final void addListener(AccountListener paramAccountListener)
  {
    this.listeners.register(paramAccountListener);
  }

  /**
   * Searches only the in-memory set. On a miss it returns null at once and posts an
   * AccountLookupRunnable, so a later call can succeed once that task has added the account.
   */
  public final AccountInfo getAccountByName(String paramName)
  {
    Iterator localIterator = this.accounts.iterator();
    AccountInfo localAccountInfo2;
    while (localIterator.hasNext())
    {
      localAccountInfo2 = (AccountInfo)localIterator.next();
      if (localAccountInfo2.account.name.equals(paramName))
        return localAccountInfo2;
    }
    this.registry.post(new AccountLookupRunnable(this, paramName), null);
    return null;
  }

  /**
   * Linear scan of the in-memory set by gaia id; nothing is fetched, so an account not yet added
   * yields null.
   */
  public final AccountInfo getByObfuscatedGaiaId(String paramObfuscatedGaiaId)
  {
    Iterator localIterator = this.accounts.iterator();
    AccountInfo localAccountInfo2;
    while (localIterator.hasNext())
    {
      localAccountInfo2 = (AccountInfo)localIterator.next();
      if (localAccountInfo2.obfuscatedGaiaId.equals(paramObfuscatedGaiaId))
        return localAccountInfo2;
    }
    return null;
  }

  /**
   * Keeps non-null accounts of type com.google with a non-empty name, in the order AccountManager
   * returns them.
   */
  public static List filterGoogleAccounts(AccountManager paramAccountManager)
  {
    ArrayList localArrayList = new ArrayList();
    for (Account localAccount : paramAccountManager.getAccounts())
      if ((localAccount != null) && (!TextUtils.isEmpty(localAccount.name)) && ("com.google".equals(localAccount.type)))
        localArrayList.add(localAccount);
    return localArrayList;
  }

  final List getAccounts()
  {
    return filterGoogleAccounts(AccountManager.get(this.context));
  }

  /**
   * Two-way diff. Each cached account still on the device is struck from the fresh list; each one
   * missing from the device is queued for removal. Whatever stays in the fresh list is new. With
   * cached {a, b} and device {b, c}, a is removed, c is added, and b is left alone.
   */
  public final void refreshAccounts()
  {
    // Removals are collected first, because removing from accounts while iterating it would break
    // the iterator.
    ArrayList localArrayList1 = new ArrayList();
    List localList = getAccounts();
    Iterator localIterator = this.accounts.iterator();
    while (localIterator.hasNext())
    {
      AccountInfo localAccountInfo = (AccountInfo)localIterator.next();
      Account localAccount2 = localAccountInfo.account;
      if (localList.contains(localAccount2))
        localList.remove(localAccount2);
      else
        localArrayList1.add(localAccountInfo);
    }
    Iterator localIterator2 = localArrayList1.iterator();
    while (localIterator2.hasNext())
    {
      AccountInfo localAccountInfo2 = (AccountInfo)localIterator2.next();
      this.accounts.remove(localAccountInfo2);
      ObfuscatedGaiaIdStore localObfuscatedGaiaIdStore = this.store;
      String localName = localAccountInfo2.account.name;
      synchronized (localObfuscatedGaiaIdStore.gaiaIds)
      {
        localObfuscatedGaiaIdStore.gaiaIds.remove(localName);
      }
      localObfuscatedGaiaIdStore.save();
      // The account's reserved tokens are dropped before listeners hear of the removal.
      this.tokenCache.removeClient(localAccountInfo2);
      String localRedactedName = CopresenceLog.redact(localAccountInfo2.account.name);
      if (CopresenceLog.isLoggable(Log.VERBOSE))
        CopresenceLog.verbose("CopresenceAccountManager: Account has been removed: " + localRedactedName);
      this.listeners.dispatch(REMOVED_CALLBACK, localAccountInfo2);
    }
    Iterator localIterator3 = localList.iterator();
    while (localIterator3.hasNext())
      addAccount((Account)localIterator3.next());
  }

  /**
   * Returns the AccountInfo for the account, or null when no gaia id can be found. The id comes
   * from the store first; only on a miss is it fetched, then cached and saved. The set is checked
   * after that.
   */
  private AccountInfo addAccount(Account paramAccount)
  {
    AccountInfo localAddedAccount = null;
    this.registry.checkThread();
    ObfuscatedGaiaIdStore localObfuscatedGaiaIdStore = this.store;
    // The fetch below waits for a network reply, so this guards against running it on the main
    // thread.
    Preconditions.checkNotMainThread("This operation can be IO intensive.");
    String localName = paramAccount.name;
    String localGaiaId = localObfuscatedGaiaIdStore.getGaiaId(localName);
    if (localGaiaId == null)
    {
      if (CopresenceLog.isLoggable(Log.ERROR))
        CopresenceLog.error("ObfuscatedGaiaIdLookup: " + String.format("GaiaId for account '%s', not found in cache.", new Object[] { CopresenceLog.redact(localName) }));
      // Blocks until the request succeeds or fails. A failed or unparsable reply gives null and
      // nothing is cached, so a later call tries again.
      localGaiaId = new ObfuscatedGaiaIdFetcher(localObfuscatedGaiaIdStore, paramAccount, (byte)0).fetch();
      if (localGaiaId != null)
      {
        synchronized (localObfuscatedGaiaIdStore.gaiaIds)
        {
          localObfuscatedGaiaIdStore.gaiaIds.put(localName, localGaiaId);
        }
        localObfuscatedGaiaIdStore.save();
      }
    }
    AccountInfo localAccountInfo;
    if (localGaiaId == null)
    {
      localAccountInfo = null;
    }
    else
    {
      // An entry for an equal Account returns early, skipping the log and the added event, so
      // listeners are not told twice.
      for (Object localCached : this.accounts)
        if (((AccountInfo)localCached).account.equals(paramAccount))
          return (AccountInfo)localCached;
      localAccountInfo = new AccountInfo(paramAccount, localGaiaId);
      this.accounts.add(localAccountInfo);
    }
    if (localAccountInfo != null)
    {
      String localRedactedName = CopresenceLog.redact(localAccountInfo.account.name);
      if (CopresenceLog.isLoggable(Log.VERBOSE))
        CopresenceLog.verbose("CopresenceAccountManager: Account has been added: " + localRedactedName);
      this.listeners.dispatch(ADDED_CALLBACK, localAccountInfo);
      localAddedAccount = localAccountInfo;
    }
    return localAddedAccount;
  }
}
