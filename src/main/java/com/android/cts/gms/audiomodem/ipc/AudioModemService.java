/*
 * Remote operations of the audio modem service. Each start or stop call takes an
 * AudioModemCallback that receives the Status of the request, while the listener arguments carry
 * ongoing events back. The proxy and stub assign transaction codes 1 to 5 in the order the methods
 * appear here.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.audiomodem.Snoop$Params;
import com.android.cts.gms.audiomodem.TokenBroadcaster$Params;
import com.android.cts.gms.audiomodem.TokenReceiver$Params;

public interface AudioModemService extends IInterface {

  void startTokenReceiving(IBinder packageName, TokenReceiverListener listener, TokenReceiver$Params params, AudioModemCallback callback) throws RemoteException;

  void stopTokenReceiving(TokenReceiverListener listener, AudioModemCallback callback) throws RemoteException;

  void startTokenBroadcasting(IBinder packageName, TokenBroadcasterListener listener, TokenBroadcaster$Params params, AudioModemCallback callback) throws RemoteException;

  void stopTokenBroadcasting(TokenBroadcasterListener listener, AudioModemCallback callback) throws RemoteException;

  void startSnoop(Snoop$Params params, SnoopCallback callback, AudioModemCallback callback2) throws RemoteException;
}
