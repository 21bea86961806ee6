package com.google.android.gtalkservice;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Proxy class for calling an ImSession in another process: writes each call's arguments in the
 * order ImSessionStub reads them, under the stub's transaction code. The calls the stub answers
 * with no reply are sent one-way.
 */
final class ImSessionProxy implements ImSession {
    /**
     * Written first into every transaction as the interface token.
     */
    private static final String DESCRIPTOR = "com.google.android.gtalkservice.IImSession";

    private interface Writer {
        void write(Parcel data);
    }

    private interface Reader<T> {
        T read(Parcel reply);
    }

    private final IBinder remote;

    ImSessionProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * One-way: there is no reply parcel, and transact returns without waiting. An exception thrown
     * by the remote method is never reported back here. Use this only for codes that the stub
     * answers without a reply.
     */
    private void send(int code, Writer writer) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writer.write(data);
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled even when transact throws, so data must not be used after this.
            data.recycle();
        }
    }

    /**
     * Two-way: blocks until the remote side has answered.
     */
    private <T> T call(int code, Writer writer, Reader<T> reader) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writer.write(data);
            remote.transact(code, data, reply, 0);
            // Must come before the reader, since the reply starts with the exception header. A
            // remote exception is rethrown here and no result is read.
            reply.readException();
            return reader.read(reply);
        } finally {
            // Both parcels are recycled on every path, including a thrown exception.
            reply.recycle();
            data.recycle();
        }
    }

    private void call(int code, Writer writer) throws RemoteException {
        // For two-way calls with no result. It still waits, and still rethrows remote exceptions.
        call(code, writer, reply -> null);
    }

    /**
     * A null listener is sent as a null binder.
     */
    private static IBinder binderOf(IInterface listener) {
        return listener == null ? null : listener.asBinder();
    }

    /**
     * The transaction codes and the argument order must stay in step with ImSessionStub, or the
     * stub reads the wrong call or field.
     */
    public long getSequence() throws RemoteException {
        return call(1, data -> { }, Parcel::readLong);
    }

    public String getUsername() throws RemoteException {
        return call(2, data -> { }, Parcel::readString);
    }

    public String getDisplayName() throws RemoteException {
        return call(3, data -> { }, Parcel::readString);
    }

    public void setAutoAccept(String contact, boolean autoAccept) throws RemoteException {
        send(4, data -> {
            data.writeString(contact);
            // Booleans travel as the int 1 or 0.
            data.writeInt(autoAccept ? 1 : 0);
        });
    }

    public void disconnect() throws RemoteException {
        send(5, data -> { });
    }

    public ConnectionState getConnectionState() throws RemoteException {
        // The reply carries an int flag ahead of the state, and a flag of 0 means null.
        return call(6, data -> { },
                reply -> reply.readInt() != 0 ? ConnectionState.CREATOR.createFromParcel(reply) : null);
    }

    public void addPresenceListener(ConnectionStateListener listener) throws RemoteException {
        // The add and remove calls send only the listener's binder, so a listener wrapped by a
        // stub sends the binder it holds.
        call(7, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void removePresenceListener(ConnectionStateListener listener) throws RemoteException {
        call(8, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void setPresence(Presence presence) throws RemoteException {
        // Sends flag 1 followed by the presence's fields, or flag 0 alone for null. The receiver
        // reads the flag first.
        call(9, data -> {
            if (presence != null) {
                data.writeInt(1);
                presence.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
        });
    }

    public Presence getPresence() throws RemoteException {
        return call(10, data -> { },
                reply -> reply.readInt() != 0 ? Presence.CREATOR.createFromParcel(reply) : null);
    }

    public void setAvatar(Bitmap avatar) throws RemoteException {
        // Same flag scheme as setPresence, but one-way, so a failure on the remote side goes
        // unreported.
        send(11, data -> {
            if (avatar != null) {
                data.writeInt(1);
                avatar.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
        });
    }

    public void connect() throws RemoteException {
        send(12, data -> { });
    }

    public void sendGroupMessage(String group, String message, String[] recipients)
            throws RemoteException {
        send(13, data -> {
            data.writeString(group);
            data.writeString(message);
            // writeStringArray also writes a null array, marked apart from an empty one.
            data.writeStringArray(recipients);
        });
    }

    public void sendGroupInvite(String group, String reason, String[] invitees)
            throws RemoteException {
        send(14, data -> {
            data.writeString(group);
            data.writeString(reason);
            data.writeStringArray(invitees);
        });
    }

    public void login(String username) throws RemoteException {
        send(15, data -> data.writeString(username));
    }

    public void joinGroup(String group) throws RemoteException {
        send(16, data -> data.writeString(group));
    }

    public void leaveGroup(String group) throws RemoteException {
        send(17, data -> data.writeString(group));
    }

    public void rejectSubscription(String contact) throws RemoteException {
        send(18, data -> data.writeString(contact));
    }

    public void acceptSubscription(String contact) throws RemoteException {
        send(19, data -> data.writeString(contact));
    }

    public void updateGroupMembers(String group, String name, String[] members)
            throws RemoteException {
        send(20, data -> {
            data.writeString(group);
            data.writeString(name);
            data.writeStringArray(members);
        });
    }

    public void blockContact(String contact) throws RemoteException {
        send(21, data -> data.writeString(contact));
    }

    public ChatSession getChatSession(String contact) throws RemoteException {
        // A null binder in the reply gives null. A session in this process comes back as itself.
        return call(22, data -> data.writeString(contact),
                reply -> ChatSessionStub.asInterface(reply.readStrongBinder()));
    }

    public ChatSession getGroupSession(String group) throws RemoteException {
        return call(23, data -> data.writeString(group),
                reply -> ChatSessionStub.asInterface(reply.readStrongBinder()));
    }

    public void addContacts(String group, String[] contacts) throws RemoteException {
        call(24, data -> {
            data.writeString(group);
            data.writeStringArray(contacts);
        });
    }

    public void sendChatMessage(String to, String message, String id) throws RemoteException {
        call(25, data -> {
            data.writeString(to);
            data.writeString(message);
            data.writeString(id);
        });
    }

    public void sendMessage(String to, String message) throws RemoteException {
        call(26, data -> {
            data.writeString(to);
            data.writeString(message);
        });
    }

    public void addSubscriptionListener(GroupChatInvitationListener listener)
            throws RemoteException {
        call(27, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void removeSubscriptionListener(GroupChatInvitationListener listener)
            throws RemoteException {
        call(28, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void addMessageListener(ChatListener listener) throws RemoteException {
        call(29, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void removeMessageListener(ChatListener listener) throws RemoteException {
        call(30, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void addGroupListener(SessionListener listener) throws RemoteException {
        call(31, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void removeGroupListener(SessionListener listener) throws RemoteException {
        call(32, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void setContactList(List contacts, boolean replace) throws RemoteException {
        send(33, data -> {
            // Each element must be a type that Parcel.writeValue can write, or this throws before
            // anything is sent.
            data.writeList(contacts);
            data.writeInt(replace ? 1 : 0);
        });
    }

    public void setVisible(String contact, boolean visible) throws RemoteException {
        call(34, data -> {
            data.writeString(contact);
            data.writeInt(visible ? 1 : 0);
        });
    }

    public boolean isContactOnline(String contact) throws RemoteException {
        // Any nonzero int counts as true.
        return call(35, data -> data.writeString(contact), reply -> reply.readInt() != 0);
    }

    public void clearSession() throws RemoteException {
        send(36, data -> { });
    }

    public void setTimestamps(long first, long second, long third, boolean flag)
            throws RemoteException {
        // The three longs and the flag must stay in this order for the stub.
        send(37, data -> {
            data.writeLong(first);
            data.writeLong(second);
            data.writeLong(third);
            data.writeInt(flag ? 1 : 0);
        });
    }

    public void unblockContact(String contact) throws RemoteException {
        send(38, data -> data.writeString(contact));
    }

    public void addRosterListener(SessionStanzaListener listener) throws RemoteException {
        call(39, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void removeRosterListener(SessionStanzaListener listener) throws RemoteException {
        call(40, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void startHeartbeat() throws RemoteException {
        send(41, data -> { });
    }

    public void addContactListener(JingleInfoStanzaListener listener) throws RemoteException {
        call(42, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void removeContactListener(JingleInfoStanzaListener listener) throws RemoteException {
        call(43, data -> data.writeStrongBinder(binderOf(listener)));
    }

    public void stopHeartbeat() throws RemoteException {
        send(44, data -> { });
    }

    public void setStatusMessage(String status) throws RemoteException {
        send(45, data -> data.writeString(status));
    }

    public void removeContacts(String group, String[] contacts) throws RemoteException {
        call(46, data -> {
            data.writeString(group);
            data.writeStringArray(contacts);
        });
    }
}
