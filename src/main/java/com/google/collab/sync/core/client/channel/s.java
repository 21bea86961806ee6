package com.google.collab.sync.core.client.channel;

/**
 * The error reporter under its short member names, in the order of ErrorReporter.
 */
public interface s extends ErrorReporter {
  void a(String message);

  void b(String message);

  void c(String message);

  void d(String message);

  void e(String message);

  /**
   * Implementers supply a to e; the ErrorReporter methods forward to them in the declared order.
   */
  @Override
  default void onAuthExpired(String message) {
    a(message);
  }

  @Override
  default void onAccessDenied(String message) {
    b(message);
  }

  @Override
  default void onNotFound(String message) {
    c(message);
  }

  @Override
  default void onConflict(String message) {
    d(message);
  }

  @Override
  default void onUnexpectedStatus(String message) {
    e(message);
  }
}
