/*
 * Streams the response body of an open connection to the runner's data listener in chunks of up to
 * 2000 characters, after ConnectTask has set the runner to OPEN. It stops on interruption, when
 * the state leaves OPEN, or at end of stream, where it finishes the runner. An IOException is
 * reported to the result listener as a ResponseException; in every case the reader is closed and
 * the connection disconnected.
 */
package com.google.http.transport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.CharBuffer;

/**
 * A task that handles the task of reading a response to an HTTP request.
 */
final class ResponseReadTask implements Runnable {

  final HttpRequestRunner runner;
  CharBuffer buffer;
  BufferedReader reader;

  ResponseReadTask(HttpRequestRunner runner) {
    this.runner = runner;
    buffer = CharBuffer.allocate(2000);
    reader = null;
  }

  /**
   * Reads response events from the connection and reports them to the
   * listener.
   */
  @Override
  public final void run() {
    try {
      reader = new BufferedReader(new InputStreamReader(
          runner.connection.getInputStream(),
          HttpRequestRunner.charset));
      // Checking the interrupt flag lets readTask.cancel(true) end the loop between reads.
      while (!Thread.interrupted() && runner.state == ConnectionState.OPEN) {
        final int readCount = reader.read(buffer);
        if (readCount > 0) {
          // After flip, position is 0 and limit is the count read, so 500 characters read gives
          // onData(buffer, 0, 500, false); clear then readies the buffer for the next read.
          buffer.flip();
          if (runner.dataListener != null) {
            runner.dataListener.onData(buffer, buffer.position(),
                buffer.limit(), false);
          }
          buffer.clear();
        } else if (readCount == -1) {
          runner.finish();
          break;
        }
      }
    } catch (IOException e) {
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
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          // Nevermind.
        }
      }
      if (runner.connection != null) {
        runner.connection.disconnect();
      }
    }
  }
}
