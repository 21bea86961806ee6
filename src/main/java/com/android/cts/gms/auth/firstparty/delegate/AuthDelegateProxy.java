/*
 * Client-side Binder proxy that sends four kinds of workflow request to a remote service and
 * returns the PendingIntent the service sends back. Each method follows the same steps. It writes
 * the interface token, a 1/0 presence flag and the request, then makes a blocking transact call
 * with its own code: 1 for setup account, 2 for token, 3 for update credentials and 4 for confirm
 * credentials. It rethrows any exception the service reported, then reads a presence flag and an
 * optional PendingIntent. The only state is the binder given to the constructor.
 */
package com.android.cts.gms.auth.firstparty.delegate;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

final class AuthDelegateProxy
  implements AuthDelegate
{
  /**
   * Binder for the remote service, set once in the constructor and used for every transact call.
   */
  private IBinder remote;
  
  AuthDelegateProxy(IBinder binder)
  {
    remote = binder;
  }
  
  @Override
  public final IBinder asBinder()
  {
    return remote;
  }
  
  @Override
  public final PendingIntent requestConfirmCredentials(ConfirmCredentialsWorkflowRequest request)
  {
    try
    {
      // Both parcels come from the shared pool, so the finally block must recycle them on every
      // path.
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try
      {
        // The receiving side matches this token against its descriptor before it reads anything
        // else, so the string must match the service exactly.
        data.writeInterfaceToken("com.android.cts.gms.auth.firstparty.delegate.IAuthDelegateService");
        if (request != null)
        {
          // A leading 1 tells the reader that a request follows, and 0 that the argument was null;
          // the service reads the same flag before unparcelling.
          data.writeInt(1);
          request.writeToParcel(data, 0);
        }
        else
        {
          data.writeInt(0);
        }
        // Code 4 selects confirm-credentials on the service side; flags 0 make the call
        // synchronous, so reply is filled when it returns.
        remote.transact(4, data, reply, 0);
        // Throws any exception the service wrote into the reply, before any result is read.
        reply.readException();
        // A zero flag means the service returned no intent, so null is returned.
        return reply.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(reply) : null;
      }
      finally
      {
        // Runs even when transact or readException throws, so neither parcel leaks from the pool.
        reply.recycle();
        data.recycle();
      }
    }
    catch (Throwable thrown)
    {
      // Lets a checked exception from transact, such as RemoteException, propagate unchanged even
      // though this method declares none.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public final PendingIntent requestSetupAccount(SetupAccountWorkflowRequest request)
  {
    try
    {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try
      {
        data.writeInterfaceToken("com.android.cts.gms.auth.firstparty.delegate.IAuthDelegateService");
        if (request != null)
        {
          data.writeInt(1);
          request.writeToParcel(data, 0);
        }
        else
        {
          data.writeInt(0);
        }
        // Code 1 selects setup-account; the rest of the exchange matches
        // requestConfirmCredentials.
        remote.transact(1, data, reply, 0);
        reply.readException();
        return reply.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(reply) : null;
      }
      finally
      {
        reply.recycle();
        data.recycle();
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  @Override
  public final PendingIntent requestToken(TokenWorkflowRequest request)
  {
    try
    {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try
      {
        data.writeInterfaceToken("com.android.cts.gms.auth.firstparty.delegate.IAuthDelegateService");
        if (request != null)
        {
          data.writeInt(1);
          request.writeToParcel(data, 0);
        }
        else
        {
          data.writeInt(0);
        }
        // Code 2 selects the token workflow.
        remote.transact(2, data, reply, 0);
        reply.readException();
        return reply.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(reply) : null;
      }
      finally
      {
        reply.recycle();
        data.recycle();
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  @Override
  public final PendingIntent requestUpdateCredentials(UpdateCredentialsWorkflowRequest request)
  {
    try
    {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try
      {
        data.writeInterfaceToken("com.android.cts.gms.auth.firstparty.delegate.IAuthDelegateService");
        if (request != null)
        {
          data.writeInt(1);
          request.writeToParcel(data, 0);
        }
        else
        {
          data.writeInt(0);
        }
        // Code 3 selects update-credentials.
        remote.transact(3, data, reply, 0);
        reply.readException();
        return reply.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(reply) : null;
      }
      finally
      {
        reply.recycle();
        data.recycle();
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased and unchecked, so it never fails; the RuntimeException return type
    // only lets callers write "throw rethrow(...)" so the compiler sees the path end.
    throw (T) thrown;
  }
}
