/*
 * Posted by ServerTask.onError to pass a failure status code to the task's listener, if the task
 * has one.
 */
package com.google.android.location.copresence.server;

/**
 * Callback for error responses from server calls.
 */
final class ErrorCallback
  implements Runnable
{
  final ServerTask owner;
  /**
   * Written by onError just before this callback is posted.
   */
  int status;

  private ErrorCallback(ServerTask owner)
  {
    this.owner = owner;
  }

  ErrorCallback(ServerTask owner, byte unused)
  {
    this(owner);
  }

  public final void run() {
    if (owner.listener != null)
      owner.listener.onTaskFailed(owner, status);
  }
}
