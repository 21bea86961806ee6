/*
 * Handles notification intents on the IntentService worker thread. Each intent's payload is
 * decoded and matched to an account, then the notification is cancelled, recorded as dismissed, or
 * posted; read states are sent to the server along the way. If a payload lacks display data, or
 * its locale differs from the device's, the service fetches fresh payloads. It re-broadcasts each
 * one to GcmBroadcastReceiver with GunsService.refetch set to false, so the second pass shows the
 * notification instead of fetching again. Every intent, handled or not, ends with
 * GcmBroadcastReceiver.completeWakefulIntent.
 */
package com.android.cts.gms.notifications;

import android.accounts.Account;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.support.v4.app.bi;
import android.support.v4.app.bj;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.notifications.config.GnotsFlags;
import com.android.cts.gms.plus.service.header.ApiHeaders;
import com.android.volley.ac;
import com.google.ads.proto.config.f_2;
import com.google.protobuf.nano.MessageNano;

import java.io.File;
import java.io.IOException;

public class GunsService extends IntentService {
  /**
   * Set once in onCreate and reused by every onHandleIntent call. Posts and cancels all use the
   * fixed id 1000, so only the tag tells notifications apart.
   */
  private NotificationManager notificationManager;

  public GunsService() {
    // Passes the name given to the IntentService worker thread.
    super("GnotsService");
  }

  @Override
  public void onCreate() {
    super.onCreate();

    notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // The try/finally makes completeWakefulIntent run on early returns and on exceptions as well.
    try {
      String action = intent.getAction();

      f_2 payload = GunsPayloads.fromIntent(intent);
      if (payload == null) {
        Log.w("GnotsService", "Failed to retrieve payload from intent.");
        return;
      }

      String accountName = getAccountName(intent, payload);
      // A payload flagged for cancelling is cancelled whatever action the intent carries, which is
      // why this test comes before the action checks.
      boolean cancelNotification = payload.c;

      if (cancelNotification || "com.android.cts.gms.notifications.intents.CANCEL_NOTIFICATION".equals(action)) {
        if (Log.isLoggable("GnotsService", Log.VERBOSE)) {
          Log.v("GnotsService", "Cancelling notification with key: " + getNotificationTag(payload));
        }

        // Cancels by the same tag and id 1000 that notify uses below. Read state 3 is reported
        // only when an account name is known.
        notificationManager.cancel(getNotificationTag(payload), 1000);
        if (!TextUtils.isEmpty(accountName)) {
          updateReadState(payload, accountName, 3);
        }
      } else if ("com.android.cts.gms.notifications.intents.DISMISS_NOTIFICATION".equals(action)) {
        // State 4 is reported only when the payload has an identifier and an account name; no
        // cancel call is made on this path.
        if (GunsPayloads.hasIdentifier(payload) && !TextUtils.isEmpty(accountName)) {
          if (Log.isLoggable("GnotsService", Log.VERBOSE)) {
            Log.v("GnotsService", "User dismissed notification with key: " + payload.b.b);
          }

          updateReadState(payload, accountName, 4);
        }
      } else if ("com.android.cts.gms.notifications.intents.START_SERVICE".equals(action)) {
        // Only show a notification if the payload carries display data.
        if (GunsPayloads.hasDisplayData(payload)) {
          // Refetch the notification when the device locale differs from the payload's.
          if (!TextUtils.isEmpty(accountName)) {
            // Example: a device locale of en_US becomes "en_us", which matches a payload locale of
            // "EN_US" after lowercasing, so no refetch happens. A null or empty payload locale
            // always counts as changed.
            String locale = getApplicationContext().getResources().getConfiguration().locale.toString().toLowerCase();
            boolean localeChanged = payload.f == null || TextUtils.isEmpty(payload.f.b)
                    || !locale.equals(payload.f.b.toLowerCase());
            // The refetch extra defaults to true. Intents re-broadcast by broadcastNotification
            // carry false, which stops a second fetch even if the server's locale still differs.
            if (localeChanged && intent.getBooleanExtra("GunsService.refetch", true)) {
              fetchNotifications(intent, payload, accountName);
              return;
            }
          }

          NotificationContext notificationContext = NotificationContext.get(getApplicationContext());
          Notification notification = !GunsPayloads.hasDisplayData(payload) ? null
              : newNotification(notificationContext, intent, payload, accountName);
          if (notification != null) {
            notificationManager.notify(getNotificationTag(payload), 1000, notification);
            // State 2 is sent only after a notification was actually posted.
            updateReadState(payload, accountName, 2);
          }
        } else if (payload.d == null && intent.getBooleanExtra("GunsService.refetch", true)) {
          // Without display data, fetch the full notification from the server.
          fetchNotifications(intent, payload, accountName);
        }
      } else if (Log.isLoggable("GnotsService", Log.VERBOSE)) {
        Log.v("GnotsService", "Intent not handled - " + intent);
      }
    } finally {
      GcmBroadcastReceiver.completeWakefulIntent(intent);
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Returns the name of the account associated with the specified notification
   * payload.
   */
  private String getAccountName(Intent intent, f_2 payload) {
    // An accountName extra always wins, even when it maps to null, because hasExtra is true for a
    // key whose value is null; the payload's account id is then never consulted.
    if (intent.hasExtra("com.android.cts.gms.notifications.intents.accountName")) {
      return intent.getStringExtra("com.android.cts.gms.notifications.intents.accountName");
    }

    // Otherwise each account AccountUtil returns for this package is compared by account id, and
    // the first match's name is returned.
    if (GunsPayloads.hasAccountId(payload)) {
      String accountId = payload.a.a;

      Context context = getApplicationContext();
      try {
        String packageName = context.getPackageName();

        for (Account account : AccountUtil.getAccounts(context, packageName)) {
          if (accountId.equals(AuthTokenProvider.getAccountId(context, account.name))) {
            return account.name;
          }
        }
      } catch (AuthException | IOException e) {
        // An auth or IO failure stops the search and falls through to null, so later steps act as
        // if no account were known.
        Log.w("GnotsService", "Failed to get account ID.", e);
      }
    }

    return null;
  }

  private static String getNotificationTag(f_2 payload) {
    // Example: identifier key "k1" and account id "a9" give the tag "k1:a9". With only an account
    // id, the tag uses payload.b.e before the colon, and with no account id it is payload.b.e
    // alone. Show and cancel must compute the same tag for a cancel to find the posted
    // notification.
    if (GunsPayloads.hasIdentifier(payload) && GunsPayloads.hasAccountId(payload)) {
      return payload.b.b + ":" + payload.a.a;
    } else if (GunsPayloads.hasAccountId(payload)) {
      return payload.b.e + ":" + payload.a.a;
    } else {
      return payload.b.e;
    }
  }

  /**
   * Updates the read state of a notification.
   */
  private void updateReadState(f_2 payload, String accountName, int readState) {
    if (!TextUtils.isEmpty(accountName) && GunsPayloads.hasIdentifier(payload)) {
      // Packs a single read-state entry into a one-element list, adds API headers for the account
      // id, and posts it to updateReadStatePath; the call's return value is not used.
      NotificationReadUpdate update =
          new NotificationReadUpdate(getApplicationContext(), accountName, payload.a.a, payload.b, readState);
      try {
        com.google.d.e.b.c.a.a.a.a.b_2 readStateEntry = new com.google.d.e.b.c.a.a.a.a.b_2();
        readStateEntry.a = update.identifier;
        readStateEntry.b = update.readState;
        com.google.d.e.b.c.a.a.a.a.c_2 readStateList = new com.google.d.e.b.c.a.a.a.a.c_2();
        readStateList.a = new com.google.d.e.b.c.a.a.a.a.b_2[1];
        readStateList.a[0] = readStateEntry;

        ClientContext clientContext = NotificationRequestHelper.createClientContext(update.context, update.accountName);
        com.google.d.e.b.a.a.h_2 request = new com.google.d.e.b.a.a.h_2();
        request.a = readStateList;
        request.apiHeader = ApiHeaders.create(update.context, update.accountId,
            GnotsFlags.apiVersion.get());
        update.requestHelper.rpcClient.performRequest(clientContext, 1, GnotsFlags.updateReadStatePath.get(),
            MessageNano.toByteArray(request), new com.google.d.e.b.a.a.i_2());
      } catch (ac e) {
        Log.w("GnotsSRSOperation", "Failed to update the notification(s) read state.", e);
      }
    }
  }

  /**
   * Fetches the latest notification for the payload.
   */
  private void fetchNotifications(Intent intent, f_2 payload, String accountName) {
    // Needs an account name, an identifier and an account id; without them nothing is fetched or
    // broadcast.
    if (!TextUtils.isEmpty(accountName) && GunsPayloads.hasIdentifier(payload) && GunsPayloads.hasAccountId(payload)) {
      Context context = getApplicationContext();
      NotificationFetchOperation operation = new NotificationFetchOperation(context, accountName, payload.a.a, payload.b);
      com.google.d.e.b.c.a.a.a.b.a_2 notifications = operation.fetchNotification();
      // A failed or empty fetch re-broadcasts the original payload so it can still be shown from
      // its own data; otherwise each returned payload gets its own broadcast.
      if (notifications == null || notifications.a.length == 0) {
        broadcastNotification(intent, payload);
      } else {
        for (f_2 updatedPayload : notifications.a) {
          broadcastNotification(intent, updatedPayload);
        }
      }
    }
  }

  private void broadcastNotification(Intent intent, f_2 payload) {
    Context context = getApplicationContext();
    Intent broadcastIntent = new Intent(context, GcmBroadcastReceiver.class);
    broadcastIntent.setAction("com.android.cts.gms.notifications.intents.SHOW_NOTIFICATION");
    // Copies the triggering intent's extras first, so the refetch flag and the URL-safe, unpadded
    // Base64 payload put next override the copied values.
    broadcastIntent.putExtras(intent.getExtras());
    broadcastIntent.putExtra("GunsService.refetch", false);
    broadcastIntent.putExtra("gms.gnots.payload",
        payload != null ? Base64.encodeToString(MessageNano.toByteArray(payload), Base64.URL_SAFE | Base64.NO_PADDING) : null);
    context.sendOrderedBroadcast(broadcastIntent, null);
  }

  /**
   * Creates a new notification for the payload.
   */
  private Notification newNotification(
          NotificationContext context, Intent intent, f_2 payload, String accountName) {
    Notification notification;
    String iconFilePath = null;
    if (payload != null) {
      if (payload.d != null && payload.d.b != null && !TextUtils.isEmpty(payload.d.b.a)) {
        // Download the image.
        NotificationImageLoader imageLoader = NotificationImageLoader.getInstance(context.context);
        // fetchImage returns null with no connected network or on failure; saveToTempFile then
        // returns null, leaving iconFilePath null.
        byte[] image = imageLoader.fetchImage(payload.d.b.a);

        // Save the image to a temp file so it can be decoded and handed to the dialog.
        iconFilePath = imageLoader.saveToTempFile(image);
      }
    }
    NotificationImageLoader imageLoader = NotificationImageLoader.getInstance(context.context);
    // decodeBitmap returns null for a null path, so a missing image just leaves avatarImage null.
    Bitmap avatarImage = imageLoader.decodeBitmap(iconFilePath);

    int priority = Notification.PRIORITY_DEFAULT;
    // Example: a payload priority of 5 is outside PRIORITY_MIN..PRIORITY_MAX (-2..2) and falls
    // back to PRIORITY_DEFAULT, while 1 is kept.
    if (payload.d.a >= Notification.PRIORITY_MIN && payload.d.a <= Notification.PRIORITY_MAX) {
      priority = payload.d.a;
    }

    // Set the small icon of the builder
    int notificationIconId = GunsPayloads.getIconResId(payload);
    // When getIconResId returns -1, the platform alert drawable is used as the small icon.
    if (notificationIconId == -1) {
      notificationIconId = android.R.drawable.ic_dialog_alert;
    }

    bj iconBuilder = new bj(context.context)
        .a(notificationIconId)
        .a(payload.d.c)
        .e(payload.d.c)
        .b(payload.d.d);

    // Set the priority of the notification.
    iconBuilder.j = priority;

    // Set the content and delete intents.
    if (GunsPayloads.hasCustomActions(payload)) {
      com.google.d.e.a.a.a.a.d_2 action = payload.e.b;
      // Each PendingIntent gets a fresh random request code, so notifications with otherwise equal
      // intents don't share one PendingIntent and overwrite it through FLAG_UPDATE_CURRENT.
      PendingIntent pendingIntent = GunsPayloads.newPendingIntent(context.context, action.a, context.random.nextInt());
      if (pendingIntent != null) {
        iconBuilder.d = pendingIntent;
      }

      pendingIntent = GunsPayloads.newPendingIntent(context.context, action.b, context.random.nextInt());
      if (pendingIntent != null) {
        iconBuilder.a(pendingIntent);
      }
    } else if (GunsPayloads.hasDefaultActions(payload)) {
      Intent contentIntent = GunsIntentFactory.newContentIntent(context.context, intent, accountName);

      int requestCode = context.random.nextInt();
      int flags = PendingIntent.FLAG_UPDATE_CURRENT;
      iconBuilder.d = PendingIntent.getActivity(context.context, requestCode, contentIntent, flags);

      // Targets GcmBroadcastReceiver with the DISMISS_NOTIFICATION action and the original extras,
      // the action onHandleIntent reports as state 4.
      Intent deleteIntent = new Intent(context.context, GcmBroadcastReceiver.class);
      deleteIntent.setAction("com.android.cts.gms.notifications.intents.DISMISS_NOTIFICATION");
      deleteIntent.putExtras(intent.getExtras());
      requestCode = context.random.nextInt();
      iconBuilder.a(PendingIntent.getBroadcast(context.context, requestCode, deleteIntent, flags));
    }

    // Max-priority notifications get an additional intent.
    if (priority == Notification.PRIORITY_MAX) {
      if (GunsPayloads.hasCustomActions(payload)) {
        com.google.d.e.a.a.a.a.d_2 action = payload.e.b;
        PendingIntent pendingIntent = GunsPayloads.newPendingIntent(context.context, action.c, context.random.nextInt());
        if (pendingIntent != null) {
          iconBuilder.b(pendingIntent);
        }
      } else if (GunsPayloads.hasDefaultActions(payload)) {
        Intent contentIntent = new Intent(context.context, GunsNotificationDialogActivity.class);
        contentIntent.setAction("com.android.cts.gms.notifications.intents.SHOW_NOTIFICATION_DIALOG");
        contentIntent.putExtras(intent.getExtras());
        contentIntent.putExtra("com.android.cts.gms.notifications.intents.accountName", accountName);
        contentIntent.putExtra("com.android.cts.gms.notifications.intents.ICON_FILE_PATH", iconFilePath);

        int requestCode = context.random.nextInt();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        iconBuilder.b(PendingIntent.getActivity(context.context, requestCode, contentIntent, flags));

        // don't delete temp file as it may be used by dialog
        iconFilePath = null;
      }
    }

    // In every other case the temp file is deleted here; the bitmap was already decoded into
    // memory above.
    if (!TextUtils.isEmpty(iconFilePath)) {
      // clean up temp file if possible
      new File(iconFilePath).delete();
    }

    // Set the avatar image associated with the notification if we have any.
    if (avatarImage != null) {
      iconBuilder.g = avatarImage;
    }

    // payload.d.f is passed to bi.a, falling back to payload.d.c, the text also given to the
    // builder, when it is empty; payload.d.g is added only if non-empty.
    if (!TextUtils.isEmpty(payload.d.e)) {
      bi bigStyle = new bi();
      bigStyle.c(payload.d.e);
      if (!TextUtils.isEmpty(payload.d.f)) {
        bigStyle.a(payload.d.f);
      } else {
        bigStyle.a(payload.d.c);
      }
      if (!TextUtils.isEmpty(payload.d.g)) {
        bigStyle.b(payload.d.g);
      }
      iconBuilder.a(bigStyle);
    }

    notification = iconBuilder.a();
    return notification;
  }
}
