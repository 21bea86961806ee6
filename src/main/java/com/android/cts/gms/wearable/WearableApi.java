package com.android.cts.gms.wearable;

/** The WearableApi of the wearable client API; its implementation adds no members. */
public interface WearableApi {
}
