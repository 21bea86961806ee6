/*
 * Turns incoming GCM messages into Hangout status work when the useGcmForHangoutsUpdates flag is
 * on and the message type is "gcm". The "t" extra picks chat or video handling, and a status
 * intent or app label is handed to startWakefulService. That call holds a wake lock until
 * completeWakefulIntent is called for the started intent, and the static unhandled(Intent) does
 * that release. onReceive itself releases the received intent whenever it started nothing.
 */
package com.android.cts.gms.googlehelp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.android.cts.gms.gcm.GcmHelper;
import com.android.cts.gms.googlehelp.flags.GoogleHelpFlags;
import com.android.cts.gms.googlehelp.service.ChatStatusUpdateService;
import com.android.cts.gms.googlehelp.service.VideoCallStatusUpdateService;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver
{
  /**
   * Starts true for each receiver instance and is cleared only when a service was started; it
   * decides the release at the end of onReceive.
   */
  private boolean unhandled;

  public GcmBroadcastReceiver()
  {
    this.unhandled = true;
  }

  /** Releases the wake lock held for a status intent once its service has handled it. */
  public static boolean unhandled(Intent intent) {
    return completeWakefulIntent(intent);
  }

  public void onReceive(Context paramContext, Intent paramIntent)
  {
    // The label lets a failed number parse jump straight to the final release check.
    handling:
    if (GoogleHelpFlags.useGcmForHangoutsUpdates.get().booleanValue()) {
      if (Log.isLoggable("GoogleHelp_GcmBcastRcvr", Log.DEBUG)) {
        Log.d("GoogleHelp_GcmBcastRcvr", "Intent received: " + paramIntent);
      }
      if (paramIntent != null) {
        // The returned instance is not kept; only the static getMessageType is used after it.
        GcmHelper.getInstance(paramContext);
        String messageType = GcmHelper.getMessageType(paramIntent);
        if ("gcm".equals(messageType)) {
          if (Log.isLoggable("GoogleHelp_GcmBcastRcvr", Log.DEBUG)) {
            Log.d("GoogleHelp_GcmBcastRcvr", "Handling intent.");
          }

          String kindOfService = paramIntent.getStringExtra("t");
          boolean isChatUpdate = "ucs".equals(kindOfService);
          boolean isVideoUpdate = "uvs".equals(kindOfService);
          // "ucs" and "uvs" carry a version in "hv" and a queue position in "hqp". "cu" and "vu"
          // take the unavailable branch, and any other value is only logged.
          if (isChatUpdate || isVideoUpdate) {
            String version = paramIntent.getStringExtra("hv");
            String queuePosition = paramIntent.getStringExtra("hqp");
            long parsedVersion;
            int parsedQueuePosition;
            try {
              // A missing extra yields null, which both parse methods reject with
              // NumberFormatException, just like non-numeric text. For example, hv "12" and hqp
              // "3" parse to 12 and 3, while hqp "3a" lands in the catch.
              parsedVersion = Long.parseLong(version);
              parsedQueuePosition = Integer.parseInt(queuePosition);
            } catch (NumberFormatException localNumberFormatException) {
              Log.e("GoogleHelp_GcmBcastRcvr", "Either the version or the queue position were not the expected type: {v: " + version + ", qp: " + queuePosition + "}");
              break handling;
            }
            String hangoutId = paramIntent.getStringExtra("hi");
            // The hangout id from "hi" is passed on as is and may be null.
            Intent statusIntent = isChatUpdate ? ChatStatusUpdateService.createStatusIntent(parsedVersion, parsedQueuePosition, hangoutId) : VideoCallStatusUpdateService.createStatusIntent(parsedVersion, parsedQueuePosition, hangoutId);
            Log.d("GoogleHelp_GcmBcastRcvr", "Starting wakeful service to handle Hangout status update.");
            startWakefulService(paramContext, statusIntent);

            this.unhandled = false;
            // Sets the broadcast result code to RESULT_OK, which later receivers of an ordered
            // broadcast can read.
            setResultCode(Activity.RESULT_OK);
          } else if (("cu".equals(kindOfService)) || ("vu".equals(kindOfService))) {
            Log.d("GoogleHelp_GcmBcastRcvr", "Unavailable notification received.");

            startWakefulService(paramContext, "cu".equals(kindOfService) ? ChatStatusUpdateService.getAppLabel() : VideoCallStatusUpdateService.getAppLabel());

            this.unhandled = false;
            setResultCode(Activity.RESULT_OK);
          } else {
            Log.d("GoogleHelp_GcmBcastRcvr", "GCM Message received, but unknown notification type used.");
          }
        }
        else if (Log.isLoggable("GoogleHelp_GcmBcastRcvr", Log.DEBUG)) {
          Log.d("GoogleHelp_GcmBcastRcvr", "Received message with unhandled type: " + messageType);
        }
      }
    }

    // Runs after every path, including the label break, and releases any wake lock tied to the
    // received intent when no service took it over.
    if ((this.unhandled) && (paramIntent != null))
      completeWakefulIntent(paramIntent);
  }
}
