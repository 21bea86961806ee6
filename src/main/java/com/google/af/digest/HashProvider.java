/*
 * One method that builds a HashSession from five inputs and a HashConfig.
 */
package com.google.af.digest;

public interface HashProvider {
  HashSession createSession(
      String timeSrcServer,
      String timeSnapshot,
      CipherState cipherState,
      MerchantStore store,
      String label,
      HashConfig config
  );
}
