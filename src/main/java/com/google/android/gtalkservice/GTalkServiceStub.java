/*
 * Service-side base for GTalkService: a subclass supplies the methods, and onTransact decodes
 * incoming Binder transactions and dispatches them. Each known code first checks the IGTalkService
 * token and then reads the arguments in the order GTalkServiceProxy writes them. Calls that return
 * something write a no-exception header followed by the result. Codes the proxy sends one-way (1,
 * 6, 7, 8, 11) write nothing to the reply. Sessions, conversations and listeners travel as
 * binders, and a null object is written as a null binder.
 */
package com.google.android.gtalkservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/** Internal Stub class that implements IPC. */
public abstract class GTalkServiceStub extends Binder
    implements GTalkService
{

    public GTalkServiceStub()
    {
        // Registering this object under the descriptor lets queryLocalInterface in the same
        // process return it directly instead of a proxy.
        attachInterface(this, "com.google.android.gtalkservice.IGTalkService");
    }

    public IBinder asBinder()
    {
        return this;
    }

    /**
     * Returns true when the code was handled here; for unknown codes, the result of Binder's
     * default handling is returned instead.
     */
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        boolean flag = true;
        switch(i)
        {
        default:
            flag = super.onTransact(i, parcel, parcel1, j);
            break;
        case 6:
            // enforceInterface throws if the caller's token does not match, so a caller using
            // another interface cannot reach these methods.
            parcel.enforceInterface("com.google.android.gtalkservice.IGTalkService");
            connect();
            break;
        case 9:
            parcel.enforceInterface("com.google.android.gtalkservice.IGTalkService");
            boolean flag1 = isConnected();
            // The header must come first because the proxy calls readException before readInt.
            parcel1.writeNoException();
            parcel1.writeInt(flag1 ? 1 : 0);
            break;
        case 10:
            parcel.enforceInterface("com.google.android.gtalkservice.IGTalkService");
            String s = getUsername();
            parcel1.writeNoException();
            parcel1.writeString(s);
            break;
        case 11:
            parcel.enforceInterface("com.google.android.gtalkservice.IGTalkService");
            disconnect();
            break;
        case 7:
            parcel.enforceInterface("com.google.android.gtalkservice.IGTalkService");
            closeConversation(parcel.readLong());
            break;
        case 8:
            parcel.enforceInterface("com.google.android.gtalkservice.IGTalkService");
            // Java evaluates arguments left to right, so the string is read before the long,
            // matching the proxy's write order.
            markRead(parcel.readString(), parcel.readLong());
            break;
        case 3:
            parcel.enforceInterface("com.google.android.gtalkservice.IGTalkService");
            GTalkConnection gtalkconnection1 = getSession(parcel.readString());
            parcel1.writeNoException();
            IBinder ibinder1 = null;
            if(gtalkconnection1 != null)
                ibinder1 = gtalkconnection1.asBinder();
            parcel1.writeStrongBinder(ibinder1);
            break;
        case 4:
            parcel.enforceInterface("com.google.android.gtalkservice.IGTalkService");
            GTalkConnection gtalkconnection = getDefaultSession();
            parcel1.writeNoException();
            IBinder ibinder = null;
            if(gtalkconnection != null)
                ibinder = gtalkconnection.asBinder();
            parcel1.writeStrongBinder(ibinder);
            break;
        case 2:
            parcel.enforceInterface("com.google.android.gtalkservice.IGTalkService");
            List list = getSessions();
            parcel1.writeNoException();
            // writeList writes each element according to its type; the proxy reads it back with
            // readArrayList.
            parcel1.writeList(list);
            break;
        case 5:
            parcel.enforceInterface("com.google.android.gtalkservice.IGTalkService");
            ImSession imsession = getConversation(parcel.readLong());
            parcel1.writeNoException();
            IBinder ibinder2 = null;
            if(imsession != null)
                ibinder2 = imsession.asBinder();
            parcel1.writeStrongBinder(ibinder2);
            break;
        case 1:
            parcel.enforceInterface("com.google.android.gtalkservice.IGTalkService");
            String s1 = parcel.readString();
            Object obj = null;
            // A listener from the same process resolves to its local object; one from another
            // process is wrapped in ConnectionListenerProxy so that callbacks go back over Binder.
            IBinder ibinder3 = parcel.readStrongBinder();
            if(ibinder3 != null)
            {
                IInterface iinterface = ibinder3.queryLocalInterface("com.google.android.gtalkservice.IGTalkConnectionListener");
                if(iinterface != null && (iinterface instanceof GTalkConnectionListener))
                    obj = (GTalkConnectionListener)iinterface;
                else
                    obj = new ConnectionListenerProxy(ibinder3);
            }
            registerListener(s1, ((GTalkConnectionListener) (obj)));
            break;
        // Answers with the descriptor and checks no token.
        case INTERFACE_TRANSACTION: 
            parcel1.writeString("com.google.android.gtalkservice.IGTalkService");
            break;
        }
        return flag;
    }
}
