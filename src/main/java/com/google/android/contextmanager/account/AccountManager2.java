package com.google.android.contextmanager.account;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.contextmanager.Feature2;
import com.android.cts.gms.contextmanager.proto.StringPair;
import com.android.cts.gms.contextmanager.proto.StringPairList;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Module;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.util.AccountNames;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps track of the user accounts known to the context manager.
 */
public final class AccountManager2 extends Module implements AccountNameResolver {
  private final Context context;
  
  /**
   * Keeps track of all accounts with data stored in the application.
   */
  public final HashSet<AccountId> accounts;

  private boolean loaded;

  public AccountManager2(Context context) {
    super("AccountManager");
    this.context = context;
    this.accounts = new HashSet();
    this.loaded = false;
    // Registers this instance globally so every AccountId.toString() formats through it; the last
    // constructed manager wins.
    AccountId.setResolver(this);
  }

  /**
   * Creates a new accountId.
   *
   * @param name The name of the account.
   */
  public static AccountId newAccountId(String name) {
    Preconditions.checkNotNull(name);
    return new AccountId(name);
  }

  public final Set<AccountId> getAccounts() {
    loadAccounts();
    // Returns a copy so callers can iterate or change the result without touching the stored set.
    return (Set)this.accounts.clone();
  }

  /**
   * Add a new account.  If the account is already added then this method is
   * a no-op.
   */
  public final void addAccount(AccountId accountId) {
    loadAccounts();
    if (!this.accounts.contains(accountId)) {
      this.accounts.add(accountId);
      saveAccounts();
    }
  }

  /**
   * Return true if the specified account is available.  That is, it's still instllalled
   * on the system.
   */
  public final boolean isAccountAvailable(AccountId accountId) {
    return AccountUtil.hasAccount(this.context, accountId.toAccount());
  }

    /**
     * Remove a previously added account.  If the account isn't know then this
     * a no-op.
     */
  public final void removeAccount(AccountId accountId) {
    loadAccounts();
    if (this.accounts.contains(accountId)) {
      this.accounts.remove(accountId);
      saveAccounts();
    }
  }

  /**
   * Load previously stored accounts.  This must be called before accessing
   * the {@link #accounts} field.
   */
  public final void loadAccounts() {
    if (!this.loaded) {
      // Set before reading the store so a parse failure is never retried; the set then stays as
      // loaded, possibly empty.
      this.loaded = true; 
      // Type 3 with a null account is the single device-wide record listing every known account
      // name.
      Feature2 f = Modules.getFeatureStore().getFeature((AccountId) null, 3);
      StringPairList list = null;
      try {
        // A missing feature and an unparsable payload both leave list null, which loads nothing.
        list = f == null ? null : StringPairList.parseFrom(f.proto.payload);
      } catch (InvalidProtocolBufferNanoException e) {
        if (Log.isLoggable("ctxmgr", Log.ERROR)) {
          ContextLogger.error("AccountManager", "Could not deserialize proto.", e);
        }
      }
      if (list != null && list.pairs != null) {
        StringPair[] p = list.pairs;
        int len = p.length;
        for (int i = 0; i < len;  i++) {
          // Only the key of each pair is used; values are ignored.
          AccountId accountId = this.newAccountId(p[i].key);
          this.accounts.add(accountId);
        }
      }
    }
  }

  /**
   * Rewrites the whole set as one type 3 record each time, so removals persist too.
   */
  private void saveAccounts() {
    StringPairList list = new StringPairList();
    // Sized from the current set; HashSet order makes the stored order unspecified.
    list.pairs = new StringPair[this.accounts.size()];
    int i = 0;
    for (AccountId aid : this.accounts) {
      list.pairs[i] = new StringPair();
      list.pairs[i].key = aid.name;
      i++;
    }
    Feature2 f = Feature2.create(3, list);
    Modules.getFeatureStore().insert(null, f);
  }

  @Override
  public final String displayName(AccountId accountId) {
    // Display goes through AccountNames.format rather than the raw name.
    String fullName = accountId.name;
    return AccountNames.format(fullName);
  }
}
