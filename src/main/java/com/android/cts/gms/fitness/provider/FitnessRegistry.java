/*
 * Abstract lookup point for the fitness components, most of them keyed by account name.
 * fromContext first resolves the application context. A FitnessContextWrapper answers with its own
 * registry field, so callers can substitute a registry by passing such a wrapper. Any other
 * context falls through to the process-wide FitnessRegistryImpl singleton.
 */
package com.android.cts.gms.fitness.provider;

import android.content.Context;

import com.android.cts.gms.fitness.aggregate.BucketAggregator;
import com.android.cts.gms.fitness.reader.AppContext;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.fitness.sensors.ble.BleScanService;
import com.android.cts.gms.fitness.service.RecordingManager;
import com.android.cts.gms.fitness.sources.Metadata;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.local.LocalDataStore;
import com.android.cts.gms.fitness.sync.Syncer;

/**
 * Utility class to help with retrieving various service components for use in service providers.
 */
public abstract class FitnessRegistry {

    /**
     * The unwrap must come first: the wrapper's getApplicationContext returns itself, so the
     * instanceof check sees it. An ordinary Activity resolves to its Application, which is no
     * wrapper, so it gets the singleton. A wrapper whose registry was never assigned yields null.
     */
    public static FitnessRegistry fromContext(Context context) {
        context = context.getApplicationContext();
        if (context instanceof FitnessContextWrapper) {
            return ((FitnessContextWrapper) context).registry;
        }

        return FitnessRegistryImpl.getInstance(context);
    }

    public abstract Metadata getFitnessService();

    public abstract DataStore2 getStore(String accountName);

    public abstract RecordingManager getRecordingManager(String accountName);

    public abstract BleCapability getBleCapability();

    public abstract SensorProvider getSensors(String accountName);

    public abstract AppContext getDataController(String accountName);

    public abstract BleScanService getDeviceSource();

    public abstract LocalDataStore getDataStore();

    public abstract BucketAggregator getClient(String accountName);

    public abstract Syncer getSyncer(String accountName);
}
