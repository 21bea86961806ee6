package com.google.android.contextmanager.network;

/** Told how a fetch from the context server ended: its parsed answer, or the failure status. */
public interface FetchCallback {
  void onSuccess(Object result);

  /**
   * statusCode is an HTTP status or FetchStatus.NO_SERVER; FetchStatus.describe names it.
   */
  void onFailure(int statusCode);
}
