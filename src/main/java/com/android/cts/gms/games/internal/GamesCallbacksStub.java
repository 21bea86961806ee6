/*
 * Receives binder transactions for the games callback interface and turns each one into a call on
 * a GameCallbacks method that a subclass implements. asInterface gives callers a GameCallbacks for
 * any IBinder: the registered object itself when the binder lives in this process, or a
 * GamesCallbacksProxy wrapping it otherwise. On the receiving side, onTransact switches on the
 * transaction code, checks the interface token, reads the arguments in the fixed order the sender
 * wrote them, calls the matching onCallback method and writes a success header to the reply.
 * Nullable parcelable arguments arrive as an int presence flag followed, when the flag is nonzero,
 * by the object's data. The descriptor string given to attachInterface, queryLocalInterface,
 * enforceInterface and the INTERFACE_TRANSACTION reply must be identical for these paths to meet.
 */
package com.android.cts.gms.games.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderCreator;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.games.multiplayer.realtime.RealTimeMessage;

/**
 * Abstract because it implements GameCallbacks without defining the onCallback methods; a subclass
 * supplies them, while this class only decodes incoming transactions and routes each one to them.
 */
public abstract class GamesCallbacksStub extends Binder implements GameCallbacks
{
  // Constructor
  
  public GamesCallbacksStub()
  {
    // Registers this object under the descriptor so that queryLocalInterface on this binder
    // returns it; without this, asInterface in the same process would wrap the object in a proxy
    // and send calls through parceling instead of calling it directly.
    attachInterface(this, "com.android.cts.gms.games.internal.IGamesCallbacks");
  }
  
  // Static methods
  
  public static GameCallbacks asInterface(IBinder iBinder)
  {
    
    // Resolves a binder to a GameCallbacks: null stays null, a binder from this process yields the
    // registered object itself, and any other binder is wrapped in a GamesCallbacksProxy.
    GameCallbacks gameCallbacks;
    
    // A null binder yields null rather than a proxy, so callers must check the result before using
    // it.
    if (iBinder == null)
    {
      gameCallbacks = null;
    }
    
    else
    {
      // queryLocalInterface returns the object attached under this exact descriptor only when the
      // binder is local; for a binder from another process it returns null.
      IInterface iInterface = iBinder.queryLocalInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
      
      // The instanceof check keeps a local object registered under the same descriptor but not
      // implementing GameCallbacks from causing a ClassCastException; such an object falls through
      // to the proxy branch.
      if ( (iInterface != null) && (iInterface instanceof GameCallbacks))
      {
        gameCallbacks = (GameCallbacks)iInterface;
      }
      else
      {
        // Remote case: calls made on the returned object go through GamesCallbacksProxy, which
        // wraps the given binder.
        gameCallbacks = new GamesCallbacksProxy(iBinder);
      }
    }
    
    return gameCallbacks;
    
  }
  
  // Public Methods

  @Override
  public IBinder asBinder()
  {
    // Returning this makes the interface view and the binder the same object, so passing it to
    // another process sends this stub, whose onTransact then receives the calls.
    return this;
  }
  
  /**
   * parcelAndroids is the incoming data parcel and parcelLinux the reply parcel, by their
   * positions in the Binder signature. Each handled code reads its arguments in exactly the order
   * the sender wrote them; reading in another order or skipping a value shifts every later read.
   */
  @Override
  public boolean onTransact(int code, Parcel parcelAndroids, Parcel parcelLinux, int flags) throws RemoteException
  {
    
    // Set by every branch; true tells the binder framework that the code was recognised and
    // handled.
    boolean returnValue;
    
    switch (code)
    {
      
      // Interface query: reply with the interface descriptor
      case INTERFACE_TRANSACTION:
        
        // Answers the framework's descriptor query with the same string used by attachInterface;
        // no interface token is enforced here because this request carries none.
        parcelLinux.writeString("com.android.cts.gms.games.internal.IGamesCallbacks");
        returnValue = true;
        break;
        
      case 5001:
        
        // enforceInterface reads the interface token at the start of the data and throws
        // SecurityException if it differs from this descriptor, so it has to run before any
        // argument is read.
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // Int then string: the sender must have written them in this order, so writeInt(3)
        // followed by writeString("x") arrives as onCallback5001(3, "x").
        int int5001 = parcelAndroids.readInt();
        String string5001 = parcelAndroids.readString();
        
        // An exception thrown by the callback leaves onTransact before writeNoException, so no
        // success header is written for that call.
        onCallback5001(int5001, string5001);
        
        // Writes the status header that the calling side reads to confirm no exception occurred;
        // no return value follows it.
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5002:
        
        // Starts as null so that an absent holder reaches the callback as null.
        DataHolder dataHolder5002 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // Presence flag: 0 means the sender had no holder and nothing more is read for it; any
        // nonzero value, such as 1, means the holder's data follows immediately.
        if (parcelAndroids.readInt() != 0)
        {
          // DataHolder.CREATOR is held as a DataHolderCreator so its readFromParcel method can be
          // called; it builds the holder from the parcel's current position.
          DataHolderCreator dataHolderCreator5002 = DataHolder.CREATOR;
          dataHolder5002 = dataHolderCreator5002.readFromParcel(parcelAndroids);
        }
        
        onCallback5002(dataHolder5002);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      // Same int-then-string layout as code 5001, dispatched to its own callback.
      case 5003:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        int int5003 = parcelAndroids.readInt();
        String string5003 = parcelAndroids.readString();
        
        onCallback5003(int5003, string5003);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5004:
        
        // Same single-holder layout: token, presence flag, optional holder data, then the
        // callback.
        DataHolder dataHolder5004 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5004 = DataHolder.CREATOR;
          dataHolder5004 = dataHolderCreator5004.readFromParcel(parcelAndroids);
        }
        
        onCallback5004(dataHolder5004);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5005:
        
        // Two independent holders, each with its own presence flag, so either one or both can
        // reach the callback as null.
        DataHolder dataHolder5005a = null;
        DataHolder dataHolder5005b = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // The first flag and holder are consumed completely before the second flag is read; flags
        // 0 then 1 give onCallback5005(null, holder).
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5005a = DataHolder.CREATOR;
          dataHolder5005a = dataHolderCreator5005a.readFromParcel(parcelAndroids);
        }
        
        // This flag is only found at the right position if the first holder's read consumed
        // exactly the bytes the sender wrote for it.
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5005b = DataHolder.CREATOR;
          dataHolder5005b = dataHolderCreator5005b.readFromParcel(parcelAndroids);
        }
        
        onCallback5005(dataHolder5005a, dataHolder5005b);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5006:
        
        // Single-holder layout again; the holder's value depends only on this transaction's data.
        DataHolder dataHolder5006 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5006 = DataHolder.CREATOR;
          dataHolder5006 = dataHolderCreator5006.readFromParcel(parcelAndroids);
        }
        
        onCallback5006(dataHolder5006);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5007:
        
        DataHolder dataHolder5007 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5007 = DataHolder.CREATOR;
          dataHolder5007 = dataHolderCreator5007.readFromParcel(parcelAndroids);
        }
        
        onCallback5007(dataHolder5007);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5008:
        
        DataHolder dataHolder5008 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5008 = DataHolder.CREATOR;
          dataHolder5008 = dataHolderCreator5008.readFromParcel(parcelAndroids);
        }
        
        onCallback5008(dataHolder5008);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5009:
        
        // A zero flag here passes null to the callback; no default holder is substituted.
        DataHolder dataHolder5009 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5009 = DataHolder.CREATOR;
          dataHolder5009 = dataHolderCreator5009.readFromParcel(parcelAndroids);
        }
        
        onCallback5009(dataHolder5009);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5010:
        
        DataHolder dataHolder5010 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5010 = DataHolder.CREATOR;
          dataHolder5010 = dataHolderCreator5010.readFromParcel(parcelAndroids);
        }
        
        onCallback5010(dataHolder5010);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
      
      case 5011:
        
        DataHolder dataHolder5011 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5011 = DataHolder.CREATOR;
          dataHolder5011 = dataHolderCreator5011.readFromParcel(parcelAndroids);
        }
        
        onCallback5011(dataHolder5011);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5016:
        
        // No arguments are read; only the token is checked before the callback runs.
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        onCallback5016();
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5017:
        
        // Single-holder layout, dispatched to the 5017 callback.
        DataHolder dataHolder5017 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5017 = DataHolder.CREATOR;
          dataHolder5017 = dataHolderCreator5017.readFromParcel(parcelAndroids);
        }
        
        onCallback5017(dataHolder5017);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5018:
        
        DataHolder dataHolder5018 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5018 = DataHolder.CREATOR;
          dataHolder5018 = dataHolderCreator5018.readFromParcel(parcelAndroids);
        }
        
        onCallback5018(dataHolder5018);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5019:
        
        DataHolder dataHolder5019 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5019 = DataHolder.CREATOR;
          dataHolder5019 = dataHolderCreator5019.readFromParcel(parcelAndroids);
        }
        
        onCallback5019(dataHolder5019);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5020:
        
        // Int then string, as for codes 5001 and 5003.
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        int int5020 = parcelAndroids.readInt();
        String string5020 = parcelAndroids.readString();
        
        onCallback5020(int5020, string5020);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5021:
        
        DataHolder dataHolder5021 = null;
        // Single-holder layout; flag 0 leaves the variable at its initial null.
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5021 = DataHolder.CREATOR;
          dataHolder5021 = dataHolderCreator5021.readFromParcel(parcelAndroids);
        }
        
        onCallback5021(dataHolder5021);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5022:
        
        DataHolder dataHolder5022 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5022 = DataHolder.CREATOR;
          dataHolder5022 = dataHolderCreator5022.readFromParcel(parcelAndroids);
        }
        
        onCallback5022(dataHolder5022);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5023:
        
        DataHolder dataHolder5023 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5023 = DataHolder.CREATOR;
          dataHolder5023 = dataHolderCreator5023.readFromParcel(parcelAndroids);
        }
        
        onCallback5023(dataHolder5023);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5024:
        
        DataHolder dataHolder5024 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5024 = DataHolder.CREATOR;
          dataHolder5024 = dataHolderCreator5024.readFromParcel(parcelAndroids);
        }
        
        onCallback5024(dataHolder5024);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5025:
        
        DataHolder dataHolder5025 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5025 = DataHolder.CREATOR;
          dataHolder5025 = dataHolderCreator5025.readFromParcel(parcelAndroids);
        }
        
        onCallback5025(dataHolder5025);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5026:
        
        DataHolder dataHolder5026 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5026 = DataHolder.CREATOR;
          dataHolder5026 = dataHolderCreator5026.readFromParcel(parcelAndroids);
        }
        
        // The string array follows the holder's data; createStringArray reads a length and then
        // that many strings, and returns null when the written length is negative.
        String[] stringArray5026 = parcelAndroids.createStringArray();
        
        // Example: flag 0, then length 2 with "a" and "b", gives onCallback5026(null, {"a", "b"}).
        onCallback5026(dataHolder5026, stringArray5026);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5027:
        
        DataHolder dataHolder5027 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5027 = DataHolder.CREATOR;
          dataHolder5027 = dataHolderCreator5027.readFromParcel(parcelAndroids);
        }
        
        // Same holder-then-string-array layout as code 5026.
        String[] stringArray5027 = parcelAndroids.createStringArray();
        
        onCallback5027(dataHolder5027, stringArray5027);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5028:
        
        DataHolder dataHolder5028 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5028 = DataHolder.CREATOR;
          dataHolder5028 = dataHolderCreator5028.readFromParcel(parcelAndroids);
        }
        
        // The array is read even when the holder flag was 0, because the sender writes it
        // regardless of the holder.
        String[] stringArray5028 = parcelAndroids.createStringArray();
        
        onCallback5028(dataHolder5028, stringArray5028);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5029:
        
        DataHolder dataHolder5029 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5029 = DataHolder.CREATOR;
          dataHolder5029 = dataHolderCreator5029.readFromParcel(parcelAndroids);
        }
        
        String[] stringArray5029 = parcelAndroids.createStringArray();
        
        onCallback5029(dataHolder5029, stringArray5029);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5030:
        
        DataHolder dataHolder5030 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5030 = DataHolder.CREATOR;
          dataHolder5030 = dataHolderCreator5030.readFromParcel(parcelAndroids);
        }
        
        String[] stringArray5030 = parcelAndroids.createStringArray();
        
        onCallback5030(dataHolder5030, stringArray5030);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5031:
        
        DataHolder dataHolder5031 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5031 = DataHolder.CREATOR;
          dataHolder5031 = dataHolderCreator5031.readFromParcel(parcelAndroids);
        }
        
        String[] stringArray5031 = parcelAndroids.createStringArray();
        
        onCallback5031(dataHolder5031, stringArray5031);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5032:
        
        // Same presence-flag convention as the holders, but the message is built through
        // RealTimeMessage.CREATOR.createFromParcel.
        RealTimeMessage realTimeMessage5032 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          realTimeMessage5032 = RealTimeMessage.CREATOR.createFromParcel(parcelAndroids);
        }
        
        onCallback5032(realTimeMessage5032);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5033:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // Two ints are read before the string, so the first int written becomes the first
        // argument; writes of 4, 9, "s" give onCallback5033(4, 9, "s").
        int int5033a = parcelAndroids.readInt();
        int int5033b = parcelAndroids.readInt();
        String string5033 = parcelAndroids.readString();
        
        onCallback5033(int5033a, int5033b, string5033);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5034:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // The int-encoded boolean comes last, after the string, so the string is read second.
        int int5034a = parcelAndroids.readInt();
        String string5034 = parcelAndroids.readString();
        int int5034b = parcelAndroids.readInt();
        
        // Nonzero means true: 1 or -1 become true, 0 becomes false.
        onCallback5034(int5034a, string5034, int5034b != 0);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5035:
        
        DataHolder dataHolder5035 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5035 = DataHolder.CREATOR;
          dataHolder5035 = dataHolderCreator5035.readFromParcel(parcelAndroids);
        }
        
        onCallback5035(dataHolder5035);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5036:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // A single int with no presence flag, since an int cannot be null.
        int int5036 = parcelAndroids.readInt();
        
        onCallback5036(int5036);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5037:
        
        // Single-holder layout, dispatched to the 5037 callback.
        DataHolder dataHolder5037 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5037 = DataHolder.CREATOR;
          dataHolder5037 = dataHolderCreator5037.readFromParcel(parcelAndroids);
        }
        
        onCallback5037(dataHolder5037);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5038:
        
        DataHolder dataHolder5038 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5038 = DataHolder.CREATOR;
          dataHolder5038 = dataHolderCreator5038.readFromParcel(parcelAndroids);
        }
        
        onCallback5038(dataHolder5038);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5039:
        
        DataHolder dataHolder5039 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator5039 = DataHolder.CREATOR;
          dataHolder5039 = dataHolderCreator5039.readFromParcel(parcelAndroids);
        }
        
        onCallback5039(dataHolder5039);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 5040:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // Single int with no flag, as for code 5036.
        int int5040 = parcelAndroids.readInt();
        
        onCallback5040(int5040);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 6001:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // readString returns null when the sender wrote a null string, so the callback can receive
        // null.
        String string6001 = parcelAndroids.readString();
        
        onCallback6001(string6001);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 6002:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // One nullable string, same as code 6001.
        String string6002 = parcelAndroids.readString();
        
        onCallback6002(string6002);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 8001:
        
        // Single-holder layout, dispatched to the 8001 callback.
        DataHolder dataHolder8001 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator8001 = DataHolder.CREATOR;
          dataHolder8001 = dataHolderCreator8001.readFromParcel(parcelAndroids);
        }
        
        onCallback8001(dataHolder8001);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 8002:
        
        // The bundle starts null and stays null when its presence flag is 0.
        Bundle bundle8002 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // The plain int comes first, then the bundle's presence flag; writes of 7 then 0 give
        // onCallback8002(7, null).
        int int8002a = parcelAndroids.readInt();
        
        if (parcelAndroids.readInt() != 0)
        {
          // Bundle.CREATOR rebuilds the bundle from the data that follows the nonzero flag.
          bundle8002 = Bundle.CREATOR.createFromParcel(parcelAndroids);
        }
        
        onCallback8002(int8002a, bundle8002);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
      
      case 8003:
          
        DataHolder dataHolder8003 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator8003 = DataHolder.CREATOR;
          dataHolder8003 = dataHolderCreator8003.readFromParcel(parcelAndroids);
        }
        
        onCallback8003(dataHolder8003);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 8004:
        
        // Single-holder layout, dispatched to the 8004 callback.
        DataHolder dataHolder8004 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator8004 = DataHolder.CREATOR;
          dataHolder8004 = dataHolderCreator8004.readFromParcel(parcelAndroids);
        }
        
        onCallback8004(dataHolder8004);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
      
      case 8005:
        
        DataHolder dataHolder8005 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator8005 = DataHolder.CREATOR;
          dataHolder8005 = dataHolderCreator8005.readFromParcel(parcelAndroids);
        }
        
        onCallback8005(dataHolder8005);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 8006:
        
        DataHolder dataHolder8006 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator8006 = DataHolder.CREATOR;
          dataHolder8006 = dataHolderCreator8006.readFromParcel(parcelAndroids);
        }
        
        onCallback8006(dataHolder8006);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 8007:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // Int then string, read in that order before the 8007 callback.
        int int8007a = parcelAndroids.readInt();
        String string8002b = parcelAndroids.readString();
        
        onCallback8007(int8007a, string8002b);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 8008:
        
        DataHolder dataHolder8008 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator8008 = DataHolder.CREATOR;
          dataHolder8008 = dataHolderCreator8008.readFromParcel(parcelAndroids);
        }
        
        onCallback8008(dataHolder8008);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 8009:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // One nullable string with no presence flag.
        String string8009 = parcelAndroids.readString();
        
        onCallback8009(string8009);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 8010:
        
        // The initial null is replaced by the readString result, which can itself be null.
        String string8010 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        string8010 = parcelAndroids.readString();
        
        onCallback8010(string8010);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 9001:
        
        // Single-holder layout, dispatched to the 9001 callback.
        DataHolder dataHolder9001 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator9001 = DataHolder.CREATOR;
          dataHolder9001 = dataHolderCreator9001.readFromParcel(parcelAndroids);
        }
        
        onCallback9001(dataHolder9001);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 10001:
        
        // Single-holder layout, dispatched to the 10001 callback.
        DataHolder dataHolder10001 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator10001 = DataHolder.CREATOR;
          dataHolder10001 = dataHolderCreator10001.readFromParcel(parcelAndroids);
        }
        
        onCallback10001(dataHolder10001);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
        
      case 10002:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // One nullable string, same as codes 6001 and 8009.
        String string10002 = parcelAndroids.readString();
        
        onCallback10002(string10002);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 10003:
        
        DataHolder dataHolder10003 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator10003 = DataHolder.CREATOR;
          dataHolder10003 = dataHolderCreator10003.readFromParcel(parcelAndroids);
        }
        
        onCallback10003(dataHolder10003);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
      
      case 10004:
        
        DataHolder dataHolder10004 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator10004 = DataHolder.CREATOR;
          dataHolder10004 = dataHolderCreator10004.readFromParcel(parcelAndroids);
        }
        
        onCallback10004(dataHolder10004);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
      
      case 10005:
        
        Bundle bundle10005 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");

        // The int precedes the bundle flag, matching the 8002 layout.
        int int10005a = parcelAndroids.readInt();
        
        if (parcelAndroids.readInt() != 0)
        {
          bundle10005 = Bundle.CREATOR.createFromParcel(parcelAndroids);
        }
        
        onCallback10005(int10005a, bundle10005);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 10006:
        
        // Single-holder layout, dispatched to the 10006 callback.
        DataHolder dataHolder10006 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator10006 = DataHolder.CREATOR;
          dataHolder10006 = dataHolderCreator10006.readFromParcel(parcelAndroids);
        }
        
        onCallback10006(dataHolder10006);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
      
      case 11001:
        
        Bundle bundle11001 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // Int, then bundle flag, then optional bundle, as for codes 8002 and 10005.
        int int11001a = parcelAndroids.readInt();
        
        if (parcelAndroids.readInt() != 0)
        {
          bundle11001 = Bundle.CREATOR.createFromParcel(parcelAndroids);
        }
        onCallback11001(int11001a, bundle11001);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 12001:
        
        // Single-holder layout, dispatched to the 12001 callback.
        DataHolder dataHolder12001 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator12001 = DataHolder.CREATOR;
          dataHolder12001 = dataHolderCreator12001.readFromParcel(parcelAndroids);
        }
        
        onCallback12001(dataHolder12001);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 12003:
        
        Bundle bundle12003 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // Int, then bundle flag, then optional bundle.
        int int12003a = parcelAndroids.readInt();
        
        if (parcelAndroids.readInt() != 0)
        {
          bundle12003 = Bundle.CREATOR.createFromParcel(parcelAndroids);
        }
        
        onCallback12003(int12003a, bundle12003);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 12004:
        
        DataHolder dataHolder12004 = null;
        // The holder and the Contents each carry their own flag, read in that order, so either can
        // be null independently.
        Contents contents12004 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator12004 = DataHolder.CREATOR;
          dataHolder12004 = dataHolderCreator12004.readFromParcel(parcelAndroids);
        }
        
        if (parcelAndroids.readInt() != 0)
        {
          // createFromParcel's result is cast to Contents before it is stored.
          contents12004 = (Contents) Contents.CREATOR.createFromParcel(parcelAndroids);
        }
        
        onCallback12004(dataHolder12004, contents12004);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
        
      case 12005:
        
        // Single-holder layout, dispatched to the 12005 callback.
        DataHolder dataHolder12005 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator12005 = DataHolder.CREATOR;
          dataHolder12005 = dataHolderCreator12005.readFromParcel(parcelAndroids);
        }
        
        onCallback12005(dataHolder12005);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
        
      case 12006:
        
        DataHolder dataHolder12006 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator12006 = DataHolder.CREATOR;
          dataHolder12006 = dataHolderCreator12006.readFromParcel(parcelAndroids);
        }
        
        onCallback12006(dataHolder12006);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
        
      case 12007:
        
        DataHolder dataHolder12007 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator12007 = DataHolder.CREATOR;
          dataHolder12007 = dataHolderCreator12007.readFromParcel(parcelAndroids);
        }
        
        onCallback12007(dataHolder12007);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
        
      case 12008:
        
        DataHolder dataHolder12008 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator12008 = DataHolder.CREATOR;
          dataHolder12008 = dataHolderCreator12008.readFromParcel(parcelAndroids);
        }
        
        onCallback12008(dataHolder12008);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
        
      case 12011:
        
        DataHolder dataHolder12011 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator12011 = DataHolder.CREATOR;
          dataHolder12011 = dataHolderCreator12011.readFromParcel(parcelAndroids);
        }
        
        onCallback12011(dataHolder12011);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
        
      case 12012:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // Int then string, as for code 5001.
        int int12012a = parcelAndroids.readInt();
        String string12012b = parcelAndroids.readString();
        
        onCallback12012(int12012a, string12012b);
        
        parcelLinux.writeNoException();
        returnValue = true;
        break;
      
      case 12013:
        
        DataHolder dataHolder12013 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator12013 = DataHolder.CREATOR;
          dataHolder12013 = dataHolderCreator12013.readFromParcel(parcelAndroids);
        }
        
        onCallback12013(dataHolder12013);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
        
      case 12014:
        
        DataHolder dataHolder12014 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator12014 = DataHolder.CREATOR;
          dataHolder12014 = dataHolderCreator12014.readFromParcel(parcelAndroids);
        }
        
        onCallback12014(dataHolder12014);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
        
      case 12015:
        
        Bundle bundle12015 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // Int, then bundle flag, then optional bundle.
        int int12015a = parcelAndroids.readInt();
        
        if (parcelAndroids.readInt() != 0)
        {
          bundle12015 = Bundle.CREATOR.createFromParcel(parcelAndroids);
        }
        
        onCallback12015(int12015a, bundle12015);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
      
      case 12016:
        
        DataHolder dataHolder12016 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator12016 = DataHolder.CREATOR;
          dataHolder12016 = dataHolderCreator12016.readFromParcel(parcelAndroids);
        }
        
        onCallback12016(dataHolder12016);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
        
      case 12017:
        
        DataHolder dataHolder12017 = null;
        // A holder, a string and three Contents values, five arguments in all, reach the callback
        // in the order they are read.
        Contents contents12017a = null;
        Contents contents12017b = null;
        Contents contents12017c = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator12017 = DataHolder.CREATOR;
          dataHolder12017 = dataHolderCreator12017.readFromParcel(parcelAndroids);
        }
        
        // The string has no presence flag and sits between the holder's data and the first
        // Contents flag.
        String string12017 = parcelAndroids.readString();
        
        // Each Contents is read only when its own flag is nonzero; flags 1, 0, 1 give the first
        // and third values with the middle one null.
        if (parcelAndroids.readInt() != 0)
        {
          contents12017a = (Contents) Contents.CREATOR.createFromParcel(parcelAndroids);
        }
        
        if (parcelAndroids.readInt() != 0)
        {
          contents12017b = (Contents) Contents.CREATOR.createFromParcel(parcelAndroids);
        }
        
        if (parcelAndroids.readInt() != 0)
        {
          contents12017c = (Contents) Contents.CREATOR.createFromParcel(parcelAndroids);
        }
        
        onCallback12017(dataHolder12017, string12017, contents12017a, contents12017b, contents12017c);
        parcelLinux.writeNoException();
        returnValue = true; 
        break;
        
      case 13001:
        
        // Single-holder layout, dispatched to the 13001 callback.
        DataHolder dataHolder13001 = null;
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        if (parcelAndroids.readInt() != 0)
        {
          DataHolderCreator dataHolderCreator13001 = DataHolder.CREATOR;
          dataHolder13001 = dataHolderCreator13001.readFromParcel(parcelAndroids);
        }
        
        onCallback13001(dataHolder13001);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      case 13002:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        // A single int with no presence flag.
        int int13002 = parcelAndroids.readInt();
        
        onCallback13002(int13002);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
      
      case 14001:
        
        parcelAndroids.enforceInterface("com.android.cts.gms.games.internal.IGamesCallbacks");
        
        // createTypedArray reads a length, returning null if it is negative, then for each element
        // reads a flag and builds a DataHolder with DataHolder.CREATOR only when the flag is
        // nonzero, so elements may be null.
        DataHolder[] dataHolder14001 = parcelAndroids.createTypedArray(DataHolder.CREATOR);
        
        // Example: length 2 with element flags 1 and 0 gives a two-element array whose second
        // entry is null.
        onCallback14001(dataHolder14001);
        parcelLinux.writeNoException();
        returnValue = true;
        break;
        
      default:
        // Codes not handled here go to Binder.onTransact, which handles the framework's own codes
        // and returns false for codes it does not recognise.
        returnValue = super.onTransact(code, parcelAndroids, parcelLinux, flags);
    
    }
    
    // Passed back to the binder framework as the handled or not-handled result for this code.
    return returnValue;
    
  }
  
}
