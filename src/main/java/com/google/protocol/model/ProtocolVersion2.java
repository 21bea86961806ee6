package com.google.protocol.model;

/**
 * The protocol version in use by the current client.
 */
public final class ProtocolVersion2 {

  /**
   * The major version number.
   */
  public final int major;

  /**
   * The minor version number.
   */
  public final int minor;

  public ProtocolVersion2(int minor2) {
    // The major version is always 1; only the minor is supplied.
    this.major = 1;
    this.minor = minor2;
  }
}
