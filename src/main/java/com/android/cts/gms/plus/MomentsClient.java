package com.android.cts.gms.plus;

/** The type of the plus moments API's client; no members are called on it. */
public interface MomentsClient {
}
