package com.google.protocol.model;

import com.google.collab.client.api.core.protocol.SessionInfo;

import java.util.List;

/**
 * An {@link Envelope} that also carries a list of entries and a list of
 * errors.
 */
public final class ParsedResponse extends Envelope {

  /**
   * The entries.
   */
  public final List entries;

  /**
   * The errors.
   */
  public final List errors;

  /** Initializes instance variables. */
  public ParsedResponse(SessionInfo envelope2, ServerAddress body2, List
      entries2, List errors2) {
    // The envelope's header is the session info and its body the server address.
    super(envelope2, body2);
    // Lists are stored as given, not copied.
    this.entries = entries2;
    this.errors = errors2;
  }

}
