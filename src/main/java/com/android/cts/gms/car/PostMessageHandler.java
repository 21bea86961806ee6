package com.android.cts.gms.car;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of a projected client's message thread.
 */
final class PostMessageHandler extends Handler {
    PostMessageHandler(Handler.Callback callback, Looper looper) {
        // The callback handles each message on the looper's thread.
        super(looper, callback);
    }
}
