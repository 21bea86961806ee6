package com.google.http.cache;

/**
 * A simple storage flag that can be checked for existence.
 */
public interface StatefulFlag {
  /**
   * @return if storage of this flag had been attempted
   */
  boolean isAttempted();

  /**
   * Create this flag.
   * You only need to call this once.
   * @return true if the flag was successfully written for the first time
   */
  boolean create();

  /**
   * @return is this flag has been created
   */
  boolean exists();
}
