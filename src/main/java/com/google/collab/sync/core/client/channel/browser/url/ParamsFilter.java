package com.google.collab.sync.core.client.channel.browser.url;

import java.util.Map;

/**
 * Changes the query parameters of each URL a template expands.
 */
public abstract class ParamsFilter {
  /**
   * Gets all parameters merged; its result replaces them, so it must return the ones it keeps.
   */
  public abstract Map apply(Map params);
}
