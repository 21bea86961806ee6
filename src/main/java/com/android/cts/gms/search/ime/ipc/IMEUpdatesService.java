/*
 * Request contract of the IME updates service. Each method takes a request plus the callbacks
 * object that will later receive the matching response, so results come back through a deliver
 * call rather than as a return value.
 */
package com.android.cts.gms.search.ime.ipc;

import android.os.IInterface;

import com.android.cts.gms.search.ime.GetContextualIMEUpdatesCall$Request;
import com.android.cts.gms.search.ime.GetCorpusHandlesRegisteredForIMECall$Request;
import com.android.cts.gms.search.ime.GetIMEUpdatesCall$Request;

public interface IMEUpdatesService extends IInterface {
    void requestContextualIMEUpdates(GetContextualIMEUpdatesCall$Request getContextualIMEUpdatesCall$Request, IMEUpdatesCallbacks iMEUpdatesCallbacks);

    void requestCorpusHandlesRegisteredForIME(GetCorpusHandlesRegisteredForIMECall$Request getCorpusHandlesRegisteredForIMECall$Request, IMEUpdatesCallbacks iMEUpdatesCallbacks);

    void requestIMEUpdates(GetIMEUpdatesCall$Request getIMEUpdatesCall$Request, IMEUpdatesCallbacks iMEUpdatesCallbacks);
}
