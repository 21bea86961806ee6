package com.android.cts.gms.wifi.gatherer2.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Base64;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.wifi.gatherer2.request.CredentialRequest2;
import com.android.cts.gms.wifi.gatherer2.storage.CredentialDatabase;
import com.android.cts.gms.wifi.gatherer2.storage.DatabaseMaintenance;
import com.android.cts.gms.wifi.gatherer2.storage.KeyEntry;
import com.android.cts.gms.wifi.gatherer2.util.Gatherer2Log;
import com.google.ag.logging.event.BlobTimestampRecord;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/**
 * Finds the keys of the account that a secure message's account matching token (AMT) names, in
 * the AccountKey table. A key not in the table yet is asked of the program's server (setting
 * nova-wfa.gatherer2.server_endpoint) for the device's accounts and stored there.
 */
public final class CredentialKeyManager {
  private static CredentialKeyManager instance;

  private final Context context;
  final CredentialDatabase dbHelper;

  private CredentialKeyManager(Context context) {
    this.context = context;
    this.dbHelper = CredentialDatabase.getInstance(context);
  }

  public static synchronized CredentialKeyManager getInstance(Context context) {
    // Kept per application context: a different one replaces the instance, and with it the
    // database helper.
    if (instance == null || instance.context != context.getApplicationContext()) {
      instance = new CredentialKeyManager(context.getApplicationContext());
    }
    return instance;
  }

  /** The Google accounts on the device. */
  public List<Account> getAccounts() {
    return Arrays.asList(AccountManager.get(context).getAccountsByType("com.google"));
  }

  /** The credential (message key, mac key, AMT, last update) stored for the AMT. */
  public CredentialResult getCredential(byte[] amt) {
    // With no Google account no key could be fetched, so the table is not read.
    if (getAccounts().isEmpty()) {
      return new CredentialResult(2, null);
    }
    KeyEntry entry;
    try {
      // Lookups use this exact encoding of the AMT (URL-safe, one line, no padding), so it must
      // stay in step with how KeyEntry rows are keyed.
      entry = DatabaseMaintenance.getKeyEntry(dbHelper.getReadableDatabase(),
          Base64.encodeToString(amt, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
    } catch (SQLiteException e) {
      Gatherer2Log.logInfo("CredentialKeyManager", e, "Failed to read the key table");
      return new CredentialResult(3, null);
    }
    // A miss in the table goes to the server, which blocks this thread until each account has
    // answered or failed.
    if (entry == null) {
      entry = fetchKey(amt);
    }
    if (entry == null) {
      return new CredentialResult(3, null);
    }
    BlobTimestampRecord credential = new BlobTimestampRecord();
    credential.firstBlob = entry.messageKey;
    credential.secondBlob = entry.macKey;
    credential.thirdBlob = entry.accountMatchingToken;
    // The record's count field carries the key's last update time in milliseconds.
    credential.count = entry.lastUpdatedMillis;
    return new CredentialResult(1, credential);
  }

  /**
   * Asks the server for the keys of the AMT's account with each account on the device, stores the
   * first answer in the key table and returns it; null when no account gets one. Waits on the
   * calling thread, which must not be the main one.
   */
  private KeyEntry fetchKey(byte[] amt) {
    BlobTimestampRecord request = new BlobTimestampRecord();
    request.thirdBlob = amt;
    // Accounts are tried in order; a failure moves on to the next, and the first key returned ends
    // the loop.
    for (Account account : getAccounts()) {
      CompletableFuture<Object> answer = new CompletableFuture<>();
      GmsApplication.getInstance().getRequestQueue().a(new CredentialRequest2("accountkey",
          answer::complete, answer::completeExceptionally, BlobTimestampRecord.class, request,
          account));
      BlobTimestampRecord key;
      try {
        // Blocks until the request's success or error callback completes the future.
        key = (BlobTimestampRecord) answer.get();
      } catch (InterruptedException | ExecutionException e) {
        Gatherer2Log.logInfo("CredentialKeyManager", e, "No key from the server");
        continue;
      }
      KeyEntry entry = new KeyEntry(amt);
      entry.messageKey = key.firstBlob;
      entry.macKey = key.secondBlob;
      entry.lastUpdatedMillis = key.count;
      // A key that could not be stored is still returned, so this message can be handled; the next
      // lookup will ask the server again.
      try {
        DatabaseMaintenance.upsertKeyEntry(dbHelper.getWritableDatabase(), entry);
      } catch (SQLiteException e) {
        Gatherer2Log.logInfo("CredentialKeyManager", e, "Failed to store the key");
      }
      return entry;
    }
    return null;
  }
}
