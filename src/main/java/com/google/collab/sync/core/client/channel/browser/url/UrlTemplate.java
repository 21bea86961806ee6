package com.google.collab.sync.core.client.channel.browser.url;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A base URL with fixed query parameters. Each expansion adds a path and more parameters and
 * passes all parameters through the filter, so the filter adds the values of that moment.
 */
public final class UrlTemplate {
  private final String base;
  private final Map params;
  private final ParamsFilter filter;

  UrlTemplate(String base, Map params, ParamsFilter filter) {
    this.base = base;
    // Copied, so parameters added to the builder after build do not reach this template.
    this.params = new LinkedHashMap(params);
    this.filter = filter;
  }

  public final String expand(String path, Map extra) {
    Map all = new LinkedHashMap(params);
    // An extra parameter replaces a fixed one with the same name.
    all.putAll(extra);
    if (filter != null) {
      all = filter.apply(all);
    }
    StringBuilder url = new StringBuilder(base).append(path);
    // For base "/c/", path "bind" and parameters a=1 and b="x y", the result is
    // "/c/bind?a=1&b=x+y".
    char separator = '?';
    for (Map.Entry entry : (Iterable<Map.Entry>) all.entrySet()) {
      url.append(separator).append(encode(entry.getKey())).append('=')
          .append(encode(entry.getValue()));
      separator = '&';
    }
    return url.toString();
  }

  private static String encode(Object value) {
    try {
      // String.valueOf turns a null value into the text "null".
      return URLEncoder.encode(String.valueOf(value), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Every Java platform supports UTF-8, so this is not reached.
      throw new IllegalStateException(e);
    }
  }
}
