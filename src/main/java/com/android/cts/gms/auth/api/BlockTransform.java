package com.android.cts.gms.auth.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.auth.api.ipc.AuthServiceStub;
import com.android.cts.gms.auth.api.ipc.IAuthCallbacks;
import com.android.cts.gms.auth.api.proxy.ProxyRequest;
import com.android.cts.gms.auth.api.proxy.ProxyResponse;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.playlog.io.StreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The auth proxy (IAuthService) of one client: it sends the client's HTTP request for the account
 * the client connected with, signed with that account's OAuth token for the client's scopes, and
 * hands back the server's status, headers and body. Without an account it answers status 4
 * (sign-in required); a failed token or connection answers status 8 (internal error).
 */
public final class BlockTransform extends AuthServiceStub {
  /**
   * request.httpMethod indexes this array: 0 is GET, 1 is POST, and so on through 7, PATCH.
   */
  private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
  /**
   * One thread serves all clients, so requests run one at a time in the order they arrive.
   */
  private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
  private final Context context;
  private final Account account;
  private final String tokenType;

  public BlockTransform(Context context, ClientContext clientContext) {
    this.context = context;
    this.account = clientContext.getResolvedAccount();
    // The token type lists the scopes separated by spaces; for example, scopes a and b give
    // "oauth2:a b".
    tokenType = "oauth2:" + TextUtils.join(" ", clientContext.getScopes());
  }

  @Override
  public void processRequest(final IAuthCallbacks callbacks, final ProxyRequest request) {
    // Checked on the calling thread so the caller gets the error, not the worker.
    if (callbacks == null || request == null) {
      throw new IllegalArgumentException("callbacks and request are required");
    }
    WORKER.execute(new Runnable() {
      public void run() {
        ProxyResponse response;
        if (account == null) {
          response = new ProxyResponse(4, null, 0);
        } else {
          try {
            response = send(request);
          } catch (Exception e) {
            Log.w("AuthProxyService", "request failed", e);
            response = new ProxyResponse(8, null, 0);
          }
        }
        try {
          callbacks.onResult(response);
        } catch (RemoteException e) {
          Log.w("AuthProxyService", "caller gone", e);
        }
      }
    });
  }

  private ProxyResponse send(ProxyRequest request) throws Exception {
    String token = AccountManager.get(context)
        .blockingGetAuthToken(account, tokenType, true);
    // A null token means the user must sign in again, so this answers status 4.
    if (token == null) {
      return new ProxyResponse(4, null, 0);
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
    try {
      connection.setRequestMethod(METHODS[request.httpMethod]);
      connection.setConnectTimeout((int) request.timeoutMillis);
      connection.setReadTimeout((int) request.timeoutMillis);
      if (request.headers != null) {
        for (String name : request.headers.keySet()) {
          connection.setRequestProperty(name, request.headers.getString(name));
        }
      }
      // Set after the caller's headers, so any Authorization header the caller supplied is
      // replaced by the account's token.
      connection.setRequestProperty("Authorization", "Bearer " + token);
      if (request.body != null) {
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
          out.write(request.body);
        }
      }
      int status = connection.getResponseCode();
      Map<String, String> headers = new HashMap<String, String>();
      for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
        // The null key holds the status line. Only the first value of each header is kept.
        if (header.getKey() != null && !header.getValue().isEmpty()) {
          headers.put(header.getKey(), header.getValue().get(0));
        }
      }
      // From 400 up the body comes from the error stream. That stream may be null, which gives an
      // empty body.
      InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
      if (in == null) {
        return new ProxyResponse(status, headers, new byte[0]);
      }
      try (InputStream input = in) {
        return new ProxyResponse(status, headers, StreamReader.readAll(input));
      }
    } finally {
      // Runs on every path, including early returns and exceptions.
      connection.disconnect();
    }
  }
}
