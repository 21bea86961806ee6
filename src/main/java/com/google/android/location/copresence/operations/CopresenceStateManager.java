/*
 * Turns client publish, unpublish, subscribe and unsubscribe requests into rows of an operations
 * table, then keeps in-memory state and listeners in step with those rows. addOperations handles a
 * batch: each request is written through stateDatabase and collected in an OperationList. Any
 * failure deletes the rows already written for that batch and reports status 13. On success it
 * records the callbacks, updates messageCache and subscriptionStore, and notifies listeners.
 * queryOperations folds stored rows into the current per-client state and collects superseded or
 * expired rows; getPublications and getSubscriptions mark those rows deletable and schedule
 * ExpiryTask to delete them. updateNetworkStatus changes row status and sends it to every
 * listener, callbackRegistry among them.
 */
package com.google.android.location.copresence.operations;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.cg;
import com.android.cts.gms.location.copresence.AccessLock;
import com.android.cts.gms.location.copresence.AccessPolicy;
import com.android.cts.gms.location.copresence.AclResourceId;
import com.android.cts.gms.location.copresence.Message;
import com.android.cts.gms.location.copresence.MessageFilter;
import com.android.cts.gms.location.copresence.internal.Operation;
import com.android.cts.gms.location.copresence.internal.PublishOperation;
import com.android.cts.gms.location.copresence.internal.StrategyImpl;
import com.android.cts.gms.location.copresence.internal.SubscribeOperation;
import com.android.cts.gms.location.copresence.internal.UnpublishOperation;
import com.android.cts.gms.location.copresence.internal.UnsubscribeOperation;
import com.google.ad.proto.AdMetadata;
import com.google.ad.proto.AdSlotConfig;
import com.google.ad.proto.AdUnit;
import com.google.ad.proto.AdUnit2;
import com.google.ad.proto.Attachment;
import com.google.ad.proto.EntryList;
import com.google.ad.proto.IntEnumMessage;
import com.google.ad.proto.LabeledKind;
import com.google.ad.proto.SyncEnvelope;
import com.google.ad.proto.TaggedPayload;
import com.google.ad.proto.Toggle;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.PrefetchedMessageCache;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.accounts.AccountPolicy;
import com.google.android.location.copresence.config.ConfigValues;
import com.google.android.location.copresence.server.MessageConverter;
import com.google.android.location.copresence.database.Selection;
import com.google.android.location.copresence.events.EventRegistry;
import com.google.android.location.copresence.state.MessageCache;
import com.google.android.location.copresence.events.StrategyEvent;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Manages the backend state of Copresence operations.
 */
public final class CopresenceStateManager {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static CopresenceStateManager instance;

    /**
     * One Runnable instance is reused, so the timer's pending check in
     * markDeletableAndScheduleCleanup recognizes a cleanup that is already scheduled.
     */
    private final Runnable cleanupTask = new ExpiryTask(this);
    private final Context context;
    public final ClientRegistry platformHelper;
    public final BlockTransform stateDatabase;
    private final MerchantStore callbackRegistry;
    private final EventRegistry subscriptionStore;
    private final MessageCache messageCache;
    /**
     * OperationListener set used by notifyListeners and notifyListenersOfOperations. Because it is
     * a HashSet, the order in which listeners are called is unspecified, and adding the same
     * listener twice has no effect.
     */
    private final HashSet listeners;

    private CopresenceStateManager(Context context, ClientRegistry platformHelper,
            BlockTransform stateDatabase, MerchantStore callbackRegistry,
            EventRegistry subscriptionStore,
            MessageCache messageCache) {
        this.context = context;
        this.platformHelper = platformHelper;
        this.stateDatabase = stateDatabase;
        this.callbackRegistry = callbackRegistry;
        this.subscriptionStore = subscriptionStore;
        this.messageCache = messageCache;
        this.listeners = new HashSet();
        // Registering callbackRegistry here lets it receive every status and operation
        // notification sent to listeners.
        addListener(this.callbackRegistry);
    }

    /**
     * Synchronized so that concurrent first calls build only one manager. The Context from the
     * first call is the one kept, and later arguments are ignored.
     */
    public static synchronized CopresenceStateManager getInstance(Context context) {
        if (instance == null) {
            instance = new CopresenceStateManager(context);
        }
        return instance;
    }

    private CopresenceStateManager(Context context) {
        // stateDatabase is built fresh for this manager, while the registry, event store and
        // message cache come from their own getInstance calls.
        this(context, ClientRegistry.getInstance(context), new BlockTransform(context), new MerchantStore(),
                EventRegistry.getInstance(context),
                MessageCache.getInstance());
    }

    public final void addListener(OperationListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Passes one status change to every listener; updateNetworkStatus uses it.
     */
    private void notifyListeners(long operationId, int status, int opCode) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((OperationListener) it.next()).onOperationStatus(operationId, status, opCode);
        }
    }

    /**
     * Returns true when every request in the list was stored, or false after rolling back on the
     * first failure. Request types 1 to 4 map to publish, unpublish, subscribe and unsubscribe,
     * and entries in the OperationList use codes 0 to 3 in the same order.
     */
    public final boolean addOperations(String pkgName, AccountInfo accountInfo,
            List operations, com.android.cts.gms.location.copresence.internal.CopresenceCallbacks opCallback) {
        OperationList list = new OperationList(this);
        // Each case resets success. An unknown type leaves it at true, since a false value has
        // already returned, so unknown requests are logged and skipped rather than failing the
        // batch.
        boolean success = true;
        Iterator it = operations.iterator();
        while (it.hasNext()) {
            Operation op = (Operation) it.next();
            switch (op.type) {
                case 1: {
                    PublishOperation publish = op.publish;
                    this.platformHelper.checkThread();
                    // A publish with no publishId fails the whole batch.
                    if (publish.publishId == null) {
                        if (CopresenceLog.isLoggable(Log.ERROR)) {
                            CopresenceLog.error("CopresenceStateManager: You look to be using an old version.  Please update to the latest Gcore client jar.");
                        }
                        success = false;
                        break;
                    }
                    if (CopresenceLog.isLoggable(Log.DEBUG)) {
                        CopresenceLog.debug("CopresenceStateManager: add publish operation");
                    }
                    BlockTransform blockTxn = this.stateDatabase;
                    cg.a((Object) publish.publishId);
                    long packageId = blockTxn.getPackageId(pkgName);
                    long result;
                    // The id lookups return -1 on failure; that value flows into result, so the
                    // shared check after the insert handles both failures.
                    if (packageId == -1L) {
                        if (CopresenceLog.isLoggable(Log.ERROR)) {
                            CopresenceLog.error("CopresenceStateDatabase: Could not get package id for packageName=" + pkgName
                                    + " for " + publish);
                        }
                        result = -1L;
                    } else {
                        long accountId = blockTxn.getAccountId(accountInfo.account.name);
                        if (accountId == -1L) {
                            if (CopresenceLog.isLoggable(Log.ERROR)) {
                                CopresenceLog.error("CopresenceStateDatabase: Could not get account id for account="
                                        + CopresenceLog.describeAccount(accountInfo) + " for " + publish);
                            }
                            result = -1L;
                        } else {
                            long now = blockTxn.clock.now();
                            // The row's expiration is derived from the policy's time to live at
                            // write time.
                            long expiration = BlockTransform.computeExpiration(now, publish.accessPolicy.timeToLiveMillis);
                            ContentValues values = new ContentValues();
                            // Publish rows use op_code 0 and start with network_status 0 and
                            // deletable 0. The request itself is kept as serialized proto bytes in
                            // the same row.
                            values.put("op_code", Integer.valueOf(0));
                            values.put("write_time_millis", Long.valueOf(now));
                            values.put("package_id", Long.valueOf(packageId));
                            values.put("account_id", Long.valueOf(accountId));
                            values.put("client_id", publish.publishId);
                            values.put("expiration_time", Long.valueOf(expiration));
                            values.put("network_status", Integer.valueOf(0));
                            values.put("network_last_update_millis", Long.valueOf(now));
                            values.put("deletable", Integer.valueOf(0));
                            AdUnit proto;
                            if (publish == null) {
                                proto = null;
                            } else {
                                StrategyImpl strategy = publish.strategy;
                                proto = new AdUnit();
                                proto.name = publish.publishId;
                                proto.placement = MessageConverter.toBroadcastScanConfig(strategy);
                                Message message = publish.message;
                                Attachment messageProto;
                                if (message == null) {
                                    messageProto = null;
                                } else {
                                    messageProto = new Attachment();
                                    messageProto.info = MessageConverter.toDeviceId(message.namespace, message.type);
                                    messageProto.data = message.content;
                                }
                                proto.timing = messageProto;
                                AccessPolicy accessPolicy = publish.accessPolicy;
                                SyncEnvelope policyProto;
                                if (accessPolicy == null) {
                                    policyProto = null;
                                } else {
                                    policyProto = new SyncEnvelope();
                                    // policyInfo is a bit set: 4 adds the access lock, 8 the
                                    // audience roster, 2 the time to live, 1 a named payload of
                                    // type 4, and 0x10 an ACL payload of type 6.
                                    if ((accessPolicy.policyInfo & 4) != 0) {
                                        AccessLock accessLock = accessPolicy.accessLock;
                                        LabeledKind lockProto;
                                        if (accessLock == null) {
                                            lockProto = null;
                                        } else {
                                            lockProto = new LabeledKind();
                                            lockProto.labelName = accessLock.accessKey;
                                        }
                                        policyProto.detailInfo = lockProto;
                                    }
                                    // Bits 8, 1 and 0x10 all write headerInfo, and each later
                                    // write replaces the earlier one. So 0x10 wins over 1, and 1
                                    // wins over 8; for example, policyInfo 0x19 ends with the ACL
                                    // payload.
                                    if ((accessPolicy.policyInfo & 8) != 0) {
                                        policyProto.headerInfo = MessageConverter.toRenderedRoster(accessPolicy.audience, strategy);
                                    }
                                    // A time to live of -1 is not copied into the proto.
                                    if ((accessPolicy.policyInfo & 2) != 0 && accessPolicy.timeToLiveMillis != -1L) {
                                        policyProto.sessionTimestamp = accessPolicy.timeToLiveMillis;
                                    }
                                    if ((accessPolicy.policyInfo & 1) != 0) {
                                        policyProto.headerInfo = new TaggedPayload();
                                        policyProto.headerInfo.payloadType = 4;
                                        policyProto.headerInfo.payloadLabel = accessPolicy.name;
                                    }
                                    // distanceType 1 and accessMode 1 each add a fixed marker
                                    // message; other values add nothing.
                                    switch (accessPolicy.distanceType) {
                                        case 1:
                                            policyProto.extraInfo = new IntEnumMessage();
                                            policyProto.extraInfo.type = 1;
                                            break;
                                        default:
                                            break;
                                    }
                                    switch (accessPolicy.accessMode) {
                                        case 1:
                                            policyProto.extraStats = new Toggle();
                                            policyProto.extraStats.enabled = 1;
                                            break;
                                        default:
                                            break;
                                    }
                                    if ((accessPolicy.policyInfo & 0x10) != 0) {
                                        AclResourceId resourceId = accessPolicy.aclResourceId;
                                        TaggedPayload acl = new TaggedPayload();
                                        acl.payloadType = 6;
                                        acl.payloadMeta = new AdMetadata();
                                        acl.payloadMeta.key = resourceId.namespace;
                                        acl.payloadMeta.value = resourceId.type;
                                        acl.payloadMeta.label = resourceId.id;
                                        policyProto.headerInfo = acl;
                                    }
                                }
                                proto.geo = policyProto;
                                proto.extras = MessageConverter.toRoleTypes(strategy);
                                proto.type = MessageConverter.toAudienceType(strategy);
                            }
                            values.put("proto", MessageNano.toByteArray(proto));
                            // insert returns the new row id, or -1 on failure, and that value
                            // feeds the check that follows.
                            result = blockTxn.dbHelper.getWritableDatabase().insert("operations", "op_code", values);
                        }
                    }
                    if (result == -1L) {
                        success = false;
                        break;
                    }
                    // Recording the entry lets a later failure in this batch delete this row too.
                    list.addEntry(result, 0, publish.publishId, null, null, publish, null);
                    success = true;
                    break;
                }
                case 2:
                    success = addUnpublishOperations(pkgName, accountInfo, op.unpublish, list);
                    break;
                case 3:
                    success = addSubscribeOperations(pkgName, accountInfo, op.subscribe, list);
                    break;
                case 4:
                    success = addUnsubscribeOperations(pkgName, accountInfo, op.unsubscribe, list);
                    break;
                default:
                    if (CopresenceLog.isLoggable(Log.ERROR)) {
                        CopresenceLog.error("CopresenceStateManager: Unknown opCode: " + op.type);
                    }
                    break;
            }
            // Rows inserted by earlier requests of this batch are deleted using the ids collected
            // in list, and the callback then gets status 13.
            if (!success) {
                this.stateDatabase.deleteEntries(list.getEntryIds());
                notifyCallbackStatus(opCallback, 13);
                return false;
            }
        }
        // These side effects run only after every request is stored. Callbacks are recorded first,
        // so callbackRegistry holds them before the dispatch and listener notifications that
        // follow.
        recordCallbacks(opCallback, list);
        dispatchOperations(pkgName, accountInfo.account.name, list);
        if (this.context != null) {
            // Hints are injected only when a Context is held. Failures there are logged and do not
            // change the returned value.
            injectClientHints(operations, accountInfo, PrefetchedMessageCache.getInstance(this.context));
        }
        notifyListenersOfOperations(list);
        // Marks the account as allowed to heartbeat after any successful batch.
        AccountPolicy.setCanMakeHeartbeat(accountInfo.account.name, true);
        // With no entries, for example an unsubscribe that matched nothing, recordCallbacks stored
        // no operation ids for the callback, so status 0 is sent at once.
        if (list.entries.isEmpty()) {
            notifyCallbackStatus(opCallback, 0);
        }
        return true;
    }

    /**
     * For each subscribe request that carries key bytes, parses them as an EntryList and caches
     * one AdUnit2 per entry in prefetchedMessageCache. Each cached message gets the list returned
     * by filter.a() as its urls.
     */
    private static void injectClientHints(List operations, AccountInfo accountInfo,
            PrefetchedMessageCache prefetchedMessageCache) {
        for (int i = 0; i < operations.size(); i++) {
            Operation opData = (Operation) operations.get(i);
            if (opData.type == 3 && opData.subscribe != null
                    && opData.subscribe.key != null
                    && opData.subscribe.key.length > 0) {
                try {
                    EntryList clientHints = new EntryList();
                    // A parse failure skips only this request; the loop continues with the next
                    // one.
                    MessageNano.mergeFrom(clientHints, opData.subscribe.key);
                    List subscriptionIds = opData.subscribe.filter.a();
                    if (subscriptionIds == null || subscriptionIds.size() == 0) {
                        if (CopresenceLog.isLoggable(Log.WARN)) {
                            CopresenceLog.warn("CopresenceStateManager: Failing to inject hints into PrefetchedMessageCache because there are no subscription ids.");
                        }
                        // Stops at the first subscription without ids.
                        return;
                    }
                    if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                        CopresenceLog.verbose("CopresenceStateManager: Injecting hints into PrefetchedMessageCache");
                    }
                    for (AdSlotConfig config : clientHints.entries) {
                        AdUnit2 adMessage = new AdUnit2();
                        // The same id list is copied into every cached message from this request.
                        adMessage.urls = (String[]) subscriptionIds.toArray(
                                new String[subscriptionIds.size()]);
                        adMessage.header = config.settings;
                        adMessage.children = config.slots;
                        prefetchedMessageCache.cacheMessage(adMessage, accountInfo);
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    if (CopresenceLog.isLoggable(Log.ERROR)) {
                        CopresenceLog.error("CopresenceStateManager: Failed to parse clientHints");
                    }
                }
            }
        }
    }

    /**
     * Null callbacks are ignored, and a RemoteException from the client is swallowed, so reporting
     * status never aborts the caller.
     */
    private static void notifyCallbackStatus(com.android.cts.gms.location.copresence.internal.CopresenceCallbacks opCallbacks,
            int statusCode) {
        if (opCallbacks != null) {
            try {
                opCallbacks.onStatus(new Status(statusCode));
            } catch (RemoteException e) {
            }
        }
    }

    /**
     * Type 1 unpublishes one publishId, and type 2 unpublishes every live publication of the
     * package and account; each id gets its own op_code 1 row and entry. Returns false for an
     * unknown type, a failed publications query or the first failed insert. Entries already added
     * stay in entryList for the caller to roll back.
     */
    private boolean addUnpublishOperations(String packageName, AccountInfo accountInfo,
            UnpublishOperation operationId, OperationList entryList) {
        Set clientIds;
        this.platformHelper.checkThread();
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("CopresenceStateManager: add unpublish operation");
        }
        switch (operationId.type) {
            case 1:
                clientIds = new HashSet();
                clientIds.add(operationId.publishId);
                break;
            case 2:
                // This query also marks stale publish rows deletable and schedules cleanup. With
                // no live publications the key set is empty, and the method returns true without
                // adding rows.
                QueryResult publications = getPublications(packageName, accountInfo);
                if (publications == null) {
                    clientIds = null;
                } else {
                    clientIds = publications.entriesByClient.keySet();
                }
                break;
            default:
                if (CopresenceLog.isLoggable(Log.ERROR)) {
                    CopresenceLog.error("CopresenceStateManager: Unknown unpublish operation type: " + operationId.type);
                }
                clientIds = null;
                break;
        }
        if (clientIds != null) {
            Iterator it = clientIds.iterator();
            while (it.hasNext()) {
                String clientId = (String) it.next();
                BlockTransform blockTxn = this.stateDatabase;
                // A fresh type 1 request is built per id, so a type 2 unpublish is stored as a
                // series of single-id unpublishes.
                UnpublishOperation unpublish = UnpublishOperation.unpublish(clientId);
                cg.b(unpublish.type == 1, "insert only supports unpublish operations of type TYPE_UNPUBLISH_ID");
                long packageId = blockTxn.getPackageId(packageName);
                long result;
                if (packageId == -1L) {
                    if (CopresenceLog.isLoggable(Log.ERROR)) {
                        CopresenceLog.error("CopresenceStateDatabase: Could not get package id for packageName=" + packageName
                                + " for " + unpublish);
                    }
                    result = -1L;
                } else {
                    long accountId = blockTxn.getAccountId(accountInfo.account.name);
                    if (accountId == -1L) {
                        if (CopresenceLog.isLoggable(Log.ERROR)) {
                            CopresenceLog.error("CopresenceStateDatabase: Could not get account id for account="
                                    + CopresenceLog.describeAccount(accountInfo) + " for " + unpublish);
                        }
                        result = -1L;
                    } else {
                        long now = blockTxn.clock.now();
                        SQLiteDatabase writableDatabase = blockTxn.dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        // Unpublish rows use op_code 1 and carry no expiration or proto.
                        values.put("op_code", Integer.valueOf(1));
                        values.put("write_time_millis", Long.valueOf(now));
                        values.put("package_id", Long.valueOf(packageId));
                        values.put("account_id", Long.valueOf(accountId));
                        values.put("client_id", unpublish.publishId);
                        values.put("network_status", Integer.valueOf(0));
                        values.put("network_last_update_millis", Long.valueOf(now));
                        values.put("deletable", Integer.valueOf(0));
                        result = writableDatabase.insert("operations", "op_code", values);
                    }
                }
                if (result == -1L) {
                    return false;
                }
                entryList.addEntry(result, 1, clientId, null, null, null, unpublish);
            }
            return true;
        }
        return false;
    }

    /**
     * Stores subscribe rows through addSubscribeRows and adds one entry with code 2 for each
     * element of filter.a(). Element i of that list is paired with element i of the returned row
     * ids, so this relies on addSubscribeRows returning at least that many ids in the same order.
     */
    private boolean addSubscribeOperations(String packageName, AccountInfo accountInfo,
            SubscribeOperation operation, OperationList entryList) {
        this.platformHelper.checkThread();
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("CopresenceStateManager: add subscribe operation");
        }
        List filters = operation.filter.filters;
        ArrayList newFilterIds = new ArrayList();
        Iterator it = filters.iterator();
        while (it.hasNext()) {
            MessageFilter.FilterPrimitive filter = (MessageFilter.FilterPrimitive) it.next();
            // Filters without an id get a generated one.
            if (filter.g == null) {
                // Ids are assigned before the rows are written, so the stored rows and the later
                // registerSubscription call, which gets the same filter object, use the same ids.
                newFilterIds.add(filter.g = "s#" + UUID.randomUUID().toString());
            }
        }
        List newIds = this.stateDatabase.addSubscribeRows(packageName, accountInfo, operation);
        // A null return from addSubscribeRows signals failure.
        if (newIds == null) {
            return false;
        }
        List subscriptionIds = operation.filter.a();
        for (int i = 0; i < subscriptionIds.size(); i++) {
            Long l = (Long) newIds.get(i);
            entryList.addEntry(l.longValue(), 2, (String) subscriptionIds.get(i), operation, null, null, null);
        }
        return true;
    }

    /**
     * Types 1 and 2 resolve one existing subscription through subscriptionStore; type 3 takes the
     * id of every live subscription. Returns true without writing anything when nothing matches,
     * and false on an unknown type or a failed query or insert.
     */
    private boolean addUnsubscribeOperations(String packageName, AccountInfo accountInfo,
            UnsubscribeOperation operation, OperationList entryList) {
        List idsToUnsubscribe;
        this.platformHelper.checkThread();
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("CopresenceStateManager: add unsubscribe operation");
        }
        switch (operation.type) {
            case 1:
            case 2:
                StrategyEvent subscription = this.subscriptionStore.findStrategyEvent(packageName, accountInfo.account.name, operation);
                if (subscription == null) {
                    // Finding no matching subscription is not an error: the empty list makes the
                    // method return true with no entries.
                    idsToUnsubscribe = new ArrayList();
                    break;
                }
                idsToUnsubscribe = subscription.filter.a();
                break;
            case 3:
                // This query also marks stale subscription rows deletable and schedules cleanup.
                QueryResult subscriptions = getSubscriptions(packageName, accountInfo);
                if (subscriptions == null) {
                    idsToUnsubscribe = null;
                } else {
                    idsToUnsubscribe = new ArrayList(subscriptions.entriesByClient.keySet());
                }
                break;
            default:
                if (CopresenceLog.isLoggable(Log.ERROR)) {
                    CopresenceLog.error("CopresenceStateManager: Unknown unsubscribe type=" + operation.type);
                }
                idsToUnsubscribe = null;
                break;
        }
        if (idsToUnsubscribe == null) {
            return false;
        }
        if (idsToUnsubscribe.isEmpty()) {
            return true;
        }
        // The resolved ids are stored on the operation before addUnsubscribeRows receives it. Each
        // returned row id is then paired by index with these ids.
        operation.e = idsToUnsubscribe;
        List newIds = this.stateDatabase.addUnsubscribeRows(packageName, accountInfo, operation);
        if (newIds == null) {
            return false;
        }
        for (int i = 0; i < idsToUnsubscribe.size(); i++) {
            Long rowId = (Long) newIds.get(i);
            String clientId = (String) idsToUnsubscribe.get(i);
            // Every entry shares the same operation object, so dispatchOperations calls
            // unregisterSubscription once per id with it.
            entryList.addEntry(rowId.longValue(), 3, clientId, null, operation, null, null);
        }
        return true;
    }

    /**
     * Returns the live publications keyed by client id, built from publish and unpublish rows (op
     * codes 0 and 1), or null when the query fails. As a side effect, superseded or expired rows
     * are marked deletable.
     */
    public final QueryResult getPublications(String packageName, AccountInfo accountInfo) {
        this.platformHelper.checkThread();
        QueryResult query = queryOperations(packageName, accountInfo, 0, 1);
        if (query == null) {
            return null;
        }
        markDeletableAndScheduleCleanup(query.expiredIds);
        return query;
    }

    /**
     * Same as getPublications but for op codes 2 and 3, which pair subscribe and unsubscribe rows.
     */
    public final QueryResult getSubscriptions(String packageName, AccountInfo accountInfo) {
        this.platformHelper.checkThread();
        QueryResult query = queryOperations(packageName, accountInfo, 2, 3);
        if (query == null) {
            return null;
        }
        markDeletableAndScheduleCleanup(query.expiredIds);
        return query;
    }

    /**
     * Folds rows with op code lowerOpCode (adding) and upperOpCode (removing) into one entry per
     * client id. Every examined row id goes into operationIds. Rows that are expired, have network
     * status 3, are replaced by a newer add, or are cancelled go into expiredIds. Rows with any
     * other op code are ignored. Rows are handled in the order queryRows returns them, so a
     * removing row cancels only an entry added by an earlier row.
     */
    public final QueryResult queryOperations(String packageName, AccountInfo accountInfo, int lowerOpCode, int upperOpCode) {
        List rows = this.stateDatabase.queryRows(
                packageName,
                accountInfo,
                new Integer[]{Integer.valueOf(lowerOpCode), Integer.valueOf(upperOpCode)});
        if (rows == null) {
            return null;
        }
        QueryResult result = new QueryResult();
        Iterator it = rows.iterator();
        while (it.hasNext()) {
            OperationRow entry;
            long updateTimeMillis;
            int status;
            String update;
            Long expirationTimeMillis;
            long currentTimeMillis;
            entry = (OperationRow) it.next();
            if (entry.opCode == lowerOpCode) {
                update = entry.clientId;
                // Despite its name, updateTimeMillis holds the row id. OperationKey's
                // writeTimeMillis field therefore also holds a row id, which is why it is later
                // added to expiredIds.
                updateTimeMillis = entry.rowId;
                status = entry.networkStatus;
                expirationTimeMillis = entry.expirationTimeMillis;
                result.operationIds.add(Long.valueOf(updateTimeMillis));
                currentTimeMillis = System.currentTimeMillis();
                // A row is live when it has no expiration, an expiration of -1, or an expiration
                // the wall clock has not yet passed.
                if (expirationTimeMillis == null || expirationTimeMillis.longValue() == -1 || currentTimeMillis <= expirationTimeMillis.longValue()) {
                    OperationKey operationKey = (OperationKey) result.entriesByClient.get(update);
                    boolean findEntry = operationKey != null;
                    switch (status) {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                            // A newer live add replaces the client's entry, and the replaced row
                            // becomes expirable. For example, rows (5, add, a, status 1) then (7,
                            // add, a, status 2) leave a mapped to row 7 and expiredIds [5].
                            result.entriesByClient.put(update, new OperationKey(result, update,
                                    updateTimeMillis,
                                    status,
                                    expirationTimeMillis));
                            if (findEntry) {
                                result.expiredIds.add(Long.valueOf(operationKey.writeTimeMillis));
                            }
                            break;
                        case 3:
                            result.expiredIds.add(Long.valueOf(updateTimeMillis));
                            break;
                        default:
                            if (CopresenceLog.isLoggable(Log.ERROR)) {
                                CopresenceLog.error("CopresenceStateManager: Unknown network status = " + status);
                            }
                            break;
                    }
                } else {
                    // Expired add rows are collected for deletion but never enter entriesByClient.
                    result.expiredIds.add(Long.valueOf(entry.rowId));
                }
            } else if (entry.opCode == upperOpCode) {
                update = entry.clientId;
                updateTimeMillis = entry.rowId;
                status = entry.networkStatus;
                result.operationIds.add(Long.valueOf(updateTimeMillis));
                OperationKey operationKey = (OperationKey) result.entriesByClient.get(update);
                boolean findEntry = operationKey != null;
                switch (status) {
                    case 0:
                    case 1:
                    case 2:
                        // Statuses 0 to 2 remove the client's entry and expire the add row, but
                        // keep this removing row.
                        if (findEntry) {
                            result.entriesByClient.remove(update);
                            result.expiredIds.add(Long.valueOf(operationKey.writeTimeMillis));
                            break;
                        }
                        break;
                    case 3:
                        result.expiredIds.add(Long.valueOf(updateTimeMillis));
                        break;
                    // Status 4 expires the removing row itself and also the add row it cancels.
                    // Continuing the example, (9, remove, a, status 4) leaves entriesByClient
                    // empty, expiredIds [5, 9, 7] and operationIds [5, 7, 9].
                    case 4:
                        result.expiredIds.add(Long.valueOf(updateTimeMillis));
                        if (findEntry) {
                            result.entriesByClient.remove(update);
                            result.expiredIds.add(Long.valueOf(operationKey.writeTimeMillis));
                            break;
                        }
                        break;
                    default:
                        if (CopresenceLog.isLoggable(Log.ERROR)) {
                            CopresenceLog.error("CopresenceStateManager: Unknown network status = " + status);
                            break;
                        }
                        break;
                }
            }
        }
        return result;
    }

    /**
     * Sets deletable to 1 on the given row ids, then schedules cleanupTask after the
     * ConfigValues.getSettingD() delay unless it is already pending. A null or empty list skips
     * the update but still schedules the task. The timer's lock must already be held.
     */
    private void markDeletableAndScheduleCleanup(List operationIds) {
        BlockTransform stateDb = this.stateDatabase;
        if (operationIds != null && !operationIds.isEmpty()) {
            ContentValues values = new ContentValues();
            values.put("deletable", Integer.valueOf(1));
            stateDb.dbHelper.getWritableDatabase().update("operations", values, Selection.builder().in("_id", operationIds, false).sql.toString(), null);
        }
        ClientRegistry.Timer taskScheduler = this.platformHelper.timer;
        Runnable runnable = this.cleanupTask;
        taskScheduler.lock.assertLocked();
        // The pending check uses the same Runnable instance, which keeps at most one cleanup
        // scheduled at a time.
        if (!taskScheduler.pending.containsKey(runnable)) {
            this.platformHelper.timer.schedule(this.cleanupTask, ConfigValues.getSettingD().longValue());
        }
    }

    /**
     * Returns whatever lookupSubscriptionIds finds for the package, after the thread check.
     */
    public final Set<String> getSubscriptionIds(String packageName) {
        this.platformHelper.checkThread();
        return this.stateDatabase.lookupSubscriptionIds(packageName);
    }

    /**
     * Keeps one CallbackRecord per callback object in callbackRegistry and maps every entry's
     * operation id to it. An id that already has a record is compared against this callback rather
     * than remapped. A null callback records nothing.
     */
    private void recordCallbacks(com.android.cts.gms.location.copresence.internal.CopresenceCallbacks opCallback,
            OperationList entryList) {
        if (opCallback != null) {
            Iterator it = entryList.entries.iterator();
            while (it.hasNext()) {
                OperationEntry entry = (OperationEntry) it.next();

                MerchantStore callbackStore = this.callbackRegistry;
                long operationId = entry.entryId;
                int opCode = entry.type;
                int status = entry.version;
                cg.a(opCallback);
                CallbackRecord callbackRecord = (CallbackRecord) callbackStore.recordsByCallback.get(opCallback);
                if (callbackRecord == null) {
                    callbackRecord = new CallbackRecord(callbackStore, opCallback);
                    callbackStore.recordsByCallback.put(opCallback, callbackRecord);
                }
                callbackRecord.addOperation(operationId, opCode, status);
                CallbackRecord operationCallback = (CallbackRecord) callbackStore.recordsByOperation.get(operationId);
                if (operationCallback == null) {
                    callbackStore.recordsByOperation.put(operationId, callbackRecord);
                } else {
                    com.android.cts.gms.common.internal.Preconditions.a(
                            opCallback.equals(operationCallback.callback),
                            "A different callback object is associated with operation id=" + operationId);
                }
            }
        }
    }

    /**
     * Mirrors the stored batch into memory: publishes and unpublishes go to messageCache, and
     * subscribes and unsubscribes go to subscriptionStore. Subscribe entries from one request
     * share its operation, so registerSubscription is called once per id with the same listener or
     * intent and filter.
     */
    private void dispatchOperations(String packageName, String accountName, OperationList entryList) {
        Iterator it = entryList.entries.iterator();
        while (it.hasNext()) {
            OperationEntry entry = (OperationEntry) it.next();
            switch (entry.type) {
                case 0:
                    PublishOperation operation = entry.publishOperation;
                    this.messageCache.onPublish(operation);
                    break;
                case 1:
                    UnpublishOperation params = entry.unpublishOperation;
                    this.messageCache.onUnpublish(params.publishId);
                    break;
                case 2:
                    SubscribeOperation op = entry.subscribeOperation;
                    if (op != null) {
                        // Subscribe type 1 registers with the listener and type 2 with the intent;
                        // other types are logged and skipped.
                        switch (op.type) {
                            case 1:
                                this.subscriptionStore.registerSubscription(packageName, accountName, op.listener, op.filter, op.strategy);
                                break;
                            case 2:
                                this.subscriptionStore.registerSubscription(packageName, accountName, op.intent, op.filter, op.strategy);
                                break;
                            default:
                                if (CopresenceLog.isLoggable(Log.ERROR)) {
                                    CopresenceLog.error("CopresenceStateManager: Unknown subscribe operation.", new IllegalStateException());
                                    break;
                                }
                                break;
                        }
                    }
                    break;
                case 3:
                    UnsubscribeOperation operation2 = entry.unsubscribeOperation;
                    this.subscriptionStore.unregisterSubscription(packageName, accountName, operation2);
                    break;
                default:
                    if (CopresenceLog.isLoggable(Log.ERROR)) {
                        CopresenceLog.error("CopresenceStateManager: Unexpected operation code " + entry.type);
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Gives every listener each entry's id, code, package name and version field.
     */
    private void notifyListenersOfOperations(OperationList entryList) {
        Iterator it = entryList.entries.iterator();
        while (it.hasNext()) {
            OperationEntry entry = (OperationEntry) it.next();
            long operationId = entry.entryId;
            int opCode = entry.type;
            String packageName = entry.packageName;
            int status = entry.version;
            Iterator listenersIt = this.listeners.iterator();
            while (listenersIt.hasNext()) {
                ((OperationListener) listenersIt.next()).onOperationStatusWithDetail(operationId, opCode, packageName, status);
            }
        }
    }

    /**
     * Reads the rows' metadata before writing, then sets network_status and
     * network_last_update_millis on those ids, and tells every listener once for each row
     * queryMetadata returned. Refreshing network_last_update_millis also postpones deletion of a
     * deletable row, since ExpiryTask compares that column against its cutoff.
     */
    public final void updateNetworkStatus(List updateList, int newStatus) {
        this.platformHelper.checkThread();
        List metadata = this.stateDatabase.queryMetadata(updateList);
        BlockTransform stateDb = this.stateDatabase;
        // An empty id list skips the database update.
        if (!updateList.isEmpty()) {
            long now = stateDb.clock.now();
            ContentValues values = new ContentValues();
            values.put("network_status", Integer.valueOf(newStatus));
            values.put("network_last_update_millis", Long.valueOf(now));
            stateDb.dbHelper.getWritableDatabase().update("operations", values, Selection.builder().in("_id", updateList, false).sql.toString(), null);
        }
        List<OperationRow> metadata2 = metadata;
        for (OperationRow i : metadata2) {
            notifyListeners(i.rowId, newStatus, i.opCode);
        }
    }
}
