/*
 * Caches one consent state per account and serves it to access checks and listeners. Work on the
 * cache is posted to a single handler thread. refreshAllAccounts posts one RefreshConsentTask per
 * account, and each task's result comes back through updateConsent. updateConsent then posts an
 * UpdateConsentTask, which writes the map and notifies registered listeners when the value
 * changed. getConsentState reads the cache and, on a miss, blocks a worker thread on a
 * ConsentWaiter until a state is delivered or the timeout passes.
 */
package com.google.android.contextmanager.acl;

import android.accounts.Account;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Log;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.HandlerThreadExecutor;
import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.common.WorkExecutor;
import com.google.android.contextmanager.config.ConfigFlags;
import com.google.android.contextmanager.consent.model.ConsentState;
import com.google.android.contextmanager.consent.operation.NotifyAllAccountsListenersTask;
import com.google.android.contextmanager.consent.operation.RefreshConsentTask;
import com.google.android.contextmanager.consent.operation.UpdateConsentTask;
import com.google.android.contextmanager.listener.ListenerRegistry;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Module;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class UserConsentManager extends Module
{
  /**
   * Written only by UpdateConsentTask on the handler thread but read from any calling thread,
   * hence the concurrent map; the initial capacity is 4.
   */
  private final ConcurrentHashMap<AccountId, Object> consentStates;
  private final Context context;
  private final ListenerRegistry listenerRegistry;
  private final SettingsReceiver settingsReceiver;
  protected final HandlerThreadExecutor handler;

  public UserConsentManager(Context paramContext)
  {
    super("UserConsentManager");
    this.context = paramContext;
    this.handler = new HandlerThreadExecutor("UserConsentManager");
    this.consentStates = new ConcurrentHashMap(4);
    this.listenerRegistry = new ListenerRegistry();
    // The receiver holds this manager so that a settings broadcast can call refreshAllAccounts.
    this.settingsReceiver = new SettingsReceiver(this, (byte)0);
  }

  public final void addConsentListener(ConsentListener paramConsentListener, WorkExecutor paramWorkExecutor) {
    // The listener joins the registry before the snapshot task is posted, so any update handled
    // after the snapshot still reaches it; an update handled before the snapshot can reach it
    // twice.
    this.listenerRegistry.add(paramConsentListener, paramWorkExecutor);
    this.handler.post(new NotifyAllAccountsListenersTask(paramConsentListener, paramWorkExecutor, this.consentStates), TaskNames.forTask("NotifyConsentListenerOfAllAccounts"));
  }

  // Blocks until a consent state is delivered when none is cached for the account.
  public final ConsentState getConsentState(AccountId paramAccountId) {
    ConsentState localConsentState1 = (ConsentState)this.consentStates.get(paramAccountId);
    if (localConsentState1 == null) {
      // Waiting on the handler thread would stall the same thread that must run the refresh and
      // update tasks, so the latch could only time out; the main thread is refused as well.
      if ((Looper.getMainLooper() == Looper.myLooper()) || (this.handler.getLooper() == Looper.myLooper())) {
        if (Log.isLoggable("ctxmgr", Log.ERROR))
          ContextLogger.error("UserConsentManager", "This call is on the main looper and it shouldn't be.");
        throw new IllegalStateException("This method was called on an inappropriate thread. Either the main thread was use or the UserConsentManager handler thread was used.");
      }
      ConsentWaiter localConsentWaiter = new ConsentWaiter();
      // The waiter is called on the handler thread, first for every account already cached and
      // then for each later change; with an empty cache it waits for the first update of any
      // account.
      addConsentListener(localConsentWaiter, this.handler);
      try {
        // The boolean returned by await is ignored, so after a timeout the method falls through,
        // re-reads the cache, and returns null if the account is still missing.
        localConsentWaiter.latch.await(ConfigFlags.getLocationConsentListenerTimeoutMillis(), TimeUnit.MILLISECONDS);
      }
      catch (InterruptedException localInterruptedException) {
        if (Log.isLoggable("ctxmgr", Log.ERROR))
          ContextLogger.error("UserConsentManager", "The consent callback timedout with error:  " + localInterruptedException.toString());
        // An interrupt gives null, the same result as a miss after timeout.
        return null;
      }
      // The first delivered state may belong to any account, so read the requested account's
      // state from the cache, which may still be null.
      localConsentState1 = (ConsentState)this.consentStates.get(paramAccountId);
    }
    return localConsentState1;
  }

  public final void initialize()
  {
    // Queues a refresh for every account of the platform account type as soon as the module
    // initializes.
    refreshAllAccounts();
  }

  final void refreshAllAccounts()
  {
    // Each account gets its own task on the handler; with no such accounts nothing is posted and
    // the cache stays empty.
    for (Account localAccount : com.android.cts.gms.common.util.AccountUtil.getAccountsByType(this.context, "com.android.cts.gms")) {
      this.handler.post(new RefreshConsentTask(this.context, localAccount.name), TaskNames.forTask("RefreshLocationConsentOperation"));
    }
  }

  public final void registerSettingsReceiver() {
    // The settings receiver is registered only when the handler's start call returns true.
    if (this.handler.start()) {
      this.context.registerReceiver(this.settingsReceiver, new IntentFilter("com.android.cts.gms.location.reporting.SETTINGS_CHANGED"));
    }
  }

  public final void updateConsent(AccountId paramAccountId, ConsentState paramConsentState) {
    // Posting keeps every cache write on the handler thread, applied in the order the updates are
    // posted.
    this.handler.post(new UpdateConsentTask(this.consentStates, paramAccountId, paramConsentState, this.handler, this.listenerRegistry), TaskNames.forTask("UpdateConsentOperation"));
  }
}
