package com.google.android.contextmanager.fetch.request;

import android.content.Context;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.WorkExecutor;
import com.google.android.contextmanager.common.WorkInfo;
import com.google.android.contextmanager.network.FetchCallback;
import com.google.android.contextmanager.network.FetchStatus;

import java.util.List;

/**
 * Asks the context server to produce context from trigger contexts (the location forecast). No
 * file names the server or its request, so it ends with NO_SERVER.
 */
public final class FetchSpecification {
  private final Context context;
  private final AccountId account;
  private final List triggers;
  private final FetchCallback callback;
  private final WorkExecutor executor;

  public FetchSpecification(Context context, AccountId account, List triggers,
      FetchCallback callback, WorkExecutor executor) {
    this.context = context;
    this.account = account;
    // The list is kept as given, not copied, so later changes made by the caller show here.
    this.triggers = triggers;
    this.callback = callback;
    this.executor = executor;
  }

  public final void execute(WorkInfo workInfo) {
    // The failure is posted, not called inline, so the callback never runs inside execute, even on
    // the executor's own thread.
    executor.post(() -> callback.onFailure(FetchStatus.NO_SERVER), workInfo);
  }
}
