package com.google.protocol.model;

import com.google.collab.client.api.core.protocol.SessionInfo;

/**
 * An envelope holding a header and a server address.
 */
public class Envelope {

  /**
   * The header of the envelope.
   */
  public final SessionInfo header;

  /**
   * The server address.
   */
  public final ServerAddress body;

  /** Initializes instance variables. */
  public Envelope(final SessionInfo header2, ServerAddress body2) {
    // Both fields are stored as given and may be null.
    this.header = header2;
    this.body = body2;
  }
}
