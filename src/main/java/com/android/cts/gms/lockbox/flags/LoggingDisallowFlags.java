/*
 * Defines one string configuration flag under the lockbox policy key, with an empty default.
 */
package com.android.cts.gms.lockbox.flags;

import com.android.cts.gms.common.config.ConfigFlag;

public final class LoggingDisallowFlags {

  public static ConfigFlag disallowedCountryCodes = ConfigFlag.ofString(
      "gms:lockbox:policy:disallow_logging_app_usage_country_codes", "");
}
