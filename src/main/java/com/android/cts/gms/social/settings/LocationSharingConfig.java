/*
 * Declares the location-sharing settings as static ConfigFlag values, each with a key and a
 * default. They cover the help page, the server base URL and API path, the OAuth scope, a trace
 * value, and two feature switches that default to false. Every field is public, static and
 * non-final, so any code can replace a flag object.
 */
package com.android.cts.gms.social.settings;

import com.android.cts.gms.common.config.ConfigFlag;

public final class LocationSharingConfig {

  public static ConfigFlag helpUrl = ConfigFlag
      .create("location_sharing.help_url", "http://www.google.com/support/mobile/");

  public static ConfigFlag<String> serverUrl = ConfigFlag
      .create("location_sharing.server_url", "https://www.googleapis.com");

  public static ConfigFlag<String> apiPath = ConfigFlag
      .create("location_sharing.api_path", "/socialuserlocation/v1/userLocationFrontend/");

  public static ConfigFlag<String> serverApiScope = ConfigFlag.create(
      "location_sharing.server_api_scope",
      "https://www.googleapis.com/auth/social.userlocation");

  public static ConfigFlag<String> apiaryTrace =
      ConfigFlag.create("location_sharing.apiary_trace", "");

  public static ConfigFlag<Boolean> enableAccountSpinner = ConfigFlag
      .create("location_sharing.enable_account_spinner", false);

  public static ConfigFlag enableNonPlusUsers = ConfigFlag
      .create("location_sharing.enable_non_plus_users", false);
}
