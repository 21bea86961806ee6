/*
 * Runs on the event loop to wire up the copresence controller. It publishes the event loop and
 * controller and opens the init latch. Then, only while controller.listening is false, it creates
 * the helper singletons, registers broadcast receivers and builds the cipher, and initializes the
 * account and settings stores with that cipher. Steps are ordered so each store gets the cipher
 * before it loads encrypted data, and listening is set last.
 */
package com.google.android.location.copresence;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import com.google.android.location.copresence.accounts.AccountLookup;
import com.google.android.location.copresence.accounts.ObfuscatedGaiaIdStore;
import com.google.android.location.copresence.directive2.DirectiveHandler;
import com.google.android.location.copresence.server.ServerTaskFactory;
import com.google.android.location.copresence.server.GcmMessageHandler;
import com.google.android.location.copresence.server.HeartbeatManager;
import com.google.android.location.copresence.lifecycle.StartupLock;
import com.google.android.location.copresence.notification.SensorsNotifier;
import com.google.android.location.copresence.settings.PreferenceSettings;
import com.google.android.location.copresence.settings.SettingsStore;
import com.google.android.location.copresence.settings.SettingsProvider;
import com.google.android.location.data.CipherStore;
import com.google.android.location.os.SecureFileStore;
import com.google.android.location.reporting.service.InternalPreferenceServiceDoNotUse;

import java.io.File;

final class EventLoopInitializer implements Runnable {
	final ClientRegistry core;

	EventLoopInitializer(ClientRegistry clientRegistry) {
		core = clientRegistry;
	}

	@Override
	public final void run() {
		if (CopresenceLog.isLoggable(Log.DEBUG))
			CopresenceLog.debug("Initializing EventLoop.");
		// Both fields are set before the latch counts down, so threads released by initLatch see
		// them assigned; the rest of the setup continues after waiters may already be running.
		core.eventLoop = ClientRegistry.getInstance(core.context);
		core.controller = CopresenceController.getInstance(core.context);
		core.initLatch.countDown();
		CopresenceController controller = core.controller;
		controller.accountsManager.start();
		// The block runs only while listening is false; the flag turns true only after every step
		// succeeds, so a throw leaves it false and a later run repeats the whole block.
		if (!controller.listening) {
			ConfigFlag.initialize(controller.context);
			controller.accountStore = AccountLookup.getInstance(controller.context);
			controller.settingsManager = SettingsStore.getInstance(controller.context);
			controller.uploadScheduler = DeviceContext.getInstance(controller.context);
			controller.gcmHandler = GcmMessageHandler.getInstance(controller.context);
			controller.uploadRequests = UploadRequestTracker.getInstance(controller.context);
			controller.stateNotifier = AudienceMap.getInstance(controller.context);
			controller.reporter = ServerTaskFactory.getInstance(controller.context);
			controller.directiveDispatcher = DirectiveHandler.instance;
			controller.preferenceHelper = HeartbeatManager.getInstance(controller.context);
			controller.packageReceiver = PackageChangeReceiver.getInstance(controller.context);
			controller.advertiser = AdvertisingStatus.getInstance(controller.context);
			// Read from the advertiser set just above, so these two lines must stay in this order.
			controller.tokenAdvertiser = controller.advertiser.advertiser;
			controller.listener = new TokenListener(controller.context);
			controller.settingsProvider = SettingsProvider.getInstance(controller.context);
			controller.info = new Info(controller);
			// Info is given three components before being registered, and its broadcasts run on
			// the accountsManager handler rather than the main thread.
			controller.info.register(controller.preferenceHelper);
			controller.info.register(controller.uploadScheduler);
			controller.info.register(controller.settingsProvider);
			controller.context.registerReceiver(controller.info, Info.createIntentFilter(), null,
					controller.accountsManager.handler);
			controller.cipherReceiver = null;
			if (controller.cipherReceiver != null)
				controller.context.registerReceiver(controller.cipherReceiver, null, null, controller.accountsManager.handler);
			Context context = controller.context;
			// The key must exist before createCipher; the resulting cipherStore is passed below to
			// both the gaia id file store and the stored settings loader.
			CopresenceKeyStore copresencekeystore = new CopresenceKeyStore(context);
			copresencekeystore.loadOrCreateKey();
			controller.cipherStore = copresencekeystore.createCipher();
			SensorsNotifier notificationController = SensorsNotifier.getInstance(controller.context);
			// Under the notifier's lock, state starts hidden with no listening or advertising
			// before updateNotification is called.
			synchronized (notificationController.lock) {
				notificationController.isListening = false;
				notificationController.isAdvertising = false;
				notificationController.isHidden = true;
				notificationController.updateNotification(true);
			}
			controller.accountStore.addListener(controller);
			AccountLookup accountManager = controller.accountStore;
			CipherStore cipherStore = controller.cipherStore;
			// Account setup has its own initialized flag: it opens the encrypted
			// copresence_gaia_id file, merges stored ids into gaiaIds under that map's lock,
			// watches LOGIN_ACCOUNTS_CHANGED on the registry handler, and refreshes accounts,
			// warning when none are found.
			if (!accountManager.initialized) {
				if (CopresenceLog.isLoggable(Log.VERBOSE))
					CopresenceLog.verbose("CopresenceAccountManager: init started");
				ObfuscatedGaiaIdStore gaiaIdStore = accountManager.store;
				File file = new File(gaiaIdStore.context.getFilesDir(), "copresence_gaia_id");
				gaiaIdStore.storage = new SecureFileStore(1, file, cipherStore);
				synchronized (gaiaIdStore.gaiaIds) {
					gaiaIdStore.gaiaIds.putAll(gaiaIdStore.loadGaiaIds());
				}
				accountManager.context.registerReceiver(accountManager.receiver,
						new IntentFilter("android.accounts.LOGIN_ACCOUNTS_CHANGED"), null,
						accountManager.registry.handler);
				accountManager.refreshAccounts();
				if (CopresenceLog.isLoggable(Log.WARN) && accountManager.accounts.isEmpty())
					CopresenceLog.warning("CopresenceAccountManager: No copresence accounts found after init.");
				accountManager.initialized = true;
			}
			controller.settingsManager.addListener(controller);
			SettingsStore settingsManager = controller.settingsManager;
			CipherStore settingsCipherStore = controller.cipherStore;
			ClientRegistry eventloop = controller.accountsManager;
			// Settings are loaded with the same cipher store before the sync connection opens and
			// preferences are registered.
			settingsManager.storedSettings.load(settingsManager.context, settingsCipherStore);
			settingsManager.syncHelper.connection.connect();
			PreferenceSettings preferenceSettings = settingsManager.provider.settings;
			InternalPreferenceServiceDoNotUse.registerPreferences(preferenceSettings.prefsName, preferenceSettings.key);
			// Settings change broadcasts are delivered on the event loop handler.
			settingsManager.context.registerReceiver(settingsManager.settingsReceiver, new IntentFilter(
					"com.android.cts.gms.location.reporting.SETTINGS_CHANGED"), null, eventloop.handler);
			PackageChangeReceiver packagechangereceiver = controller.packageReceiver;
			// Registered with no handler, so package broadcasts arrive on the main thread of the
			// process.
			packagechangereceiver.context.registerReceiver(packagechangereceiver, PackageChangeReceiver.createIntentFilter());
			StartupLock.acquireLock();
			controller.listening = true;
		}
	}
}
