/*
 * Android service that owns the car connection for the process. onCreate builds the
 * CarServiceImpl, database, USB-detach receiver, binder and a "brokerbg" looper thread, and
 * records the current configuration forced into car UI mode; onDestroy undoes these. Clients get
 * the binder only through the START action, and an unbind while no car is connected drops every
 * connection listener and stops the service. Each configuration change is forced into car mode
 * again and its change mask, filtered, is passed to the car activity manager.
 */
package com.android.cts.gms.car;

import android.annotation.TargetApi;
import android.app.Service;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.GmsCallbacks;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CarService extends Service
{
  private ConnectionStatusReceiver connectionStatusReceiver;
  CarServiceImpl carConnection;
  LooperThread brokerThread;
  private CarServiceBinder carBinder;
  private Configuration lastConfiguration;
  private UiModeManager uiModeManager;
  BroadcastReceiver screenOffReceiver;

  /**
   * Hands the status and binder back through the client's callbacks; a RemoteException means the
   * client process died, so it is logged and dropped rather than thrown.
   */
  static void brokerService(GmsCallbacks callbacks, int statusCode, IBinder binder)
  {
    try {
      callbacks.onPostInitComplete(statusCode, binder, null);
    } catch (RemoteException e) {
      Log.w("CAR.SERVICE", "client died while brokering service");
    }
  }

  /**
   * True only when client_name is exactly "car-1-0"; a bundle without the key, or with any other
   * value, gives false.
   */
  static boolean isCarClient(Bundle bundle)
  {
    return bundle.containsKey("client_name") && "car-1-0".equals(bundle.getString("client_name"));
  }

  public void onCreate()
  {
    if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE)) {
      Log.v("CAR.SERVICE", "onCreate");
    }
    super.onCreate();
    // Both static contexts are set before CarServiceImpl is built, and they take the application
    // context rather than this service.
    CarActivityManagerService.carContext = CarActivityManagerService.serviceContext = getApplicationContext();
    CarServiceSettings settings = new CarServiceSettings(getApplicationContext());
    this.carConnection = new CarServiceImpl(this, settings);
    CarDbUtil.init(this);
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.hardware.usb.action.USB_ACCESSORY_DETACHED");
    this.connectionStatusReceiver = new ConnectionStatusReceiver(this);
    registerReceiver(this.connectionStatusReceiver, filter);
    this.carBinder = new CarServiceBinder(this, this);
    this.brokerThread = new LooperThread("brokerbg");
    this.brokerThread.start();
    // A copy is taken so that forcing car mode does not alter the live resources configuration;
    // later updateFrom calls also change only this copy.
    this.lastConfiguration = new Configuration(getResources().getConfiguration());
    setCarMode(this.lastConfiguration);
    this.uiModeManager = (UiModeManager)getSystemService("uimode");
    CarStartupHelper.onServiceCreated(this);
  }

  public int onStartCommand(Intent intent, int flags, int startId)
  {
    if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE)) {
      Log.v("CAR.SERVICE", "onStartCommand start id " + startId + ": " + intent);
    }
    if (intent != null && "com.android.cts.gms.car.START_CAR_MODE".equals(intent.getAction())) {
      this.carConnection.postStartupDone();
    }
    // The system recreates the service after it is killed, calling this again
    // with a null intent, which the null check above allows.
    return START_STICKY;
  }

  public void onDestroy()
  {
    if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE))
      Log.v("CAR.SERVICE", "onDestroy");
    // The null check and reset make unregistering happen at most once.
    if (this.connectionStatusReceiver != null) {
      if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE)) {
        Log.v("CAR.SERVICE", "Unregistering ConnectionStatusReceiver");
      }
      unregisterReceiver(this.connectionStatusReceiver);
      this.connectionStatusReceiver = null;
    }
    this.brokerThread.looper.quit();
    super.onDestroy();
    // Car teardown and the database close run after super.onDestroy, and the stop task is posted
    // to the main looper rather than run inline.
    this.carConnection.onCarDisconnected();
    CarDbUtil.close();
    Handlers.post(Looper.getMainLooper(), new ServiceStopTask(this));
  }

  public IBinder onBind(Intent intent)
  {
    // Any other action gets null, which refuses the binding.
    if ("com.android.cts.gms.car.service.START".equals(intent.getAction()))
    {
      return this.carBinder.asBinder();
    }
    return null;
  }

  public boolean onUnbind(Intent intent)
  {
    if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE)) {
      Log.v("CAR.SERVICE", "onUnbind");
    }
    CarServiceImpl carServiceImpl;
    // Only when no car is connected: under the listeners lock, each remaining listener's death
    // recipient is unlinked and its entry removed through the iterator, which avoids a
    // ConcurrentModificationException; then the service asks to stop.
    if (!this.carConnection.connected)
    {
      carServiceImpl = this.carConnection;
      synchronized (carServiceImpl.listeners)
      {
        if (carServiceImpl.listeners.size() != 0)
        {
          Log.w("CAR.SERVICE", "onUnbind called while " + carServiceImpl.listeners.size() + " connection listeners still there. Will remove all and finish");
        }
        Iterator iterator = carServiceImpl.listeners.keySet().iterator();
        while (iterator.hasNext())
        {
          IBinder binder = (IBinder)iterator.next();
          binder.unlinkToDeath(carServiceImpl.listeners.get(binder).deathRecipient, 0);
          iterator.remove();
        }
      }
      carServiceImpl.carService.requestStop();
    }
    return super.onUnbind(intent);
  }

  public final void requestStop()
  {
    if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE))
      Log.v("CAR.SERVICE", "requestStop");
    stopSelf();
  }

  final void makeBackground()
  {
    if (CarLog.isLoggable("CAR.SERVICE", Log.VERBOSE)) {
      Log.v("CAR.SERVICE", "make background service");
    }
    // Passing true also removes the foreground notification.
    stopForeground(true);
  }

  protected void dump(FileDescriptor descriptor, PrintWriter writer, String[] args)
  {
    // Any result other than PERMISSION_GRANTED prints a denial instead of internal state.
    if (checkCallingOrSelfPermission("android.permission.DUMP") != PackageManager.PERMISSION_GRANTED) {
        writer.println("Permission Denial: can't dump CarService from from pid=" + Binder.getCallingPid() + ", uid=" + Binder.getCallingUid());
    } else  if (this.carConnection != null) {
      this.carConnection.dump(writer);
    }
  }

  // Replaces the UI mode type bits with the car mode type.
  private static Configuration setCarMode(Configuration configuration)
  {
    // Example: uiMode 0x11 keeps its night bits 0x10 and gets type 0x3, giving 0x13.
    configuration.uiMode = (configuration.uiMode & 0xFFFFFFF0 | 0x3);
    return configuration;
  }

  public void onConfigurationChanged(Configuration configuration)
  {
    // Checks the night bits against UiModeManager: night mode 1 expects UI_MODE_NIGHT_NO (0x10),
    // mode 2 expects UI_MODE_NIGHT_YES (0x20), and any other mode is never flagged; a mismatch
    // only logs.
    boolean outOfSync = true;
    switch (this.uiModeManager.getNightMode())
    {
    case 1:
      if ((configuration.uiMode & 0x10) != 0)
        outOfSync = false;
      break;
    case 2:
      if ((configuration.uiMode & 0x20) != 0)
        outOfSync = false;
      break;
    default:
      outOfSync = false;
      break;
    }
    if (outOfSync) {
      Log.w("CAR.SERVICE", "New Config and UiModeManager out of sync!");
    }
    super.onConfigurationChanged(configuration);
    Configuration carConfiguration = new Configuration(configuration);
    setCarMode(carConfiguration);
    // updateFrom returns the changed-field mask and copies the new values into lastConfiguration,
    // even when no activity manager exists. Because both sides are forced to car type, a type-only
    // change yields no UI-mode bit, while a night switch does.
    int diff = this.lastConfiguration.updateFrom(carConfiguration);
    CarActivityManagerService activityManager = this.carConnection.getActivityManager();
    if (activityManager != null) {
      if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE)) {
        Log.v("CAR.CAM", "onConfigurationChanged, diff 0x" + Integer.toHexString(diff));
      }
      // Only MCC, MNC, locale and UI mode changes are forwarded.
      diff &= 519;
      // Example: a locale change returns 0x4 and is forwarded; an orientation change (0x80) masks
      // to 0 and is dropped.
      if (diff != 0)
        activityManager.onConfigurationChanged(carConfiguration, diff);
    }
  }
}
