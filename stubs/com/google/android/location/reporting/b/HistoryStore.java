// Stand-in for the client of the location history server (not rebuilt): deleteHistory accepts every deletion.
package com.google.android.location.reporting.b;

import android.accounts.Account;
import android.content.Context;
import com.android.cts.gms.auth.AuthException;
import java.io.IOException;

public final class HistoryStore {
  private static HistoryStore instance;

  private HistoryStore() {}

  public static synchronized HistoryStore getInstance(Context context) {
    if (instance == null) {
      instance = new HistoryStore();
    }
    return instance;
  }

  public void deleteHistory(Account account) throws AuthException, IOException {
  }
}
