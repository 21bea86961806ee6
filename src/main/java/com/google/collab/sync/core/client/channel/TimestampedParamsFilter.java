package com.google.collab.sync.core.client.channel;

import com.google.collab.sync.core.client.channel.browser.url.ParamsFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * URL filter that adds auth and resume state to each request.
 */
final class TimestampedParamsFilter extends ParamsFilter {
  final BrowserChannel channel;

  TimestampedParamsFilter(BrowserChannel channel) {
    super();
    this.channel = channel;
  }

  // Adds the auth parameters and the last seen sequence number to a copy of the params.
  @Override
  public final Map apply(Map params) {
    Map result = new HashMap(params);
    channel.addAuthParams(result);
    // "lsq" is sent only once a message has been received, that is, when the sequence is above 0.
    if (channel.lastSequence > 0) {
      result.put("lsq", Long.toString(channel.lastSequence));
    }
    return result;
  }
}
