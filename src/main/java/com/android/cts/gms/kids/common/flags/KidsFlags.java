/*
 * Declares the configuration flags read by kids management code and by kids account creation, each
 * built once in a static field from a dotted key and a default value. Management keys share the
 * gms.kids.kidsmanagement prefix and creation keys share gms.kids.creation, so a flag's group can
 * be read from its key. The Java type of the default literal (boolean, String, long or int) sets
 * the kind of value a flag carries. Only the six environment URL and host flags state String as a
 * generic parameter; the rest use the raw ConfigFlag type. The fields are static but not final, so
 * each holds whatever flag object was last assigned to it.
 */
package com.android.cts.gms.kids.common.flags;

import com.android.cts.gms.common.config.ConfigFlag;

/** Config flags for kids management and kids account creation. */
public final class KidsFlags {

  // Flags related to kids management
  public static ConfigFlag cacheEnabled =
      ConfigFlag.create("gms.kids.kidsmanagement.cache_enabled", false);

  public static ConfigFlag verboseLogging =
      ConfigFlag.create("gms.kids.kidsmanagement.verbose_logging", true);

  public static ConfigFlag apiaryTrace =
      ConfigFlag.create("gms.kids.kidsmanagement.apiary_trace", "");

  public static ConfigFlag serverUrl =
      ConfigFlag.create("gms.kids.kidsmanagement.server_url", "https://www.googleapis.com");

  public static ConfigFlag serverApiPath =
      ConfigFlag.create("gms.kids.kidsmanagement.server_api_path", "/kidsmanagement/v1");

  public static ConfigFlag backendOverride =
      ConfigFlag.create("gms.kids.kidsmanagement.backend_override", "");

  public static ConfigFlag authScope =
      ConfigFlag.create("gms.kids.kidsmanagement.auth_scope", "https://www.googleapis.com/auth/kid.management");

  /**
   * The long literal default makes this flag carry a Long, unlike the int defaults of the avatar
   * flags, so readers must expect that type.
   */
  public static ConfigFlag syncInterval =
      ConfigFlag.create("gms.kids.kidsmanagement.sync_interval", 21600L);

  public static ConfigFlag accountSetupMaxRetryCount =
      ConfigFlag.create("gms.kids.kidsmanagement.account_setup_max_retry_count", 10L);

  /**
   * This default is also a long literal, written with underscores, so it carries a Long like the
   * two flags above.
   */
  public static ConfigFlag accountSetupRetryInterval =
      ConfigFlag.create("gms.kids.kidsmanagement.account_setup_retry_interval", 300_000L);

  public static ConfigFlag managementDisabled =
      ConfigFlag.create("gms.kids.kidsmanagement.disabled", false);

  // Flags related to Kids Account Creation
  public static ConfigFlag intentEnvironmentsDisabled =
      ConfigFlag.create("gms.kids.creation.intent_environments_disabled", false);

  public static ConfigFlag defaultExperiments =
      ConfigFlag.create("gms.kids.creation.default_experiments", "");

  /**
   * Each of the three environments, prod, autopush and dev, has one account-central URL flag and
   * one host flag, declared in pairs.
   */
  public static ConfigFlag<String> prodAccountCentralUrl =
      ConfigFlag.create(
          "gms.kids.creation.prod_account_central_url",
          "https://families.google.com/family/create");
  public static ConfigFlag<String> prodGaiaHost =
      ConfigFlag.create("gms.kids.creation.prod_gaia_host", "accounts.google.com");

  public static ConfigFlag<String> autopushAccountCentralUrl =
      ConfigFlag.create(
          "gms.kids.creation.autopush_account_central_url",
          "https://ac-autopush.sandbox.google.com/settings/family/create");
  /**
   * The autopush URL above is paired with the host flag named sandbox, not with a host flag named
   * after autopush.
   */
  public static ConfigFlag<String> sandboxGaiaHost =
      ConfigFlag.create("gms.kids.creation.sandbox_gaia_host", "accounts.sandbox.google.com");

  public static ConfigFlag<String> devAccountCentralUrl =
      ConfigFlag.create(
          "gms.kids.creation.dev_account_central_url",
          "https://ac-dev-families.corp.google.com/family/create");
  public static ConfigFlag<String> devGaiaHost =
      ConfigFlag.create("gms.kids.creation.dev_gaia_host", "gaiastaging.corp.google.com");

  // Flags related to setting child avatar when creating a new kids account.
  public static ConfigFlag avatarQuality =
      ConfigFlag.create("gms.kids.creation.avatar_quality", 100);

  public static ConfigFlag cropImageSize =
      ConfigFlag.create("gms.kids.creation.crop_image_size", 720);

  public static ConfigFlag cropAspectXy =
      ConfigFlag.create("gms.kids.creation.crop_aspect_xy", 1);

  public static ConfigFlag childAvatarAlbumId =
      ConfigFlag.create("gms.kids.creation.child_avatar_album_id", "child.profile");
}
