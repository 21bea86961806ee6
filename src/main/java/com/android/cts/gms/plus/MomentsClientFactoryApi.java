package com.android.cts.gms.plus;

/** The type of the plus moments API's client factory; no members are called on it. */
public interface MomentsClientFactoryApi {
}
