package com.android.cts.gms.fitness.service.sessions;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.Session;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.data.types.RecordUtils;
import com.android.cts.gms.fitness.data.types.SessionConverter;
import com.android.cts.gms.fitness.internal.GoogleFitSessionsApiStub;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.provider.FitnessRegistry;
import com.android.cts.gms.fitness.request.SessionInsertRequest;
import com.android.cts.gms.fitness.request.SessionReadRequest;
import com.android.cts.gms.fitness.request.SessionRegistrationRequest;
import com.android.cts.gms.fitness.request.SessionStartRequest;
import com.android.cts.gms.fitness.request.SessionStopRequest;
import com.android.cts.gms.fitness.request.SessionUnregistrationRequest;
import com.android.cts.gms.fitness.result.SessionReadResult;
import com.android.cts.gms.fitness.result.SessionStopResult;
import com.android.cts.gms.fitness.service.base.ServiceHandler;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ResultBatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Request Handler for the Sessions API: a package's sessions in its account's store. A started
 * session is open until stopped by its name or identifier; an inserted one comes with its data
 * sets; a read gives the sessions over a span. Registered pending intents hear of each start and
 * stop.
 */
public final class SessionsRequestHandler extends ServiceHandler {
    /** The status of a start of a session already open, or of a stop that finds none. */
    static final Status NO_SUCH_SESSION = new Status(5007);

    private final DataStore2 store;
    /**
     * Always read and changed under its own lock. tell copies it before sending.
     */
    private final List<PendingIntent> listeners = new ArrayList<>();

    public SessionsRequestHandler(Context context, String packageName, Looper looper) {
        super(context, packageName, looper);
        // Codes 0 to 5 must match handleMessage. Only readSession passes packageName; the rest
        // pass callingPackage.
        dispatcher = new GoogleFitSessionsApiStub() {
            @Override
            public void startSession(SessionStartRequest request) {
                dispatch(request.callingPackage, 0, request);
            }

            @Override
            public void stopSession(SessionStopRequest request) {
                dispatch(request.callingPackage, 1, request);
            }

            @Override
            public void insertSession(SessionInsertRequest request) {
                dispatch(request.callingPackage, 2, request);
            }

            @Override
            public void readSession(SessionReadRequest request) {
                dispatch(request.packageName, 3, request);
            }

            @Override
            public void registerSession(SessionRegistrationRequest request) {
                dispatch(request.callingPackage, 4, request);
            }

            @Override
            public void unregisterSession(SessionUnregistrationRequest request) {
                dispatch(request.callingPackage, 5, request);
            }
        };
        this.store = FitnessRegistry.fromContext(this.context).getStore(this.packageName);
    }

    /** The session as stored: the calling package's where it names no application. */
    private static Record toRecord(Session session, String packageName) {
        // A one-element list is converted, and its single record is taken.
        Record record = SessionConverter.toProtos(Collections.singletonList(session)).get(0);
        // A session naming no application is stored as the calling package's.
        if (record.detail == null) {
            record.detail = InsertOptions.forPackage(packageName);
        }
        return record;
    }

    @Override
    public boolean handleMessage(Message msg) throws RemoteException {
        try {
            switch (msg.what) {
                case 0: {
                    SessionStartRequest request = (SessionStartRequest) msg.obj;
                    Record session = toRecord(request.session, request.callingPackage);
                    // A package may have only one open session with this name and label. A second
                    // start stores nothing and gets NO_SUCH_SESSION.
                    if (!open(request.callingPackage, session.name, session.label).isEmpty()) {
                        reply(request.resultCallback, NO_SUCH_SESSION);
                        return true;
                    }
                    // Listeners are told only after the insert succeeds; a store failure skips
                    // both tell and the reply.
                    store.insertSession(session, true);
                    tell();
                    reply(request.resultCallback, Status.SUCCESS);
                    return true;
                }
                case 1: {
                    SessionStopRequest request = (SessionStopRequest) msg.obj;
                    List<Record> stopped = new ArrayList<>();
                    // Every open session matched is stopped, not only the first.
                    for (Record session : open(request.callingPackage, request.name,
                            request.identifier)) {
                        // A stop deletes the stored session and inserts it again with an end time
                        // of now in milliseconds. If the insert fails, the session is gone and the
                        // client gets no reply.
                        store.deleteSession(session, false);
                        session.endTime = System.currentTimeMillis();
                        store.insertSession(session, true);
                        // Listeners are told once per stopped session, so two sessions stopped
                        // send each intent twice.
                        tell();
                        stopped.add(session);
                    }
                    // If nothing was open, the client gets NO_SUCH_SESSION with an empty list.
                    request.sessionCallback.onSessionStop(SessionStopResult.create(
                            stopped.isEmpty() ? NO_SUCH_SESSION : Status.SUCCESS, stopped));
                    return true;
                }
                case 2: {
                    SessionInsertRequest request = (SessionInsertRequest) msg.obj;
                    // The session is stored before its data sets, so a failure partway leaves the
                    // session and any earlier sets stored. Each set is credited to the calling
                    // package.
                    store.insertSession(toRecord(request.session, request.callingPackage), true);
                    for (Object dataSet : request.getDataSetsProto()) {
                        store.insertDataSet((ResultBatch) dataSet,
                                InsertOptions.forPackage(request.callingPackage), true);
                    }
                    reply(request.resultCallback, Status.SUCCESS);
                    return true;
                }
                case 3: {
                    SessionReadRequest request = (SessionReadRequest) msg.obj;
                    // A null package reads every app's sessions; otherwise only the requesting
                    // package's.
                    List<Record> sessions = store.getSessions(
                            request.includeSessionsFromAllApps ? null : request.packageName,
                            request.sessionName, request.sessionId, request.startTimeMillis,
                            request.endTimeMillis);
                    request.callback.onSessionRead(SessionReadResult.create(sessions,
                            new ArrayList(), Status.SUCCESS));
                    return true;
                }
                case 4: {
                    SessionRegistrationRequest request = (SessionRegistrationRequest) msg.obj;
                    synchronized (listeners) {
                        // The same intent can be added twice. remove takes out one occurrence, so
                        // it must then be unregistered twice.
                        listeners.add(request.pendingIntent);
                    }
                    reply(request.resultCallback, Status.SUCCESS);
                    return true;
                }
                case 5: {
                    SessionUnregistrationRequest request = (SessionUnregistrationRequest) msg.obj;
                    boolean removed;
                    synchronized (listeners) {
                        removed = listeners.remove(request.pendingIntent);
                    }
                    // An intent that was not registered answers NO_SUCH_SESSION.
                    reply(request.resultCallback, removed ? Status.SUCCESS : NO_SUCH_SESSION);
                    return true;
                }
                default:
                    return false;
            }
        } catch (DataStoreException e) {
            FitnessLog.logWarnWithError(e, "Session request failed");
            return true;
        }
    }

    /** The package's open sessions of the name and identifier, where given. */
    private List<Record> open(String packageName, String name, String identifier)
            throws DataStoreException {
        List<Record> open = new ArrayList<>();
        // The span 0 to Long.MAX_VALUE takes every session, and activity alone decides which are
        // open.
        for (Record session : store.getSessions(packageName, name, identifier, 0L,
                Long.MAX_VALUE)) {
            if (RecordUtils.isActive(session)) {
                open.add(session);
            }
        }
        return open;
    }

    /** Sends each registered pending intent, to tell of a session's start or stop. */
    private void tell() {
        List<PendingIntent> registered;
        synchronized (listeners) {
            // The copy is taken under the lock and sent outside it, so sends neither hold the lock
            // nor meet the list changing during iteration.
            registered = new ArrayList<>(listeners);
        }
        for (PendingIntent listener : registered) {
            try {
                listener.send();
            } catch (PendingIntent.CanceledException e) {
                FitnessLog.logDebug("Session listener %s is gone", listener);
            }
        }
    }
}
