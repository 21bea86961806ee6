package com.android.cts.gms.car.input;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;

/** Calling side of ProxyInputConnection, in the codes and order ProxyInputConnectionStub reads. */
final class InputConnectionProxy implements ProxyInputConnection {
    /**
     * Written as the interface token of every call. It must match the descriptor the stub checks.
     */
    private static final String DESCRIPTOR = "com.android.cts.gms.car.input.IProxyInputConnection";
    private final IBinder remote;

    InputConnectionProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public CharSequence getTextBeforeCursor(int length, int flags) throws RemoteException {
        // Codes 1 to 20 and the argument order must match what ProxyInputConnectionStub reads.
        // Changing only one side breaks the call.
        return text(1, ints(length, flags));
    }

    @Override
    public CharSequence getTextAfterCursor(int length, int flags) throws RemoteException {
        return text(2, ints(length, flags));
    }

    @Override
    public CharSequence getSelectedText(int flags) throws RemoteException {
        return text(3, ints(flags));
    }

    @Override
    public int getCursorCapsMode(int reqModes) throws RemoteException {
        return call(4, ints(reqModes));
    }

    @Override
    public boolean deleteSurroundingText(int before, int after) throws RemoteException {
        // Boolean answers travel as an int. Any non-zero value counts as true.
        return call(5, ints(before, after)) != 0;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) throws RemoteException {
        // The text goes first behind a presence flag, then the cursor position.
        return call(6, withText(text, newCursorPosition)) != 0;
    }

    @Override
    public boolean setSelection(int start, int end) throws RemoteException {
        return call(7, ints(start, end)) != 0;
    }

    @Override
    public boolean beginBatchEdit() throws RemoteException {
        return call(8, ints()) != 0;
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) throws RemoteException {
        return call(9, withText(text, newCursorPosition)) != 0;
    }

    @Override
    public boolean setComposingRegion(int start, int end) throws RemoteException {
        return call(10, ints(start, end)) != 0;
    }

    @Override
    public boolean clearMetaKeyStates(int states) throws RemoteException {
        return call(11, ints(states)) != 0;
    }

    @Override
    public boolean performEditorAction(int action) throws RemoteException {
        return call(12, ints(action)) != 0;
    }

    @Override
    public boolean endBatchEdit() throws RemoteException {
        return call(13, ints()) != 0;
    }

    @Override
    public boolean finishComposingText() throws RemoteException {
        return call(14, ints()) != 0;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) throws RemoteException {
        Parcel data = ints();
        // A null event is sent as a single 0 flag.
        writeOptional(data, event);
        return call(15, data) != 0;
    }

    @Override
    public boolean performContextMenuAction(int id) throws RemoteException {
        return call(16, ints(id)) != 0;
    }

    @Override
    public boolean setSoftInputEnabled(boolean enabled) throws RemoteException {
        return call(17, ints(enabled ? 1 : 0)) != 0;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle extras) throws RemoteException {
        Parcel data = ints();
        data.writeString(action);
        writeOptional(data, extras);
        return call(18, data) != 0;
    }

    @Override
    public void setEditableListener(CarEditableListener listener) throws RemoteException {
        Parcel data = ints();
        data.writeStrongBinder(listener != null ? listener.asBinder() : null);
        // The reply int is read but not used. Only a remote exception matters here.
        call(19, data);
    }

    /** The stub writes no reply header for this call: it is sent one way. */
    @Override
    public void setSoftInputVisible(boolean visible) throws RemoteException {
        Parcel data = ints(visible ? 1 : 0);
        try {
            // FLAG_ONEWAY returns without waiting, so there is no reply parcel and no remote
            // exception to read.
            remote.transact(20, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Every request starts with the interface token, and the ints follow in argument order. With
     * no ints, only the token is written.
     */
    private static Parcel ints(int... values) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        for (int value : values) {
            data.writeInt(value);
        }
        return data;
    }

    private static Parcel withText(CharSequence text, int value) {
        Parcel data = ints();
        if (text != null) {
            // 1 goes before the text and 0 stands for null, so the stub knows whether to read it.
            data.writeInt(1);
            TextUtils.writeToParcel(text, data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeInt(value);
        return data;
    }

    private static void writeOptional(Parcel data, android.os.Parcelable value) {
        if (value != null) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    /** Sends the call; answers the int after the reply's header, 0 when there is none. */
    private int call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the stub wrote into the reply, before anything else is
            // read.
            reply.readException();
            // A reply with nothing after its header answers 0, which is false for the boolean
            // calls.
            return reply.dataAvail() > 0 ? reply.readInt() : 0;
        } finally {
            // Both parcels are recycled even when the call throws, so data must not be used after
            // a call.
            reply.recycle();
            data.recycle();
        }
    }

    /** Sends the call; answers the optional text of the reply. */
    private CharSequence text(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            // The text comes behind a flag. 0 means null.
            return reply.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
