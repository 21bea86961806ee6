package com.google.android.contextmanager.event;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult;
import com.android.cts.gms.contextmanager.internal.WriteBatchImpl;
import com.google.android.contextmanager.logging.ContextLogger;

/** Answers a client's pending result with the operation's status code (and its data). */
public final class ResultSender {
  private ResultSender() {}

  /**
   * Every overload swallows RemoteException the same way, so a caller never learns that the answer
   * was lost.
   */
  public static void sendResult(ContextManagerPendingResult callback, int statusCode) {
    try {
      // A null callback means the client wants no answer, and nothing is sent.
      if (callback != null) {
        callback.onResult(new Status(statusCode));
      }
    } catch (RemoteException e) {
      // The client's process has died; the result is dropped and this warning is its only trace.
      ContextLogger.warn("ResultSender", "Client is gone.");
    }
  }

  public static void sendResult(ContextManagerPendingResult callback, int statusCode,
      DataHolder contextData, DataHolder relationData) {
    try {
      if (callback != null) {
        callback.onDataResult(new Status(statusCode), contextData, relationData);
      }
    } catch (RemoteException e) {
      ContextLogger.warn("ResultSender", "Client is gone.");
    }
  }

  public static void sendResult(ContextManagerPendingResult callback, int statusCode, int state,
      long timestamp) {
    try {
      if (callback != null) {
        callback.onStateResult(new Status(statusCode), state, timestamp);
      }
    } catch (RemoteException e) {
      ContextLogger.warn("ResultSender", "Client is gone.");
    }
  }

  public static void sendResult(ContextManagerPendingResult callback, int statusCode,
      WriteBatchImpl batch) {
    try {
      if (callback != null) {
        callback.onBatchResult(new Status(statusCode), batch);
      }
    } catch (RemoteException e) {
      ContextLogger.warn("ResultSender", "Client is gone.");
    }
  }
}
