package com.android.cts.gms.wearable;

/** The NodeApi of the wearable client API; its implementation adds no members. */
public interface NodeApi {
}
