package com.google.android.location.reporting.b;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.config.ConfigFlag;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The client of the location history server (URL from setting
 * user_location_reporting:history_server_url): deletes an account's reported history there.
 */
public final class HistoryStore {
  /** The location history server's URL (chosen: no caller names one). */
  public static final ConfigFlag<String> serverUrl = ConfigFlag.create(
      "user_location_reporting:history_server_url", "https://localhost/locationhistory");

  private static HistoryStore instance;

  private HistoryStore() {}

  public static synchronized HistoryStore getInstance(Context context) {
    if (instance == null) {
      instance = new HistoryStore();
    }
    return instance;
  }

  /** Asks the server to delete the account's history; a refusal or no answer is an I/O error. */
  public void deleteHistory(Account account) throws AuthException, IOException {
    URL url = new URL(serverUrl.get() + "/accounts/" + Uri.encode(account.name) + "/history");
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    try {
      connection.setRequestMethod("DELETE");
      int status = connection.getResponseCode();
      if (status / 100 != 2) {
        throw new IOException("location history server answered " + status);
      }
    } finally {
      connection.disconnect();
    }
  }
}
