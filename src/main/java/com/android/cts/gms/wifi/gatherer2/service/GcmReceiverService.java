package com.android.cts.gms.wifi.gatherer2.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Base64;

import com.android.cts.gms.wifi.gatherer2.config.GatherFlags;
import com.android.cts.gms.wifi.gatherer2.storage.CredentialDatabase;
import com.android.cts.gms.wifi.gatherer2.storage.DatabaseMaintenance;
import com.android.cts.gms.wifi.gatherer2.storage.SecureMessageRecord;
import com.android.cts.gms.wifi.gatherer2.storage.SecureMessageTable;
import com.android.cts.gms.wifi.gatherer2.util.ClearcutUtil;
import com.android.cts.gms.wifi.gatherer2.util.EnabledCheck;
import com.android.cts.gms.wifi.gatherer2.util.Gatherer2Log;
import com.google.ag.logging.event.BlobTimestampRecord;
import com.google.ag.logging.event.BinaryBlob;
import com.google.metrics.proto.ConnectionInfo2;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Receives and processes GCM messages.
 *
 * <p>The GCM message carries a Base64-encoded {@link u} secure message. This class does the
 * following:
 *   <ol>
 *     <li>Extract the {@link u} proto.
 *     <li>Look up the credential for the message.
 *     <li>Process the message with that credential.
 *   </ol>
 *
 * <p>{@link u#a} contains the encrypted credentials data. {@link u#b} contains the mac over it.
 * {@link u#d} contains the IV used for encrypting the credentials data. {@link u#c} contains the
 * account key (AMT) that is used to retrieve the credential that should be used for decryption.
 *
 * <p>This service is protected by a partial wake lock.
 */
public class GcmReceiverService extends IntentService {

  private CredentialDatabase wifiDatabase;

  public GcmReceiverService() {
    // IntentService handles intents one at a time on a single worker thread.
    super(GcmReceiverService.class.getSimpleName());

    // Redeliver the intent if the service is killed before it finishes.
    setIntentRedelivery(true);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    wifiDatabase = CredentialDatabase.getInstance(this);
  }

  @SuppressLint("Wakelock")
  @Override
  protected void onHandleIntent(Intent intent) {
    // A disabled gatherer returns before the wake lock and event exist, so nothing is uploaded and
    // the finally block does not run.
    if (!EnabledCheck.isEnabled(this)) {
      Gatherer2Log.logDebug("GcmReceiverService", "Gatherer2 is disabled.");
      return;
    }

    PowerManager.WakeLock wakeLock = null;
    // Event reported to Clearcut for this message.
    ConnectionInfo2 record = new ConnectionInfo2();
    // Type 1 marks an event from this service; the retry task uses 2.
    record.mode = 1;
    try {
      PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
      wakeLock = powerManager.newWakeLock(
          PowerManager.PARTIAL_WAKE_LOCK,
          getClass().getName());
      wakeLock.acquire();

      // Parse the secure message and process credentials.
      BinaryBlob secureMessage = parseSecureMessage(intent);
      if (secureMessage == null) {
        Gatherer2Log.logError("GcmReceiverService", "No secure message in the intent.");
        // Status 6 is reported for a missing or unparsable message.
        record.kind = 6;
      } else {
        CredentialKeyManager keyManager = CredentialKeyManager.getInstance(this);
        CredentialResult result = keyManager.getCredential(secureMessage.iv);
        switch(result.status) {
          case 1:
            BlobTimestampRecord credential = result.credential;
            int status =
                WifiUpdater.applyCredentialChanges(this, credential, secureMessage);
            Gatherer2Log.logInfo("WifiUpdater", "process status: " + status);
            // Save the secure message when errors occur.
            if (WifiUpdater.isErrorCode(status)) {
              // A message is kept only when applying it failed, so it can be reprocessed later.
              CredentialDatabase wifiDatabase = CredentialDatabase.getInstance(this);
              SecureMessageRecord secureMessageRecord = new SecureMessageRecord();
              secureMessageRecord.message = MessageNano.toByteArray(secureMessage);
              // Stores the key from the credential, encoded in the same URL-safe, unpadded form
              // the retry task decodes.
              secureMessageRecord.amtBase64 = Base64.encodeToString(credential.thirdBlob,
                  Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
              secureMessageRecord.lastUpdatedMillis = secureMessage.sequence;
              SecureMessageTable.insertMessage(wifiDatabase.getWritableDatabase(), secureMessageRecord);
              Gatherer2Log.logInfo("WifiUpdater", "Save a secureMessage in database.");
            }
            record.kind = status;
            record.enabled = WifiUpdater.isErrorCode(record.kind);
            break;
          case 2:
            Gatherer2Log.logError("GcmReceiverService",
                "No account on the device matches the AMT in the secure message.");
            // No matching account is reported as status 2 without the error flag, and the message
            // is not saved.
            record.kind = 2;
            break;
          case 3:
            Gatherer2Log.logError("GcmReceiverService",
                "Error happened during credential retrieval. Save the message for retry");
            SecureMessageRecord secureMessageRecord = new SecureMessageRecord();
            secureMessageRecord.message = BinaryBlob.toByteArray(secureMessage);
            secureMessageRecord.amtBase64 = Base64.encodeToString(secureMessage.iv,
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            // A missing timestamp falls back to the current time so the row still has an age for
            // expiry.
            secureMessageRecord.lastUpdatedMillis = secureMessage.sequence > 0 ? secureMessage.sequence : System.currentTimeMillis();
            long id = SecureMessageTable.insertMessage(wifiDatabase.getWritableDatabase(), secureMessageRecord);
            // A failed insert is only logged; retry is still enabled below.
            if (id == -1) {
              Gatherer2Log.logWarning("GcmReceiverService",
                  "Failed to save a secure message, discard it.");
            }
            WifiUpdateRetryTaskService.enableRetry(this);
            record.kind = 2;
            // Retrieval failures reuse status 2 but set the error flag, which tells them apart
            // from the no-account case.
            record.enabled = true;
            break;
        }
        // Delete all old SecureMessages.
        if (secureMessage.sequence > 0) {
          // Rows older than the message timestamp minus the slack are deleted, e.g. e = 1,000,000
          // ms and slack 60 s gives a cutoff of 940,000 ms.
          long oldestTime = secureMessage.sequence - (GatherFlags.STORED_MESSAGE_EXPIRATION_SECONDS.get() * 1000L);
          SecureMessageTable.garbageCollect(CredentialDatabase.getInstance(this).getWritableDatabase(), oldestTime);
        }
      }

      // Clean up the database if it holds too many messages.
      checkDatabaseCleanup();
    } finally {
      // Send the event, release the wake lock and complete the intent.
      ClearcutUtil.uploadEvents(this, record);
      // The wake lock may be null if acquiring it threw, and is released only if still held.
      if (wakeLock != null && wakeLock.isHeld()) {
        wakeLock.release();
      }
      // Must run on every path that got this far so the starting receiver's wake lock is released.
      WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
  }

  /**
   * Parses {@link u} from the intent.
   * @param intent Intent from which secure message is extracted.
   * @return the parsed secure message or null.
   */
  private static BinaryBlob parseSecureMessage(Intent intent) {
    try {
      // Without the "rp" extra the method returns null, and the caller records status 6.
      if (intent.hasExtra("rp")) {
        BinaryBlob result = new BinaryBlob();
        // Base64.decode throws IllegalArgumentException on bad input, which is caught below.
        byte[] bytes = Base64.decode(intent.getStringExtra("rp"), Base64.DEFAULT);
        MessageNano.mergeFrom(result, bytes);
        if (Gatherer2Log.isLoggable("GcmReceiverService")) {
          Gatherer2Log.logInfo("GcmReceiverService",
                               "Receive a SecureMessage: " + Gatherer2Log.toLogString(result));
        }
        return result;
      }
    } catch (InvalidProtocolBufferNanoException e) {
      Gatherer2Log.logInfo("GcmReceiverService", e, "Invalid SecureMessage proto. Ignoring");
    } catch (IllegalArgumentException e) {
      Gatherer2Log.logInfo("GcmReceiverService", e, "Invalid SecureMessage encoding. Ignoring");
    }
    return null;
  }

  /**
   * Purges stored messages when their count exceeds the larger of the configured maximum and
   * the number of accounts known to {@link CredentialKeyManager}.
   */
  private void checkDatabaseCleanup() {
    CredentialKeyManager keyManager = CredentialKeyManager.getInstance(this);
    // Rows are counted through the key manager's database helper, which may differ from the
    // database that stores messages.
    long count = DatabaseMaintenance.countKeys(keyManager.dbHelper.getReadableDatabase());
    int linesThreshold = Math.max(
        GatherFlags.MAX_ROWS_IN_KEY_TABLE.get(),
        keyManager.getAccounts().size());
    // Purging happens only when the count strictly exceeds the threshold.
    if (count > linesThreshold) {
      DatabaseMaintenance.deleteAllKeys(keyManager.dbHelper.getWritableDatabase());
    }
  }
}
