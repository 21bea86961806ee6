package com.google.android.location.reporting.b;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.config.ConfigFlag;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The client of the location history server (URL from setting
 * user_location_reporting:history_server_url): deletes an account's reported history there, and
 * lists the account's devices it knows.
 */
public final class HistoryStore {
  /** The location history server's URL (chosen: no caller names one). */
  public static final ConfigFlag<String> serverUrl = ConfigFlag.create(
      "user_location_reporting:history_server_url", "https://localhost/locationhistory");

  private static HistoryStore instance;

  private HistoryStore() {}

  /**
   * Synchronized, so concurrent first calls still make only one instance.
   */
  public static synchronized HistoryStore getInstance(Context context) {
    if (instance == null) {
      instance = new HistoryStore();
    }
    return instance;
  }

  /**
   * The account's devices that the server knows, one a line: type, name, whether reporting is
   * enabled and active on it, and when it was first and last seen (ms, empty when unknown),
   * tab-separated. A refusal (an account the server does not know) is an I/O error.
   */
  public List<String[]> getDevices(Account account) throws IOException {
    // Uri.encode keeps the account name as one path segment: "a b@x" becomes "a%20b%40x".
    URL url = new URL(serverUrl.get() + "/accounts/" + Uri.encode(account.name) + "/devices");
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    try {
      int status = connection.getResponseCode();
      // Any 2xx passes: 200 and 204 do, while 301, 404 or -1 (no valid answer) throw.
      if (status / 100 != 2) {
        throw new IOException("location history server answered " + status);
      }
      List<String[]> devices = new ArrayList<>();
      BufferedReader reader = new BufferedReader(
          new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
      for (String line; (line = reader.readLine()) != null; ) {
        // Blank lines are skipped and give no device.
        if (!line.isEmpty()) {
          // The -1 limit keeps trailing empty fields, so an unknown last-seen time still counts as
          // a field: "a\tb\t" gives 3 fields.
          devices.add(line.split("\t", -1));
        }
      }
      return devices;
    } finally {
      // Disconnects on every path, including a refusal.
      connection.disconnect();
    }
  }

  /** Asks the server to delete the account's history; a refusal or no answer is an I/O error. */
  public void deleteHistory(Account account) throws AuthException, IOException {
    URL url = new URL(serverUrl.get() + "/accounts/" + Uri.encode(account.name) + "/history");
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    try {
      // Set before getResponseCode, which is the call that sends the request.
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
