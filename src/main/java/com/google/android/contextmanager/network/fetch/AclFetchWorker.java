package com.google.android.contextmanager.network.fetch;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.WorkExecutor;
import com.google.android.contextmanager.common.WorkInfo;
import com.google.android.contextmanager.network.FetchCallback;
import com.google.android.contextmanager.network.FetchEnvironment;
import com.google.android.contextmanager.network.FetchStatus;

/**
 * Fetches an account's ACLs from the context server. No file names the server or its request, so
 * with no server set the fetch ends at once with NO_SERVER and the stored ACLs stay.
 */
public final class AclFetchWorker {
  private final FetchEnvironment.FetchClient client;
  private final AccountId account;
  private final FetchCallback callback;
  private final WorkExecutor executor;

  public AclFetchWorker(FetchEnvironment.FetchClient client, AccountId account,
      FetchCallback callback, WorkExecutor executor) {
    this.client = client;
    this.account = account;
    this.callback = callback;
    this.executor = executor;
  }

  public final void start(WorkInfo workInfo) {
    // With no server, the failure is posted to the executor with this workInfo rather than called
    // inline. When serverUrl is set, start posts nothing and the callback is never called.
    if (client.serverUrl == null) {
      executor.post(() -> callback.onFailure(FetchStatus.NO_SERVER), workInfo);
    }
  }
}
