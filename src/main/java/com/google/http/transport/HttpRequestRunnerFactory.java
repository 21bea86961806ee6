package com.google.http.transport;

import java.util.concurrent.ExecutorService;

/**
 * Creates HTTP transports.
 */
public final class HttpRequestRunnerFactory implements Detail {

  private final ExecutorService executor;

  @Override
  public final Transport open(HttpRequest request, boolean blocking) {
    // Each call builds a new runner sharing this factory's executor and using the default
    // connection factory.
    return new HttpRequestRunner(request, executor, blocking);
  }

  /**
   * @param executor an executor for performing I/O
   */
  public HttpRequestRunnerFactory(ExecutorService executor) {
    this.executor = executor;
  }
}
