/*
 * Maps medium numbers to the token handler and result dispatcher objects owned by SettingsStore,
 * MediumManager and WifiMedium, and lazily builds one shared HandlerExecutor over the
 * ClientRegistry handler. Each lookup fetches the owner's singleton on every call and picks a
 * field by medium number.
 */
package com.google.android.location.copresence;

import android.content.Context;
import android.util.Log;

import com.google.android.location.copresence.medium.MediumManager;
import com.google.android.location.copresence.store.SettingsStore;
import com.android.cts.gms.fitness.concurrent.HandlerExecutor;
import com.google.android.location.copresence.wifi.WifiMedium;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MediumRegistry {

	private static HandlerExecutor sharedHandler;
	public static final Set SUPPORTED_MEDIUMS;

	static {
		// The six medium numbers here are exactly the cases getMediumQueue accepts; the set is
		// unmodifiable.
		Integer mediums[] = new Integer[6];
		mediums[0] = Integer.valueOf(8);
		mediums[1] = Integer.valueOf(1);
		mediums[2] = Integer.valueOf(3);
		mediums[3] = Integer.valueOf(2);
		mediums[4] = Integer.valueOf(7);
		mediums[5] = Integer.valueOf(4);
		List list = Arrays.asList(mediums);
		SUPPORTED_MEDIUMS = Collections.unmodifiableSet(new HashSet(list));
	}

	public MediumRegistry() {
	}

	/**
	 * Synchronized so concurrent first calls create a single executor; later calls return the same
	 * one whatever context they pass.
	 */
	public static synchronized HandlerExecutor getSharedHandler(Context context) {
		ClientRegistry registry;
		if (sharedHandler == null) {
			registry = ClientRegistry.getInstance(context);
			sharedHandler = new HandlerExecutor(registry.handler, (byte) 0);
		}
		return sharedHandler;
	}

	/**
	 * Unknown medium numbers are logged and throw IllegalStateException, unlike getMediumStore,
	 * which falls back to ResultDispatcher.DEFAULT.
	 */
	public static TokenHandler getMediumQueue(Context context, int i) {
		TokenHandler token = null;
		WifiMedium wifiManager;
		SettingsStore settingsstore;
		switch (i) {
		case 3:
			settingsstore = SettingsStore.getInstance(context);
			// When the store isn't ready, the current handler is reset and replaced by
			// TokenHandler.DEFAULT, so this call and later ones return DEFAULT.
			if (!settingsstore.store.isReady()) {
				settingsstore.tokenHandler.reset();
				settingsstore.tokenHandler = TokenHandler.DEFAULT;
			}
			token = settingsstore.tokenHandler;
			break;
		case 2:
			// Medium 2 always gets the store's defaultToken, with no readiness check.
			token = SettingsStore.getInstance(context).defaultToken;
			break;
		case 1:
			MediumManager manager = MediumManager.getInstance(context);
			token = manager.token;
			break;
		case 8:
			MediumManager altManager = MediumManager.getInstance(context);
			token = altManager.altToken;
			break;
		case 4:
			wifiManager = WifiMedium.getInstance(context);
			token = wifiManager.wifiDirectBeacon;
			break;
		case 7:
			wifiManager = WifiMedium.getInstance(context);
			token = wifiManager.apBeacon;
			break;
		default:
			if (CopresenceLog.isLoggable(Log.ERROR))
				CopresenceLog.error((new StringBuilder("Unknown Medium requested: ")).append(i).toString(),
						new IllegalStateException());
			throw new IllegalStateException();
		}
		return token;
	}

	public static ResultDispatcher getMediumStore(Context context, int i) {
		ResultDispatcher resultDispatcher;

		switch (i) {
		case 3:
			resultDispatcher = SettingsStore.getInstance(context).pendingDispatcher;
			break;
		case 2:
			resultDispatcher = SettingsStore.getInstance(context).resultDispatcher;
			break;
		case 1:
			MediumManager manager = MediumManager.getInstance(context);
			resultDispatcher = manager.dispatcher;
			break;
		case 8:
			MediumManager altManager = MediumManager.getInstance(context);
			resultDispatcher = altManager.altDispatcher;
			break;
		// Mediums 4 and 7 share the Wi-Fi primaryMedium dispatcher, though getMediumQueue gives
		// them separate beacons.
		case 4:
		case 7:
			resultDispatcher = WifiMedium.getInstance(context).primaryMedium;
			break;
		default:
			if (CopresenceLog.isLoggable(Log.ERROR))
				CopresenceLog.error((new StringBuilder("Unknown Medium requested: ")).append(i).toString(),
						new IllegalStateException());
			resultDispatcher = ResultDispatcher.DEFAULT;
			break;
		}
		return resultDispatcher;
	}

}
