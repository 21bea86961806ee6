/*
 * Client-side Binder proxy that turns each service call into a single synchronous transaction on
 * the wrapped remote binder. Every method writes the interface token first, then the
 * pending-result callback binder, then its string arguments, and then any parcelable arguments
 * (each preceded by a 1/0 presence flag) and any listener binder. It then calls transact with its
 * own code, from 1 for writeContextBatch through 11 for unsubscribeTransitions in declaration
 * order. The write order is the wire format, so it must match, field for field, what the receiving
 * side reads for that code. None of the methods return data; results are expected to reach the
 * caller through the callback binders.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.contextmanager.debug.DebugListener;
import com.android.cts.gms.contextmanager.statestream.internal.RetrieveStateFilter;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionFilterImpl;
import com.android.cts.gms.contextmanager.statestream.internal.TransitionListener;
import com.google.android.contextmanager.interest.InterestImpl;

/**
 * Holds no state besides the remote binder, so one instance can serve any number of calls, and
 * each call obtains its own pair of parcels.
 */
final class ContextManagerServiceProxy
  implements ContextManagerService2
{
  /**
   * Assigned once in the constructor; every transact goes through it, and asBinder hands it back
   * unchanged.
   */
  private IBinder remote;
  
  ContextManagerServiceProxy(IBinder paramIBinder)
  {
    this.remote = paramIBinder;
  }
  
  @Override
  public final IBinder asBinder()
  {
    // Returns the remote binder itself, not a local object, so writing this proxy into another
    // parcel passes the same remote reference along.
    return this.remote;
  }
  
  /**
   * Writes token, callback binder, three strings, then a presence flag and the batch; with a null
   * batch the payload ends right after an int 0.
   */
  @Override
  public final void writeContextBatch(ContextManagerPendingResult paramContextManagerPendingResult, String paramString1, String paramString2, String paramString3, WriteBatchImpl paramWriteBatchImpl)
    throws RemoteException
  {
    // One parcel carries the arguments and the other receives the reply; both come from Parcel's
    // pool and must be recycled exactly once, which the finally block does.
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    IBinder localIBinder = null;
    try
    {
      // By Binder convention the receiving side checks this descriptor before reading any
      // argument, so it must be written first and match the service's descriptor exactly.
      localParcel1.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerService");
      if (paramContextManagerPendingResult != null)
      {
        localIBinder = paramContextManagerPendingResult.asBinder();
      }
      // A null callback still takes this slot as a null binder, so later fields stay at the
      // positions the reader expects.
      localParcel1.writeStrongBinder(localIBinder);
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      localParcel1.writeString(paramString3);
      if (paramWriteBatchImpl != null)
      {
        // The 1 tells the reader that a flattened object follows; with 0 nothing else is written
        // for this argument, so the reader must branch on the flag before reading further.
        localParcel1.writeInt(1);
        paramWriteBatchImpl.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      // Flags of 0 make the call synchronous: the thread blocks until the remote side has written
      // a reply into the second parcel.
      this.remote.transact(1, localParcel1, localParcel2, 0);
      // If the reply carries an exception written by the remote side, this rethrows it here; a
      // RemoteException from transact itself bypasses this line but still reaches the finally
      // block.
      localParcel2.readException();
      return;
    }
    finally
    {
      // Runs on both success and failure, so neither a thrown RemoteException nor an exception
      // rethrown from the reply leaks the pooled parcels.
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  /**
   * Same prefix as writeContextBatch, followed by two independent optional filters; passing both
   * as null writes int 0 then int 0.
   */
  @Override
  public final void queryContextData(ContextManagerPendingResult paramContextManagerPendingResult, String paramString1, String paramString2, String paramString3, ContextDataFilterImpl paramContextDataFilterImpl, RelationFilterImpl paramRelationFilterImpl)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    IBinder localIBinder = null;
    try
    {
      localParcel1.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerService");
      if (paramContextManagerPendingResult != null)
      {
        localIBinder = paramContextManagerPendingResult.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder);
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      localParcel1.writeString(paramString3);
      if (paramContextDataFilterImpl != null)
      {
        localParcel1.writeInt(1);
        paramContextDataFilterImpl.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      if (paramRelationFilterImpl != null)
      {
        localParcel1.writeInt(1);
        paramRelationFilterImpl.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      // Code 2 tells the receiving side to read two flag-guarded filters after the strings.
      this.remote.transact(2, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  /**
   * Has the same layout as queryContextData plus a trailing listener binder; with null filters and
   * a listener, the payload after the strings is 0, 0, then the listener's binder.
   */
  @Override
  public final void subscribeContextData(ContextManagerPendingResult paramContextManagerPendingResult, String paramString1, String paramString2, String paramString3, ContextDataFilterImpl paramContextDataFilterImpl, RelationFilterImpl paramRelationFilterImpl, ContextListener paramContextListener)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    IBinder localIBinder1 = null;
    try
    {
      localParcel1.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerService");
      if (paramContextManagerPendingResult != null)
      {
        localIBinder1 = paramContextManagerPendingResult.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder1);
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      localParcel1.writeString(paramString3);
      if (paramContextDataFilterImpl != null)
      {
        localParcel1.writeInt(1);
        paramContextDataFilterImpl.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      if (paramRelationFilterImpl != null)
      {
        localParcel1.writeInt(1);
        paramRelationFilterImpl.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      // The listener goes across as a binder reference rather than being flattened, so the remote
      // side can call back into it later; null is written as a null binder.
      IBinder localIBinder2 = null;
      if (paramContextListener != null) {
        localIBinder2 = paramContextListener.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder2);
      // Code 3; only this call and subscribeTransitions end with a listener binder that follows
      // parcelable filters.
      this.remote.transact(3, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  /**
   * Carries no filter at all: after the three strings only the listener binder is written.
   */
  @Override
  public final void unsubscribeEvents(ContextManagerPendingResult paramContextManagerPendingResult, String paramString1, String paramString2, String paramString3, ContextListener paramContextListener)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    IBinder localIBinder = null;
    try
    {
      localParcel1.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerService");
      if (paramContextManagerPendingResult != null)
      {
        localIBinder = paramContextManagerPendingResult.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder);
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      localParcel1.writeString(paramString3);
      IBinder localIBinder2 = null;
      if (paramContextListener != null)
      {
        localIBinder2 = paramContextListener.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder2);
      // Code 4.
      this.remote.transact(4, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  /**
   * Takes a single string instead of three, then the debug listener's binder.
   */
  @Override
  public final void registerCallback(ContextManagerPendingResult paramContextManagerPendingResult, String paramString, DebugListener paramDebugListener)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    IBinder localIBinder = null;
    try
    {
      localParcel1.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerService");
      if (paramContextManagerPendingResult != null)
      {
        localIBinder = paramContextManagerPendingResult.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder);
      localParcel1.writeString(paramString);
      IBinder localIBinder2 = null;
      if (paramDebugListener != null)
      {
        localIBinder2 = paramDebugListener.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder2);
      // Code 5.
      this.remote.transact(5, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  /**
   * Byte-for-byte the same payload layout as registerCallback; only the transaction code, 6, tells
   * the two apart.
   */
  @Override
  public final void unregisterCallback(ContextManagerPendingResult paramContextManagerPendingResult, String paramString, DebugListener paramDebugListener)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    IBinder localIBinder = null;
    try
    {
      localParcel1.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerService");
      if (paramContextManagerPendingResult != null)
      {
        localIBinder = paramContextManagerPendingResult.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder);
      localParcel1.writeString(paramString);
      IBinder localIBinder2 = null;
      if (paramDebugListener != null)
      {
        localIBinder2 = paramDebugListener.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder2);
      this.remote.transact(6, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  /**
   * Follows the writeContextBatch layout with an interest object in place of the batch, guarded by
   * the same 1/0 flag.
   */
  @Override
  public final void addInterest(ContextManagerPendingResult paramContextManagerPendingResult, String paramString1, String paramString2, String paramString3, InterestImpl paramInterestImpl)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    IBinder localIBinder = null;
    try
    {
      localParcel1.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerService");
      if (paramContextManagerPendingResult != null)
      {
        localIBinder = paramContextManagerPendingResult.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder);
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      localParcel1.writeString(paramString3);
      if (paramInterestImpl != null)
      {
        localParcel1.writeInt(1);
        paramInterestImpl.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      // Code 7.
      this.remote.transact(7, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  /**
   * The only call that sends nothing after the three strings, no parcelable and no binder.
   */
  @Override
  public final void removeInterest(ContextManagerPendingResult paramContextManagerPendingResult, String paramString1, String paramString2, String paramString3)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    IBinder localIBinder = null;
    try
    {
      localParcel1.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerService");
      if (paramContextManagerPendingResult != null)
      {
        localIBinder = paramContextManagerPendingResult.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder);
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      localParcel1.writeString(paramString3);
      // Code 8.
      this.remote.transact(8, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  /**
   * Three strings followed by an optional retrieve-state filter behind a presence flag.
   */
  @Override
  public final void retrieveState(ContextManagerPendingResult paramContextManagerPendingResult, String paramString1, String paramString2, String paramString3, RetrieveStateFilter paramRetrieveStateFilter)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    IBinder localIBinder = null;
    try
    {
      localParcel1.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerService");
      if (paramContextManagerPendingResult != null)
      {
        localIBinder = paramContextManagerPendingResult.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder);
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      localParcel1.writeString(paramString3);
      if (paramRetrieveStateFilter != null)
      {
        localParcel1.writeInt(1);
        paramRetrieveStateFilter.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      // Code 9.
      this.remote.transact(9, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  /**
   * Mirrors subscribeContextData with one transition filter instead of two filters, then the
   * transition listener's binder.
   */
  @Override
  public final void subscribeTransitions(ContextManagerPendingResult paramContextManagerPendingResult, String paramString1, String paramString2, String paramString3, TransitionFilterImpl paramTransitionFilterImpl, TransitionListener paramTransitionListener)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    IBinder localIBinder1 = null;
    try
    {
      localParcel1.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerService");
      if (paramContextManagerPendingResult != null)
      {
        localIBinder1 = paramContextManagerPendingResult.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder1);
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      localParcel1.writeString(paramString3);
      if (paramTransitionFilterImpl != null)
      {
        localParcel1.writeInt(1);
        paramTransitionFilterImpl.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      IBinder localIBinder2 = null;
      if (paramTransitionListener != null) {
        localIBinder2 = paramTransitionListener.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder2);
      // Code 10.
      this.remote.transact(10, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  /**
   * Mirrors unsubscribeEvents: three strings then the transition listener binder, with no filter.
   */
  @Override
  public final void unsubscribeTransitions(ContextManagerPendingResult paramContextManagerPendingResult, String paramString1, String paramString2, String paramString3, TransitionListener paramTransitionListener)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    IBinder localIBinder = null;
    try
    {
      localParcel1.writeInterfaceToken("com.android.cts.gms.contextmanager.internal.IContextManagerService");
      if (paramContextManagerPendingResult != null)
      {
        localIBinder = paramContextManagerPendingResult.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder);
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      localParcel1.writeString(paramString3);
      IBinder localIBinder2 = null;
      if (paramTransitionListener != null)
      {
        localIBinder2 = paramTransitionListener.asBinder();
      }
      localParcel1.writeStrongBinder(localIBinder2);
      // Code 11, the highest code this proxy uses.
      this.remote.transact(11, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
}
