/*
 * Acts as the AclSource for AclManager's caches and schedules background ACL fetches. getAclSet
 * returns an empty set for an account not on the device; otherwise it finds the last fetch time
 * (in-memory map, then the type 6 feature, else 0) and schedules an AclFetchTask with a random
 * delay when that time is 0 or older than the configured timeout and no equal task is queued. It
 * then returns the stored type 2 set or the fallback. onFeatureUpdated rebuilds an account's cache
 * from a new type 2 feature and needs aclManager set first.
 */
package com.google.android.contextmanager.acl;

import android.util.Log;

import com.android.cts.gms.common.util.TimeSource;
import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.contextmanager.ContextFilterProto;
import com.android.cts.gms.contextmanager.ContextIdProto;
import com.android.cts.gms.contextmanager.ContextNameProto;
import com.android.cts.gms.contextmanager.ContextProto;
import com.android.cts.gms.contextmanager.ContextStatusProto;
import com.android.cts.gms.contextmanager.ContextsProto;
import com.android.cts.gms.contextmanager.Feature2;
import com.android.cts.gms.contextmanager.QueryRequestBuilder;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.android.cts.gms.contextmanager.TimeFilterProto;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.config.ConfigFlags;
import com.google.android.contextmanager.listener.AccountListener;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Module;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.util.LongCodec;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Manages fetching fresh ACLs for the user.
 * This is done by using the network manager to schedule an asynchronous fetch
 * of ACLs if the current set is too old.
 */
public final class AclUpdateManager extends Module implements AclSource, AccountListener {
    private final Random random;
    /**
     * Returned by getAclSet when no stored set exists or it fails to parse.
     */
    private final ContextsProto fallbackAcls;
    /**
     * Built on the first getDefaultAcls call and reused afterwards, guarded by the class lock.
     */
    private static ContextsProto defaultAcls;
    final Clock clock;
    /**
     * Last successful fetch time per account, written by AclUpdateCallback.onSuccess and consulted
     * by getAclSet before the feature store.
     */
    public final HashMap<AccountId, Long> lastUpdateTimes;
    /**
     * Must be assigned before onFeatureUpdated receives an ACL feature, since it is dereferenced
     * there.
     */
    public AclManager aclManager;

    public AclUpdateManager(ContextsProto fallbackAcls2) {
        this(fallbackAcls2, TimeSource.getInstance(), new Random());
    }

    private AclUpdateManager(ContextsProto fallbackAcls2, Clock clock2, Random random2) {
        super("AclUpdateManager");
        this.fallbackAcls = fallbackAcls2;
        this.lastUpdateTimes = new HashMap();
        this.clock = clock2;
        this.random = random2;
    }

    @Override
    public final ContextsProto getAclSet(AccountId accountId) {
        Long lastAclFetchTimeMs;
        Long lastAclFeatureTimeMs = null;
        AclFetchTask task = null;
        if (Modules.getAccountManager().isAccountAvailable(accountId)) {
            task = new AclFetchTask(accountId, new AclUpdateCallback(accountId));
        }
        if (task == null) {
            // A removed account gets an empty set, not the fallback.
            return emptyAcls();
        }
        if (this.lastUpdateTimes.containsKey(accountId)) {
            lastAclFetchTimeMs = this.lastUpdateTimes.get(accountId);
        } else {
            // With no map entry, the time comes from the stored type 6 feature written on the last
            // success; the value found is not put back into the map.
            ArrayList<Feature2> lastAclFetchFeatures = Modules.getFeatureStore().query(accountId,
                    new QueryRequestBuilder().addFilter(6, new TimeFilterBuilder().addAlways().build()
                    ).setDefaults().build());
            if (!lastAclFetchFeatures.isEmpty()) {
                lastAclFeatureTimeMs = LongCodec.decode(lastAclFetchFeatures.get(0).proto.payload);
            }
            if (lastAclFeatureTimeMs != null) {
                lastAclFetchTimeMs = lastAclFeatureTimeMs;
            } else {
                lastAclFetchTimeMs = Long.valueOf(0);
            }
        }
        // With a timeout of 3600 s and a last fetch 2 h ago, the age of 7,200,000 ms exceeds
        // 3,600,000 ms, so a fetch is scheduled unless a task for the same account is already
        // queued.
        if ((lastAclFetchTimeMs.longValue() == 0
                || this.clock.currentTimeMillis() - lastAclFetchTimeMs.longValue() > ConfigFlags.getAclTimeOutSeconds() * 1000)
                && !Modules.getSyncManager().scheduler.taskQueue.entriesByTask.containsKey(task)) {
            // A first fetch is delayed by a random whole number of seconds below the timeout, a
            // later one below 3600, both converted to milliseconds.
            long delay = lastAclFetchTimeMs.longValue() == 0
                    ? this.random.nextInt((int) (ConfigFlags.getAclTimeOutSeconds())) * 1000L
                    : this.random.nextInt(3600) * 1000L;
            Modules.getSyncManager().schedule(task, delay);
        }
        // The stored set is returned at once even when a fetch was just scheduled; the fresh set
        // arrives later through the callback.
        ArrayList<Feature2> aclFeatures = Modules.getFeatureStore().query(accountId, new QueryRequestBuilder().addFilter(2,
                new TimeFilterBuilder().addAlways().build()).setDefaults().build());
        ContextsProto acls;
        if (aclFeatures.isEmpty()) {
            if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
                ContextLogger.debug("AclUpdateManager", "No Acl for " + accountId + " in feature store.");
            }
            acls = null;
        } else {
            acls = parseAcls(aclFeatures.get(0));
        }
        // A missing set and an unparsable one both fall back to fallbackAcls.
        return ((acls != null) ? acls : this.fallbackAcls);
    }

    @Override
    public final void onFeatureUpdated(AccountId accountId, Feature2 feature2) {
        // Only type 2 features, the stored ACL sets, are handled; other types are ignored.
        if (feature2.proto.type == 2) {
            if (accountId == null) {
                if (Log.isLoggable("ctxmgr", Log.ERROR)) {
                    ContextLogger.error("AclUpdateManager", "No account associated with Acl feature.");
                }
                return;
            }
            try {
                AclManager manager = this.aclManager;
                ContextsProto aclSet = ContextsProto.parseFrom(feature2.proto.payload);
                // Replaces the cache with a fresh one built from this set, without asking the
                // source again.
                AclCache cache = new AclCache(accountId, manager.source);
                // Starts from empty maps, so keys from the earlier set are dropped.
                cache.applyAcls(aclSet);
                manager.caches.put(accountId, cache);
            } catch (InvalidProtocolBufferNanoException e) {
                if (Log.isLoggable("ctxmgr", Log.ERROR)) {
                    ContextLogger.error("AclUpdateManager",
                            "Something went wrong when deserializing acl set proto.", e);
                }
            }
        }
    }

    /**
     * Returns null on a malformed payload so getAclSet can use the fallback.
     */
    private static ContextsProto parseAcls(Feature2 f) {
        try {
            return ContextsProto.parseFrom(f.proto.payload);
        } catch (InvalidProtocolBufferNanoException e) {
            if (Log.isLoggable("ctxmgr", Log.ERROR)) {
                ContextLogger.error("AclUpdateManager",
                        "Something went wrong when deserializing acl set proto.", e);
            }
            return null;
        }
    }

    /**
     * Every default entry has status 1 and time filter type 3; the first four grant two named
     * packages for subcategories 10 and 9, and the rest grant all packages, which AclCache turns
     * into both readAllowed and writeAllowed.
     */
    public static synchronized ContextsProto getDefaultAcls() {
        ContextsProto aclProto;
        if (defaultAcls != null) {
            aclProto = defaultAcls;
        } else {
            defaultAcls = new ContextsProto();
            defaultAcls.contexts = new ContextProto[]{policyForPackage(10, "com.google.android.apps.trustlock"),
                    policyForPackage(9, "com.google.android.apps.trustlock"),
                    policyForPackage(10, "com.android.cts.gms"),
                    policyForPackage(9, "com.android.cts.gms"), defaultPolicy(11),
                    defaultPolicy(12), defaultPolicy(13), defaultPolicy(1), defaultPolicy(2),
                    defaultPolicy(3), defaultPolicy(7), defaultPolicy(8),
                    defaultPolicy(14)};
            aclProto = defaultAcls;
        }
        return aclProto;
    }

    /**
     * Builds a new empty array on each call, so each caller gets its own set with no entries.
     */
    protected static ContextsProto emptyAcls() {
        ContextsProto emptyAcls = new ContextsProto();
        emptyAcls.contexts = new ContextProto[0];
        return emptyAcls;
    }

    /**
     * Kind 1 carries a package name in text, the form isValidAclEntry requires for a
     * package-specific filter.
     */
    private static ContextProto policyForPackage(int subcategory, String packageName) {
        ContextProto policy = new ContextProto();
        policy.id = new ContextIdProto();
        policy.id.subcategory = subcategory;
        ContextFilterProto filter = new ContextFilterProto();
        filter.name = new ContextNameProto();
        filter.name.kind = 1;
        filter.name.text = packageName;
        filter.timeFilter = new TimeFilterProto();
        filter.timeFilter.type = 3;
        policy.filters = new ContextFilterProto[]{filter};
        policy.status = new ContextStatusProto();
        policy.status.status = 1;
        return policy;
    }

    /**
     * Kind 2 marks an all-packages filter; with type 3 it sets readAllowed and writeAllowed in
     * AclCache.
     */
    private static ContextProto defaultPolicy(int subcategory) {
        ContextProto policy = new ContextProto();
        policy.id = new ContextIdProto();
        policy.id.subcategory = subcategory;
        ContextFilterProto filter = new ContextFilterProto();
        filter.name = new ContextNameProto();
        filter.name.kind = 2;
        filter.timeFilter = new TimeFilterProto();
        filter.timeFilter.type = 3;
        policy.filters = new ContextFilterProto[]{filter};
        policy.status = new ContextStatusProto();
        policy.status.status = 1;
        return policy;
    }
}
