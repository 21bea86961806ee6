package com.google.android.location.data;

import com.google.serialization.proto.wire.io.ProtoMessage;

/**
 * The owner of a message kept on disk: it tells whether a message read back may be used.
 * Implemented by IoHistory, ActivityScheduler.
 */
public interface CacheClient {
  boolean isValid(ProtoMessage message);
}
