package com.android.cts.gms.droidguard.ipc;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.CallbackTask;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.droidguard.DroidGuardClient;
import com.android.cts.gms.droidguard.StringCallback;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The DroidGuard client: connects to the DroidGuard service for one request at a time, runs a flow
 * there (or opens a handle on it) and hands back the result as a web-safe Base64 string, or an
 * error string made by formatError.
 */
public final class DroidGuardImpl extends GmsClient {
  /**
   * The client keeps one forwarder for its whole life. Each run or open replaces its listeners, so
   * only the latest request hears connection events, which is why requests go one at a time.
   */
  private final Forwarder forwarder;

  public DroidGuardImpl(Context context) {
    this(context, new Forwarder());
  }

  private DroidGuardImpl(Context context, Forwarder forwarder) {
    // Connection events arrive on the main looper. The forwarder is both the connected listener
    // and the failed listener.
    super(context, Looper.getMainLooper(), 25, forwarder, forwarder);
    this.forwarder = forwarder;
  }

  protected IInterface createServiceInterface(IBinder binder) {
    return ServiceStub.asInterface(binder);
  }

  protected String getStartServiceAction() {
    return "com.android.cts.gms.droidguard.service.START";
  }

  protected String getServiceDescriptor() {
    return "com.android.cts.gms.droidguard.internal.IDroidGuardService";
  }

  static String formatError(String message) {
    // For example, formatError("Disconnected.") gives "ERROR : Disconnected."
    return "ERROR : " + message;
  }

  static String bytesToString(byte[] bytes) {
    // The encoding uses the URL-safe alphabet with no line breaks and no '=' padding. For example,
    // the bytes 0xFB 0xFF encode as "-_8" rather than "+/8=".
    return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }

  /** Hands a result to its callback on the client's looper. */
  void submit(CallbackTask task) {
    postCallback(task);
  }

  /** Ends the request: the service connection is dropped. */
  void finishRequest() {
    disconnect();
  }

  /** Runs the flow with the parameters; the callback gets one result. */
  public void run(String flow, Map params, StringCallback callback) {
    StringCallback once = new OnceCallback(this, callback);
    // Both listeners are set before connect, so no connection event reaches the previous request's
    // listeners.
    forwarder.callbacks = new RemoteRequest(this, new ResponseCallback(this, once), flow, params, once);
    forwarder.failed = new ConnectionFailureCallback(this, once);
    connect();
  }

  /** Like run, waiting for the result; not to be called on the main thread. */
  public String runBlocking(String flow, Map params) throws InterruptedException {
    LinkedBlockingQueue queue = new LinkedBlockingQueue();
    run(flow, params, new QueueCallback(this, queue));
    // take waits with no timeout. An interrupt throws InterruptedException out of this method.
    return (String) queue.take();
  }

  /** Opens a handle on the service, waiting for it; not to be called on the main thread. */
  public DroidGuardClient open() {
    final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    // Each connection outcome puts exactly one item in the queue (a handle or an ErrorResult), so
    // take below returns.
    forwarder.callbacks = new ConnectionCallbacks() {
      public void onConnected(Bundle hint) {
        Object result;
        try {
          result = new RemoteHandle(((DroidGuardService) getService()).createHandle(), DroidGuardImpl.this);
        } catch (RemoteException e) {
          result = new ErrorResult("RemoteException: " + e);
        }
        queue.add(result);
      }

      public void onConnectionSuspended(int cause) {
        queue.add(new ErrorResult("Disconnected."));
      }
    };
    forwarder.failed = new QueueFailureListener(this, queue);
    connect();
    try {
      // Every queued item is a DroidGuardClient, either a RemoteHandle or an ErrorResult.
      return (DroidGuardClient) queue.take();
    } catch (InterruptedException e) {
      // The caller gave up waiting (its task was cancelled): the connection goes with it.
      disconnect();
      // The interrupt flag is set again so that the caller still sees the interruption.
      Thread.currentThread().interrupt();
      return new ErrorResult("Interrupted.");
    }
  }

  /** Hands the connection's events to the current request's listeners. */
  private static final class Forwarder implements ConnectionCallbacks, ConnectionFailedListener {
    /**
     * These are volatile because they are set on the caller's thread and read on the main looper's
     * thread.
     */
    volatile ConnectionCallbacks callbacks;
    volatile ConnectionFailedListener failed;

    public void onConnected(Bundle hint) {
      // If an event arrives before any run or open has set the listeners, this throws
      // NullPointerException.
      callbacks.onConnected(hint);
    }

    public void onConnectionSuspended(int cause) {
      callbacks.onConnectionSuspended(cause);
    }

    public void onConnectionFailed(ConnectionResult result) {
      failed.onConnectionFailed(result);
    }
  }
}
