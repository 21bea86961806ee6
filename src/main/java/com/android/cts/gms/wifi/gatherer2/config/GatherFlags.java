package com.android.cts.gms.wifi.gatherer2.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Configurable settings for gatherer2, each read through get() with the default shown.
 */
public final class GatherFlags
{
  public static final ConfigFlag<Boolean> ENABLED = ConfigFlag.of("nova-wfa.gatherer2.enabled", true);
  public static final ConfigFlag SERVER_ENDPOINT = ConfigFlag.of("nova-wfa.gatherer2.server_endpoint", "https://android.googleapis.com/nova/");
  public static final ConfigFlag<Boolean> ENABLE_SENSITIVE_LOGGING = ConfigFlag.of("nova-wfa.gatherer2.enable_sensitive_logging", false);
  public static final ConfigFlag LOG_TEXT_PROTOS = ConfigFlag.of("nova-wfa.gatherer2.log_text_protos", false);
  public static final ConfigFlag OAUTH_SCOPE = ConfigFlag.of("nova-wfa.gatherer2.oauth_scope", "https://www.googleapis.com/auth/android_device_manager");
  public static final ConfigFlag RPC_TIMEOUT_MS = ConfigFlag.of("nova-wfa.gatherer2.rpc_timeout_ms", Integer.valueOf(2500));
  public static final ConfigFlag RPC_MAX_RETRIES = ConfigFlag.of("nova-wfa.gatherer2.rpc_max_retries", Integer.valueOf(3));
  /**
   * With a multiplier of 1.5, a 2500 ms timeout grows to 3750 ms and then 5625 ms.
   */
  public static final ConfigFlag RPC_BACKOFF_MULT = ConfigFlag.of("nova-wfa.gatherer2.rpc_backoff_mult", Float.valueOf(1.5F));
  /**
   * 2592000 seconds is 30 days.
   */
  public static final ConfigFlag<Integer> STORED_MESSAGE_EXPIRATION_SECONDS = ConfigFlag.of("nova-wfa.gatherer2.stored_message_expiration_seconds", Integer.valueOf(2592000));
  /**
   * Retry delay bounds in seconds: 60 is one minute and 3600 is one hour.
   */
  public static final ConfigFlag<Integer> RETRY_DELAY_START_SECONDS = ConfigFlag.of("nova-wfa.gatherer2.retry_delay_start_seconds", Integer.valueOf(60));
  public static final ConfigFlag<Integer> RETRY_DELAY_END_SECONDS = ConfigFlag.of("nova-wfa.gatherer2.retry_delay_end_seconds", Integer.valueOf(3600));
  public static final ConfigFlag<Integer> GOOGLE_API_CONNECT_TIMEOUT_MS = ConfigFlag.of("nova-wfa.gatherer2.google_api_connect_timeout_ms", Integer.valueOf(3000));
  public static final ConfigFlag<Integer> MAX_ROWS_IN_KEY_TABLE = ConfigFlag.of("nova-wfa.gatherer2.max_rows_in_key_table", Integer.valueOf(1000));

}
