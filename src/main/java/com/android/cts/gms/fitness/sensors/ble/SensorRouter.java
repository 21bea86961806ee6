/*
 * Routes BLE sensor work to one session per device. createSession opens a SensorSession for the
 * device named by a Query2, derives sampling rules and sensors from the GATT services listed in
 * its tags, wraps the session in a SampleHolder and stores that holder under the device address.
 * The SensorProvider queries then walk the stored holders and answer from the first one that
 * accepts. stopSession removes a holder and tears down its listeners and connection. The sessions
 * map is a plain HashMap without locking.
 */
package com.android.cts.gms.fitness.sensors.ble;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.android.cts.gms.fitness.data.DataSourceListener;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.profile.gatt.ServiceDescriptor;
import com.android.cts.gms.fitness.profile.gatt.ServiceFilters;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.fitness.sensors.base.SensorProviderBase;
import com.android.cts.gms.fitness.sensors.sample.SampleHolder;
import com.android.cts.gms.fitness.sensors.sample.SamplingRule;
import com.android.cts.gms.fitness.sensors.session.DataSessionBase;
import com.android.cts.gms.fitness.store.SensorStore;
import com.google.ag.a.b.a.rpc.Query2;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class SensorRouter extends SensorProviderBase implements SensorStore {
    private final Context context;
    private final Handler handler;
    private final BluetoothScanner scanner;
    /**
     * Maps a device address to the SampleHolder wrapping its SensorSession; the holders serve as
     * the SensorProviders queried below.
     */
    private final Map sessions = new HashMap();

    public SensorRouter(Context context, BluetoothScanner scanner, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.scanner = scanner;
    }

    @Override
    public final ListenableFuture registerRequest(Query2 request) {
        // Builds a new session on every call, replacing any holder already stored for the same
        // address.
        return createSession(request).registerRequest(request);
    }

    @Override
    public final void stopSession(String session) {
        // A key with no stored holder makes remove return null, and this line then throws
        // NullPointerException.
        SensorSession sensorSession = (SensorSession) ((SampleHolder) this.sessions.remove(session)).delegate;
        if (sensorSession.dataSession != null) {
            DataSessionBase dataSessionBase = sensorSession.dataSession;
            // Data-session listeners are detached before the session's own listeners.
            Iterator it = ((AbstractMap) dataSessionBase.listeners).keySet().iterator();
            while (it.hasNext()) {
                dataSessionBase.removeListener((DataSourceListener) it.next());
            }
        }
        for (DataSourceListener dataSessionListener : sensorSession.listeners.values()) {
            sensorSession.removeListener(dataSessionListener);
        }
        // The connection is closed only when no listeners remain after the removals; otherwise it
        // stays up.
        if (sensorSession.listeners.isEmpty()) {
            FitnessLog.logVerbose("Disconnecting");
            sensorSession.connection.disconnect();
        } else {
            FitnessLog.logVerbose("Not Disconnecting - still listening");
        }
    }

    public final SensorSession createSession(Query2 request) {
        // The request's name field is used here as the device address, and later as the
        // DataSession's name.
        BleDevice2 forDevice = this.scanner.getDevice(request.name);
        List fromTags = ServiceFilters.fromTags(request.tags);
        SensorSession sensorSession = new SensorSession(this.context, this.handler, forDevice, this.scanner, fromTags);
        // Shared rule applied to every type in a descriptor's section set.
        SamplingRule samplingRule = new SamplingRule(1, 1, Long.MAX_VALUE);
        Map samplingRules = new android.support.v4.util.ArrayMap();
        Iterator it = fromTags.iterator();
        while (it.hasNext()) {
            ServiceDescriptor serviceDescriptor = (ServiceDescriptor) it.next();
            // Types in the section map get the descriptor's own rule. The loop below then
            // overwrites, since put replaces, any type that also sits in a section set, so a type
            // in both ends with SamplingRule(1, 1, Long.MAX_VALUE).
            for (ReportSection dataType : serviceDescriptor.getSectionMap().values()) {
                samplingRules.put(dataType, serviceDescriptor.getRules().get(dataType));
            }
            for (ReportSection dataType : serviceDescriptor.getSectionSet()) {
                samplingRules.put(dataType, samplingRule);
            }
        }
        SampleHolder sampleHolder = SampleHolder.create(this.context, sensorSession, samplingRules);
        ArrayList arrayList = new ArrayList();
        Iterator it2 = fromTags.iterator();
        while (it2.hasNext()) {
            ServiceDescriptor serviceDescriptor2 = (ServiceDescriptor) it2.next();
            for (ReportSection dataType : serviceDescriptor2.getSectionSet()) {
                // Sensors come only from section sets, one per listed type.
                arrayList.add(serviceDescriptor2.getSensor(dataType));
            }
        }
        sensorSession.dataSession = new DataSession(sampleHolder, arrayList, request.name);
        // Stored under the wrapper's address, which stopSession later expects as its key.
        this.sessions.put(forDevice.getAddress(), sampleHolder);
        return sensorSession;
    }

    @Override
    public final boolean supportsDataType(ReportSection dataType) {
        // Returns true as soon as any session supports the type; with no sessions, returns false.
        for (SensorProvider provider : (Collection<SensorProvider>) this.sessions.values()) {
            if (provider.supportsDataType(dataType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean supportsDataRequest(ReportInfo request) {
        for (SensorProvider provider : (Collection<SensorProvider>) this.sessions.values()) {
            if (provider.supportsDataRequest(request)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final List findSensors(ReportSection dataType) {
        List arrayList = new ArrayList();
        for (SensorProvider provider : (Collection<SensorProvider>) this.sessions.values()) {
            // Collects the sensors of all sessions, concatenated in HashMap iteration order, which
            // is unspecified.
            arrayList.addAll(provider.findSensors(dataType));
        }
        return arrayList;
    }

    @Override
    public final ListenableFuture register(SensorRegistrationRequest request) {
        for (SensorProvider sensorProvider : (Collection<SensorProvider>) this.sessions.values()) {
            // The first session that accepts the request's data source proto takes the
            // registration; later sessions are not tried.
            if (sensorProvider.supportsDataRequest(request.getDataSourceProto())) {
                return sensorProvider.register(request);
            }
        }
        // With no accepting session, the caller gets an already completed future of false.
        return Futures.immediateFuture(Boolean.valueOf(false));
    }

    @Override
    public final boolean supportsDataSource(DataSourceListener listener) {
        for (SensorProvider provider : (Collection<SensorProvider>) this.sessions.values()) {
            if (provider.supportsDataSource(listener)) {
                return true;
            }
        }
        return false;
    }
}
