package com.android.cts.gms.wifi.gatherer2.service;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Base64;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.gcm.GcmNetworkManager;
import com.android.cts.gms.gcm.GcmTaskService;
import com.android.cts.gms.gcm.OneoffTask;
import com.android.cts.gms.gcm.OneoffTaskBuilder;
import com.android.cts.gms.gcm.TaskParams;
import com.android.cts.gms.wifi.gatherer2.config.GatherFlags;
import com.android.cts.gms.wifi.gatherer2.receiver.WifiStateChangeReceiver;
import com.android.cts.gms.wifi.gatherer2.state.RetryPreference;
import com.android.cts.gms.wifi.gatherer2.storage.CredentialDatabase;
import com.android.cts.gms.wifi.gatherer2.storage.SecureMessageRecord;
import com.android.cts.gms.wifi.gatherer2.storage.SecureMessageTable;
import com.android.cts.gms.wifi.gatherer2.util.ClearcutUtil;
import com.android.cts.gms.wifi.gatherer2.util.EnabledCheck;
import com.android.cts.gms.wifi.gatherer2.util.Gatherer2Log;
import com.google.ag.logging.event.BlobTimestampRecord;
import com.google.ag.logging.event.BinaryBlob;
import com.google.metrics.proto.ConnectionInfo2;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.ArrayList;
import java.util.List;

/**
 * A task service which retries processing of the secure messages that were saved in the database
 * by {@link GcmReceiverService}.
 */
public class WifiUpdateRetryTaskService extends GcmTaskService {

  private WifiManager wifiManager;
  private CredentialDatabase wifiDatabase;

  @Override
  public void onCreate() {
    super.onCreate();
    wifiManager = (WifiManager)getSystemService(WIFI_SERVICE);
    wifiDatabase = CredentialDatabase.getInstance(this);
  }

  @Override
  public final int onRunTask(TaskParams params) {
    Gatherer2Log.logInfo("RetryTask", "Start WifiUpdateRetryTaskService.");
    List<ConnectionInfo2> records = new ArrayList<>();
    try {
      return processPendingMessages(records);
    } finally {
      // Records collected before an exception are still uploaded, since the list is filled as each
      // message is handled.
      ClearcutUtil.uploadEvents(this, records.toArray(new ConnectionInfo2[records.size()]));
    }
  }

  private int processPendingMessages(List<ConnectionInfo2> records) {
    int retCode;
    // Get all SecureMessage instances from database.
    List<SecureMessageRecord> secureMessages = SecureMessageTable.getAllMessages(
        wifiDatabase.getReadableDatabase());
    // An empty table turns retries off and reports success.
    if (secureMessages.size() == 0) {
      // No more message to process. Return with success.
      retCode = disableRetry();
    } else if (wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
      Gatherer2Log.logDebug("RetryTask", "Wifi not enabled. Exit!");
      // Enable the wifi state receiver.
      CryptoUtil.setComponentEnabled(this, WifiStateChangeReceiver.class, true);
      ConnectionInfo2 record = new ConnectionInfo2();
      record.mode = 2;
      record.kind = WifiUpdater.STATUS_WIFI_DISABLED;
      record.enabled = true;
      records.add(record);
      // Return code 2 is used when wifi is off; 1 is used when messages remain.
      retCode = 2;
    } else {
      // Process secure messages one by one.
      for (SecureMessageRecord msg : secureMessages) {
        ConnectionInfo2 record = new ConnectionInfo2();
        record.mode = 2;
        try {
          byte[] accountKey = Base64.decode(msg.amtBase64,
              Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
          // Get the correspondent credential key for the message.
          CredentialKeyManager keyManager = CredentialKeyManager.getInstance(this);
          CredentialResult credentialResult = keyManager.getCredential(accountKey);
          switch(credentialResult.status) {
            case 1:
              BinaryBlob message = null;
              try {
                message = BinaryBlob.parseFrom(msg.message);
              } catch (InvalidProtocolBufferNanoException e) {
                // Remove an unparsable message from the database.
                Gatherer2Log.logError("RetryTask",
                    "Unable to parse a SecureMessage from database. Remove it.");
                SecureMessageTable.deleteMessage(wifiDatabase.getWritableDatabase(), msg.id);
                record.kind = 6;
                // The finally block still adds the record with status 6 before moving on.
                continue;
              }
              // Process the credential changes and update wifi accordingly.
              BlobTimestampRecord credential = credentialResult.credential;
              long msgId = msg.id;
              int processStatus =
                  WifiUpdater.applyCredentialChanges(this, credential, message);
              Gatherer2Log.logInfo("WifiUpdater", "process status: " + processStatus);
              // Delete the message from the database when process is successful.
              if (!WifiUpdater.isErrorCode(processStatus)) {
                SecureMessageTable.deleteMessage(CredentialDatabase.getInstance(this).getWritableDatabase(), msgId);
                Gatherer2Log.logInfo("WifiUpdater",
                                     "Remove a secureMessage from database: %d", msgId);
              }
              record.kind = processStatus;
              record.enabled = WifiUpdater.isErrorCode(record.kind);
              break;
            case 2:
              // No account matches the message; remove it.
              record.kind = 2;
              SecureMessageTable.deleteMessage(wifiDatabase.getWritableDatabase(), msg.id);
              break;
            case 3:
              // Retrieval failures leave the message stored and flag the record as an error.
              record.kind = 2;
              record.enabled = true;
              break;
          }
        } finally {
          records.add(record);
        }
      }
      // The table is re-read because rows were deleted during the loop; retry is disabled only
      // once it is empty.
      retCode = (SecureMessageTable.getAllMessages(wifiDatabase.getReadableDatabase()).size() == 0) ? disableRetry()
          : 1;
    }
    return retCode;
  }

  private int disableRetry() {
    // Turns off the wifi receiver and clears the retry flag together so neither reschedules work.
    CryptoUtil.setComponentEnabled(this, WifiStateChangeReceiver.class, false);
    RetryPreference.retryNeeded.set(false);
    return 0;
  }

  /**
   * Enables the retry logic for rescheduling task.
   *
   * This should be called when a message could not be processed and must be retried.
   */
  public static void enableRetry(Context context) {
    // Set the preference so we will retry after incomplete update.
    RetryPreference.retryNeeded.set(true);
    // Schedule the retry task.
    scheduleRetry(context);
  }

  /**
   * Schedules the task.
   *
   * <p>Nothing is scheduled if Gatherer2 is disabled or no retry is needed. If wifi is not
   * enabled, the wifi state receiver is enabled instead of scheduling the task.
   */
  public static void scheduleRetry(Context context) {
    if (!EnabledCheck.isEnabled(context)) {
      Gatherer2Log.logDebug("RetryTask", "Gatherer2 is disabled.");
      return;
    } else if (!RetryPreference.retryNeeded.get()) {
      Gatherer2Log.logDebug("RetryTask", "G2Retry is not needed. skip the task scheduling");
      return;
    }

    // Register a wifi receiver instead of scheduling if wifi is off.
    WifiManager wifiManager = (WifiManager)context.getSystemService(WIFI_SERVICE);
    // With wifi off no task is scheduled; the receiver is enabled instead.
    if (wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
      Gatherer2Log.logDebug("RetryTask", "Wifi not enabled. Do not schedule, but register a "
          + "broadcast receiver.");
      CryptoUtil.setComponentEnabled(context, WifiStateChangeReceiver.class, true);
    } else {
      OneoffTask oneoffTask = new OneoffTaskBuilder()
          .setServiceClass(WifiUpdateRetryTaskService.class)
          .setExecutionWindow(GatherFlags.RETRY_DELAY_START_SECONDS.get(), GatherFlags.RETRY_DELAY_END_SECONDS.get())
          .setTag(WifiUpdateRetryTaskService.class.getSimpleName())
          .setUpdateCurrent(false)
          .build();
      GcmNetworkManager.getInstance(context).schedule(oneoffTask);
      Gatherer2Log.logInfo("RetryTask", "Scheduled WifiUpdateRetryTaskService.");
    }
  }

  /**
   * Cancels the task.
   */
  public static void cancelRetry(Context context) {
    GcmNetworkManager networkManager = GcmNetworkManager.getInstance(context);
    // Cancels every task of this service but leaves the retry flag set.
    networkManager.cancelTask(WifiUpdateRetryTaskService.class.getSimpleName(), WifiUpdateRetryTaskService.class);
    Gatherer2Log.logInfo("RetryTask", "Cancelled WifiUpdateRetryTaskService.");
  }
}
