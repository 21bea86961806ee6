package com.android.cts.gms.plus;

/** The type of the plus moments API's callbacks; no members are called on it. */
public interface MomentsCallbacksApi {
}
