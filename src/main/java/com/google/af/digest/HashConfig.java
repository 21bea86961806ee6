/*
 * Holds settings copied from a HashConfigBuilder; the public constructor forwards to the private
 * one, which does the copying.
 */
package com.google.af.digest;

import java.security.MessageDigest;

public final class HashConfig {

  // Delegates to the private constructor; the byte argument is ignored.
  public HashConfig(HashConfigBuilder builder, byte marker) {
    this(builder);
  }

  private HashConfig(HashConfigBuilder builder) {
    this.timeout = builder.timeout;
    this.counter = builder.counter;
    // Only the reference is copied, so the builder and this object share one MessageDigest.
    this.digest = builder.digest;
    this.enabled = builder.enabled;
  }

  private final long timeout;
  private final long counter;
  boolean enabled;
  final MessageDigest digest;
}
