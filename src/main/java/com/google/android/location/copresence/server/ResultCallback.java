/*
 * Delivers a finished task's result object to the task's listener, and does nothing when the task
 * has no listener.
 */
package com.google.android.location.copresence.server;

final class ResultCallback
  implements Runnable
{
  final ServerTask owner;
  private final Object result;

  public ResultCallback(ServerTask owner, Object result)
  {
    this.owner = owner;
    this.result = result;
  }

  public final void run() {
    if (owner.listener != null)
      owner.listener.onTaskSucceeded(owner, result);
  }
}
