package com.android.cts.gms.gcm.notification;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.gcm.GcmHelper;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
    private static final ConfigFlag notificationEnabled = ConfigFlag.create("gms:gcm:notification_enable", true);

    @Override
    public void onReceive(final Context context, Intent intent) {
        do {
            if (((Boolean) notificationEnabled.getValue()).booleanValue()) {
                GcmHelper.initialize(context);
                String messageType = GcmHelper.getMessageType(intent);

                if ("gcm".equals(messageType)) {
                    if (Log.isLoggable("GCM-Notification", Log.DEBUG)) {
                        Log.d("GCM-Notification", "Received message");
                    }

                    String from = intent.getStringExtra("from");

                    byte[] payloadData;
                    if (!"google.com".equals(from)) {
                        Log.e("GCM-Notification", "Invalid from address: " + from);
                        break;
                    }

                    if (intent.hasExtra("rawData")) {
                        payloadData = intent.getByteArrayExtra("rawData");
                    } else {
                        String p = intent.getStringExtra("p");
                        if (p == null) {
                            payloadData = null;
                        } else {
                            payloadData = Base64.decode(p, Base64.DEFAULT);
                        }
                    }

                    if (payloadData == null) {
                        Log.e("GCM-Notification", "Payload missing");
                        break;
                    }

                    NotificationPayload payload;
                    try {
                        payload = NotificationPayload.parseFrom(payloadData);
                    } catch (InvalidProtocolBufferNanoException e) {
                        Log.e("GCM-Notification", "Unable to parse payload");
                        break;
                    }

                    // A notification with title and body is required; an attached intent must name an
                    // action and, without an explicit target, may only open settings or a market page.
                    boolean valid;
                    if (payload.notification == null) {
                        valid = false;
                    } else if (TextUtils.isEmpty(payload.notification.title) || TextUtils.isEmpty(payload.notification.body)) {
                        valid = false;
                    } else if (payload.intent == null) {
                        valid = true;
                    } else if (payload.intent.type == 1 || TextUtils.isEmpty(payload.intent.action)) {
                        valid = false;
                    } else if (!TextUtils.isEmpty(payload.intent.className) && TextUtils.isEmpty(payload.intent.packageName)) {
                        valid = false;
                    } else if (payload.intent.type == 2 && TextUtils.isEmpty(payload.intent.packageName) && TextUtils.isEmpty(payload.intent.className)) {
                        String intentAction = payload.intent.action;
                        if (intentAction.startsWith("android.settings.")) {
                            valid = true;
                        } else if (intentAction.equals("android.intent.action.VIEW") && payload.intent.data != null && payload.intent.data.startsWith("market://details?id=")) {
                            valid = true;
                        } else {
                            valid = false;
                        }
                    } else {
                        valid = false;
                    }

                    if (!valid) {
                        Log.e("GCM-Notification", "Payload is not valid");
                        break;
                    }

                    if (payload.notification != null) {
                        NotificationContent notification = payload.notification;
                        NotificationIntent onClickIntent = payload.intent;
                        if (Log.isLoggable("GCM-Notification", Log.DEBUG)) {
                            Log.d("GCM-Notification", "Showing notification");
                        }

                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                                .a(true)
                                .a(android.R.drawable.ic_dialog_alert)
                                .a(notification.title)
                                .b(notification.body);

                        if (onClickIntent != null) {
                            PendingIntent pendingIntent = getPendingIntent(onClickIntent, context);
                            builder.d = pendingIntent;
                        }

                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        notificationManager.notify("GCM-Notification", 0, builder.a());
                        break;
                    }

                    NotificationIntent intentToTrigger = payload.intent;
                    if (Log.isLoggable("GCM-Notification", Log.DEBUG)) {
                        Log.d("GCM-Notification", "Triggering intent");
                    }

                    Intent outgoingIntent = buildIntent(intentToTrigger);

                    switch (intentToTrigger.type) {
                        case 2:
                            context.startActivity(outgoingIntent);
                            break;
                        case 3:
                            context.startService(outgoingIntent);
                            break;
                        case 4:
                            context.sendBroadcast(outgoingIntent);
                            break;
                        default:
                            Log.e("GCM-Notification", "Invalid intent type: " + intentToTrigger.type);
                            break;
                    }
                    break;
                }

                if (Log.isLoggable("GCM-Notification", Log.DEBUG)) {
                    Log.d("GCM-Notification", "Received message with unhandled type: " + messageType);
                    break;
                }
            }
        } while (false);

        if (this.isOrderedBroadcast()) {
            this.setResultCode(Activity.RESULT_OK);
        }

        completeWakefulIntent(intent);
    }

    private static PendingIntent getPendingIntent(NotificationIntent notifIntent, Context context) {
        if (notifIntent == null) {
            return null;
        }

        PendingIntent pendingIntent;
        Intent outgoingIntent = buildIntent(notifIntent);
        int flags = PendingIntent.FLAG_ONE_SHOT;
        switch (notifIntent.type) {
            case 2:
                pendingIntent = PendingIntent.getActivity(context, 0, outgoingIntent, flags);
                break;
            case 3:
                pendingIntent = PendingIntent.getService(context, 0, outgoingIntent, flags);
                break;
            case 4:
                pendingIntent = PendingIntent.getBroadcast(context, 0, outgoingIntent, flags);
                break;
            default:
                Log.e("GCM-Notification", "Invalid intent type: " + notifIntent.type);
                pendingIntent = null;

        }
        return pendingIntent;
    }

    private static Intent buildIntent(NotificationIntent notifIntent) {
        Intent intent = new Intent(notifIntent.action);

        if (!TextUtils.isEmpty(notifIntent.className)) {
            intent.setClassName(notifIntent.packageName, notifIntent.className);
        } else if (!TextUtils.isEmpty(notifIntent.packageName)) {
            intent.setPackage(notifIntent.packageName);
        }

        if (notifIntent.flags != 0) {
            intent.setFlags(notifIntent.flags);
        }

        String[] categories = notifIntent.categories;
        for (int i = 0; i < categories.length; ++i) {
            String category = categories[i];
            intent.addCategory(category);
        }

        if (!TextUtils.isEmpty(notifIntent.data)) {
            intent.setData(Uri.parse(notifIntent.data));
        }

        return intent;
    }
}
