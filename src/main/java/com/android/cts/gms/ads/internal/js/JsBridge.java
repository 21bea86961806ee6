package com.android.cts.gms.ads.internal.js;

import com.android.cts.gms.ads.internal.gmsg.GmsgHandler;

import org.json.JSONObject;

/**
 * The ads JavaScript engine as the ads code talks to it: its messages to the code go to the
 * handlers registered by path, and the code sends it events and messages. The engine is served by
 * the ad servers and is not in the program.
 */
public interface JsBridge {
    /**
     * Messages for the path go to the handler; unregister takes the same path and handler, so one
     * handler can be removed from one path.
     */
    void register(String path, GmsgHandler handler);

    void unregister(String path, GmsgHandler handler);

    /** Fires the named event with its data in the engine. */
    void emit(String event, JSONObject data);

    /** Calls the named function of the engine with the message. */
    void sendMessage(String function, JSONObject message);
}
