package com.google.collab.sync.core.client.channel.browser.url;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gathers the base URL, the fixed query parameters and the filter of a URL template.
 */
public final class UrlBuilder {
  public String url;
  public ParamsFilter filter;
  /**
   * Keeps the order of addParam, which the URL follows; a repeated name replaces the value at its
   * first position.
   */
  private final Map params = new LinkedHashMap();

  public UrlBuilder(byte unused) {
  }

  public final UrlBuilder addParam(String name, String value) {
    params.put(name, value);
    return this;
  }

  public final UrlTemplate build() {
    return new UrlTemplate(url, params, filter);
  }
}
