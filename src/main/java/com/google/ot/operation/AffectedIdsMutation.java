package com.google.ot.operation;

import com.google.d.b.absent.Option;
import java.util.Set;

/**
 * A mutation that reports the ids of the objects it affects.
 */
public interface AffectedIdsMutation extends Option {
  /**
   * Returns affected IDs set
   */
  Set getAffectedIds();
}
