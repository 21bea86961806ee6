/*
 * Declares each context manager setting as a ConfigFlag with a default value and exposes typed
 * static getters that read the flag's current value and unbox it. Every key is built by
 * withPrefix, which puts "ctxmgr:" in front of the name, and all flags are created when the class
 * loads. Each getter casts the flag's Object value to the type of its default, so a value stored
 * with a different type would fail with ClassCastException at the getter. Times use the unit named
 * in the flag, mostly milliseconds, with a few in seconds.
 */
package com.google.android.contextmanager.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Holds the context manager's config flags, all keyed with the "ctxmgr:" prefix.
 */
public final class ConfigFlags {

  private static final ConfigFlag debugMessagesOn =
      ConfigFlag.of(withPrefix("debug_messages_on"), false);

  /**
   * Default 1,000 ms, one second.
   */
  private static final ConfigFlag threadKeepAliveTimeMillis =
      ConfigFlag.of(withPrefix("thread_keep_alive_time_millis"), Long.valueOf(1000L));

  /**
   * Default 10 seconds; package-private like a few others, so code in this package can reach the
   * flag object itself.
   */
  static final ConfigFlag evictionDelaySeconds =
      ConfigFlag.of(withPrefix("eviction_delay_seconds"), Integer.valueOf(10));

  /**
   * Core and max pool sizes both default to 2.
   */
  private static final ConfigFlag corePoolSize =
      ConfigFlag.of(withPrefix("core_thread_pool_size"), Integer.valueOf(2));

  private static final ConfigFlag maxPoolSize =
      ConfigFlag.of(withPrefix("max_thread_pool_size"), Integer.valueOf(2));

  /**
   * Default 86,400 seconds, 24 hours; unlike most time flags here it is in seconds.
   */
  private static final ConfigFlag aclTimeOutSeconds =
      ConfigFlag.of(withPrefix("acl_time_out_seconds"), Long.valueOf(86400L));

  private static final ConfigFlag serverUrl =
      ConfigFlag.of(withPrefix("server_url"), "https://www.googleapis.com");

  /**
   * Default path of the server API; it begins and ends with a slash.
   */
  private static final ConfigFlag serverApiPath =
      ConfigFlag.of(withPrefix("server_api_path"), "/usercontext/v1/controllerhub/");

  private static final ConfigFlag serverApiScope =
      ConfigFlag.of(withPrefix("server_api_scope"),
          "https://www.googleapis.com/auth/contextcontroller");

  private static final ConfigFlag serverEnableCache =
      ConfigFlag.of(withPrefix("server_enable_cache"), false);

  private static final ConfigFlag serverVerboseLogging =
      ConfigFlag.of(withPrefix("server_verbose_logging"), false);

  /**
   * Empty string default, as for the backend override below.
   */
  private static final ConfigFlag serverApiaryTraceToken =
      ConfigFlag.of(withPrefix("server_apiary_trace_token"), "");

  private static final ConfigFlag serverApiaryBackendOverride =
      ConfigFlag.of(withPrefix("server_apiary_backend_override"), "");

  /**
   * Default of 3, the same as the OAuth retry count.
   */
  private static final ConfigFlag serverRetryCount =
      ConfigFlag.of(withPrefix("server_retry_count"), Integer.valueOf(3));

  /**
   * Default 10,000 ms, ten seconds, held as an Integer while most millisecond flags here are Long.
   */
  private static final ConfigFlag serverRetryTimeoutMillis =
      ConfigFlag.of(withPrefix("server_retry_timeout_millis"), Integer.valueOf(10000));

  private static final ConfigFlag serverOauthRetryCount =
      ConfigFlag.of(withPrefix("server_oauth_retry_count"), Integer.valueOf(3));

  /**
   * Float default 1.0f; its getter unboxes to float.
   */
  private static final ConfigFlag serverBackoffMultiplier =
      ConfigFlag.of(withPrefix("server_backoff_multiplier"), Float.valueOf(1.0f));

  private static final ConfigFlag pendingResultAwaitTimeoutMillis =
      ConfigFlag.of(withPrefix("pending_result_await_timeout_millis"), Long.valueOf(3000L));

  /**
   * Default 86,400,000 ms, 24 hours.
   */
  static final ConfigFlag maxGlobalRetentionTimeMillis =
      ConfigFlag.of(withPrefix("max_global_retention_time_millis"), Long.valueOf(86400000L));

  /**
   * Default 14,400,000 ms, four hours.
   */
  static final ConfigFlag checkRetentionPeriodMillis =
      ConfigFlag.of(withPrefix("check_retention_period_millis"), Long.valueOf(14400000L));

  /**
   * Public, with a default of 3,600,000 ms, one hour.
   */
  public static final ConfigFlag snappedToRoadLocationDispatchPeriodMillis =
      ConfigFlag.of(withPrefix("snapped_to_road_location_dispatch_period_millis"),
          Long.valueOf(3600000L));

  /**
   * Both network manager switches default to true.
   */
  private static final ConfigFlag networkManagerEnableWriteBatch =
      ConfigFlag.of(withPrefix("network_manager_enable_write_batch"), true);

  private static final ConfigFlag networkManagerEnableRegisterDevice =
      ConfigFlag.of(withPrefix("network_manager_enable_register_device"), true);

  /**
   * Default 86,400,000 ms, 24 hours.
   */
  private static final ConfigFlag initialDataSyncDelayMillis =
      ConfigFlag.of(withPrefix("initial_data_sync_delay_millis"), Long.valueOf(86400000L));

  /**
   * Default 3,600,000 ms, one hour.
   */
  private static final ConfigFlag dataSyncRetryDelayMillis =
      ConfigFlag.of(withPrefix("data_sync_retry_delay_millis"), Long.valueOf(3600000L));

  public static boolean isDebugMessagesOn() {
    // get returns an Object; the cast to Boolean and unboxing assume the stored value kept its
    // default's type.
    return ((Boolean) debugMessagesOn.get()).booleanValue();
  }

  public static long getThreadKeepAliveTimeMillis() {
    // The Long cast matches the Long.valueOf default; an Integer stored under this key would throw
    // ClassCastException here.
    return ((Long) threadKeepAliveTimeMillis.get()).longValue();
  }

  public static int getEvictionDelaySeconds() {
    return ((Integer) evictionDelaySeconds.get()).intValue();
  }

  public static int getCorePoolSize() {
    return ((Integer) corePoolSize.get()).intValue();
  }

  public static int getMaxPoolSize() {
    return ((Integer) maxPoolSize.get()).intValue();
  }

  public static long getAclTimeOutSeconds() {
    return ((Long) aclTimeOutSeconds.get()).longValue();
  }

  public static String getServerUrl() {
    return (String) serverUrl.get();
  }

  public static String getServerApiPath() {
    return (String) serverApiPath.get();
  }

  public static String getServerApiScope() {
    return (String) serverApiScope.get();
  }

  public static boolean isServerEnableCache() {
    return ((Boolean) serverEnableCache.get()).booleanValue();
  }

  public static boolean isServerVerboseLogging() {
    return ((Boolean) serverVerboseLogging.get()).booleanValue();
  }

  public static String getServerApiaryTraceToken() {
    // Returns the empty string unless the flag is set.
    return (String) serverApiaryTraceToken.get();
  }

  public static String getServerApiaryBackendOverride() {
    return (String) serverApiaryBackendOverride.get();
  }

  public static int getServerRetryCount() {
    return ((Integer) serverRetryCount.get()).intValue();
  }

  public static int getServerRetryTimeoutMillis() {
    return ((Integer) serverRetryTimeoutMillis.get()).intValue();
  }

  public static int getServerOauthRetryCount() {
    return ((Integer) serverOauthRetryCount.get()).intValue();
  }

  public static float getServerBackoffMultiplier() {
    // Unboxes the Float default, 1.0f when unset.
    return ((Float) serverBackoffMultiplier.get()).floatValue();
  }

  public static long getMaxGlobalRetentionTimeMillis() {
    return ((Long) maxGlobalRetentionTimeMillis.get()).longValue();
  }

  public static long getCheckRetentionPeriodMillis() {
    return ((Long) checkRetentionPeriodMillis.get()).longValue();
  }

  public static boolean isNetworkManagerEnableWriteBatch() {
    return ((Boolean) networkManagerEnableWriteBatch.get()).booleanValue();
  }

  public static boolean isNetworkManagerEnableRegisterDevice() {
    return ((Boolean) networkManagerEnableRegisterDevice.get()).booleanValue();
  }

  public static long getInitialDataSyncDelayMillis() {
    return ((Long) initialDataSyncDelayMillis.get()).longValue();
  }

  public static long getDataSyncRetryDelayMillis() {
    return ((Long) dataSyncRetryDelayMillis.get()).longValue();
  }

  /**
   * Default 86,400,000 ms, 24 hours.
   */
  private static final ConfigFlag userLocationRetentionTimeMillis =
      ConfigFlag.of(withPrefix("user_location_retention_time_millis"), Long.valueOf(86400000L));

  public static long getUserLocationRetentionTimeMillis() {
    return ((Long) userLocationRetentionTimeMillis.get()).longValue();
  }

  /**
   * Default 3,600,000 ms, one hour.
   */
  private static final ConfigFlag workManagerSavePeriodMillis =
      ConfigFlag.of(withPrefix("work_manager_save_period_millis"), Long.valueOf(3600000L));

  public static long getWorkManagerSavePeriodMillis() {
    return ((Long) workManagerSavePeriodMillis.get()).longValue();
  }

  /**
   * Default 86,400,000 ms, 24 hours.
   */
  private static final ConfigFlag workInfoStatsKeepDurationMillis =
      ConfigFlag.of(withPrefix("work_info_stats_keep_duration_millis"), Long.valueOf(86400000L));

  public static long getWorkInfoStatsKeepDurationMillis() {
    return ((Long) workInfoStatsKeepDurationMillis.get()).longValue();
  }

  /**
   * Default 1,000 ms, one second.
   */
  private static final ConfigFlag locationConsentListenerTimeoutMillis =
      ConfigFlag.of(withPrefix("location_consent_listener_timeout_millis"), Long.valueOf(1000L));

  public static long getLocationConsentListenerTimeoutMillis() {
    return ((Long) locationConsentListenerTimeoutMillis.get()).longValue();
  }

  /**
   * Default of 20 items, stored as an Integer.
   */
  static final ConfigFlag dbInsertMaxNumCacheItems =
      ConfigFlag.of(withPrefix("db_insert_max_num_cache_items"), Integer.valueOf(20));

  public static long getDbInsertMaxNumCacheItems() {
    // The Integer value is widened to long for callers, so the default 20 returns 20L.
    return (long) ((Integer) dbInsertMaxNumCacheItems.get()).intValue();
  }

  /**
   * Builds keys such as "ctxmgr:debug_messages_on"; as a static method it can be called from the
   * field initializers, which run when the class loads.
   */
  private static String withPrefix(String name) {
    return "ctxmgr" + ":" + name;
  }
}
