package com.android.cts.gms.gcm.notification;

/**
 * Empty marker interface with no methods to implement.
 */
public interface NotificationMarker {

}
