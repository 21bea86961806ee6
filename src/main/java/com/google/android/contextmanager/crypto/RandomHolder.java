package com.google.android.contextmanager.crypto;

import java.util.Random;

/**
 * Provides source of randomness.
 */
public final class RandomHolder {
  /**
   * Created once per holder, so callers sharing a holder share one sequence.
   */
  public final Random random = new Random();
}
