package com.google.http.transport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Transport that performs a single HTTP request and reports the response.
 */
public final class HttpRequestRunner extends MerchantStore {

  /**
   * The charset used to encode and decode HTTP request bodies and responses.
   */
  static final Charset charset = Charset.forName("utf-8");

  /**
   * Default implementation of {@link ConnectionFactory}.
   */
  private static final ConnectionFactory defaultConnectionFactory =
      new DefaultConnectionFactory();

  /**
   * The HTTP request to be issued by this transport.
   */
  final HttpRequest request;

  /**
   * An executor for non-blocking I/O.
   */
  final ExecutorService executor;

  /**
   * Factory for producing JDK {@link HttpURLConnection}s.
   */
  final ConnectionFactory connectionFactory;

  /**
   * Latch that controls blocking behavior.
   */
  private final CountDownLatch latch = new CountDownLatch(1);

  /**
   * Whether or not the calling thread should be blocked.
   */
  private final boolean blocking;

  /**
   * The JDK {@link HttpURLConnection}.
   */
  HttpURLConnection connection;

  /**
   * The connection task to be executed asyncrhonously.
   */
  private Future connectTask;

  /**
   * The response read task to be executed asynchronously.
   */
  Future readTask;

  /**
   * Convenience constructor for dependency injection.
   */
  private HttpRequestRunner(HttpRequest request,
                            ExecutorService executor,
                            ConnectionFactory connectionFactory,
                            boolean blocking) {
    this.request = request;
    this.executor = executor;
    this.connectionFactory = connectionFactory;
    this.blocking = blocking;
  }

  /**
   * @param request to be passed through this transport
   * @param executor for running I/O and other potentially blocking operations
   * @param blocking whether or not the caller should be blocked on I/O
   */
  public HttpRequestRunner(HttpRequest request,
                           ExecutorService executor,
                           boolean blocking) {
    this(request, executor, defaultConnectionFactory, blocking);
  }

  @Override
  public final void start() {
    // The connect task runs on the executor; when blocking, this thread then waits on the latch,
    // which only stop() counts down here.
    connectTask = executor.submit(new ConnectTask(this));
    if (blocking) {
      try {
        // An interrupt ends the wait early and returns without restoring the interrupt flag, so
        // the request may still be running.
        latch.await();
      } catch (InterruptedException e) {
        // Nothing to do.
      }
    }
  }

  @Override
  protected final void stop() {
    // Either task may still be null if stop() runs before it was submitted; cancel(true)
    // interrupts a running task.
    if (readTask != null) {
      readTask.cancel(true);
    }
    if (connectTask != null) {
      connectTask.cancel(true);
    }
    // Counting down releases a caller blocked in start(); a second countDown is harmless.
    latch.countDown();
  }

  /**
   * Extracts an error message from the error stream of the given HTTP
   * connection. Note that for network problems, the error stream may be null.
   *
   * @param connection from which the error stream will be extracted
   * @return an error message, or the empty string if the error stream is null
   */
  static String readErrorStream(HttpURLConnection connection) {
    final InputStream errorStream = connection.getErrorStream();
    if (errorStream == null) return "";
    // Reads in chunks of up to 2000 chars; a message of 4500 chars takes three reads.
    final CharBuffer buffer = CharBuffer.allocate(2000);
    final StringBuilder builder = new StringBuilder();
    final BufferedReader reader = new BufferedReader(
        new InputStreamReader(errorStream, HttpRequestRunner.charset));
    try {
      int readCount = reader.read(buffer);
      // A read of zero would also end the loop, though a reader with a non-empty buffer returns at
      // least one char or -1.
      while (readCount > 0) {
        buffer.flip();
        builder.append(buffer.toString());
        buffer.clear();
        readCount = reader.read(buffer);
      }
      return builder.toString();
    } catch (IOException e) {
      // Nevermind.
    } finally {
      try {
        reader.close();
      } catch (IOException e) {
        // Nevermind.
      }
    }
    // Reached only after an IOException, so a partial read is dropped and the empty string
    // returned.
    return "";
  }
}
