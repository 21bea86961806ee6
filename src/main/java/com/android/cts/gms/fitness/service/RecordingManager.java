package com.android.cts.gms.fitness.service;

import android.content.Context;

import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSet;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataSourceListenerStub;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.Subscription;
import com.android.cts.gms.fitness.data.types.DataPointConverter;
import com.android.cts.gms.fitness.data.types.DataTypeConverter;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Records an account's subscribed data from its sensors into its store: a subscription registers
 * a listener with the sensor of its source (or the first sensor of its type), and each point the
 * listener gets is stored as the subscribing package's.
 */
public final class RecordingManager {
    private final SensorProvider sensors;
    private final DataStore2 store;
    private final Context context;
    private final List<Recording> recordings = new ArrayList<>();

    public RecordingManager(SensorProvider sensors, DataStore2 store, Context context) {
        this.sensors = sensors;
        this.store = store;
        this.context = context;
    }

    /** One package's subscription and the listener that records it. */
    private final class Recording extends DataSourceListenerStub {
        final String packageName;
        final Subscription subscription;
        final DataSource source;

        Recording(String packageName, Subscription subscription, DataSource source) {
            this.packageName = packageName;
            this.subscription = subscription;
            this.source = source;
        }

        @Override
        public void onDataPoint(DataPoint point) {
            DataSet set = new DataSet(source);
            set.add(point);
            try {
                store.insertDataSet(DataPointConverter.toProto(set),
                        InsertOptions.forPackage(packageName), true);
            } catch (DataStoreException e) {
                FitnessLog.logWarnWithError(e, "Could not record a point of %s", source);
            }
        }

        boolean matches(DataType dataType, DataSource dataSource, String packageName) {
            return this.packageName.equals(packageName)
                    && (dataSource == null || dataSource.equals(source))
                    && (dataType == null || dataType.equals(subscription.getDataType()));
        }
    }

    /** Starts recording; the future completes true once the sensor takes the listener. */
    public ListenableFuture subscribe(Subscription subscription, String packageName) {
        DataSource source = subscription.b;
        synchronized (recordings) {
            for (Recording recording : recordings) {
                if (recording.matches(subscription.getDataType(), source, packageName)) {
                    return Futures.immediateFuture(Boolean.TRUE);
                }
            }
        }
        if (source == null) {
            List found = sensors.findSensors(subscription.getDataType().toProto());
            if (found.isEmpty()) {
                return Futures.immediateFuture(Boolean.FALSE);
            }
            source = DataTypeConverter.toDataSource((ReportInfo) found.get(0));
        }
        final Recording recording = new Recording(packageName, subscription, source);
        long latencyMicros = Math.max(subscription.d, 0L);
        ListenableFuture registered = sensors.register(new SensorRegistrationRequest(source, recording, 0L, 0L,
                latencyMicros, subscription.e, Collections.emptyList(), Collections.emptyList(),
                0L));
        Futures.addCallback(registered, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
                if (Boolean.TRUE.equals(value)) {
                    synchronized (recordings) {
                        recordings.add(recording);
                    }
                }
            }

            @Override
            public void onFailure(Throwable cause) {
            }
        }, MoreExecutors.directExecutor());
        return registered;
    }

    /** Ends the package's recordings of the type or source; false when it had none. */
    public boolean unsubscribe(DataType dataType, DataSource dataSource, String packageName) {
        boolean found = false;
        synchronized (recordings) {
            for (Iterator<Recording> it = recordings.iterator(); it.hasNext(); ) {
                Recording recording = it.next();
                if (recording.matches(dataType, dataSource, packageName)) {
                    sensors.unregister(recording);
                    it.remove();
                    found = true;
                }
            }
        }
        return found;
    }

    /** The package's subscriptions, of the type when one is given. */
    public List<Subscription> listSubscriptions(DataType dataType, String packageName) {
        List<Subscription> subscriptions = new ArrayList<>();
        synchronized (recordings) {
            for (Recording recording : recordings) {
                if (recording.matches(dataType, null, packageName)) {
                    subscriptions.add(recording.subscription);
                }
            }
        }
        return subscriptions;
    }
}
