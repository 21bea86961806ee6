/*
 * Dispatches messages on its looper to the single UploadsManager instance by message code, and
 * silently drops every message while that instance is null. Codes 1 to 6 each map to one manager
 * action, and any other code throws an AssertionError.
 */
package com.google.android.libraries.social.autobackup;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class UploadsHandler extends Handler {
    UploadsHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        if (UploadsManager.instance != null) {
            switch (msg.what) {
                case 1:
                    // Codes 1 and 3 cast msg.obj to Integer and pass it to the manager.
                    UploadsManager.access$2300(UploadsManager.instance, (Integer) msg.obj);
                    return;
                case 2:
                    UploadsManager.access$2700(UploadsManager.instance);
                    return;
                case 3:
                    UploadsManager.access$2600(UploadsManager.instance, (Integer) msg.obj);
                    return;
                case 4:
                    UploadsManager manager = UploadsManager.instance;
                    Cursor cursor;
                    // Any object that is not a Cursor, including null, is handed on as a null
                    // cursor.
                    if (msg.obj instanceof Cursor) {
                        cursor = (Cursor) msg.obj;
                    } else {
                        cursor = null;
                    }
                    manager.cursorHandler.handleCursor(cursor);
                    return;
                case 5:
                    UploadsManager.instance.onUploadsChanged();
                    return;
                case 6:
                    if (Log.isLoggable("iu.UploadsManager", 3)) {
                        Log.d("iu.UploadsManager", "Try to reset UploadsManager again!");
                    }
                    // Code 6 retries a reset of the manager and logs only when debug logging is
                    // enabled for the tag.
                    UploadsManager.instance.reset();
                    return;
                default:
                    throw new AssertionError("unknown message: " + msg.what);
            }
        }
    }
}
