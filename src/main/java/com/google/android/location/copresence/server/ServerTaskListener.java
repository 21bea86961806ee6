/*
 * Receives a server task's outcome: its result on success, or its status code on failure.
 */
package com.google.android.location.copresence.server;

public interface ServerTaskListener {
  public void onTaskSucceeded(ServerTaskOwner task, Object result);

  public void onTaskFailed(ServerTaskOwner task, int statusError);
}
