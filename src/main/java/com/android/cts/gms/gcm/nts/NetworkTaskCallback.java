/*
 * Binder interface through which a task's new state code is reported.
 */
package com.android.cts.gms.gcm.nts;

import android.os.IInterface;

public interface NetworkTaskCallback
extends IInterface {
    public void onTaskStateChanged(int state);
}
