package com.google.android.location.os;

import com.google.http.cache.proto.message.ProtoMessage;

/**
 * Sends a request of the network location engine to its server; the reply comes back to the
 * engine's listener (used by cache.CacheUpdater).
 */
public interface RequestSender {
  void send(ProtoMessage request);
}
