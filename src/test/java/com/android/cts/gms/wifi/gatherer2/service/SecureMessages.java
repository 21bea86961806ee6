package com.android.cts.gms.wifi.gatherer2.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.android.cts.gms.wifi.gatherer2.storage.CredentialDatabase;
import com.android.cts.gms.wifi.gatherer2.storage.DatabaseMaintenance;
import com.android.cts.gms.wifi.gatherer2.storage.KeyEntry;
import com.android.cts.gms.wifi.gatherer2.storage.SecureMessageTable;
import com.google.ag.logging.event.BinaryBlob;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import android.os.Looper;
import org.robolectric.Shadows;

/** Test fixture: a device with wifi on, one Google account, and a key for AMT {7, 7}. */
final class SecureMessages {
  static final byte[] AMT = {7, 7};
  /**
   * Sixteen bytes, so AES-128.
   */
  static final byte[] MESSAGE_KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
  static final byte[] MAC_KEY = "mac-key".getBytes(StandardCharsets.UTF_8);

  /**
   * With storeKey false the key table stays empty, so the key has to come from the server.
   */
  static void setUpDevice(Context context, boolean storeKey) {
    Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, true);
    ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
    Shadows.shadowOf(AccountManager.get(context)).addAccount(new Account("a@example.com", "com.google"));
    CredentialDatabase db = CredentialDatabase.getInstance(context);
    SecureMessageTable.recreateTable(db.getWritableDatabase());
    DatabaseMaintenance.recreateTable(db.getWritableDatabase());
    if (storeKey) {
      KeyEntry entry = new KeyEntry(AMT);
      entry.macKey = MAC_KEY;
      entry.messageKey = MESSAGE_KEY;
      DatabaseMaintenance.upsertKeyEntry(db.getWritableDatabase(), entry);
    }
  }

  /** A message carrying the text encrypted with MESSAGE_KEY and its mac by MAC_KEY. */
  static BinaryBlob create(String text) throws Exception {
    byte[] iv = new byte[16];
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MESSAGE_KEY, "AES"), new IvParameterSpec(iv));
    Mac mac = Mac.getInstance("HMACSHA256");
    mac.init(new SecretKeySpec(MAC_KEY, "HMACSHA256"));
    // Fields are used as this format lays them out: key holds the ciphertext, value the HMAC of
    // it, iv the AMT token and tag the AES IV.
    BinaryBlob message = new BinaryBlob();
    message.key = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    // The MAC is taken over the ciphertext, not the plaintext.
    message.value = mac.doFinal(message.key);
    message.iv = AMT;
    message.tag = iv;
    message.sequence = System.currentTimeMillis();
    return message;
  }

  static String passphraseOf(Context context, String ssid) {
    for (WifiConfiguration config :
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks()) {
      // SSIDs are stored in quotes. Returns null when no configured network matches.
      if (("\"" + ssid + "\"").equals(config.SSID)) {
        return config.preSharedKey;
      }
    }
    return null;
  }

  /**
   * Runs a job on a worker thread, as the service's own does, while the main looper delivers
   * the clearcut connection it waits for.
   */
  static <T> T onWorker(Callable<T> job) throws Exception {
    ExecutorService worker = Executors.newSingleThreadExecutor();
    try {
      Future<T> result = worker.submit(job);
      // Idles the main looper between polls so callbacks posted there can run while the job blocks
      // on them.
      while (!result.isDone()) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(5);
      }
      // Rethrows anything the job threw, wrapped in ExecutionException.
      return result.get();
    } finally {
      worker.shutdown();
    }
  }
}
