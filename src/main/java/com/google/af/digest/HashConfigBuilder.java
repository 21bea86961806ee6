/*
 * Mutable settings holder that HashConfig copies from; timeout defaults to 60 and counter to 0.
 */
package com.google.af.digest;

import java.security.MessageDigest;

public final class HashConfigBuilder {
  long timeout = 60L;
  long counter = 0L;
  public boolean enabled;
  public MessageDigest digest;
}
