package com.android.cts.gms.wearable;

/** The ChannelApi of the wearable client API; its implementation adds no members. */
public interface ChannelApi {
}
