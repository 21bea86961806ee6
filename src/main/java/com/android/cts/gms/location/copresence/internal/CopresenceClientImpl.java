/*
 * Holds a client's context, package name, namespace and location-service connection, and lazily
 * obtains the copresence service interface through that connection. getService checks the
 * connection first, then caches the interface on its first successful lookup and returns it on
 * later calls.
 */
package com.android.cts.gms.location.copresence.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.OptInResults;
import com.android.cts.gms.location.internal.LocationManagerService;
import com.android.cts.gms.location.internal.LocationServiceBroker;

public final class CopresenceClientImpl
{
  private CopresenceService service;
  final String clientName;
  final Context context;
  IBinder binder;
  public final String packageName;
  private final LocationServiceBroker connection;


  public static CopresenceClientImpl create(Context context, String packageName, String namespace, LocationServiceBroker connection)
  {
    return new CopresenceClientImpl(context, packageName, namespace, connection);
  }

  private CopresenceClientImpl(Context context, String packageName, String namespace, LocationServiceBroker connection)
  {
    this.context = context;
    this.packageName = packageName;
    this.connection = connection;
    this.service = null;
    this.clientName = namespace;
  }

  public final CopresenceService getService()
  {
    // Runs before the cache check, so the connection is checked on every call, not just the first.
    this.connection.checkConnected();
    if (this.service == null)
    {
      try
      {
        LocationManagerService ls = (LocationManagerService) this.connection.getService();
        this.service = ICopresenceServiceStub.asInterface(ls.getServiceBinder());
      }
      catch (RemoteException re)
      {
        // On RemoteException the failure is only logged; service stays null, the method returns
        // null and the next call tries the lookup again.
        Log.d("CopresenceClientImpl", "Could not get copresence service interface.", re);
      }
    }
    return this.service;
  }

  public static void deliverStatus(ResultCallback2 callback, int statusCode)
  {
    // Wraps the code in a Status and delivers the result of OptInResults.createResult straight to
    // the callback on the calling thread.
    callback.onResult(OptInResults.createResult(new Status(statusCode)));
  }
}
