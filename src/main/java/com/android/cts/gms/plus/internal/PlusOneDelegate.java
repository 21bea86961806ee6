/*
 * Binder contract for a delegate that hands out a pending intent and toggles activation.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.IInterface;

public interface PlusOneDelegate extends IInterface {

    public PendingIntent getPendingIntent();

    public void activate();

    public void deactivate();
}
