/*
 * Turns incoming binder transactions into calls on an ImSession implementation that subclasses
 * supply, and gives callers a typed ImSession for a binder. For each call, onTransact first checks
 * the interface token. It then reads the arguments from the data parcel in a fixed order per
 * transaction code and calls the matching method. For every code that returns data or adds or
 * removes a listener, and for a few others, it writes a no-exception marker and any result to the
 * reply. Nullable parcelables travel behind an int flag and booleans as ints. Listener and session
 * objects travel as binders, converted through the matching stub's asInterface.
 */
package com.google.android.gtalkservice;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ImSessionStub extends Binder
  implements ImSession
{
  /**
   * A null binder gives null. If the binder returns a local object for the IImSession descriptor
   * that is an ImSession, that object is used directly, so same-process callers skip parceling.
   * Otherwise the binder is wrapped in an ImSessionProxy for remote calls.
   */
  public static ImSession asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null)
      return null;
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gtalkservice.IImSession");
    if ((localIInterface != null) && ((localIInterface instanceof ImSession)))
      return (ImSession)localIInterface;
    return new ImSessionProxy(paramIBinder);
  }

  /**
   * The arguments are the transaction code, the data parcel, the reply parcel and the flags. In
   * each case the reads must follow the order and types in which the sender wrote them, or every
   * later value is misread.
   */
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    // Starts true, so every listed code reports that it was handled; only the default branch can
    // change it.
    boolean bool2 = true;
    switch (paramInt1)
    {
    case 1:
    {
      // enforceInterface throws SecurityException when the caller's token differs from the
      // IImSession descriptor, so a mismatched call never reaches getSequence.
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      long l2 = getSequence();
      // The no-exception marker must precede the result, because the reader checks its status
      // before reading the long.
      paramParcel2.writeNoException();
      paramParcel2.writeLong(l2);
      break;
    }
    case 2:
    {
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      String str2 = getUsername();
      paramParcel2.writeNoException();
      paramParcel2.writeString(str2);
      break;
    }
    case 3:
    {
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      String str1 = getDisplayName();
      paramParcel2.writeNoException();
      paramParcel2.writeString(str1);
      break;
    }
    case 4:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      // The arguments are read left to right: the string first, then an int where any non-zero
      // value means true (for example 2 gives true and 0 gives false).
      setAutoAccept(paramParcel1.readString(), paramParcel1.readInt() != 0);
      break;
    case 5:
      // Codes like this one only check the token and call the method, leaving the reply parcel
      // empty.
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      disconnect();
      break;
    case 6:
    {
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      ConnectionState localConnectionState = getConnectionState();
      paramParcel2.writeNoException();
      // A leading 1 tells the reader that a ConnectionState follows, while 0 stands for null with
      // nothing after it; PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value.
      if (localConnectionState != null)
      {
        paramParcel2.writeInt(1);
        localConnectionState.writeToParcel(paramParcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        break;
      }
      paramParcel2.writeInt(0);
      break;
    }
    case 7:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      // The binder read from the data is converted to a typed listener before the call, and a
      // no-exception reply follows once the listener is registered.
      addPresenceListener(ConnectionStateListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 8:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      removePresenceListener(ConnectionStateListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 9:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      // A 0 flag passes null to setPresence; any other flag makes Presence's CREATOR rebuild the
      // object from the rest of the data.
      setPresence(paramParcel1.readInt() != 0 ? Presence.CREATOR.createFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      break;
    case 10:
    {
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      Presence localPresence = getPresence();
      paramParcel2.writeNoException();
      if (localPresence != null)
      {
        paramParcel2.writeInt(1);
        // This uses the same flag layout as code 6: 1 followed by the Presence, or a single 0 for
        // null.
        localPresence.writeToParcel(paramParcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        break;
      }
      paramParcel2.writeInt(0);
      break;
    }
    case 11:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      // This follows the same flag rule as code 9 but uses Bitmap's CREATOR, and no reply is
      // written.
      setAvatar(paramParcel1.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(paramParcel1) : null);
      break;
    case 12:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      connect();
      break;
    case 13:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      // Reads two strings and then a fresh string array, in that order; codes 14 and 20 read the
      // same shape.
      sendGroupMessage(paramParcel1.readString(), paramParcel1.readString(), paramParcel1.createStringArray());
      break;
    case 14:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      sendGroupInvite(paramParcel1.readString(), paramParcel1.readString(), paramParcel1.createStringArray());
      break;
    case 15:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      login(paramParcel1.readString());
      break;
    case 16:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      joinGroup(paramParcel1.readString());
      break;
    case 17:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      leaveGroup(paramParcel1.readString());
      break;
    case 18:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      rejectSubscription(paramParcel1.readString());
      break;
    case 19:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      acceptSubscription(paramParcel1.readString());
      break;
    case 20:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      updateGroupMembers(paramParcel1.readString(), paramParcel1.readString(), paramParcel1.createStringArray());
      break;
    case 21:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      blockContact(paramParcel1.readString());
      break;
    case 22:
    {
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      ChatSession chatSession2 = getChatSession(paramParcel1.readString());
      paramParcel2.writeNoException();
      // A null session is written as a null binder, so the caller must be ready for a null result.
      paramParcel2.writeStrongBinder(chatSession2 != null ? chatSession2.asBinder() : null);
      break;
    }
    case 23:
    {
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      ChatSession chatSession1 = getGroupSession(paramParcel1.readString());
      paramParcel2.writeNoException();
      paramParcel2.writeStrongBinder(chatSession1 != null ? chatSession1.asBinder() : null);
      break;
    }
    case 24:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      // The string is read before the array; code 46 reads the same shape for removeContacts.
      addContacts(paramParcel1.readString(), paramParcel1.createStringArray());
      paramParcel2.writeNoException();
      break;
    case 25:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      sendChatMessage(paramParcel1.readString(), paramParcel1.readString(), paramParcel1.readString());
      paramParcel2.writeNoException();
      break;
    case 26:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      sendMessage(paramParcel1.readString(), paramParcel1.readString());
      paramParcel2.writeNoException();
      break;
    case 27:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      addSubscriptionListener(GroupChatInvitationListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 28:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      removeSubscriptionListener(GroupChatInvitationListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 29:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      addMessageListener(ChatListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 30:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      removeMessageListener(ChatListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 31:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      addGroupListener(RosterListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 32:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      removeGroupListener(RosterListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 33:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      // readArrayList uses this class's loader to resolve the classes of parceled elements. The
      // boolean is read after the list as an int, and no reply is written.
      setContactList(paramParcel1.readArrayList(getClass().getClassLoader()), paramParcel1.readInt() != 0);
      break;
    case 34:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      setVisible(paramParcel1.readString(), paramParcel1.readInt() != 0);
      paramParcel2.writeNoException();
      break;
    case 35:
    {
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      boolean bool3 = isContactOnline(paramParcel1.readString());
      paramParcel2.writeNoException();
      // A true result is sent as 1 and a false result as 0.
      paramParcel2.writeInt(bool3 ? 1 : 0);
      break;
    }
    case 36:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      clearSession();
      break;
    case 37:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      // Reads three longs and then the int flag, strictly in that order.
      setTimestamps(paramParcel1.readLong(), paramParcel1.readLong(), paramParcel1.readLong(), paramParcel1.readInt() != 0);
      break;
    case 38:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      unblockContact(paramParcel1.readString());
      break;
    case 39:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      addRosterListener(SessionStanzaListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 40:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      removeRosterListener(SessionStanzaListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 41:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      startHeartbeat();
      break;
    case 42:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      addContactListener(JingleInfoStanzaListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 43:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      removeContactListener(JingleInfoStanzaListenerStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 44:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      stopHeartbeat();
      break;
    case 45:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      setStatusMessage(paramParcel1.readString());
      break;
    case 46:
      paramParcel1.enforceInterface("com.google.android.gtalkservice.IImSession");
      removeContacts(paramParcel1.readString(), paramParcel1.createStringArray());
      paramParcel2.writeNoException();
      break;
    // interface descriptor query (INTERFACE_TRANSACTION)
    case INTERFACE_TRANSACTION:
      // Answers with the same descriptor that every other case enforces, without checking a token
      // first.
      paramParcel2.writeString("com.google.android.gtalkservice.IImSession");
      break;
    default:
      // Codes not listed here, including any above 46, go to Binder's own handler, and its result
      // is returned unchanged.
      bool2 = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool2;
  }
}
