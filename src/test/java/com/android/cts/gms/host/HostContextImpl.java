package com.android.cts.gms.host;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Robolectric's context, which records the program's service starts, binds and broadcasts, with
 * {@link Host} serving those meant for the program's own components once a test calls
 * {@link Host#serve()} (named in robolectric.properties; unchanged otherwise).
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class HostContextImpl extends ShadowContextImpl {

  @Implementation
  @Override
  protected ComponentName startService(Intent service) {
    // Robolectric still records the start. A served start returns the host's component name.
    ComponentName recorded = super.startService(service);
    ComponentName name = Host.resolveService(service);
    if (name == null) {
      return recorded;
    }
    Host.start(name, service);
    return name;
  }

  @Implementation
  @Override
  protected boolean stopService(Intent service) {
    // Returns Robolectric's answer even when the host stops the service.
    boolean recorded = super.stopService(service);
    ComponentName name = Host.resolveService(service);
    if (name != null) {
      Host.stop(name);
    }
    return recorded;
  }

  @Implementation
  @Override
  protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
    ComponentName name = Host.resolveService(service);
    // A served bind is not passed to Robolectric, so the connection is not connected twice.
    return name != null
        ? Host.bind(name, service, connection, flags)
        : super.bindService(service, connection, flags);
  }

  @Implementation
  @Override
  protected boolean bindServiceAsUser(
      Intent service, ServiceConnection connection, int flags, UserHandle user) {
    ComponentName name = Host.resolveService(service);
    return name != null
        ? Host.bind(name, service, connection, flags)
        : super.bindServiceAsUser(service, connection, flags, user);
  }

  @Implementation
  @Override
  protected void unbindService(ServiceConnection connection) {
    // Robolectric gets the unbind only when the host holds no such connection.
    if (!Host.unbind(connection)) {
      super.unbindService(connection);
    }
  }

  @Implementation
  @Override
  protected void sendBroadcast(Intent intent) {
    // Robolectric delivers to receivers registered at run time, because serve() unregistered the
    // declared ones. The host delivers to the declared receivers.
    super.sendBroadcast(intent);
    Host.broadcast(intent);
  }

  @Implementation
  @Override
  protected void sendBroadcast(Intent intent, String permission) {
    super.sendBroadcast(intent, permission);
    Host.broadcast(intent);
  }

  @Implementation
  @Override
  protected void sendOrderedBroadcast(Intent intent, String permission) {
    super.sendOrderedBroadcast(intent, permission);
    // Without a result receiver, declared receivers get it as a plain broadcast: in no priority
    // order and with no result passed between them.
    Host.broadcast(intent);
  }

  @Implementation
  @Override
  protected void sendOrderedBroadcast(Intent intent, String permission, BroadcastReceiver resultReceiver,
      Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
    // The declared receivers first; then, through Robolectric, those registered at run time and
    // the result receiver, each with the result the one before left.
    Host.orderedBroadcast(intent, initialCode, initialData, initialExtras, (code, data, extras) ->
        super.sendOrderedBroadcast(intent, permission, resultReceiver, scheduler, code, data, extras));
  }
}
