package com.android.cts.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/**
 * The Android user this process runs as.
 */
public final class UserBroadcasts {
    /** Uids are given out per user in ranges of this size. */
    private static final int PER_USER_RANGE = 100000;

    /**
     * Set once by init(); the methods that read it need init() to have run first.
     */
    private static Context context;

    private UserBroadcasts() {
    }

    /**
     * Only the first call counts. The application context is kept, so a passed activity is not
     * held.
     */
    public static synchronized void init(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }

    public static int getUserId() {
        // Integer division by the range: uid 1010123 gives user 10, uid 10123 gives user 0.
        return Process.myUid() / PER_USER_RANGE;
    }

    /** The user of a uid. */
    public static int getUserId(int uid) {
        return uid / PER_USER_RANGE;
    }

    public static int getCurrentUserId() {
        return getUserId();
    }

    public static boolean isUserRunning(int userId) {
        // This process's own user is running, so no UserManager call is needed for it.
        if (userId == getUserId()) {
            return true;
        }
        try {
            return context.getSystemService(UserManager.class).isUserRunning(UserHandle.of(userId));
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean isUserRemoved(int userId) {
        // The own user is never removed; another user counts as removed when it is not among this
        // user's profiles.
        return userId != getUserId()
                && !context.getSystemService(UserManager.class).getUserProfiles().contains(UserHandle.of(userId));
    }

    public static void sendBroadcastToUser(Context ctx, int userId, Intent intent, String permission,
            BroadcastReceiver resultReceiver, Handler scheduler) {
        // Always ordered, with initial code 0 and no initial data or extras.
        ctx.sendOrderedBroadcastAsUser(intent, UserHandle.of(userId), permission, resultReceiver,
                scheduler, 0, null, null);
    }

    public static void sendOrderedBroadcastAsUser(Context ctx, int userId, Intent intent,
            String permission, BroadcastReceiver resultReceiver, Handler scheduler) {
        sendBroadcastToUser(ctx, userId, intent, permission, resultReceiver, scheduler);
    }

    /** The receivers of the intent that the given user has. */
    public static List queryReceivers(Intent intent, int userId) {
        return context.createContextAsUser(UserHandle.of(userId), 0).getPackageManager()
                .queryBroadcastReceivers(intent, 0);
    }

    public static boolean isMobileNetwork(int networkType) {
        // Besides TYPE_MOBILE, types 2 through 5 inclusive count as mobile.
        return networkType == ConnectivityManager.TYPE_MOBILE
                || (networkType >= 2 && networkType <= 5);
    }
}
