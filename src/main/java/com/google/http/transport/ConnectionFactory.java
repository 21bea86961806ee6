package com.google.http.transport;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Factory providing JDK connection objects.
 */
interface ConnectionFactory {

  /**
   * @return a new {@link java.net.URLConnection}
   */
  HttpURLConnection openConnection(String url) throws IOException;
}
