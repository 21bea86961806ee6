package com.android.cts.gms.host;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/** The system's sync manager's part under the host: a sync of a declared sync adapter. */
public final class SystemSync {
  private SystemSync() {}

  /**
   * In a test that the host serves: binds the service by its component with the sync adapter
   * action, calls ISyncAdapter.startSync on its binder as the system, and runs the loopers until
   * the adapter's onFinished (10 s at the most). Answers the sync's result, null if none came.
   */
  public static SyncResult start(Class<? extends Service> service, String authority,
      Account account, Bundle extras) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // An array, because the anonymous connection can only write through an effectively final
    // reference.
    IBinder[] bound = new IBinder[1];
    app.bindService(new Intent("android.content.SyncAdapter").setClass(app, service),
        new ServiceConnection() {
          @Override
          public void onServiceConnected(ComponentName name, IBinder binder) {
            bound[0] = binder;
          }

          @Override
          public void onServiceDisconnected(ComponentName name) {}
        }, Context.BIND_AUTO_CREATE);
    // The connection is delivered here; until then bound[0] is null.
    Host.runPending();
    // Told on the adapter's sync thread.
    AtomicReference<SyncResult> finished = new AtomicReference<>();
    // startSync must see the system uid as its caller; the reset right after keeps later binder
    // calls from also looking like the system.
    ShadowBinder.setCallingUid(Process.SYSTEM_UID);
    ISyncAdapter.Stub.asInterface(bound[0]).startSync(new ISyncContext.Stub() {
      @Override
      public void sendHeartbeat() {}

      @Override
      public void onFinished(SyncResult result) {
        finished.set(result);
      }
    }, authority, account, extras);
    ShadowBinder.reset();
    // At most 1000 rounds, each moving the main looper 10 ms and sleeping 10 ms, so about 10 s of
    // real waiting before null is returned.
    for (int i = 0; i < 1000 && finished.get() == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Host.runPending();
      Thread.sleep(10);
    }
    return finished.get();
  }
}
