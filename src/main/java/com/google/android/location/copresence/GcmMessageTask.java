/*
 * Handles one incoming GCM intent using the controller's GcmMessageHandler. A non-empty extras
 * bundle of message type gcm is parsed two ways. A device-settings payload, when present, drives
 * SettingsUpdater once the target device id and account check out. Otherwise a push message is
 * checked against the optional location filter and routed by its format to a report handler or a
 * sync-settings broadcast. Null intents, missing or empty extras, and other message types end the
 * task without any action.
 */
package com.google.android.location.copresence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.common.c.GservicesSettings;
import com.android.cts.gms.gcm.GcmHelper;
import com.google.ad.proto.AdResponse2;
import com.google.ad.proto.CacheSettings;
import com.google.ad.proto.Metrics;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.server.GcmMessageHandler;
import com.google.android.location.copresence.service.SyncSettingsBroadcaster;
import com.google.android.location.copresence.settings.SettingsUpdater;
import com.google.android.location.copresence.stub.ThreadHelper;
import com.google.android.location.localizer.BlockTransform;

public final class GcmMessageTask
  implements Runnable
{
  final CopresenceHelper host;
  final Intent intent;
  final Context context;

  public GcmMessageTask(CopresenceHelper paramCopresenceHelper, Intent paramIntent, Context paramContext)
  {
    this.host = paramCopresenceHelper;
    this.intent = paramIntent;
    this.context = paramContext;
  }

  @Override
  public final void run()
  {
    CopresenceController localCopresenceController = this.host.controller;
    Intent localIntent = this.intent;
    Context localContext = this.context;
    GcmMessageHandler localMessageHandler = localCopresenceController.gcmHandler;
    ClientRegistry.getInstance(localContext).checkThread();
    if (localIntent != null)
    {
      Bundle localBundle = localIntent.getExtras();
      if (localBundle != null)
      {
        if (CopresenceLog.isLoggable(Log.DEBUG))
          CopresenceLog.debug("GcmHandler: Handling Gcm Message");
        GcmHelper.initialize(localContext);
        String localMessageType = GcmHelper.getMessageType(localIntent);
        if ((!localBundle.isEmpty()) && ("gcm".equals(localMessageType)))
        {
          if (CopresenceLog.isLoggable(Log.DEBUG))
            CopresenceLog.debug("GcmHandler: Gcm Message has a valid type");
          AdResponse2 localPushMessage = GcmMessageHandler.parsePushMessage(localBundle);
          CacheSettings localCacheSettings = GcmMessageHandler.parseDeviceSetting(localBundle);
          // Device settings take precedence: when both payloads parse, the push message is
          // ignored.
          if (localCacheSettings != null)
          {
            // The timestamp extra defaults to 0 when absent and is otherwise parsed as a decimal
            // long, so "1500" gives 1500.
            long localTimestamp = 0L;
            String localTimestampString = localBundle.getString("timestamp");
            if (localTimestampString != null)
              localTimestamp = Long.valueOf(localTimestampString).longValue();
            // The id string is read as hexadecimal and narrowed to 64 bits by longValue, so "1f"
            // becomes 31 and "ffffffffffffffff" becomes -1.
            Long localAndroidId = Long.valueOf(new java.math.BigInteger(new GservicesSettings(localMessageHandler.context).getAndroidId(), 16).longValue());
            String localAccountName;
            // The settings apply only when footer.timestamp equals this device's id; a missing
            // footer or value counts as a mismatch.
            if ((localCacheSettings.footer != null) && (localCacheSettings.footer.timestamp != null) && (localCacheSettings.footer.timestamp.equals(localAndroidId)))
            {
              if ((localCacheSettings.header != null) && (localCacheSettings.header.text != null))
              {
                // header.text is used as a gaia id and must match an account already known to the
                // handler's account store.
                AccountInfo localAccountInfo2 = localMessageHandler.accountStore.getByObfuscatedGaiaId(localCacheSettings.header.text);
                if (localAccountInfo2 == null)
                {
                  if (CopresenceLog.isLoggable(Log.DEBUG))
                    CopresenceLog.debug("GcmHandler: Invalid DeviceSettingsAction due to missing account.");
                  localAccountName = null;
                }
                else
                {
                  localAccountName = localAccountInfo2.account.name;
                }
              }
              else
              {
                if (CopresenceLog.isLoggable(Log.DEBUG))
                  CopresenceLog.debug("GcmHandler: Invalid DeviceSettingsAction due to missing obfuscated gaia.");
                localAccountName = null;
              }
            }
            else
            {
              if (CopresenceLog.isLoggable(Log.DEBUG))
                CopresenceLog.debug("GcmHandler: Invalid DeviceSettingsAction due to gservicesAndroidId.");
              localAccountName = null;
            }
            // Each of the three rejections above leaves the name null, so this one warning covers
            // them all.
            if (localAccountName == null)
            {
              if (CopresenceLog.isLoggable(Log.WARN))
                CopresenceLog.warn("GcmHandler: Received DeviceSettingAction for invalid account");
            }
            else if (localCacheSettings.mode != null)
            {
              // Mode 1 calls update with true and mode 2 with false, both for the account and
              // timestamp. Mode 3 calls reset, and any other value is only logged.
              switch (localCacheSettings.mode.intValue())
              {
              case 1:
                SettingsUpdater.getInstance(localMessageHandler.context).update(true, localAccountName, localTimestamp);
                break;
              case 2:
                SettingsUpdater.getInstance(localMessageHandler.context).update(false, localAccountName, localTimestamp);
                break;
              case 3:
                SettingsUpdater.getInstance(localMessageHandler.context).reset();
                break;
              default:
                if (CopresenceLog.isLoggable(Log.ERROR))
                  CopresenceLog.error("GcmHandler: Got DeviceSettingAction with an invalid action - " + localCacheSettings.mode);
                break;
              }
            }
            else if (CopresenceLog.isLoggable(Log.ERROR))
            {
              CopresenceLog.error("GcmHandler: Got DeviceSettingAction with a null action.");
            }
          }
          else if (localPushMessage != null)
          {
            String localGaiaId = localBundle.getString("OBFUSCATED_GAIA_ID");
            boolean localCanHandle = false;
            if (localGaiaId != null)
            {
              // The format is only read here; any message carrying a gaia id is handled.
              if ((localPushMessage != null) && (localMessageHandler.accountStore.getByObfuscatedGaiaId(localGaiaId) != null))
                localPushMessage.format.intValue();
              localCanHandle = true;
            }
            if (!localCanHandle)
            {
              if (CopresenceLog.isLoggable(Log.DEBUG))
                CopresenceLog.debug("GcmHandler: Can not handle message: " + localPushMessage.format);
            }
            else
            {
              // The filter runs only when the config enables it. It drops a message only when both
              // the message's summary and the last known location exist, so a missing location
              // lets the message through.
              if (ConfigurationManager.getConfig().locationFilter.enabled)
              {
                boolean localWrongLocation = false;
                if ((localPushMessage.group != null) && (localPushMessage.group.summary != null))
                {
                  Metrics localLastLocation = localMessageHandler.locationHelper.getLocationInfo();
                  if (localLastLocation != null)
                  {
                    Metrics localMessageLocation = localPushMessage.group.summary;
                    double d = ConfigurationManager.getConfig().locationFilter.maxDistance;
                    // Both coordinate pairs are stored as integers scaled by 10^7, so 374221234
                    // becomes 37.4221234 before distance is called. The negated test drops the
                    // message when the distance is not below maxDistance, which covers equal and
                    // NaN results.
                    if (!(BlockTransform.distance(localMessageLocation.rowCount.intValue() * 1.0E-007D, localMessageLocation.columnCount.intValue() * 1.0E-007D, localLastLocation.rowCount.intValue() * 1.0E-007D, localLastLocation.columnCount.intValue() * 1.0E-007D) < d))
                      localWrongLocation = true;
                  }
                }
                if (localWrongLocation)
                {
                  if (CopresenceLog.isLoggable(Log.DEBUG))
                    CopresenceLog.debug("GcmHandler: Server sent message for wrong location: " + localPushMessage.format);
                  return;
                }
              }
              String localMessageGaiaId = localBundle.getString("OBFUSCATED_GAIA_ID");
              if (CopresenceLog.isLoggable(Log.DEBUG))
                CopresenceLog.debug("GcmHandler: Received valid PushMessage");
              // A message whose gaia id matches no stored account is dropped without logging.
              AccountInfo localAccountInfo1 = localMessageHandler.accountStore.getByObfuscatedGaiaId(localMessageGaiaId);
              if (localAccountInfo1 != null)
              {
                ThreadHelper.startTracking();
                // Format 8 goes to handleReport with the message group and gaia id. Format 3
                // broadcasts a settings sync for the account. Other formats are logged as errors.
                switch (localPushMessage.format.intValue())
                {
                case 8:
                  localMessageHandler.handleReport(localPushMessage.group, localBundle.getString("OBFUSCATED_GAIA_ID"), localAccountInfo1);
                  break;
                case 3:
                  if (CopresenceLog.isLoggable(Log.DEBUG))
                    CopresenceLog.debug("GcmHandler: Handling sync settings");
                  SyncSettingsBroadcaster.sendSyncSettingsBroadcast(localMessageHandler.context, localAccountInfo1.account);
                  break;
                default:
                  if (CopresenceLog.isLoggable(Log.ERROR))
                    CopresenceLog.error("GcmHandler: Invalid PushMessage type: " + localPushMessage.format);
                  break;
                }
              }
            }
          }
          else
          {
            if (CopresenceLog.isLoggable(Log.DEBUG))
              CopresenceLog.debug("GcmHandler: Received GCM ping which didn't have either a copresence message or a DeviceSettingAction");
            return;
          }
        }
      }
    }
  }
}
