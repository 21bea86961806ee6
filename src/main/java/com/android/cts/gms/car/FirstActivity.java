/*
 * Activity that brings up a car connection, either from a USB accessory or from an emulator driven
 * by command intents, and hands the resulting streams to CarServiceImpl. onCreate starts the car
 * service and connects a CarServiceConnector. Emulator commands lead to startEmulatedConnection
 * and openAccessory opens a USB accessory; both set connected and the streams and call
 * onConnectionEvent with mode 0 or 1. The activity lock guards that state, results go through
 * setResultCode on the UI thread, and onDestroy undoes the Wi-Fi P2P, connector and Wi-Fi changes.
 */
package com.android.cts.gms.car;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.google.android.car.emulator.CarEmulator;
import com.google.android.car.emulator.CarEmulatorInfo;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class FirstActivity extends Activity {
  /**
   * Set only when startWifiP2p had to switch Wi-Fi on, so onDestroy switches it off again only in
   * that case.
   */
  boolean wifiEnabledByUs = false;
  /**
   * The open USB accessory descriptor; null on the emulator path and cleared by
   * disconnectFromCarService.
   */
  Closeable accessoryDescriptor;
  PowerManager.WakeLock wakeLock;
  CarServiceImpl carConnection;
  CarServiceConnector carEmulator;
  InputStream inputStream;
  OutputStream outputStream;
  /**
   * Last mode given to onConnectionEvent: 0 for emulator streams, 1 for a USB accessory.
   */
  int connectionMode;
  /**
   * Last command accepted by handleEmulatorCommand, read by onConnectionEvent to choose what mode
   * 0 does.
   */
  int emulatorCommand;
  boolean emulationStarted = false;
  WifiP2pManager wifiP2pManager;
  P2pReceiver p2pReceiver;
  WifiP2pManager.Channel p2pChannel;
  /**
   * True from stream setup until disconnectFromCarService; openAccessory ignores new accessories
   * while it is set.
   */
  boolean connected;
  private final ConnectionCallbacks connectionCallbacks =
    new EmulatorConnectionCallbacks(this);
  UsbManager usbManager;
  private final ConnectionFailedListener connectionFailedListener =
    new EmulatorConnectionFailedListener(this);

  /**
   * Any caller whose package PackageVerifier rejects gets result -1 and nothing else;
   * getCallingPackage is null unless the activity was started for a result. Otherwise the command
   * is stored before dispatch, because onConnectionEvent reads it.
   */
  static void handleEmulatorCommand(FirstActivity activity, Intent intent, int command) {
    if (!PackageVerifier.isGoogleSigned(activity.getPackageManager(), activity.getCallingPackage())) {
      Log.w("CAR.FIRST", "emulator command not from a package from Google");
      activity.setResultCode(-1);
    } else {
      activity.emulatorCommand = command;
      if (CarLog.isLoggable("CAR.FIRST", Log.DEBUG)) {
        Log.d("CAR.FIRST", "handleEmulatorCommand with command: " + command);
      }
      switch (command) {
        case 0:
        case 6:
          {
            // Commands 0 and 6 wrap the emulator's two descriptors in auto-closing streams, so
            // closing a stream closes its descriptor; a RemoteException ends with -1 and no
            // connection. On success no result is set here; onConnectionEvent sets 0 for command
            // 0.
            CarEmulator emulator = ((CarEmulatorInfo) intent.getParcelableExtra("emul_info")).emulator;
            ParcelFileDescriptor inputDescriptor;
            ParcelFileDescriptor outputDescriptor;
            try {
              inputDescriptor = emulator.getInputDescriptor();
              outputDescriptor = emulator.getOutputDescriptor();
            } catch (RemoteException e) {
              activity.setResultCode(-1);
              break;
            }
            activity.startEmulatedConnection(new ParcelFileDescriptor.AutoCloseInputStream(inputDescriptor),
                new ParcelFileDescriptor.AutoCloseOutputStream(outputDescriptor));
            break;
          }
        case 1:
          activity.stopEmulatedConnection();
          activity.setResultCode(0);
          break;
        case 2:
          activity.startProjectionClient(intent.getStringExtra("package_name"), intent.getStringExtra("component_name"));
          activity.setResultCode(0);
          break;
        case 3:
          {
            String pkg = intent.getStringExtra("package_name");
            String cmp = intent.getStringExtra("component_name");
            // Command 3 throws unless a connection exists; with no activity manager the start is
            // skipped but 0 is still returned.
            if (activity.carConnection == null) {
              throw new IllegalStateException("emulation not started");
            }
            CarServiceImpl carConnection = activity.carConnection;
            carConnection.prepareActivityStart();
            CarActivityManagerService activityManager = carConnection.getActivityManager();
            if (activityManager != null) {
              activityManager.startActivity(new ComponentName(pkg, cmp));
            }
            activity.setResultCode(0);
            break;
          }
        case 4:
          {
            // A missing reason extra sends -1, and with no control endpoint nothing is sent, yet
            // the result is still 0.
            int reasonCode = intent.getIntExtra("byebye_reason_code", -1);
            com.android.cts.gms.car.senderprotocol.ControlEndPoint controlEndpoint = activity.carConnection.controlEndpoint;
            if (controlEndpoint != null) {
              controlEndpoint.sendByeByeRequest(reasonCode);
            }
            activity.setResultCode(0);
            break;
          }
        case 5:
          if (CarLog.isLoggable("CAR.FIRST", Log.DEBUG)) {
            Log.d("CAR.FIRST", "last critical error:" + activity.carConnection.lastCriticalError);
          }
          // The last critical error itself becomes the result code.
          activity.setResultCode(activity.carConnection.lastCriticalError);
          break;
        case 7:
          {
            String pkg = intent.getStringExtra("package_name");
            String cmp = intent.getStringExtra("component_name");
            // Command 7 only records the component on the car connection; nothing is started here.
            activity.carConnection.carComponent = new ComponentName(pkg, cmp);
            activity.setResultCode(0);
            break;
          }
        default:
          {
            Log.w("CAR.FIRST", "unknown emulator command " + command);
            activity.setResultCode(-1);
            break;
          }
      }
    }
  }

  static void connectToSink(FirstActivity activity, String address) {
    LooperThread thread = new LooperThread("ConnectToSink");
    thread.start();
    // The task runs on a new looper thread rather than the caller's, and receives that thread
    // along with the activity and address.
    thread.post(new ConnectToSinkTask(activity, address, 30515, thread));
  }

  static void acquireWakeLock(FirstActivity activity) {
    // Created on first use and reused afterwards.
    if (activity.wakeLock == null) {
      // Reference counting is off so one release frees it however
      // often it was acquired.
      activity.wakeLock = ((PowerManager) activity.getSystemService("power")).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "CAR.FIRST");
      activity.wakeLock.setReferenceCounted(false);
    }
    activity.wakeLock.acquire();
  }

  static void startWifiP2p(FirstActivity activity) {
    // If Wi-Fi is off it is turned on and that fact recorded; the receiver for five P2P actions is
    // registered before the manager and channel are set up.
    WifiManager wifiManager = (WifiManager) activity.getSystemService("wifi");
    if (!wifiManager.isWifiEnabled()) {
      if (CarLog.isLoggable("CAR.FIRST", Log.DEBUG)) {
        Log.d("CAR.FIRST", "Wifi is disabled, enabling.");
      }
      activity.wifiEnabledByUs = true;
      wifiManager.setWifiEnabled(true);
    }
    activity.p2pReceiver = new P2pReceiver(activity);
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.net.wifi.p2p.CONNECTION_STATE_CHANGE");
    filter.addAction("android.net.wifi.p2p.DISCOVERY_STATE_CHANGE");
    filter.addAction("android.net.wifi.p2p.PEERS_CHANGED");
    filter.addAction("android.net.wifi.p2p.STATE_CHANGED");
    filter.addAction("android.net.wifi.p2p.THIS_DEVICE_CHANGED");
    activity.registerReceiver(activity.p2pReceiver, filter);
    activity.initWifiP2p();
  }

  static void releaseWakeLock(FirstActivity activity) {
    // Releases only a lock that exists and is held, so a call before acquireWakeLock, or a second
    // call, does nothing.
    if (activity.wakeLock != null && activity.wakeLock.isHeld()) {
      activity.wakeLock.release();
    }
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      finish();
    }
    // Both must be set before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    this.usbManager = ((UsbManager)getSystemService("usb"));
    setContentView(LayoutIds.firstActivity);
    // An explicit start keeps the service running after the connector unbinds; setPackage limits
    // the intent to this app.
    Intent service_start_intent = new Intent("com.android.cts.gms.car.service.START");
    service_start_intent.setPackage(getPackageName());
    startService(service_start_intent);
    this.carEmulator = new CarServiceConnector(this, Looper.getMainLooper(), new CarServiceCallbacks(this), this.connectionCallbacks, this.connectionFailedListener);
    this.carEmulator.connect();
  }

  /**
   * runOnUiThread runs the task at once when already on the UI thread and otherwise queues it, so
   * any thread may report a result.
   */
  private void setResultCode(int resultCode)
  {
    runOnUiThread(new SetResultTask(this, resultCode));
  }

  /**
   * No accessory descriptor is stored here, so connectToCar later receives whatever
   * accessoryDescriptor holds, null unless an accessory is open.
   */
  private synchronized void startEmulatedConnection(InputStream inputStream, OutputStream outputStream) {
    if (CarLog.isLoggable("CAR.FIRST", Log.VERBOSE)) {
      Log.v("CAR.FIRST", "startEmulatedCarConnection");
    }
    this.connected = true;
    this.inputStream = inputStream;
    this.outputStream = outputStream;
    onConnectionEvent(0);
  }

  /**
   * Tells the car connection the car is gone before clearing local state and unbinding the
   * connector.
   */
  final synchronized void stopEmulatedConnection() {
    if (CarLog.isLoggable("CAR.FIRST", Log.VERBOSE)) {
      Log.v("CAR.FIRST", "stopEmulatedCarConnection will disconnect");
    }
    this.carConnection.onCarDisconnected();
    disconnectFromCarService();
  }

  private void startProjectionClient(String pkg, String cmp) {
    if (CarLog.isLoggable("CAR.FIRST", Log.VERBOSE)) {
      Log.v("CAR.FIRST", "Starting projection client pkg: " + pkg + " cmp: " + cmp);
    }
    this.carConnection.startIntent(new Intent().setComponent(new ComponentName(pkg, cmp)));
  }

  /**
   * Each step is guarded: the receiver only if startWifiP2p ran, discovery only if a channel
   * exists, the connector only if bound, Wi-Fi only if this activity enabled it; an
   * IllegalArgumentException from disconnect is ignored.
   */
  protected void onDestroy() {
    if (CarLog.isLoggable("CAR.FIRST", Log.VERBOSE)) {
      Log.d("CAR.FIRST", "onDestroy");
    }
    super.onDestroy();
    if (this.p2pReceiver != null) {
      unregisterReceiver(this.p2pReceiver);
    }
    if ((this.wifiP2pManager != null) && (this.p2pChannel != null)) {
      WifiP2pManager wifiP2pManager = this.wifiP2pManager;
      WifiP2pManager.Channel channel = this.p2pChannel;
      wifiP2pManager.stopPeerDiscovery(channel, null);
    }

    try {
      if (this.carEmulator.isConnected())
        this.carEmulator.disconnect();
    }
    catch (IllegalArgumentException e) {
    }
    if (this.wifiEnabledByUs)
      ((WifiManager)getSystemService("wifi")).setWifiEnabled(false);
  }

  /**
   * Only posts AccessoryAttachedTask to the UI thread; the lock is held just while posting.
   */
  synchronized void handleAccessoryAttached(UsbAccessory accessory)
  {
    if (CarLog.isLoggable("CAR.FIRST", Log.VERBOSE)) {
      Log.v("CAR.FIRST", "USB accessory attached: " + accessory);
    }
    runOnUiThread(new AccessoryAttachedTask(this, accessory));
  }

  /**
   * Skips finish when the activity is already finishing, so several failure paths may call it.
   */
  final void tryFinish() {
    if (CarLog.isLoggable("CAR.FIRST", Log.VERBOSE)) {
      Log.d("CAR.FIRST", "trying to finish, isFinishing=" + isFinishing());
    }
    if (!isFinishing())
      finish();
  }

  /**
   * A second accessory is a no-op while one is connected. Without permission, or when
   * openAccessory returns null, the activity finishes instead.
   */
  synchronized void openAccessory(UsbAccessory accessory)
  {
    if (this.connected) {
      if (CarLog.isLoggable("CAR.FIRST", Log.DEBUG)) {
        Log.d("CAR.FIRST", "already connected ignoring this one");
      }
    } else {
      if (!this.usbManager.hasPermission(accessory)) {
        if (CarLog.isLoggable("CAR.FIRST", Log.INFO)) {
          Log.i("CAR.FIRST", "no permission for accessory " + accessory);
        }
        tryFinish();
      } else {
        if (CarLog.isLoggable("CAR.FIRST", Log.VERBOSE)) {
          Log.v("CAR.FIRST", "openAccessory");
        }
        ParcelFileDescriptor parcelFileDescriptor = this.usbManager.openAccessory(accessory);
        if (parcelFileDescriptor == null) {
          if (CarLog.isLoggable("CAR.FIRST", Log.INFO)) {
            Log.i("CAR.FIRST", "Could not obtain accessory connection.");
          }
          tryFinish();
        } else {
          // The descriptor is kept and both streams wrap the same file descriptor, so reads and
          // writes share one USB channel.
          this.accessoryDescriptor = parcelFileDescriptor;
          this.inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
          this.outputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
          if (CarLog.isLoggable("CAR.FIRST", Log.VERBOSE)) {
            Log.v("CAR.FIRST", "Connected.");
          }
          this.connected = true;
          onConnectionEvent(1);
        }
      }
    }
  }

  /**
   * Clears connected and drops the stream and descriptor references, then unbinds the connector if
   * bound; an IllegalArgumentException from that is logged at INFO, not thrown.
   */
  final synchronized void disconnectFromCarService() {
    if (CarLog.isLoggable("CAR.FIRST", Log.VERBOSE)) {
      Log.v("CAR.FIRST", "disconnecting from car service");
    }
    this.connected = false;
    this.inputStream = null;
    this.outputStream = null;
    this.accessoryDescriptor = null;
    try {
      if (this.carEmulator.isConnected())
        this.carEmulator.disconnect();
    }
    catch (IllegalArgumentException e) {
      if (CarLog.isLoggable("CAR.FIRST", Log.INFO)) {
        Log.i("CAR.FIRST", "Failed to unbind service: " + e);
      }
    }
  }

  /**
   * When reached from startEmulatedConnection or openAccessory it runs under their lock. Mode 0
   * follows emulatorCommand: 0 connects and reports 0; 1 stops; 2 starts the client named in the
   * launch intent only if a client is connected, else reports -1; 6 connects and schedules
   * EmulatorDisconnectTask after finish_time, default 0. Any other command does nothing.
   */
  public final void onConnectionEvent(int connection_type)
  {
    this.connectionMode = connection_type;
    if (this.connectionMode == 0) {
      if (this.emulatorCommand == 0)
      {
        this.carConnection.connectToCar(this.accessoryDescriptor, this.inputStream, this.outputStream, this.connectionMode);
        setResultCode(0);
      } else if (this.emulatorCommand == 1) {
        stopEmulatedConnection();
        setResultCode(0);
      } else if (this.emulatorCommand == 2) {
        if (!this.carConnection.isClientConnected()) {
          Log.w("CAR.FIRST", "emulator client start requested while car is not connected");
          setResultCode(-1);
        } else {
          if (CarLog.isLoggable("CAR.FIRST", Log.VERBOSE))
            Log.v("CAR.FIRST", "in onServiceConnected, grabbing intent");
          // getIntent is the intent that launched the activity, which may differ from the command
          // intent handled earlier.
          Intent i = getIntent();
          startProjectionClient(i.getStringExtra("package_name"), i.getStringExtra("component_name"));

          setResultCode(0);
        }
      } else if (this.emulatorCommand == 6) {
        Intent i = getIntent();
        int finish_time = i.getIntExtra("finish_time", 0);
        this.carConnection.connectToCar(this.accessoryDescriptor, this.inputStream, this.outputStream, this.connectionMode);
        if (CarLog.isLoggable("CAR.FIRST", Log.DEBUG)) {
          Log.d("CAR.FIRST", "emulator will disconnect after " + finish_time);
        }
        Handlers.postDelayed(new EmulatorDisconnectTask(this), finish_time);
      }
    } else {
      // Any non-zero mode connects with the stored streams; only mode 1 then unbinds the connector
      // and finishes the activity.
      this.carConnection.connectToCar(this.accessoryDescriptor, this.inputStream, this.outputStream, this.connectionMode);

      if (this.connectionMode == 1) {
        if (CarLog.isLoggable("CAR.FIRST", Log.DEBUG)) {
          Log.d("CAR.FIRST", "USB connection, finish activity after launch");
        }
        disconnectFromCarService();
        tryFinish();
      }
    }
  }

  /**
   * The manager and channel are created once and kept, so repeated calls reuse them.
   */
  final void initWifiP2p() {
    if (this.wifiP2pManager == null) {
      this.wifiP2pManager = ((WifiP2pManager)getSystemService("wifip2p"));
    }

    if (this.p2pChannel == null)
      this.p2pChannel = this.wifiP2pManager.initialize(this, getMainLooper(), new P2pChannelListener(this));
  }
}
