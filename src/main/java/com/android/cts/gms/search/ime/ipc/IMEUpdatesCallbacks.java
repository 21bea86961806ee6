/*
 * Callback contract for the IME updates service, with one deliver method per request kind, each
 * taking that request's response. IMEUpdatesCallbacksProxy implements it over a binder, and
 * IMEUpdatesCallbacksStub receives it.
 */
package com.android.cts.gms.search.ime.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.search.ime.GetContextualIMEUpdatesCall$Response;
import com.android.cts.gms.search.ime.GetCorpusHandlesRegisteredForIMECall$Response;
import com.android.cts.gms.search.ime.GetIMEUpdatesCall$Response;

public interface IMEUpdatesCallbacks extends IInterface {
    void deliverContextualIMEUpdates(GetContextualIMEUpdatesCall$Response getContextualIMEUpdatesCall$Response) throws RemoteException;

    void deliverCorpusHandles(GetCorpusHandlesRegisteredForIMECall$Response getCorpusHandlesRegisteredForIMECall$Response) throws RemoteException;

    void deliverIMEUpdates(GetIMEUpdatesCall$Response getIMEUpdatesCall$Response) throws RemoteException;
}
