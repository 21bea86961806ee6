package com.android.cts.gms.games.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.games.multiplayer.realtime.RealTimeMessage;

/**
 * Client-side binder proxy for the games callbacks; writes each call in the order that
 * GamesCallbacksStub reads it.
 */
final class GamesCallbacksProxy implements GameCallbacks {
  /**
   * The other side's binder; every call here is one transaction on it.
   */
  private final IBinder remote;

  GamesCallbacksProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    // Returns the wrapped remote binder, not this object.
    return remote;
  }

  @Override
  public void onCallback5001(int value0, String text1) throws RemoteException {
    // Every call starts the same way. start() writes the token, the arguments follow in
    // declaration order, and send() transacts and recycles. The reader takes them in the same
    // order, so changing one side alone misreads every field after the change.
    Parcel data = start();
    data.writeInt(value0);
    data.writeString(text1);
    send(5001, data);
  }

  @Override
  public void onCallback5002(DataHolder holder) throws RemoteException {
    Parcel data = start();
    // writeParcelable closes a DataHolder once it is written, so the caller must not read the
    // holder after any call that passes it.
    writeParcelable(data, holder);
    send(5002, data);
  }

  @Override
  public void onCallback5003(int value0, String text1) throws RemoteException {
    Parcel data = start();
    data.writeInt(value0);
    data.writeString(text1);
    send(5003, data);
  }

  @Override
  public void onCallback5004(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5004, data);
  }

  @Override
  public void onCallback5005(DataHolder holder0, DataHolder holder1) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder0);
    // Two holders, each with its own 0 or 1 marker; both are closed.
    writeParcelable(data, holder1);
    send(5005, data);
  }

  @Override
  public void onCallback5006(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5006, data);
  }

  @Override
  public void onCallback5007(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5007, data);
  }

  @Override
  public void onCallback5008(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5008, data);
  }

  @Override
  public void onCallback5009(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5009, data);
  }

  @Override
  public void onCallback5010(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5010, data);
  }

  @Override
  public void onCallback5011(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5011, data);
  }

  @Override
  public void onCallback5016() throws RemoteException {
    Parcel data = start();
    // The parcel holds only the interface token.
    send(5016, data);
  }

  @Override
  public void onCallback5017(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5017, data);
  }

  @Override
  public void onCallback5018(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5018, data);
  }

  @Override
  public void onCallback5019(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5019, data);
  }

  @Override
  public void onCallback5020(int value0, String text1) throws RemoteException {
    Parcel data = start();
    data.writeInt(value0);
    data.writeString(text1);
    send(5020, data);
  }

  @Override
  public void onCallback5021(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5021, data);
  }

  @Override
  public void onCallback5022(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5022, data);
  }

  @Override
  public void onCallback5023(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5023, data);
  }

  @Override
  public void onCallback5024(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5024, data);
  }

  @Override
  public void onCallback5025(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5025, data);
  }

  @Override
  public void onCallback5026(DataHolder holder0, String[] ids1) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder0);
    // writeStringArray writes the length, -1 for null, then each string.
    data.writeStringArray(ids1);
    send(5026, data);
  }

  @Override
  public void onCallback5027(DataHolder holder0, String[] ids1) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder0);
    data.writeStringArray(ids1);
    send(5027, data);
  }

  @Override
  public void onCallback5028(DataHolder holder0, String[] ids1) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder0);
    data.writeStringArray(ids1);
    send(5028, data);
  }

  @Override
  public void onCallback5029(DataHolder holder0, String[] ids1) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder0);
    data.writeStringArray(ids1);
    send(5029, data);
  }

  @Override
  public void onCallback5030(DataHolder holder0, String[] ids1) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder0);
    data.writeStringArray(ids1);
    send(5030, data);
  }

  @Override
  public void onCallback5031(DataHolder holder0, String[] ids1) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder0);
    data.writeStringArray(ids1);
    send(5031, data);
  }

  @Override
  public void onCallback5032(RealTimeMessage message) throws RemoteException {
    Parcel data = start();
    // The message gets a marker, but since it is not a DataHolder it is not closed here.
    writeParcelable(data, message);
    send(5032, data);
  }

  @Override
  public void onCallback5033(int value0, int value1, String text2) throws RemoteException {
    Parcel data = start();
    data.writeInt(value0);
    data.writeInt(value1);
    data.writeString(text2);
    send(5033, data);
  }

  @Override
  public void onCallback5034(int value0, String text1, boolean flag2) throws RemoteException {
    Parcel data = start();
    data.writeInt(value0);
    data.writeString(text1);
    data.writeInt(flag2 ? 1 : 0);
    send(5034, data);
  }

  @Override
  public void onCallback5035(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5035, data);
  }

  @Override
  public void onCallback5036(int value) throws RemoteException {
    Parcel data = start();
    data.writeInt(value);
    send(5036, data);
  }

  @Override
  public void onCallback5037(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5037, data);
  }

  @Override
  public void onCallback5038(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5038, data);
  }

  @Override
  public void onCallback5039(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(5039, data);
  }

  @Override
  public void onCallback5040(int value) throws RemoteException {
    Parcel data = start();
    data.writeInt(value);
    send(5040, data);
  }

  @Override
  public void onCallback6001(String text) throws RemoteException {
    Parcel data = start();
    data.writeString(text);
    send(6001, data);
  }

  @Override
  public void onCallback6002(String text) throws RemoteException {
    Parcel data = start();
    data.writeString(text);
    send(6002, data);
  }

  @Override
  public void onCallback8001(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(8001, data);
  }

  @Override
  public void onCallback8002(int value0, Bundle bundle1) throws RemoteException {
    Parcel data = start();
    data.writeInt(value0);
    // The Bundle follows its int with a 0 or 1 marker and is not closed.
    writeParcelable(data, bundle1);
    send(8002, data);
  }

  @Override
  public void onCallback8003(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(8003, data);
  }

  @Override
  public void onCallback8004(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(8004, data);
  }

  @Override
  public void onCallback8005(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(8005, data);
  }

  @Override
  public void onCallback8006(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(8006, data);
  }

  @Override
  public void onCallback8007(int value0, String text1) throws RemoteException {
    Parcel data = start();
    data.writeInt(value0);
    data.writeString(text1);
    send(8007, data);
  }

  @Override
  public void onCallback8008(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(8008, data);
  }

  @Override
  public void onCallback8009(String text) throws RemoteException {
    Parcel data = start();
    data.writeString(text);
    send(8009, data);
  }

  @Override
  public void onCallback8010(String text) throws RemoteException {
    Parcel data = start();
    data.writeString(text);
    send(8010, data);
  }

  @Override
  public void onCallback9001(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(9001, data);
  }

  @Override
  public void onCallback10001(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(10001, data);
  }

  @Override
  public void onCallback10002(String text) throws RemoteException {
    Parcel data = start();
    data.writeString(text);
    send(10002, data);
  }

  @Override
  public void onCallback10003(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(10003, data);
  }

  @Override
  public void onCallback10004(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(10004, data);
  }

  @Override
  public void onCallback10005(int value0, Bundle bundle1) throws RemoteException {
    Parcel data = start();
    data.writeInt(value0);
    writeParcelable(data, bundle1);
    send(10005, data);
  }

  @Override
  public void onCallback10006(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(10006, data);
  }

  @Override
  public void onCallback11001(int value0, Bundle bundle1) throws RemoteException {
    Parcel data = start();
    data.writeInt(value0);
    writeParcelable(data, bundle1);
    send(11001, data);
  }

  @Override
  public void onCallback12001(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(12001, data);
  }

  @Override
  public void onCallback12003(int value0, Bundle bundle1) throws RemoteException {
    Parcel data = start();
    data.writeInt(value0);
    writeParcelable(data, bundle1);
    send(12003, data);
  }

  @Override
  public void onCallback12004(DataHolder holder0, Contents contents1) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder0);
    writeParcelable(data, contents1);
    send(12004, data);
  }

  @Override
  public void onCallback12005(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(12005, data);
  }

  @Override
  public void onCallback12006(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(12006, data);
  }

  @Override
  public void onCallback12007(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(12007, data);
  }

  @Override
  public void onCallback12008(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(12008, data);
  }

  @Override
  public void onCallback12011(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(12011, data);
  }

  @Override
  public void onCallback12012(int value0, String text1) throws RemoteException {
    Parcel data = start();
    data.writeInt(value0);
    data.writeString(text1);
    send(12012, data);
  }

  @Override
  public void onCallback12013(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(12013, data);
  }

  @Override
  public void onCallback12014(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(12014, data);
  }

  @Override
  public void onCallback12015(int value0, Bundle bundle1) throws RemoteException {
    Parcel data = start();
    data.writeInt(value0);
    writeParcelable(data, bundle1);
    send(12015, data);
  }

  @Override
  public void onCallback12016(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(12016, data);
  }

  @Override
  public void onCallback12017(DataHolder holder0, String text1, Contents contents2, Contents contents3, Contents contents4) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder0);
    // Order here is holder, key, then the three contents, each parcelable with its own marker;
    // only the holder is closed.
    data.writeString(text1);
    writeParcelable(data, contents2);
    writeParcelable(data, contents3);
    writeParcelable(data, contents4);
    send(12017, data);
  }

  @Override
  public void onCallback13001(DataHolder holder) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, holder);
    send(13001, data);
  }

  @Override
  public void onCallback13002(int value) throws RemoteException {
    Parcel data = start();
    data.writeInt(value);
    send(13002, data);
  }

  @Override
  public void onCallback14001(DataHolder[] holders) throws RemoteException {
    Parcel data = start();
    // writeTypedArray writes the length, -1 for null, and a 0 or 1 marker before each element,
    // written with flags 0.
    data.writeTypedArray(holders, 0);
    // The holders are closed only after the whole array is in the parcel, and before the
    // transaction; null entries are skipped.
    if (holders != null) {
      for (DataHolder holder : holders) {
        if (holder != null) {
          holder.close();
        }
      }
    }
    send(14001, data);
  }
  /** A leading 0 marks a null value, 1 a value that follows. */
  private static void writeParcelable(Parcel data, Parcelable value) {
    // A null value costs one int, and the reader must check that int before reading a value.
    if (value != null) {
      data.writeInt(1);
      // Flags 0: the value is an argument, not a return value.
      value.writeToParcel(data, 0);
      // A holder written for another process is no longer needed here.
      if (value instanceof DataHolder) {
        ((DataHolder) value).close();
      }
    } else {
      data.writeInt(0);
    }
  }

  private static Parcel start() {
    // Parcels come from the pool; send() gives this one back.
    Parcel data = Parcel.obtain();
    // Must equal the token that GamesCallbacksStub enforces; it differs from the popup binder's
    // DESCRIPTOR.
    data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesCallbacks");
    return data;
  }

  private void send(int code, Parcel data) throws RemoteException {
    // The reply is read only for an exception; no call here returns data.
    Parcel reply = Parcel.obtain();
    try {
      // Flags 0 make the call synchronous: it blocks until the other side has handled it.
      remote.transact(code, data, reply, 0);
      // Rethrows, in this process, an exception the other side wrote to the reply.
      reply.readException();
    } finally {
      // Both parcels are recycled even when transact or readException throws, so data must not be
      // used after send returns.
      reply.recycle();
      data.recycle();
    }
  }
}
