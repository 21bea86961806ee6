/*
 * Reports whether the current Binder caller runs under this app's own uid.
 */
package com.android.cts.gms.wallet.shared.common;

import android.os.Binder;

public final class CallerChecks {
    public static boolean isCallingFromSelf() {
        return Binder.getCallingUid() == android.os.Process.myUid();
    }
}
