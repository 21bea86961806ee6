/*
 * Builds a Status from a numeric code: 4000 to 4005 get fixed names, and any other code takes its
 * message from StatusMessages.getStatusMessage.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusMessages;

public final class WearableStatusCodes
{
  public static Status statusFromCode(int statusCode)
  {
    String message;
    switch (statusCode)
    {
    case 4000: 
      message = "TARGET_NODE_NOT_CONNECTED";
      break;
    case 4001: 
      message = "DUPLICATE_LISTENER";
      break;
    case 4002: 
      message = "UNKNOWN_LISTENER";
      break;
    case 4003: 
      message = "DATA_ITEM_TOO_LARGE";
      break;
    case 4004: 
      message = "INVALID_TARGET_NODE";
      break;
    case 4005: 
      message = "ASSET_UNAVAILABLE";
      break;
    default: 
      // For example, 4003 gives Status(4003, "DATA_ITEM_TOO_LARGE"), while 4006 falls through to
      // this lookup.
      message = StatusMessages.getStatusMessage(statusCode);
    }
    return new Status(statusCode, message);
  }
}
