/*
 * Failure kinds fetchSettings reports through DeviceLocationSettings.fromState, plus NONE.
 */
package com.android.cts.gms.social.location;

public enum ErrorType {
    NETWORK_ERROR,
    SERVER_ERROR,
    OTHER_ERROR,
    NONE
}
