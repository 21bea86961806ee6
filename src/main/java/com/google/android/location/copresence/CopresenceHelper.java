/*
 * Applies copresence publish and subscribe operations for client packages as a process-wide
 * singleton. It withdraws them when a package dies, is removed or changed, or has its data
 * cleared, when an account is removed, and when an account's sync turns off. applyOperations is
 * the common path: it checks the thread and splits out subscribes and unsubscribes. It inserts
 * unsubscribes ahead of repeated subscribes, then either lets the event registry take the batch or
 * queues it with the state manager. Each cleanup path builds an unpublish-all plus unsubscribe-all
 * batch per package and account, then calls requestFlush.
 */
package com.google.android.location.copresence;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.cg;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.internal.Operation;
import com.android.cts.gms.location.copresence.internal.SubscribeOperation;
import com.android.cts.gms.location.copresence.internal.UnpublishOperation;
import com.android.cts.gms.location.copresence.internal.UnsubscribeOperation;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.accounts.AccountListener;
import com.google.android.location.copresence.accounts.AccountLookup;
import com.google.android.location.copresence.events.EventDispatcher;
import com.google.android.location.copresence.events.EventListener;
import com.google.android.location.copresence.events.EventRegistry;
import com.google.android.location.copresence.operations.CopresenceStateManager;
import com.google.android.location.copresence.server.HeartbeatManager;
import com.google.android.location.copresence.server.NetworkPollManager;
import com.google.android.location.copresence.settings.SettingsStore;
import com.google.android.location.copresence.settings.TokenListenerCallbacks;
import com.google.android.location.copresence.stub.InstanceHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class CopresenceHelper implements AccountListener, PackageChangeListener, EventListener, TokenListenerCallbacks {
    public final ClientRegistry accountsManager;
    private final AccountLookup accountLookup;
    public final EventDispatcher pending;
    final EventRegistry subscriptions;
    public final CopresenceController controller;
    private final CopresenceStateManager stateManager;
    private final SettingsStore settings;
    private final NetworkPollManager flusher;
    public final InstanceHolder instanceHolder;
    private final Map<String, Boolean> syncStates = new HashMap<String, Boolean>();
    public final Context context;
    private static CopresenceHelper instance;

    /**
     * Lazily creates the single helper under the class lock; the first caller's context is kept.
     */
    public static synchronized CopresenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CopresenceHelper(context);
        }
        return instance;
    }

    /**
     * Builds the helper from each collaborator's singleton, so CopresenceController is created
     * here if absent; HeartbeatManager is fetched only for that effect and is not kept.
     */
    private CopresenceHelper(Context context) {
        this(context, ClientRegistry.getInstance(context), CopresenceController.getInstance(context), CopresenceStateManager.getInstance(context), AccountLookup.getInstance(context), EventDispatcher.getInstance(), EventRegistry.getInstance(context), SettingsStore.getInstance(context), PackageChangeReceiver.getInstance(context), NetworkPollManager.getInstance(context), InstanceHolder.getInstance());
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("CopresenceHelper: created!");
        }
        HeartbeatManager.getInstance(this.context);
    }

    /**
     * Registers itself with each non-null source, so account, event, settings and package-change
     * callbacks arrive here; a null source just leaves that callback unwired.
     */
    private CopresenceHelper(Context context, ClientRegistry clientRegistry, CopresenceController copresenceController, CopresenceStateManager copresenceStateManager, AccountLookup accountLookup, EventDispatcher resultCallback, EventRegistry eventRegistry, SettingsStore settingsStore, PackageChangeReceiver packageChangeReceiver, NetworkPollManager networkPollManager, InstanceHolder instanceHolder) {
        this.context = context;
        this.accountsManager = clientRegistry;
        this.controller = copresenceController;
        this.stateManager = copresenceStateManager;
        this.accountLookup = accountLookup;
        this.pending = resultCallback;
        this.subscriptions = eventRegistry;
        this.settings = settingsStore;
        this.flusher = networkPollManager;
        this.instanceHolder = instanceHolder;
        if (this.accountLookup != null) {
            this.accountLookup.addListener(this);
        }
        if (this.pending != null) {
            this.pending.addListener(this);
        }
        if (this.settings != null) {
            this.settings.addListener(this);
        }
        if (packageChangeReceiver != null) {
            packageChangeReceiver.dispatcher.register(this);
        }
    }

    public final void requestFlush() {
        if (this.flusher != null) {
            this.flusher.flush();
        }
    }

    public final void applyOperations(String packageName, AccountInfo accountInfo, ArrayList operations, com.android.cts.gms.location.copresence.internal.CopresenceCallbacks callbacks) {
        this.accountsManager.checkThread();
        cg.a((Object) packageName);
        cg.a(accountInfo);
        cg.a(operations);
        String accountName = accountInfo.account.name;
        ArrayList subscribeOps = new ArrayList();
        ArrayList unsubscribeOps = new ArrayList();
        // splitOperations runs before replaceSubscribeOperations, so the unsubscribes inserted
        // there reach stateManager through operations but are not among the unsubscribeOps given
        // to processOperations.
        splitOperations(operations, subscribeOps, unsubscribeOps);
        replaceSubscribeOperations(packageName, accountName, operations);
        // When processOperations returns true, the batch ends here and a non-null callback gets
        // status 2500. Otherwise the full list, inserted unsubscribes included, is queued with
        // stateManager.addOperations along with the callback.
        if (this.subscriptions.processOperations(packageName, accountName, subscribeOps, unsubscribeOps)) {
            if (callbacks != null) {
                sendStatus(callbacks, 2500);
            }
        } else {
            this.stateManager.addOperations(packageName, accountInfo, operations, callbacks);
        }
    }

    /**
     * Type 3 contributes its subscribe part and type 4 its unsubscribe part, in list order; any
     * other type is left out of both lists.
     */
    private static void splitOperations(ArrayList operations, ArrayList subscribeOps, ArrayList unsubscribeOps) {
        Iterator it = operations.iterator();
        while (it.hasNext()) {
            Operation operation = (Operation) it.next();
            switch (operation.type) {
                case 3:
                    subscribeOps.add(operation.subscribe);
                    break;
                case 4:
                    unsubscribeOps.add(operation.unsubscribe);
                    break;
                default:
                    break;
            }
        }
    }

    final void onClientDied(String packageName) {
        this.accountsManager.checkThread();
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("CopresenceHelper: Client app died: " + packageName);
        }
        CopresenceStateManager copresenceStateManager = this.stateManager;
        copresenceStateManager.platformHelper.checkThread();
        // Here each entry is used as an account name for this package, and a null or empty set
        // ends the call without changes.
        Set subscriptionIds = copresenceStateManager.stateDatabase.getSubscriptionIds(packageName);
        if (subscriptionIds != null && !subscriptionIds.isEmpty()) {
            ArrayList operations = new ArrayList();
            operations.add(Operation.ofUnpublish(UnpublishOperation.unpublishAll()));
            operations.add(Operation.ofUnsubscribe(UnsubscribeOperation.unsubscribeAll()));
            Iterator it = subscriptionIds.iterator();
            while (it.hasNext()) {
                String accountName = (String) it.next();
                AccountInfo account = getAccount(accountName);
                // An account that accountLookup no longer resolves is logged with its name masked
                // and skipped. No callback is passed, so no status is reported for the cleanup.
                if (account != null) {
                    applyOperations(packageName, account, operations, null);
                } else if (CopresenceLog.isLoggable(Log.ERROR)) {
                    CopresenceLog.error("CopresenceHelper: account is invalid: " + CopresenceLog.maskPii(accountName));
                }
            }
        }
    }

    @Override
    public final void onPackageDied(String packageName) {
        // Posts a ClientDeathTask through accountsManager instead of calling onClientDied
        // directly, so the cleanup and the flush run from the posted task.
        this.accountsManager.post(new ClientDeathTask(this, packageName), null);
    }

    @Override
    public final void onAccountAdded(AccountInfo account) {
    }

    @Override
    public final void onAccountRemoved(AccountInfo account) {
        removeSubscriptions(account);
        requestFlush();
    }

    @Override
    public final void onPackageDataCleared(Collection packages) {
        // Each package is cleaned up as a dead client, with one flush after the whole collection
        // rather than one per package.
        Iterator it = packages.iterator();
        while (it.hasNext()) {
            // Unlike onPackageDied, these callbacks call onClientDied directly, so they must
            // already run where accountsManager.checkThread accepts them.
            onClientDied((String) it.next());
        }
        requestFlush();
    }

    @Override
    public final void onPackagesRemoved(Collection packages) {
        Iterator it = packages.iterator();
        while (it.hasNext()) {
            onClientDied((String) it.next());
        }
        requestFlush();
    }

    @Override
    public final void onPackagesChanged(Collection packages) {
        // A changed package loses all its publications and subscriptions, just as if it had died.
        Iterator it = packages.iterator();
        while (it.hasNext()) {
            onClientDied((String) it.next());
        }
        requestFlush();
    }

    @Override
    public final void onSyncStateChanged(AccountInfo accountInfo, boolean enabled) {
        // Acts only on a change of the last seen state for the account; the first call for an
        // account always counts as a change, and only a change to off clears subscriptions.
        Boolean previous = this.syncStates.get(accountInfo.account.name);
        if (previous == null || previous.booleanValue() != enabled) {
            this.syncStates.put(accountInfo.account.name, Boolean.valueOf(enabled));
            if (!enabled) {
                removeSubscriptions(accountInfo);
                requestFlush();
            }
        }
    }

    private void removeSubscriptions(AccountInfo account) {
        // Here getSubscriptionIds is keyed by account name and its entries are used as package
        // names, the reverse of onClientDied; each package gets unpublish-all and unsubscribe-all
        // for this account with no callback.
        Set subscriptionIds = this.stateManager.getSubscriptionIds(account.account.name);
        ArrayList operations = new ArrayList();
        operations.add(Operation.ofUnpublish(UnpublishOperation.unpublishAll()));
        operations.add(Operation.ofUnsubscribe(UnsubscribeOperation.unsubscribeAll()));
        for (String packageName : (Set<String>) subscriptionIds) {
            applyOperations(packageName, account, operations, null);
        }
    }

    // Inserts an unsubscribe before each subscribe that matches an existing subscription.
    private void replaceSubscribeOperations(String packageName, String accountName, ArrayList operations) {
        // Example: with [S1, P] where S1 matches an existing subscription, previous() moves back
        // before S1, add inserts U1, and next() steps over S1 again, giving [U1, S1, P]; iteration
        // then continues with P, so S1 is not visited twice.
        ListIterator listIterator = operations.listIterator();
        while (listIterator.hasNext()) {
            Operation operation = (Operation) listIterator.next();
            if (operation.type == 3) {
                UnsubscribeOperation unsubscribeOperation;
                SubscribeOperation subscribeOperation = operation.subscribe;
                if (this.subscriptions.findSubscription(packageName, accountName, subscribeOperation) != null) {
                    unsubscribeOperation = UnsubscribeOperation.unsubscribe(subscribeOperation);
                    // When unsubscribe returns null, the subscribe stays without an unsubscribe
                    // ahead of it.
                    if (unsubscribeOperation != null) {
                        listIterator.previous();
                        listIterator.add(Operation.ofUnsubscribe(unsubscribeOperation));
                        listIterator.next();
                    }
                }
            }
        }
    }

    /**
     * onClientDied treats a null result as an account it can no longer use.
     */
    public final AccountInfo getAccount(String accountName) {
        return this.accountLookup.getAccountByName(accountName);
    }

    /**
     * The Status is built before the null check so it can appear in the log. A null callback or a
     * RemoteException from onStatus is only logged and never reaches the caller.
     */
    public static void sendStatus(com.android.cts.gms.location.copresence.internal.CopresenceCallbacks callbacks, int statusCode) {
        Status status = new Status(statusCode, null, null);
        if (callbacks == null) {
            if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                CopresenceLog.info("Callback is null. Could not send statusCode:" + status);
            }
            return;
        }
        try {
            callbacks.onStatus(status);
            if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                CopresenceLog.info("Sent callback message statusCode:" + status);
            }
        } catch (RemoteException e) {
            if (CopresenceLog.isLoggable(Log.WARN)) {
                CopresenceLog.warning("Failed to send callback message" + e.getMessage());
            }
        }
    }

    /**
     * A null callback and any RemoteException are both ignored without logging.
     */
    public static void sendSettings(com.android.cts.gms.location.copresence.internal.CopresenceCallbacks callbacks, int statusCode, CopresenceSettings settings) {
        if (callbacks != null) {
            try {
                callbacks.onSettings(statusCode, settings);
            } catch (RemoteException e) {
            }
        }
    }
}
