/*
 * Maps a non-zero HTTP error status to an ErrorReporter call. Statuses 401, 403, 404 and 423 each
 * get their own callback with fixed text. Any other status goes to onUnexpectedStatus with the
 * number appended; for example, 500 gives "Server returned unexpected HTTP status: 500".
 */
package com.google.collab.sync.core.client.channel;

final class ErrorStatusTask implements Runnable {
  final int status;
  final BrowserChannel channel;

  ErrorStatusTask(BrowserChannel channel, int status) {
    this.channel = channel;
    this.status = status;
  }

  @Override
  public final void run() {
    switch (status) {
      case 401:
        channel.errorReporter.onAuthExpired("The OAuth token must be refreshed.");
        break;
      case 403:
        channel.errorReporter.onAccessDenied("Access denied to file.");
        break;
      case 404:
        channel.errorReporter.onNotFound("File not found.");
        break;
      case 423:
        channel.errorReporter.onConflict("A different session already created the file.");
        break;
      default:
        String message = "Server returned unexpected HTTP status: " + status;
        channel.errorReporter.onUnexpectedStatus(message);
        break;
    }
  }
}
