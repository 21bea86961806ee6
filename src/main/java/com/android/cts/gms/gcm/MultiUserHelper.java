package com.android.cts.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;
import android.os.UserManager;

import com.google.mcs.core.UpstreamWriter;
import com.google.mcs.proto.TraceRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the server which users of the device are running, so it holds messages for stopped ones.
 */
final class MultiUserHelper {
    private final Context context;
    UpstreamWriter upstream;
    /** The server wants user states ("UFS" control packet). */
    boolean ufsEnabled;

    MultiUserHelper(Context context) {
        this.context = context;
    }

    /** Puts "u:serial" to "1" (running) or "0" for each user, or only userId when not -1. */
    void fillUsers(Map users, int userId) {
        UserManager userManager = this.context.getSystemService(UserManager.class);
        // Lists only the calling user's profile group, not every user on the device.
        for (UserHandle user : userManager.getUserProfiles()) {
            int id = user.getIdentifier();
            if (userId == -1 || userId == id) {
                // Keyed by serial number, not user id: serial 10 running gives "u:10" -> "1".
                users.put("u:" + userManager.getSerialNumberForUser(user),
                        UserBroadcasts.isUserRunning(id) ? "1" : "0");
            }
        }
    }

    /** The states to report, if the server asked for them. */
    boolean collectUserStates(Map users, int userId) {
        if (!this.ufsEnabled) {
            return false;
        }
        fillUsers(users, userId);
        // Also false when no profile matched userId, in which case nothing is sent.
        return !users.isEmpty();
    }

    void onUserEvent(DataMessageManager manager, Intent intent) {
        Map users = new HashMap();
        // The intent is not read; -1 reports every profile.
        if (collectUserStates(users, -1)) {
            TraceRecord record = new TraceRecord();
            record.setTarget("com.google.android.gsf.gtalkservice");
            for (Object key : users.keySet()) {
                DataMessageManager.addExtra(record, (String) key, (String) users.get(key));
            }
            this.upstream.send(record);
        }
    }
}
