/*
 * Declares the remote operations of an instant-messaging session that ImSessionStub dispatches by
 * transaction code. They cover session identity and sequence queries, connect, login, disconnect
 * and heartbeat control, presence and status, contacts and subscriptions, one-to-one and group
 * messaging, and listener registration. Every method declares RemoteException because callers may
 * reach it across processes. The six add-listener methods each pair with a remove method that
 * takes the same listener type.
 */
package com.google.android.gtalkservice;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public  interface ImSession
  extends IInterface
{
  /**
   * The stub calls this for code 19 and writes no reply, so a remote caller learns nothing of the
   * outcome.
   */
  public abstract void acceptSubscription(String paramString)
    throws RemoteException;

  /**
   * The stub turns the incoming binder into a JingleInfoStanzaListener before calling; code 42
   * adds and code 43 removes.
   */
  public abstract void addContactListener(JingleInfoStanzaListener paramJingleInfoStanzaListener)
    throws RemoteException;

  /**
   * The stub reads the string first and then the array (code 24), and writes a no-exception reply
   * once this returns.
   */
  public abstract void addContacts(String paramString, String[] paramArrayOfString)
    throws RemoteException;

  public abstract void addGroupListener(SessionListener paramSessionListener)
    throws RemoteException;

  public abstract void addMessageListener(ChatListener paramChatListener)
    throws RemoteException;

  public abstract void addPresenceListener(ConnectionStateListener paramConnectionStateListener)
    throws RemoteException;

  public abstract void addRosterListener(SessionStanzaListener paramSessionStanzaListener)
    throws RemoteException;

  public abstract void addSubscriptionListener(GroupChatInvitationListener paramGroupChatInvitationListener)
    throws RemoteException;

  public abstract void blockContact(String paramString)
    throws RemoteException;

  public abstract void clearSession()
    throws RemoteException;

  public abstract void connect()
    throws RemoteException;

  public abstract void disconnect()
    throws RemoteException;

  /**
   * A null result reaches a remote caller as a null binder (code 22); getGroupSession does the
   * same for code 23.
   */
  public abstract ChatSession getChatSession(String paramString)
    throws RemoteException;

  /**
   * Remotely, a null result is sent as a 0 flag with nothing after it; otherwise a 1 flag precedes
   * the parceled state.
   */
  public abstract ConnectionState getConnectionState()
    throws RemoteException;

  public abstract String getDisplayName()
    throws RemoteException;

  public abstract ChatSession getGroupSession(String paramString)
    throws RemoteException;

  public abstract Presence getPresence()
    throws RemoteException;

  /**
   * Returned to remote callers as a long for code 1.
   */
  public abstract long getSequence()
    throws RemoteException;

  public abstract String getUsername()
    throws RemoteException;

  /**
   * Marshalled as int 1 for true and 0 for false.
   */
  public abstract boolean isContactOnline(String paramString)
    throws RemoteException;

  public abstract void joinGroup(String paramString)
    throws RemoteException;

  public abstract void leaveGroup(String paramString)
    throws RemoteException;

  public abstract void login(String paramString)
    throws RemoteException;

  public abstract void rejectSubscription(String paramString)
    throws RemoteException;

  public abstract void removeContactListener(JingleInfoStanzaListener paramJingleInfoStanzaListener)
    throws RemoteException;

  public abstract void removeContacts(String paramString, String[] paramArrayOfString)
    throws RemoteException;

  public abstract void removeGroupListener(SessionListener paramSessionListener)
    throws RemoteException;

  public abstract void removeMessageListener(ChatListener paramChatListener)
    throws RemoteException;

  public abstract void removePresenceListener(ConnectionStateListener paramConnectionStateListener)
    throws RemoteException;

  public abstract void removeRosterListener(SessionStanzaListener paramSessionStanzaListener)
    throws RemoteException;

  public abstract void removeSubscriptionListener(GroupChatInvitationListener paramGroupChatInvitationListener)
    throws RemoteException;

  public abstract void sendChatMessage(String paramString1, String paramString2, String paramString3)
    throws RemoteException;

  public abstract void sendGroupInvite(String paramString1, String paramString2, String[] paramArrayOfString)
    throws RemoteException;

  public abstract void sendGroupMessage(String paramString1, String paramString2, String[] paramArrayOfString)
    throws RemoteException;

  public abstract void sendMessage(String paramString1, String paramString2)
    throws RemoteException;

  public abstract void setAutoAccept(String paramString, boolean paramBoolean)
    throws RemoteException;

  /**
   * A null bitmap can arrive: a leading 0 flag stands for null, while 1 means a parceled Bitmap
   * follows.
   */
  public abstract void setAvatar(Bitmap paramBitmap)
    throws RemoteException;

  /**
   * The stub rebuilds the list with readArrayList and its own class loader, so elements must be
   * values a Parcel can write and that loader can resolve; the flag is true for any non-zero int.
   */
  public abstract void setContactList(List paramList, boolean paramBoolean)
    throws RemoteException;

  public abstract void setPresence(Presence paramPresence)
    throws RemoteException;

  public abstract void setStatusMessage(String paramString)
    throws RemoteException;

  /**
   * Arrives as three longs followed by an int, read in that order, where any non-zero int becomes
   * true.
   */
  public abstract void setTimestamps(long paramLong1, long paramLong2, long paramLong3, boolean paramBoolean)
    throws RemoteException;

  public abstract void setVisible(String paramString, boolean paramBoolean)
    throws RemoteException;

  /**
   * Codes 41 and 44, which reach this method and stopHeartbeat, write no reply.
   */
  public abstract void startHeartbeat()
    throws RemoteException;

  public abstract void stopHeartbeat()
    throws RemoteException;

  public abstract void unblockContact(String paramString)
    throws RemoteException;

  public abstract void updateGroupMembers(String paramString1, String paramString2, String[] paramArrayOfString)
    throws RemoteException;
}
