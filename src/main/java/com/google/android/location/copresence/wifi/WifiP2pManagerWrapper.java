/*
 * Wraps WifiP2pManager and caches Wi-Fi Direct state that WifiP2pBroadcastReceiver fills in from
 * broadcasts. The channel is created lazily by initializeChannel and cleared by
 * WifiP2pChannelListener on disconnect. Group control is done by sending raw Messages to the
 * platform's P2P messenger, fetched by reflection. Making or removing an unconnectable group
 * therefore depends on sendMessage reaching that messenger.
 */
package com.google.android.location.copresence.wifi;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.ReflectionException;
import com.google.android.location.copresence.ReflectionUtils;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class WifiP2pManagerWrapper
{
  /**
   * Null until first use and after a disconnect; every path that needs it calls initializeChannel
   * first.
   */
  WifiP2pManager.Channel channel;
  private final BroadcastReceiver broadcastReceiver = new WifiP2pBroadcastReceiver(this);
  private final Context context;
  /**
   * Starts as an empty WifiP2pInfo so it is non-null before the first connection broadcast, which
   * then replaces it with the extra.
   */
  WifiP2pInfo connectionInfo = new WifiP2pInfo();
  private final WifiP2pManager.ChannelListener channelListener = new WifiP2pChannelListener(this);
  WifiP2pGroup groupInfo = null;
  /**
   * The single receiver of forwarded broadcasts; null means broadcasts are cached but not
   * forwarded.
   */
  WifiP2pStateListener listener;
  final WifiP2pManager p2pManager;
  WifiP2pDevice thisDevice;
  
  public WifiP2pManagerWrapper(Context paramContext, WifiP2pManager paramWifiP2pManager)
  {
    this.context = paramContext;
    this.p2pManager = paramWifiP2pManager;
    IntentFilter localIntentFilter = new IntentFilter();
    localIntentFilter.addAction("android.net.wifi.p2p.THIS_DEVICE_CHANGED");
    localIntentFilter.addAction("android.net.wifi.p2p.CONNECTION_STATE_CHANGE");
    // Registered in the constructor and delivered on the ClientRegistry handler's thread.
    this.context.registerReceiver(this.broadcastReceiver, localIntentFilter, null, ClientRegistry.getInstance(this.context).handler);
  }
  
  // Builds a group owner descriptor for the given interface through hidden setters.
  private static WifiP2pGroup createUnconnectableGroup(String paramString)
  {
    WifiP2pGroup localWifiP2pGroup = new WifiP2pGroup();
    try
    {
      // Network id 0, owner flag and interface are set by reflection, since WifiP2pGroup does not
      // expose these setters publicly.
      ReflectionUtils.invokeMethod(localWifiP2pGroup, Void.class, "setNetworkId", int.class, Integer.valueOf(0));
      ReflectionUtils.invokeMethod(localWifiP2pGroup, Void.class, "setIsGroupOwner", boolean.class, Boolean.valueOf(true));
      ReflectionUtils.invokeMethod(localWifiP2pGroup, Void.class, "setInterface", String.class, paramString);
    }
    catch (ReflectionException localReflectionException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.logThrowable("WifiP2pManager: Failed to invoke method: ", localReflectionException);
      }
    }
    catch (IllegalArgumentException localIllegalArgumentException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.logThrowable("WifiP2pManager: Failed to invoke method: ", localIllegalArgumentException);
      }
    }
    return localWifiP2pGroup;
  }
  
  final void initializeChannel()
  {
    if (this.channel == null)
    {
      if (CopresenceLog.isLoggable(Log.VERBOSE)) {
        CopresenceLog.verbose("WifiP2pManager: Initializing to create channel.");
      }
      // The channel's callbacks run on the Looper of the thread that first needs the channel.
      this.channel = this.p2pManager.initialize(this.context, Looper.myLooper(), this.channelListener);
    }
  }
  
  final boolean makeGroupUnconnectable()
  {
    if (CopresenceLog.isLoggable(Log.VERBOSE)) {
      CopresenceLog.verbose("WifiP2pManager: Making group unconnectable.");
    }
    Message localMessage = Message.obtain();
    // Message code understood by the platform's WifiP2pService.
    localMessage.what = 147486;
    boolean bool1;
    try
    {
      // True means the message was handed to the messenger, not that the platform acted on it.
      sendMessage(localMessage);
      bool1 = true;
    }
    catch (RemoteException localRemoteException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.logThrowable("WifiP2pManager: Unable to send message to WifiP2pService.", localRemoteException);
      }
      bool1 = false;
    }
    return bool1;
  }
  
  final boolean removeUnconnectableGroup(String paramString)
  {
    if (CopresenceLog.isLoggable(Log.VERBOSE)) {
      CopresenceLog.verbose("WifiP2pManager: Remove unconnectable group.");
    }
    Message localMessage = Message.obtain();
    // Message code understood by the platform's WifiP2pService.
    localMessage.what = 147485;
    // The group built from the saved interface name travels as the message's obj.
    localMessage.obj = createUnconnectableGroup(paramString);
    boolean bool1;
    try
    {
      sendMessage(localMessage);
      bool1 = true;
    }
    catch (RemoteException localRemoteException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.logThrowable("WifiP2pManager: Failed to remove unconnectable group.", localRemoteException);
      }
      bool1 = false;
    }
    return bool1;
  }
  
  final void requestGroupInfo(WifiP2pManager.GroupInfoListener paramGroupInfoListener)
  {
    initializeChannel();
    if (CopresenceLog.isLoggable(Log.VERBOSE)) {
      CopresenceLog.verbose("WifiP2pManager: requestGroupInfo.");
    }
    // Results go to the given listener on the channel's Looper.
    this.p2pManager.requestGroupInfo(this.channel, paramGroupInfoListener);
  }
  
  final String getDeviceName()
  {
    // Null until a THIS_DEVICE_CHANGED broadcast has supplied a device.
    return this.thisDevice == null ? null : this.thisDevice.deviceName;
  }
  
  final void sendMessage(Message paramMessage)
    throws RemoteException
  {
    initializeChannel();
    String str;
    // From Lollipop on, the messenger getter on WifiP2pManager is named
    // getP2pStateMachineMessenger; earlier releases use getMessenger.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      str = "getP2pStateMachineMessenger";
    } else {
      str = "getMessenger";
    }
    if (CopresenceLog.isLoggable(Log.VERBOSE)) {
      CopresenceLog.verbose("WifiP2pManager: Getting messenger via " + str + "()");
    }
    try
    {
      ((Messenger)ReflectionUtils.invokeMethod(this.p2pManager, Messenger.class, str)).send(paramMessage);
      return;
    }
    catch (ReflectionException localReflectionException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.error("WifiP2pManager: Unable to access " + str + "()");
      }
      // Reflection and security failures are both rethrown as RemoteException, so callers handle a
      // single checked type.
      throw new RemoteException(localReflectionException.getMessage());
    }
    catch (SecurityException localSecurityException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.error("WifiP2pManager: Unable to access " + str + "()");
      }
      throw new RemoteException(localSecurityException.getMessage());
    }
  }
}
