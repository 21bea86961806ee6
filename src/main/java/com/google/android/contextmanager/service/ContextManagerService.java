package com.google.android.contextmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.contextmanager.ContextFilterBuilder;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.android.cts.gms.contextmanager.debug.DebugListener;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.android.cts.gms.contextmanager.internal.ContextListener;
import com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult;
import com.android.cts.gms.contextmanager.internal.ContextManagerServiceStub;
import com.android.cts.gms.contextmanager.internal.RelationFilterImpl;
import com.android.cts.gms.contextmanager.internal.WriteBatchImpl;
import com.android.cts.gms.contextmanager.statestream.internal.RetrieveStateFilter;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionFilterImpl;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionListener;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.consumer.ContextConsumer;
import com.google.android.contextmanager.consumer.TransitionContextListener;
import com.google.android.contextmanager.event.ResultSender;
import com.google.android.contextmanager.event.operation.AddInterestOperation;
import com.google.android.contextmanager.event.operation.GetDataOperation;
import com.google.android.contextmanager.event.operation.RemoveInterestOperation;
import com.google.android.contextmanager.event.operation.RetrieveStateOperation;
import com.google.android.contextmanager.event.operation.UpdateInterestOperation;
import com.google.android.contextmanager.event.operation.WriteBatchOperation;
import com.google.android.contextmanager.interest.InterestImpl;
import com.google.android.contextmanager.interest.InterestKey;
import com.google.android.contextmanager.interest.InterestRecord;
import com.google.android.contextmanager.listener.DebugContextListener;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.request.CreateInterestRequest;
import com.google.android.contextmanager.request.UpdateInterestRequest;

import java.util.ArrayList;

/**
 * The context manager's service. SystemStateReceiver starts it on GMS_UPDATED to instantiate the
 * context manager: its creation builds the module graph (Modules) once. Bound with
 * ContextManagerClient's START action it hands out the IContextManagerService binder (service id
 * 47), whose calls run as operations on the EventHandler.
 */
public class ContextManagerService extends Service {
  public static final String START =
      "com.google.android.contextmanager.service.ContextManagerService.START";
  @Override
  public void onCreate() {
    super.onCreate();
    if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
      ContextLogger.debug("ContextManagerService", "Instantiating Context Manager.");
    }
    Modules.getContextManagerController();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    if (!START.equals(intent.getAction())) {
      return null;
    }
    final Impl impl = new Impl();
    return new GmsServiceBroker(this, 47) {
      @Override
      protected void getService(GmsCallbacks callbacks, GetServiceRequest request)
          throws RemoteException {
        callbacks.onPostInitComplete(0, impl.asBinder(), null);
      }
    };
  }

  /**
   * The service binder. The client sends its package, its account name and its client id (in
   * that order, whatever the interface's parameter names say), the order the operations take
   * them in: the package is checked against the ACLs and tags the caller's interests, the account
   * keys its data, the client id is the namespace.
   */
  static final class Impl extends ContextManagerServiceStub {
    @Override
    public void writeContextBatch(ContextManagerPendingResult result, String packageName,
        String accountName, String clientId, WriteBatchImpl batch) {
      new WriteBatchOperation(result, packageName, accountName, clientId, batch)
          .post(TaskNames.forTask("WriteBatch"));
    }

    @Override
    public void queryContextData(ContextManagerPendingResult result, String packageName,
        String accountName, String clientId, ContextDataFilterImpl filter,
        RelationFilterImpl relationFilter) {
      new GetDataOperation(result, packageName, accountName, clientId, filter,
          relationFilter).post(TaskNames.forTask("GetData"));
    }

    @Override
    public void subscribeContextData(ContextManagerPendingResult result, String packageName,
        String accountName, String clientId, ContextDataFilterImpl filter,
        RelationFilterImpl relationFilter, ContextListener listener) {
      ContextConsumer consumer =
          new ContextConsumer(AccountManager2.newAccountId(accountName), packageName, listener);
      new UpdateInterestOperation(result, packageName, accountName, clientId,
          new UpdateInterestRequest(filter, consumer)).post(TaskNames.forTask("Subscribe"));
    }

    @Override
    public void unsubscribeEvents(ContextManagerPendingResult result, String packageName,
        String accountName, String clientId, ContextListener listener) {
      ContextConsumer consumer =
          new ContextConsumer(AccountManager2.newAccountId(accountName), packageName, listener);
      new RemoveInterestOperation(result, accountName, null, consumer)
          .post(TaskNames.forTask("Unsubscribe"));
    }

    /** The debug listener is told of what the store takes in (see DebugContextListener). */
    @Override
    public void registerCallback(ContextManagerPendingResult result, String packageName,
        DebugListener listener) {
      if (Binder.getCallingUid() != Process.myUid()) {
        throw new SecurityException("Debug callbacks are limited to this app's own uid.");
      }
      Modules.getContextManagerStore()
          .addListener(new DebugContextListener(listener), Modules.getEventHandler());
      ResultSender.sendResult(result, 0);
    }

    @Override
    public void unregisterCallback(ContextManagerPendingResult result, String packageName,
        DebugListener listener) {
      Modules.getContextManagerStore().removeListener(new DebugContextListener(listener));
      ResultSender.sendResult(result, 0);
    }

    /** The interest in its context type is kept, with no consumer: the producers run for it. */
    @Override
    public void addInterest(ContextManagerPendingResult result, String packageName,
        String accountName, String clientId, InterestImpl interest) {
      ArrayList records = new ArrayList();
      if (interest != null) {
        InterestKey key = new InterestKey(interest.contextType);
        records.add(InterestRecord.buildRecord(new CreateInterestRequest(key, null), key, null,
            null, 0));
      }
      new AddInterestOperation(result, packageName, accountName, clientId, records)
          .post(TaskNames.forTask("AddInterest"));
    }

    @Override
    public void removeInterest(ContextManagerPendingResult result, String packageName,
        String accountName, String clientId) {
      new RemoveInterestOperation(result, accountName, packageName, null)
          .post(TaskNames.forTask("RemoveInterest"));
    }

    @Override
    public void retrieveState(ContextManagerPendingResult result, String packageName,
        String accountName, String clientId, RetrieveStateFilter filter) {
      new RetrieveStateOperation(accountName, result, filter).post(TaskNames.forTask("RetrieveState"));
    }

    /**
     * An interest in the filter's context type whose consumer runs each context through the
     * filter and tells the listener the transitions it matches.
     */
    @Override
    public void subscribeTransitions(ContextManagerPendingResult result, String packageName,
        String accountName, String clientId, TransitionFilterImpl filter,
        TransitionListener listener) {
      ContextConsumer consumer = new ContextConsumer(AccountManager2.newAccountId(accountName),
          packageName, new TransitionContextListener(filter, listener));
      ContextDataFilterImpl types = (ContextDataFilterImpl) new ContextFilterBuilder()
          .addInclusion(filter.contextType, new TimeFilterBuilder().addAlways().build()).build();
      new UpdateInterestOperation(result, packageName, accountName, clientId,
          new UpdateInterestRequest(types, consumer)).post(TaskNames.forTask("SubscribeTransitions"));
    }

    @Override
    public void unsubscribeTransitions(ContextManagerPendingResult result, String packageName,
        String accountName, String clientId, TransitionListener listener) {
      ContextConsumer consumer = new ContextConsumer(AccountManager2.newAccountId(accountName),
          packageName, new TransitionContextListener(null, listener));
      new RemoveInterestOperation(result, accountName, null, consumer)
          .post(TaskNames.forTask("UnsubscribeTransitions"));
    }
  }
}
