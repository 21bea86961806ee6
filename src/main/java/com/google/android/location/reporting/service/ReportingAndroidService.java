package com.google.android.location.reporting.service;

import android.accounts.Account;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.location.intents.LocationIntents;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.reporting.ReportingState;
import com.android.cts.gms.location.reporting.internal.ReportingClient;
import com.android.cts.gms.location.reporting.internal.ReportingServiceStub;
import com.google.android.location.reporting.ApiMetadataStore;
import com.google.android.location.reporting.KeyedBlobCipher;
import com.google.android.location.reporting.b.HistoryStore;
import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;
import com.google.android.location.reporting.config.ReportingConfigStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the location reporting binder (service id 35) that ReportingClient binds with
 * com.android.cts.gms.location.reporting.service.START. It answers each account's state from the
 * reporting config store and turns reporting and history on where the account allows it, then
 * broadcasts SETTINGS_CHANGED. A place the device is reported at is kept, through
 * DevicePlaceReporter, as metadata of the account in the reporting database. Bound with InternalPreferenceServiceDoNotUse.ACTION it hosts the
 * preference binder (IPreferenceService) on the same store: the settings screens read the
 * accounts' configs and set reporting and history, and list the account's other devices (from the
 * location history server).
 */
public class ReportingAndroidService extends Service {
    /** The reporting database's metadata table; its connection closes when the service ends. */
    private ApiMetadataStore metadataStore;

    @Override
    public void onCreate() {
        super.onCreate();
        metadataStore = new ApiMetadataStore(this, new KeyedBlobCipher(this));
    }

    @Override
    public void onDestroy() {
        metadataStore.close();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (InternalPreferenceServiceDoNotUse.ACTION.equals(intent.getAction())) {
            return new Preferences();
        } else if (!ReportingClient.START.equals(intent.getAction())) {
            return null;
        }
        final Impl impl = new Impl();
        return new GmsServiceBroker(this, 35) {
            @Override
            protected void getService(GmsCallbacks callbacks, GetServiceRequest request)
                    throws RemoteException {
                callbacks.onPostInitComplete(0, impl.asBinder(), null);
            }
        };
    }

    final class Impl extends ReportingServiceStub {
        private final ReportingConfigStore store =
                ReportingConfigStore.getInstance(ReportingAndroidService.this);
        private final DevicePlaceReporter placeReporter =
                new DevicePlaceReporter(ReportingAndroidService.this, store, metadataStore);

        @Override
        public ReportingState getReportingState(Account account) {
            synchronized (ReportingConfigStore.LOCK) {
                boolean allowed = Arrays.asList(store.accounts.getAccounts()).contains(account);
                int reporting = store.getSetting(account, "reportingEnabled");
                int history = store.getSetting(account, "historyEnabled");
                boolean active = allowed && reporting > 0 && history > 0;
                boolean opens = allowed && getPackageManager().resolveActivity(
                        LocationIntents.reportingSettings(account).setPackage(getPackageName()), 0)
                        != null;
                return new ReportingState(reporting, history, allowed, active,
                        allowed && !active && reporting >= 0 && history >= 0, opens);
            }
        }

        @Override
        public int tryOptIn(Account account) {
            synchronized (ReportingConfigStore.LOCK) {
                ReportingState state = getReportingState(account);
                if (state.active) {
                    return 0;
                } else if (!state.canAutoEnable) {
                    return 8;
                }
                store.setSettings(account, true, true);
            }
            SettingsBroadcaster.broadcastSettingsChanged(ReportingAndroidService.this);
            return 0;
        }

        /** Kept for the account, with the calling package as the report's reporter. */
        @Override
        public int reportDeviceAtPlace(Account account, PlaceReport report) {
            return placeReporter.reportPlace(
                    getPackageManager().getNameForUid(Binder.getCallingUid()), account, report,
                    System.currentTimeMillis());
        }
    }

    final class Preferences extends PreferenceServiceStub {
        private final ReportingConfigStore store =
                ReportingConfigStore.getInstance(ReportingAndroidService.this);

        @Override
        public ReportingConfig getReportingConfig() {
            return store.getReportingConfig();
        }

        @Override
        public AccountConfig getAccountConfig(Account account) {
            return store.getAccountConfig(account);
        }

        @Override
        public void setReportingEnabled(Account account, boolean enabled) {
            synchronized (ReportingConfigStore.LOCK) {
                store.setSettings(account, enabled, null);
            }
            SettingsBroadcaster.broadcastSettingsChanged(ReportingAndroidService.this);
        }

        @Override
        public void setHistoryEnabled(Account account, boolean enabled) {
            synchronized (ReportingConfigStore.LOCK) {
                store.setSettings(account, null, enabled);
            }
            SettingsBroadcaster.broadcastSettingsChanged(ReportingAndroidService.this);
        }

        /** Each account's devices as last listed by the location history server. */
        private final Map<Account, List<RemoteDevice>> devices = new HashMap<>();

        /** The account's other devices, as the location history server last listed them. */
        @Override
        public List getRemoteDevices(Account account) {
            return queryRemoteDevices(account, 0, false);
        }

        /**
         * The account's other devices (at most limit of them, when it is above 0), asked of the
         * location history server when none were listed yet or refresh asks; none when the
         * server cannot list them.
         */
        @Override
        public List queryRemoteDevices(Account account, int limit, boolean refresh) {
            List<RemoteDevice> list;
            synchronized (devices) {
                list = refresh ? null : devices.get(account);
            }
            if (list == null) {
                list = new ArrayList<>();
                try {
                    for (String[] device : HistoryStore.getInstance(ReportingAndroidService.this).getDevices(account)) {
                        list.add(new RemoteDevice(1, Integer.parseInt(device[0]), device[1],
                                Boolean.parseBoolean(device[2]), Boolean.parseBoolean(device[3]),
                                device[4].isEmpty() ? null : Long.valueOf(device[4]),
                                device[5].isEmpty() ? null : Long.valueOf(device[5])));
                    }
                } catch (IOException | RuntimeException e) {
                    Log.w("GCoreUlr", "No device list for the account: " + e);
                    return new ArrayList<>();
                }
                synchronized (devices) {
                    devices.put(account, list);
                }
            }
            return limit > 0 && limit < list.size() ? new ArrayList<>(list.subList(0, limit)) : list;
        }
    }
}
