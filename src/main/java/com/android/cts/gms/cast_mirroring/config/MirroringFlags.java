/*
 * Declares the cast mirroring config flags as shared constants, each built by ConfigFlag.create
 * from a namespaced string key and a default value: one boolean, two package-name strings and one
 * integer.
 */
package com.android.cts.gms.cast_mirroring.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Config flags used by cast mirroring.
 */
public final class MirroringFlags {

  public static final ConfigFlag allowNonChromecastAppMirroring = ConfigFlag.create(
      "gms:cast_mirroring:allow_non_chromecast_app_mirroring", false);
  public static final ConfigFlag googleCastPackageName =
      ConfigFlag.create(
          "gms:cast_mirroring:google_cast_package_name",
          "com.google.android.apps.chromecast.app");
  public static final ConfigFlag chromecastMirrorTestAppPackageName =
      ConfigFlag.create(
          "gms:cast_mirroring:chromecast_mirror_test_app_package_name",
          "com.android.cts.gms.chromecast_mirroring");
  /**
   * The default here is the integer 0, unlike the boolean and string defaults of the other flags.
   */
  public static final ConfigFlag mediaStatsFlags =
      ConfigFlag.create("gms:cast:media:stats_flags", 0);
}
