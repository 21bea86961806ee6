package com.android.cts.gms.safetynet.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

/**
 * Client connection to the SafetyNet service.
 */
public final class SafetyNetClient extends GmsClient {
  /**
   * Wraps the connected binder as a SafetyNetService, local or proxied.
   */
  @Override
  protected final IInterface createServiceInterface(IBinder binder) {
    return SafetyNetServiceStub.asInterface(binder);
  }

  @Override
  protected final String getStartServiceAction() {
    // Intent action used to bind to the service.
    return "com.android.cts.gms.safetynet.service.START";
  }

  @Override
  protected final String getServiceDescriptor() {
    // Must equal the descriptor used by SafetyNetServiceStub, or enforceInterface rejects calls.
    return "com.android.cts.gms.safetynet.internal.ISafetyNetService";
  }

  /**
   * Creates a {@link SafetyNetClient} using the provided {@link Context} and {@link Looper}.
   *
   * @param context The current application context.
   * @param handler The looper the client runs on.
   * @param connectionCallbacks The listener that will receive connection callbacks.
   * @param onConnectionFailedListener The listener that will be notified of failures in connecting.
   */
  public SafetyNetClient(Context context, Looper handler, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
    // The 45 identifies this service to GmsClient.
    super(context, handler, 45, connectionCallbacks, onConnectionFailedListener);
  }
}
