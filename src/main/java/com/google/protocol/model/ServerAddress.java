package com.google.protocol.model;

import java.util.List;

/**
 * A server address holding host, port, path and headers.
 */
public final class ServerAddress {

  /**
   * The headers in the serever address.
   */
  public final List headers;

  /**
   * The host name for the server address.
   */
  public final String host;

  /**
   * The path.
   */
  public final String path;

  /**
   * The port number.
   */
  public final int port;

  /** Initializes instance variables. */
  public ServerAddress(String host2, int port2, String path2, List headers2) {
    // The headers list is stored as given, so later changes by the caller show through.
    this.host = host2;
    this.port = port2;
    this.path = path2;
    this.headers = headers2;
  }
}
