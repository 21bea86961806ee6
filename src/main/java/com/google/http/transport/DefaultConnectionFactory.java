/*
 * Builds a URL from the string and opens it; a malformed string raises MalformedURLException, an
 * IOException, and nothing connects yet.
 */
package com.google.http.transport;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Default implementation for {@link ConnectionFactory}.
 */
final class DefaultConnectionFactory implements ConnectionFactory {

  @Override
  public final HttpURLConnection openConnection(String url) throws IOException {
    return (HttpURLConnection) new URL(url).openConnection();
  }
}
