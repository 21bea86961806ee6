package com.android.cts.gms.auth.caller;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Checks who calls the account data service: callers must be this program or an app signed as
 * it is; privileged calls are this program's own (or the system's).
 */
public class CallerChecker {
    private final Context context;

    public CallerChecker(Context context) {
        this.context = context;
    }

    private boolean isSelf(int uid) {
        // The uid is compared with both this process's uid and the package's uid, and either
        // counts as self.
        return uid == Process.myUid() || uid == context.getApplicationInfo().uid;
    }

    public void checkCaller(int uid) {
        if (!isSelf(uid) && context.getPackageManager().checkSignatures(Process.myUid(), uid)
                != PackageManager.SIGNATURE_MATCH) {
            throw new SecurityException("Caller uid " + uid + " is not signed as this program");
        }
    }

    public void checkPrivilegedCaller(int uid) {
        // The system uid passes without any signature check.
        if (!isSelf(uid) && uid != Process.SYSTEM_UID) {
            throw new SecurityException("Caller uid " + uid + " is not privileged");
        }
    }
}
