package com.google.android.location.copresence.notification;

/**
 * A mechanism for requesting high power.
 */
interface HighPowerController {
  /**
   * Tell the user that we are requesting high power
   **/
  void enableHighPower(boolean forceNotificationUpdate);

  /**
   * Remove the high power request from the user
   **/
  void disableHighPower(boolean forceNotificationUpdate);
}
