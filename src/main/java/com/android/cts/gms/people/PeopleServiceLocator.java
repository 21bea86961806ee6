/*
 * Acts as a shared registry of the people service's helpers. Each helper is built on its first
 * request from the application context and reused afterwards. getInstance returns a locator that
 * the context exposes as a system service under the class name, if there is one, so a context can
 * supply its own locator. Otherwise it returns a lazily created process-wide instance. Every
 * getter is synchronized on the locator, so concurrent first calls still create only one helper
 * per locator.
 */
package com.android.cts.gms.people;

import android.content.Context;

import com.android.cts.gms.people.config.PreferenceStore;
import com.android.cts.gms.people.db.PeopleDbHelper;
import com.android.cts.gms.people.db.store.DataStore;
import com.android.cts.gms.people.debug.DebugHelper;
import com.android.cts.gms.people.service.ContactChangeNotifier;
import com.android.cts.gms.people.service.ImageService;
import com.android.cts.gms.people.service.ServiceComponents;
import com.android.cts.gms.people.sync.SyncAccounts;
import com.android.cts.gms.people.sync.SyncManager;
import com.android.cts.gms.people.sync.SyncRequester;
import com.android.cts.gms.people.sync.SyncTrigger;
import com.android.cts.gms.people.util.ContactsAccess;
import com.android.cts.gms.people.util.ContactsManager;
import com.android.cts.gms.people.util.PackageFlagChecker;
import com.android.cts.gms.people.util.QuerySource;
import com.android.cts.gms.people.util.QueryStore;

public class PeopleServiceLocator {
    /**
     * This value is also the system service name that getInstance looks up.
     */
    public static final String TAG = PeopleServiceLocator.class.getName();
    /**
     * The fallback locator, created by the first getInstance call whose context offers no locator.
     * The class lock held by getInstance guards it.
     */
    private static PeopleServiceLocator instance;
    /**
     * The locator keeps the application context, not the one passed in, so it does not hold on to
     * a short-lived context such as an Activity.
     */
    public final Context appContext;
    public ContactsAccess contactsApi;
    private ContactsManager contactsManager;
    private PackageFlagChecker avatarStore;
    private DataStore dataStore;
    private DebugHelper debugHelper;
    private QueryStore queryStore;
    private PeopleDbHelper lookupStore;
    private ServiceComponents serviceApi;
    private ContactChangeNotifier serviceHandle;
    private ImageService serviceManager;
    private PreferenceStore preferenceStore;
    private SyncAccounts syncAccount;
    private SyncTrigger syncTrigger;
    public SyncManager syncManager;
    private SyncRequester syncScheduler;

    private PeopleServiceLocator(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * The system service lookup runs on every call, before the fallback is checked, so a context
     * that supplies a locator takes priority even after the fallback exists. A supplied locator
     * keeps its own set of helpers, separate from the fallback's.
     */
    public static synchronized PeopleServiceLocator getInstance(Context context) {
        Object object = context.getSystemService(TAG);
        PeopleServiceLocator locator;
        if (object instanceof PeopleServiceLocator) {
            locator = (PeopleServiceLocator) object;
        } else {
            if (instance == null) {
                // Only the first fallback call constructs the locator. Later calls reuse it no
                // matter which context they pass, since only the first caller's application
                // context is kept.
                instance = new PeopleServiceLocator(context);
            }
            locator = instance;
        }
        return locator;
    }

    /**
     * Each getter follows the same pattern: it creates the helper on the first call and returns
     * that same object afterwards. The lock keeps two threads from each building one.
     */
    public final synchronized PreferenceStore getPreferenceStore() {
        if (preferenceStore == null) {
            // Opens the "gms.people" preferences as private to this app.
            preferenceStore = new PreferenceStore(appContext, appContext.getSharedPreferences(
            		"gms.people", Context.MODE_PRIVATE));
        }
        return preferenceStore;
    }

    public final synchronized DebugHelper getDebugHelper() {
        if (debugHelper == null) {
            debugHelper = new DebugHelper(appContext);
        }
        return debugHelper;
    }

    public final synchronized DataStore getDataStore() {
        if (dataStore == null) {
            dataStore = new DataStore(appContext);
        }
        return dataStore;
    }

    public final synchronized PeopleDbHelper getLookupStore() {
        if (lookupStore == null) {
            // The locator wraps PeopleDbHelper's own factory and caches the result, so later calls
            // skip that factory.
            lookupStore = PeopleDbHelper.getInstance(this.appContext);
        }
        return lookupStore;
    }

    public final synchronized ServiceComponents getServiceApi() {
        if (serviceApi == null) {
            serviceApi = ServiceComponents.getInstance(appContext);
        }
        return serviceApi;
    }

    public final synchronized ContactChangeNotifier getServiceHandle() {
        if (serviceHandle == null) {
            // Unlike the other factories this one is newInstance, so the locator's cached field is
            // what keeps a single notifier per locator.
            serviceHandle = ContactChangeNotifier.newInstance(appContext);
        }
        return serviceHandle;
    }

    public final synchronized ImageService getServiceManager() {
        if (serviceManager == null) {
            serviceManager = ImageService.getInstance(appContext);
        }
        return serviceManager;
    }

    public final synchronized SyncRequester getSyncScheduler() {
        if (syncScheduler == null) {
            syncScheduler = new SyncRequester(appContext);
        }
        return syncScheduler;
    }

    public final synchronized ContactsManager getContactsManager() {
        if (contactsManager == null) {
            contactsManager = ContactsManager.getInstance(appContext);
        }
        return contactsManager;
    }

    public final synchronized QueryStore getQueryStore() {
        if (queryStore == null) {
            // The query store gets a fresh QuerySource and no context.
            queryStore = new QueryStore(new QuerySource());
        }
        return queryStore;
    }

    public final synchronized SyncAccounts getSyncAccount() {
        if (syncAccount == null) {
            // The only helper obtained without the application context.
            syncAccount = SyncAccounts.getInstance();
        }
        return syncAccount;
    }

    public final synchronized SyncTrigger getSyncTrigger() {
        if (syncTrigger == null) {
            syncTrigger = new SyncTrigger(appContext);
        }
        return syncTrigger;
    }

    public final synchronized PackageFlagChecker getAvatarStore() {
        if (avatarStore == null) {
            avatarStore = new PackageFlagChecker(appContext);
        }
        return avatarStore;
    }
}
