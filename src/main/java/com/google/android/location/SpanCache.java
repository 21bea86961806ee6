package com.google.android.location;

import com.google.http.cache.io.proto.ProtoMessage;

import java.util.Map;

/**
 * What the collection schedule (TimeSpanSelector) reads from the engine's stored state: the last
 * upload (its end time in long field 1, -1 for none) and the in/out-door time spans of each time
 * zone id.
 */
public interface SpanCache {
  /**
   * Long field 1 holds the last upload's end time, or -1 when there was none.
   */
  ProtoMessage getLastUploadState();

  Map getSpansByTimeZone();
}
