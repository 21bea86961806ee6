package com.google.collab.sync.core.client.channel;

/**
 * Gives the OAuth token sent with each request; null when there is none.
 */
public interface TokenSupplier {
  String getToken();
}
