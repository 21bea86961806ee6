package com.android.cts.gms.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.cts.gms.DrawableResources;
import com.google.ads.proto.config.f_2;
import com.google.d.e.a.a.a.a.g_2;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.net.URISyntaxException;

/**
 * Reads the notification payload that an intent carries (Base64 of the message, as GunsService
 * rebroadcasts it) and answers what the payload holds.
 */
final class GunsPayloads {
    private GunsPayloads() {
    }

    /** The intent's payload, or null if it has none or it doesn't parse. */
    static f_2 fromIntent(Intent intent) {
        String encoded = intent.getStringExtra("gms.gnots.payload");
        if (TextUtils.isEmpty(encoded)) {
            return null;
        }
        try {
            // The flags must match the encoding, URL_SAFE and NO_WRAP. With the default flags, '-'
            // and '_' fail to decode.
            return MessageNano.mergeFrom(new f_2(), Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_WRAP));
        } catch (IllegalArgumentException | InvalidProtocolBufferNanoException e) {
            Log.w("GnotsService", "Unreadable payload.", e);
            return null;
        }
    }

    static boolean hasIdentifier(f_2 payload) {
        return payload.b != null && !TextUtils.isEmpty(payload.b.b);
    }

    static boolean hasAccountId(f_2 payload) {
        return payload.a != null && !TextUtils.isEmpty(payload.a.a);
    }

    static boolean hasDisplayData(f_2 payload) {
        return payload.d != null;
    }

    static boolean hasCustomActions(f_2 payload) {
        return payload.e != null && payload.e.b != null;
    }

    /** The default actions open the payload's page in GunsBrowserActivity. */
    static boolean hasDefaultActions(f_2 payload) {
        return payload.e != null && !TextUtils.isEmpty(payload.e.a);
    }

    /** The small icon that the display data asks for, or -1 for none. */
    static int getIconResId(f_2 payload) {
        // Only h equal to 1 gives the icon. Any other value, or no display data, gives -1.
        return payload.d != null && payload.d.h == 1 ? DrawableResources.gnotsNotificationIcon : -1;
    }

    /** The pending intent of a custom action, or null if the action has no readable intent. */
    static PendingIntent newPendingIntent(Context context, g_2 action, int requestCode) {
        // Callers must allow a custom action that has no pending intent.
        if (action == null || TextUtils.isEmpty(action.a)) {
            return null;
        }
        Intent intent;
        try {
            intent = Intent.parseUri(action.a, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            Log.w("GnotsService", "Unreadable action intent: " + action.a, e);
            return null;
        }
        // UPDATE_CURRENT replaces the extras of an existing pending intent with the same request
        // code and intent. IMMUTABLE keeps the receiver from filling in the intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // 1 is an activity, 2 a broadcast and 3 a service. Any other kind gives null.
        switch (action.b) {
            case 1:
                return PendingIntent.getActivity(context, requestCode, intent, flags);
            case 2:
                return PendingIntent.getBroadcast(context, requestCode, intent, flags);
            case 3:
                return PendingIntent.getService(context, requestCode, intent, flags);
            default:
                return null;
        }
    }
}
