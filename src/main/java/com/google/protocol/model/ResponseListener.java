/*
 * Callbacks for protocol model events; all but onClosed receive one model object carrying the new
 * client context, version, config or session info.
 */
package com.google.protocol.model;

import com.google.collab.client.api.core.protocol.SessionInfo;

/**
 * Receives protocol model events.
 */
public interface ResponseListener {

  void onClosed();

  void onContext(ClientContext2 context);

  void onVersion(ProtocolVersion2 version);

  void onConfig(ClientConfig config);

  void onSessionInfo(SessionInfo info);
}
