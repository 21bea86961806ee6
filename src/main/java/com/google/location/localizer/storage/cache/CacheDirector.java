package com.google.location.localizer.storage.cache;

import com.google.android.location.platform.Clock;
import com.google.android.location.platform.Info;
import com.google.serialization.proto.micro.message.ProtoMessage;

/**
 * What the cache scheduler asks of the director: it adds the pending keys to a server request,
 * takes in the server's response, says whether a request is still fresh and whether a response
 * asks to back off.
 */
public interface CacheDirector {
  Clock getClock();

  Info getKeyStore();

  void processServerResponse(ProtoMessage response);

  /**
   * Adds the pending keys to a server request.
   */
  ProtoMessage addServerSettings(ProtoMessage request);

  /**
   * Whether a request made at timestamp is still fresh.
   */
  boolean isFresh(long timestamp);

  boolean applyUpdate(ProtoMessage response);
}
