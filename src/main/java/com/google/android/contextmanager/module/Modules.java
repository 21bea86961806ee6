/*
 * Builds one process-wide set of context-manager components on first access and hands them out
 * through synchronized static getters. Each static getter first calls createInstance, which on the
 * first call constructs the instance with the application context and runs init. init calls every
 * ensure method and builds the producer manager, dispatcher and retention manager inline, so once
 * it returns normally every component field is set and later getters only read fields. Each ensure
 * method creates its component on first use, pulls in its dependencies through other ensure
 * methods, and subscribes it to the stores, interest manager or consent manager it follows,
 * passing the shared event handler at each registration. Because the static getters hold the class
 * lock and Java monitors are re-entrant, init can call static getters on its own thread, and they
 * see the already published instance instead of building another.
 */
package com.google.android.contextmanager.module;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.app.GmsApplication;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.acl.AclManager;
import com.google.android.contextmanager.acl.AclMarker;
import com.google.android.contextmanager.acl.AclUpdateManager;
import com.google.android.contextmanager.acl.UserConsentManager;
import com.google.android.contextmanager.config.ConfigFlags;
import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.dispatch.ContextDispatcher;
import com.google.android.contextmanager.dispatch.InterestIndex;
import com.google.android.contextmanager.event.ContextManagerController;
import com.google.android.contextmanager.event.EventHandler;
import com.google.android.contextmanager.forecast.UserLocationForecastProducer;
import com.google.android.contextmanager.crypto.KeyStore;
import com.google.android.contextmanager.interest.InterestListener;
import com.google.android.contextmanager.interest.InterestManager;
import com.google.android.contextmanager.interest.InterestRecord;
import com.google.android.contextmanager.network.FetchEnvironment;
import com.google.android.contextmanager.producer.ProducerManager;
import com.google.android.contextmanager.producer.sources.ClockProducer;
import com.google.android.contextmanager.producer.sources.LocationProducer;
import com.google.android.contextmanager.producer.sources.ScreenProducer;
import com.google.android.contextmanager.registration.RegistrationManager;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.retention.RetentionManager;
import com.google.android.contextmanager.retention.tasks.RetentionPruneTask;
import com.google.android.contextmanager.store.ContextDbFileManager;
import com.google.android.contextmanager.store.ContextManagerStore;
import com.google.android.contextmanager.store.ContextSource;
import com.google.android.contextmanager.sync.SyncManager;
import com.google.android.contextmanager.sync.SyncTaskMap;
import com.google.android.contextmanager.sync.SyncTaskSet;
import com.google.android.contextmanager.work.WorkManager;
import com.google.android.contextmanager.systemstate.DeletionHandler;

import java.util.Random;
import java.util.Set;

/**
 * Holds the lazily created singletons of the context manager and wires them together on first
 * access.
 */
public final class Modules extends Module {
  /**
   * Set once by createInstance and never cleared in this class; null means the graph has not been
   * built, which getWorkManagerIfInitialized relies on.
   */
  private static Modules instance;

  /**
   * Not synchronized itself, but each of its callers is a static synchronized method, so the null
   * check and the assignment always run under the class lock.
   */
  private static Modules createInstance() {
    if (instance == null) {
      // The "ctxmgr" tag must be loggable at DEBUG for the message to appear.
      if (Log.isLoggable("ctxmgr", Log.DEBUG))
      {
        ContextLogger.debug("Modules", "Creating new Modules instance.");
      }

      // The instance is published before init runs, so static getters called during init, such as
      // getInterestManager or getAclManager, get back this same instance instead of starting a
      // second construction.
      instance = new Modules(GmsApplication.getInstance());
      instance.init();
    }
    return instance;
  }

  /** Builds the module graph unless it exists already. */
  public static synchronized void checkInitialized() {
    createInstance();
  }

  /**
   * The context is set in the constructor, yet the first call still builds the whole component
   * graph through createInstance before returning it.
   */
  public static synchronized Context getContext() {
    return createInstance().context;
  }

  public static synchronized AclMarker getAclPolicyFactory() {
    return createInstance().ensureAclPolicyFactory();
  }

  public static synchronized EventHandler getEventHandler() {
    return createInstance().ensureEventHandler();
  }

  public static synchronized AclUpdateManager getAclUpdateManager() {
    return createInstance().ensureAclUpdateManager();
  }

  public static synchronized ContextManagerController getContextManagerController() {
    return createInstance().ensureContextManagerController();
  }

  public static synchronized ContextManagerStore getContextManagerStore() {
    return createInstance().ensureContextManagerStore();
  }

  public static synchronized ContextSource getFeatureStore() {
    return createInstance().ensureFeatureStore();
  }

  public static synchronized InterestManager getInterestManager() {
    return createInstance().ensureInterestManager();
  }

  public static synchronized RegistrationManager getRegistrationManager() {
    return createInstance().ensureRegistrationManager();
  }

  public static synchronized FetchEnvironment getNetworkManager() {
    return createInstance().ensureNetworkManager();
  }

  public static synchronized AclManager getAclManager() {
    return createInstance().ensureAclManager();
  }

  public static synchronized AccountManager2 getAccountManager() {
    return createInstance().ensureAccountManager();
  }

  public static synchronized SyncManager getSyncManager() {
    return createInstance().ensureSyncManager();
  }

  public static synchronized DeletionHandler getSystemStateManager() {
    return createInstance().ensureSystemStateManager();
  }

  public static synchronized UserConsentManager getUserConsentManager() {
    return createInstance().ensureUserConsentManager();
  }

  public static synchronized WorkManager getWorkManager() {
    return createInstance().ensureWorkManager();
  }

  public static synchronized WorkManager getWorkManagerIfInitialized() {
    // Returns null while no instance exists, so a caller can reach the work manager without
    // setting off construction of the whole graph; once an instance exists, ensureWorkManager just
    // returns the field that init already filled.
    return instance == null ? null : createInstance().ensureWorkManager();
  }

  /**
   * Application context from GmsApplication.getInstance(), passed to most of the components built
   * below.
   */
  protected final Context context;

  /**
   * Each of these fields stays null until its ensure method, or the inline block in init, first
   * runs; a normal return from init leaves all of them set.
   */
  protected EventHandler eventHandler;
  protected KeyStore keyStore;
  protected ContextManagerController contextManagerController;
  protected ContextDbFileManager contextDbFileManager;
  protected ContextManagerStore contextManagerStore;
  protected ContextSource featureStore;
  protected InterestManager interestManager;
  protected ProducerManager producerManager;
  protected ContextDispatcher dispatcher;
  protected RegistrationManager registrationManager;
  protected FetchEnvironment networkManager;
  protected AclUpdateManager aclUpdateManager;
  protected AclManager aclManager;
  protected RetentionManager retentionManager;
  protected AccountManager2 accountManager;
  protected SyncManager syncManager;
  protected DeletionHandler systemStateManager;
  protected UserConsentManager userConsentManager;
  protected WorkManager workManager;
  protected AclMarker aclPolicyFactory;

  /**
   * Only the context is stored here; every component is created later, in init.
   */
  private Modules(Context context) {
    super("Modules");
    this.context = context;
  }

  /**
   * Creates every module singleton and registers the listeners that connect them.
   */
  private void init() {
    // Logs the caller's stack trace when verbose logging is enabled.
    if (Log.isLoggable("ctxmgr", Log.VERBOSE))
      try { throw new RuntimeException(); } catch (RuntimeException e) { ContextLogger.verbose("Modules", "Modules.init() called.", e); }
    // The listed order is not the creation order: ensureKeyStore first creates the feature store
    // and the database file manager, and ensureInterestManager creates the user consent manager,
    // so later ensure calls for those objects return the existing instances.
    ensureEventHandler();
    ensureKeyStore();
    ensureContextManagerController();
    ensureContextDbFileManager();
    ensureContextManagerStore();
    ensureFeatureStore();
    ensureInterestManager();
    // Built inline rather than through an ensure method; the four producer modules are registered
    // before the manager subscribes to the interest manager on the shared event handler.
    if (producerManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new ProducerManager singleton.");
      }
      producerManager = new ProducerManager(context);
      producerManager.register(LocationProducer.MODULE);
      producerManager.register(UserLocationForecastProducer.MODULE);
      producerManager.register(ScreenProducer.MODULE);
      producerManager.register(ClockProducer.MODULE);
      ensureInterestManager().addListener(producerManager, ensureEventHandler());
    }
    if (dispatcher == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new Dispatcher singleton.");
      }
      // The dispatcher is subscribed to both the context store and the interest manager, each
      // through the shared event handler.
      dispatcher = new ContextDispatcher(ensureEventHandler());
      ensureContextManagerStore().addListener(dispatcher, ensureEventHandler());
      ensureInterestManager().addListener(dispatcher, ensureEventHandler());
      // Seeds the dispatcher with the interests already registered per account.
      InterestManager interests = getInterestManager();
      // Copies the interests the interest manager already holds into the dispatcher's per-account
      // indexes. Accounts with a null or empty set get no index, and an existing index is reused
      // rather than replaced. For example, account A with two records and account B with an empty
      // set leave one index, for A, holding both records.
      for (AccountId account : (Set<AccountId>) interests.interestsByAccount.keySet()) {
        Set records = interests.getInterests(account);
        if (records != null && !records.isEmpty()) {
          InterestIndex index = (InterestIndex) dispatcher.accountIndexes.get(account);
          if (index == null) {
            index = new InterestIndex();
            dispatcher.accountIndexes.put(account, index);
          }
          for (InterestRecord record : (Set<InterestRecord>) records) {
            index.addRecord(record);
          }
        }
      }
    }
    ensureRegistrationManager();
    ensureNetworkManager();
    ensureAclManager();
    // Built inline; a prune task is constructed from the retention manager's store and context and
    // its run method is called directly, during init, with the task name made from "Prune".
    if (retentionManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating a new RetentionManager singleton.");
      }
      retentionManager = new RetentionManager(context);
      new RetentionPruneTask(retentionManager.store, retentionManager.context).run(TaskNames.forTask("Prune"));
    }
    ensureAccountManager();
    ensureSyncManager();
    ensureSystemStateManager();
    // Only returns the manager that ensureInterestManager already created.
    ensureUserConsentManager();
    ensureWorkManager();
    ensureAclPolicyFactory();
  }

  /**
   * Root dependency, needing only the context; most other ensure methods call this to get the
   * handler they pass when registering listeners.
   */
  private EventHandler ensureEventHandler() {
    if (eventHandler == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new EventHandler singleton.");
      }
      eventHandler = new EventHandler(context);
    }
    return eventHandler;
  }

  /**
   * Depends on the feature store, so the first call also creates the feature store and, through
   * it, the database file manager.
   */
  private KeyStore ensureKeyStore() {
    if (keyStore == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new KeyStore singleton.");
      }
      keyStore = new KeyStore(ensureFeatureStore());
    }
    return keyStore;
  }

  private ContextManagerController ensureContextManagerController() {
    if (contextManagerController == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new ContextManagerController singleton.");
      }
      contextManagerController = new ContextManagerController(context);
    }
    return contextManagerController;
  }

  private ContextDbFileManager ensureContextDbFileManager() {
    if (contextDbFileManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new ContextDbFileManager singleton.");
      }
      // Built with the context and the shared event handler; both the feature store and the
      // context store are built on top of it.
      contextDbFileManager = new ContextDbFileManager(context, ensureEventHandler());
    }
    return contextDbFileManager;
  }

  private ContextManagerStore ensureContextManagerStore() {
    if (contextManagerStore == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new ContextManagerStore singleton.");
      }
      // Needs both the database file manager and the key store; either is built on demand if it is
      // missing.
      contextManagerStore = new ContextManagerStore(ensureContextDbFileManager(), ensureKeyStore());
    }
    return contextManagerStore;
  }

  private AclMarker ensureAclPolicyFactory() {
    if (aclPolicyFactory == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new ContextSpecificAclPolicyFactory singleton.");
      }
      aclPolicyFactory = new AclMarker();
    }
    return aclPolicyFactory;
  }

  private ContextSource ensureFeatureStore() {
    if (featureStore == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new FeatureStore singleton.");
      }
      // Shares the single database file manager with the context store.
      featureStore = new ContextSource(ensureContextDbFileManager());
    }
    return featureStore;
  }

  private InterestManager ensureInterestManager() {
    if (interestManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new InterestManager singleton.");
      }
      interestManager = new InterestManager();
      // Registering the consent listener forces the user consent manager into existence, with its
      // settings receiver registered and initialize called, before the new interest manager is
      // returned.
      ensureUserConsentManager().addConsentListener(new InterestListener(), ensureEventHandler());
    }
    return interestManager;
  }

  private RegistrationManager ensureRegistrationManager() {
    if (registrationManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new RegistrationManager singleton.");
      }
      registrationManager = new RegistrationManager(context);
      // The registration manager follows the feature store through the shared event handler.
      ensureFeatureStore().addListener(registrationManager, ensureEventHandler());
    }
    return registrationManager;
  }

  private FetchEnvironment ensureNetworkManager() {
    if (networkManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating new NetworkManager singleton.");
      }
      networkManager = new FetchEnvironment(context);
    }
    return networkManager;
  }

  private AclUpdateManager ensureAclUpdateManager() {
    if (aclUpdateManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating a new AclUpdateManager singleton.");
      }
      // The field is assigned before getAclManager is called. During init that call re-enters
      // ensureAclManager, whose own ensureAclUpdateManager call now finds this field set and
      // returns it, so the recursion stops after one level and the AclManager is built from this
      // object.
      aclUpdateManager = new AclUpdateManager(AclUpdateManager.getDefaultAcls());
      ContextSource features = getFeatureStore();
      AclManager acls = getAclManager();
      EventHandler handler = getEventHandler();
      // The link back to the AclManager can only be set after construction, because the AclManager
      // itself is built from this update manager.
      aclUpdateManager.aclManager = acls;
      features.addListener(aclUpdateManager, handler);
    }
    return aclUpdateManager;
  }

  private AclManager ensureAclManager() {
    if (aclManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating a new AclManager singleton.");
      }
      // Evaluates ensureAclUpdateManager() first. When the AclUpdateManager does not exist yet,
      // that call runs ensureAclManager() re-entrantly and creates the AclManager itself.
      AclUpdateManager updates = ensureAclUpdateManager();
      // Trace from init: ensureAclManager calls ensureAclUpdateManager, which creates update
      // manager U and calls getAclManager; that re-enters here and sets aclManager to new
      // AclManager(U). Back at this check the field is set, so no second AclManager is created.
      if (aclManager == null) {
        aclManager = new AclManager(updates);
      }
    }
    return aclManager;
  }

  private AccountManager2 ensureAccountManager() {
    if (accountManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating a new AccountManager singleton.");
      }
      accountManager = new AccountManager2(context);
    }
    return accountManager;
  }

  private SyncManager ensureSyncManager() {
    if (syncManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating a new SyncManager singleton.");
      }
      // Subscribed to the context store and the interest manager, each through the shared event
      // handler, before existing interests are copied in.
      syncManager = new SyncManager();
      ensureContextManagerStore().addListener(syncManager, ensureEventHandler());
      ensureInterestManager().addListener(syncManager, ensureEventHandler());
      // Seeds the sync tasks with the interests already registered per account.
      SyncTaskMap taskMap = syncManager.taskMap;
      InterestManager interests = getInterestManager();
      // Same seeding rule as for the dispatcher: only accounts with a non-empty interest set get a
      // task set, and an existing task set for that account is added to rather than replaced.
      for (AccountId account : (Set<AccountId>) interests.interestsByAccount.keySet()) {
        Set records = interests.getInterests(account);
        if (records != null && !records.isEmpty()) {
          SyncTaskSet tasks = (SyncTaskSet) taskMap.tasksByAccount.get(account);
          if (tasks == null) {
            tasks = new SyncTaskSet();
            taskMap.tasksByAccount.put(account, tasks);
          }
          for (InterestRecord record : (Set<InterestRecord>) records) {
            tasks.add(record);
          }
        }
      }
      // The engine state is reset before the first sync is scheduled.
      syncManager.engine.state.reset();
      // nextDouble is in [0, 1), so the delay falls in [0, flag) milliseconds; for example a flag
      // of 60000 and a draw of 0.25 give 15000 ms. The cast to long drops any fraction.
      syncManager.scheduleSync((long) (ConfigFlags.getInitialDataSyncDelayMillis() * new Random().nextDouble()));
    }
    return syncManager;
  }

  private DeletionHandler ensureSystemStateManager() {
    if (systemStateManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating a new SystemStateManager singleton.");
      }
      systemStateManager = new DeletionHandler(context);
    }
    return systemStateManager;
  }

  private UserConsentManager ensureUserConsentManager() {
    if (userConsentManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating a new UserConsentManager singleton.");
      }
      userConsentManager = new UserConsentManager(context);
      // The handler thread (with the settings receiver) starts before the accounts are refreshed
      // on it; listeners are added to the started manager afterwards.
      userConsentManager.registerSettingsReceiver();
      userConsentManager.initialize();
    }
    return userConsentManager;
  }

  private WorkManager ensureWorkManager() {
    if (workManager == null) {
      if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
        ContextLogger.debug("Modules", "Creating a new WorkManager singleton.");
      }
      workManager = new WorkManager();
      // start is called once, at creation; later calls return the same object without calling
      // start again.
      workManager.start();
    }
    return workManager;
  }
}
