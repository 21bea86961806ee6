/*
 * CallbackTask that carries a result payload for ResponseCallback. deliver converts the bytes with
 * DroidGuardImpl.bytesToString and passes them to the callback it is given, skipping delivery when
 * that callback is null. Both deliver and cleanUp call finishRequest on the parent's impl.
 */
package com.android.cts.gms.droidguard.ipc;

import com.android.cts.gms.common.internal.CallbackTask;
import com.android.cts.gms.droidguard.StringCallback;

final class ResponseTask extends CallbackTask
{

    ResponseTask(ResponseCallback responsecallback, StringCallback stringcallback, byte abyte0[])
    {
        super(responsecallback.impl, stringcallback);
        parent = responsecallback;
        payload = abyte0;
    }

    protected final void deliver(Object obj)
    {
        StringCallback stringcallback = (StringCallback)obj;
        if(stringcallback != null)
            stringcallback.deliver(DroidGuardImpl.bytesToString(payload));
        parent.impl.finishRequest();
    }

    protected final void cleanUp()
    {
        parent.impl.finishRequest();
    }

    final ResponseCallback parent;
    final byte payload[];
}
