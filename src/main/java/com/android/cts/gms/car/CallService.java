package com.android.cts.gms.car;

import android.os.IInterface;

/** A service the car service hands its clients (no member is called here). */
public interface CallService extends IInterface {
}
