/*
 * Binder contract for editing text in a remote field: queries for text around the cursor, the
 * selected text and caps mode, edits such as commit, delete and composing changes, batch-edit
 * brackets, key events, actions and soft-input toggles, plus registering a CarEditableListener for
 * selection updates.
 */
package com.android.cts.gms.car.input;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;

public interface ProxyInputConnection extends IInterface {
    boolean beginBatchEdit() throws RemoteException;

    boolean clearMetaKeyStates(int i) throws RemoteException;

    boolean commitText(CharSequence charSequence, int i) throws RemoteException;

    boolean deleteSurroundingText(int i, int i2) throws RemoteException;

    boolean endBatchEdit() throws RemoteException;

    boolean finishComposingText() throws RemoteException;

    int getCursorCapsMode(int i) throws RemoteException;

    CharSequence getSelectedText(int i) throws RemoteException;

    CharSequence getTextAfterCursor(int i, int i2) throws RemoteException;

    CharSequence getTextBeforeCursor(int i, int i2) throws RemoteException;

    boolean performContextMenuAction(int i) throws RemoteException;

    boolean performEditorAction(int i) throws RemoteException;

    boolean performPrivateCommand(String str, Bundle bundle) throws RemoteException;

    boolean sendKeyEvent(KeyEvent keyEvent) throws RemoteException;

    boolean setComposingRegion(int i, int i2) throws RemoteException;

    boolean setComposingText(CharSequence charSequence, int i) throws RemoteException;

    /**
     * This and setSoftInputVisible return void, so the stub sends back no result value for them.
     */
    void setEditableListener(CarEditableListener carEditableListener) throws RemoteException;

    boolean setSelection(int i, int i2) throws RemoteException;

    boolean setSoftInputEnabled(boolean z) throws RemoteException;

    void setSoftInputVisible(boolean z) throws RemoteException;
}
