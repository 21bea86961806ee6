/*
 * Receiving side of the text-editing connection: asInterface turns a binder into either the local
 * object or a proxy, and onTransact maps transaction codes 1 to 20 onto the ProxyInputConnection
 * methods of a subclass. Each case checks the interface token, reads arguments in the order the
 * sender wrote them, calls the method, then writes a no-exception marker and the result. Nullable
 * objects travel as a 1 or 0 presence flag followed by the object, and booleans travel as ints, 1
 * for true and 0 for false.
 */
package com.android.cts.gms.car.input;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;

public abstract class ProxyInputConnectionStub extends Binder implements ProxyInputConnection {
    public static ProxyInputConnection asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder that belongs to this process and already implements ProxyInputConnection is
        // used as is, so calls run directly; any other binder is wrapped in an
        // InputConnectionProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.car.input.IProxyInputConnection");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof ProxyInputConnection)) ? new InputConnectionProxy(iBinder) : (ProxyInputConnection) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // i3 is the reply value for the boolean cases; it starts at 0 on each call and, since
        // every case returns, is set to 1 at most once.
        int i3 = 0;
        // Locals such as deleteSurroundingText, commitText and performEditorAction only hold
        // whichever method's result the current case produced; for example code 7 stores
        // setSelection's outcome in commitText. No value carries from one case into another.
        CharSequence textBeforeCursor;
        boolean deleteSurroundingText;
        boolean commitText;
        boolean z;
        boolean performEditorAction;
        switch (i) {
            case 1:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // Java evaluates arguments left to right, so the first int written by the sender
                // becomes the first argument.
                textBeforeCursor = getTextBeforeCursor(parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                // A null result is sent as a lone 0; otherwise 1 is written and the text follows,
                // so the caller can tell null from empty text.
                if (textBeforeCursor != null) {
                    parcel2.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the written text as a return value
                    // rather than an argument.
                    TextUtils.writeToParcel(textBeforeCursor, parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            case 2:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // Same reply layout as code 1, for text after the cursor.
                textBeforeCursor = getTextAfterCursor(parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                if (textBeforeCursor != null) {
                    parcel2.writeInt(1);
                    TextUtils.writeToParcel(textBeforeCursor, parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            case 3:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // getSelectedText takes a single int but replies in the same null-or-text layout
                // as codes 1 and 2.
                textBeforeCursor = getSelectedText(parcel.readInt());
                parcel2.writeNoException();
                if (textBeforeCursor != null) {
                    parcel2.writeInt(1);
                    TextUtils.writeToParcel(textBeforeCursor, parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            case 4:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // i2 is reused to hold the caps mode; the flags it carried are not read again in
                // this case.
                i2 = getCursorCapsMode(parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeInt(i2);
                return true;
            case 5:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                deleteSurroundingText = deleteSurroundingText(parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeInt(deleteSurroundingText ? 1 : 0);
                return true;
            case 6:
                CharSequence charSequence;
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // The text is read first, behind its presence flag, and the int after it; a 0 flag
                // passes null to commitText.
                if (parcel.readInt() != 0) {
                    charSequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                } else {
                    charSequence = null;
                }
                deleteSurroundingText = commitText(charSequence, parcel.readInt());
                parcel2.writeNoException();
                if (deleteSurroundingText) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 7:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                commitText = setSelection(parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                if (commitText) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 8:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // Codes 8 and 13 are separate transactions, so each side of a batch edit is its
                // own round trip.
                z = beginBatchEdit();
                parcel2.writeNoException();
                if (z) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 9:
                CharSequence charSequence2;
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // Same presence-flag text layout as code 6, here feeding setComposingText.
                if (parcel.readInt() != 0) {
                    charSequence2 = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                } else {
                    charSequence2 = null;
                }
                z = setComposingText(charSequence2, parcel.readInt());
                parcel2.writeNoException();
                if (z) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 10:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                performEditorAction = setComposingRegion(parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                if (performEditorAction) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 11:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                performEditorAction = clearMetaKeyStates(parcel.readInt());
                parcel2.writeNoException();
                if (performEditorAction) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 12:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                performEditorAction = performEditorAction(parcel.readInt());
                parcel2.writeNoException();
                if (performEditorAction) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 13:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                z = endBatchEdit();
                parcel2.writeNoException();
                if (z) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 14:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                z = finishComposingText();
                parcel2.writeNoException();
                if (z) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 15:
                KeyEvent keyEvent;
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // A KeyEvent arrives behind a presence flag; a 0 passes null to sendKeyEvent.
                if (parcel.readInt() != 0) {
                    keyEvent = KeyEvent.CREATOR.createFromParcel(parcel);
                } else {
                    keyEvent = null;
                }
                z = sendKeyEvent(keyEvent);
                parcel2.writeNoException();
                if (z) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 16:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                performEditorAction = performContextMenuAction(parcel.readInt());
                parcel2.writeNoException();
                if (performEditorAction) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 17:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // Any nonzero int is taken as true, so a sender writing 2 still enables soft
                // input.
                z = setSoftInputEnabled(parcel.readInt() != 0);
                parcel2.writeNoException();
                if (z) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 18:
                Bundle bundle;
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // The command string is read before the Bundle's presence flag, so the sender must
                // write them in that order.
                String readString = parcel.readString();
                if (parcel.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                } else {
                    bundle = null;
                }
                z = performPrivateCommand(readString, bundle);
                parcel2.writeNoException();
                if (z) {
                    i3 = 1;
                }
                parcel2.writeInt(i3);
                return true;
            case 19:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // The listener is unwrapped inline the same way asInterface does for connections:
                // a local CarEditableListener is used directly, any other binder becomes a
                // CarEditableListenerProxy, and a null binder passes null.
                IBinder readStrongBinder = parcel.readStrongBinder();
                CarEditableListener asInterface = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.android.cts.gms.car.input.ICarEditableListener");
                    asInterface = (queryLocalInterface == null || !(queryLocalInterface instanceof CarEditableListener)) ? new CarEditableListenerProxy(readStrongBinder) : (CarEditableListener) queryLocalInterface;
                }
                setEditableListener(asInterface);
                // Only the no-exception marker is written, since setEditableListener returns
                // nothing.
                parcel2.writeNoException();
                return true;
            case 20:
                parcel.enforceInterface("com.android.cts.gms.car.input.IProxyInputConnection");
                // Nothing is written to the reply for this code, not even the no-exception marker.
                setSoftInputVisible(parcel.readInt() != 0);
                return true;
            // Answers the standard descriptor query with the interface token, so a sender can
            // check which interface this binder implements.
            case IBinder.INTERFACE_TRANSACTION:
                parcel2.writeString("com.android.cts.gms.car.input.IProxyInputConnection");
                return true;
            default:
                // Unknown codes go to Binder's default handling, which returns false for codes it
                // does not recognise.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
