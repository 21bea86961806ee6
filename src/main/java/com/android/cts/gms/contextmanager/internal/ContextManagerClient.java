/*
 * Client for the context manager service, built on GmsClient with a looper and connection
 * callbacks. Its overrides give the base class a start action, a service descriptor and a wrapper
 * for the service binder. ensureConnected guards use before connection, and getContextManager
 * lazily builds a cache tied to the same looper.
 */
package com.android.cts.gms.contextmanager.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.ContextOptions;

public final class ContextManagerClient extends GmsClient {
   public final Context context;
   private final Looper looper;
   public final String accountName;
   public final String clientId;
   // Lazily instantiated on first access via getContextManager().
   private com.google.android.contextmanager.cache.ContextManagerCache contextManager;

   public ContextManagerClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener,
      String accountName, ContextOptions options) {
      super(context, looper, 47, connectionCallbacks, connectionFailedListener);
      this.context = context;
      this.looper = looper;
      this.accountName = accountName;
      // options.name passes through checkNotNull before it becomes clientId; a null options object
      // fails here with NullPointerException.
      this.clientId = Preconditions.checkNotNull(options.name);
   }

   @Override
   protected final IInterface createServiceInterface(IBinder binder) {
      // Yields the local service object for an in-process binder, otherwise a
      // ContextManagerServiceProxy.
      return ContextManagerServiceStub.asInterface(binder);
   }

   @Override
   protected final String getStartServiceAction() {
      return "com.google.android.contextmanager.service.ContextManagerService.START";
   }

   @Override
   protected final String getServiceDescriptor() {
      // Must equal the token that ContextManagerServiceStub registers and enforces, or
      // transactions are rejected.
      return "com.android.cts.gms.contextmanager.internal.IContextManagerService";
   }

   /** Throws unless the client is connected, before its service is used. */
   public final void ensureConnected() {
      if (!isConnected()) {
         throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
      }
   }

   public com.google.android.contextmanager.cache.ContextManagerCache getContextManager() {
      if (contextManager == null) {
         // Created on the first call and reused afterwards, bound to the client's looper.
         contextManager = new com.google.android.contextmanager.cache.ContextManagerCache(looper, ContextEventDispatcher.FACTORY);
      }
      return contextManager;
   }
}
