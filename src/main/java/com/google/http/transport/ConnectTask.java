/*
 * Runs on the runner's executor to encode the request body, open and configure the connection,
 * send the body and report the response status. It then hands reading to a ResponseReadTask
 * submitted to the same executor. On an IOException it reports whatever status and error text it
 * can still get, passes a ResponseException to the result listener, and finishes the runner.
 */
package com.google.http.transport;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * A task that performs configuration of a connection that is ready to
 * be opened, and manages the process of opening a connection.
 */
final class ConnectTask implements Runnable {

  final HttpRequestRunner runner;

  ConnectTask(HttpRequestRunner runner) { this.runner = runner; }

  /**
   * Formats the HTTP request body, sets the final connection parameters,
   * and opens the connection.
   */
  @Override
  public final void run() {
    try {
      final byte[] body;
      if (runner.request.body != null) {
        // The body is encoded before the connection opens so that its byte length is known for
        // fixed-length streaming mode below.
        body = runner.request.body.getBytes(HttpRequestRunner.charset);
      } else {
        body = null;
      }
      runner.connection = runner.connectionFactory.openConnection(
          runner.request.url);
      // Timeouts are in milliseconds: 30 seconds to connect and 90 seconds to wait on each read.
      runner.connection.setConnectTimeout(30000);
      runner.connection.setReadTimeout(90000);
      runner.connection.setRequestMethod(runner.request.method.name);
      for (Map.Entry header
          : (Set<Map.Entry>) runner.request.headers.entrySet()) {
        runner.connection.setRequestProperty((String) header.getKey(),
            (String) header.getValue());
      }
      if (body != null) {
        runner.connection.setDoOutput(true);
        // The declared length is the encoded byte count, not the character count; a 3-character
        // string with one non-ASCII character can encode to 4 or more bytes.
        runner.connection.setFixedLengthStreamingMode(body.length);
      }
      runner.connection.connect();
      // The check and the change happen under the runner's lock so no other thread can change the
      // state between them; any state other than CONNECTING throws IllegalStateException, which
      // the IOException handler does not catch.
      synchronized (runner) {
        if (runner.state != ConnectionState.CONNECTING) {
          throw new IllegalStateException("Expected connection state to be " +
              "CONNECTING.");
        }
        runner.state = ConnectionState.OPEN;
      }
      if (body != null) {
        final BufferedOutputStream out = new BufferedOutputStream(
            runner.connection.getOutputStream());
        out.write(body);
        out.close();
      }
      runner.onStatus(new Status(runner.connection.getResponseCode(),
          runner.connection.getHeaderFields()));
      // The read future is kept on the runner so that stop() can cancel the read.
      runner.readTask = runner.executor.submit(new ResponseReadTask(runner));
    } catch (IOException e) {
      // Status stays 0 and the message empty when no connection was opened or the fallback reads
      // below fail.
      int status = 0;
      String errorMessage = "";
      if (runner.connection != null) {
        try {
          status = runner.connection.getResponseCode();
          errorMessage = HttpRequestRunner.readErrorStream(runner.connection);
          runner.onStatus(new Status(status, runner.connection.getHeaderFields
              ()));
        } catch (IOException ioe) {
          // We tried.
        }
      }
      final BlockTransform blockTransform = new BlockTransform(
          new ResponseException(e, status, errorMessage));
      if (runner.resultListener != null) {
        runner.resultListener.onResult(blockTransform);
      }
      runner.finish();
    }
  }
}
