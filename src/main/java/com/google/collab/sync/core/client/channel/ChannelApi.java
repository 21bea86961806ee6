/*
 * Contract for a sync channel: opening, suspending, resuming and closing a session, sending typed
 * one-off requests, and registering handlers that receive pushed messages by class.
 */
package com.google.collab.sync.core.client.channel;

import com.google.collab.sync.core.client.channel.browser.StateListener;
import com.google.collab.sync.core.shared.ot.RequestCallback;

import java.util.Map;

public interface ChannelApi {
  void close();

  void setListener(StateListener listener);

  void registerHandler(Class messageType, MessageHandler handler);

  void setAuthToken(String authToken);

  void open(String sessionId, String sid);

  void sendRequest(String path, Map params, Object payload, boolean priority, RequestCallback callback, Class responseType);

  void suspend();

  void resume();
}
