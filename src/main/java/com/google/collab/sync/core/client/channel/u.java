package com.google.collab.sync.core.client.channel;

/**
 * The token supplier under its short member name.
 */
public interface u extends TokenSupplier {
  String a();

  /**
   * Implementers supply a; getToken returns its result unchanged.
   */
  @Override
  default String getToken() {
    return a();
  }
}
