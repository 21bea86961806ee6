/*
 * Client for the audio modem service, built on GmsClient. It names the start action and descriptor
 * and wraps the service binder with AudioModemServiceStub.asInterface. It keeps two StubCache maps
 * from caller listeners to binder stubs, so a given listener resolves to the same stub each time.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GmsClient;

public final class AudioModemClient extends GmsClient {

  public final StubCache listenerStubs = new StubCache(TokenReceiverAdapter.factory);
  public StubCache callbackStubs = new StubCache(TokenBroadcasterAdapter.factory);
  private final Context context;
  private IBinder binder;

  @Override
  protected final String getStartServiceAction() {
    return "com.android.cts.gms.audiomodem.service.AudioModemService.START";
  }

  @Override
  protected final IInterface createServiceInterface(IBinder binder) {
    return AudioModemServiceStub.asInterface(binder);
  }

  @Override
  protected final String getServiceDescriptor() {
    return "com.android.cts.gms.audiomodem.internal.IAudioModemService";
  }

  /**
   * Completes the callback with Status(0) without any call to the service.
   */
  public static void notifySuccess(ResultCallback2 callback) {
    callback.setResult(new Status(0));
  }

  public AudioModemClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
    super(context, looper, 48, connectionCallbacks, connectionFailedListener);
    this.context = context;
  }

  /**
   * Created lazily on the first call and reused afterwards, so each call on the same client
   * returns the same Binder.
   */
  public IBinder getBinder() {
    if (binder == null) {
      binder = new Binder();
    }
    return binder;
  }
}
