/*
 * Declares configuration flags for the configurator. Each is a ConfigFlag built from a key under
 * one common prefix and a typed default, which is a boolean, integer or string. The fields are
 * public and static, so any code can read them through this class without an instance.
 */
package com.android.cts.gms.phenotype.flags;

import com.android.cts.gms.common.config.ConfigFlag;

public final class ConfiguratorFlags {
    /**
     * Both boolean flags in this class default to false.
     */
    public static ConfigFlag debugAllowHttp = ConfigFlag.ofBoolean("gms:phenotype:configurator:debug_allow_http", false);
    public static ConfigFlag redirects = ConfigFlag.ofInteger("gms:phenotype:configurator:redirects", 10);
    public static ConfigFlag serviceUrl = ConfigFlag.ofString("gms:phenotype:configurator:service_url", "https://example.com/v1/getExperimentsAndConfigs");
    public static ConfigFlag authTokenService = ConfigFlag.ofString("gms:phenotype:configurator:auth_token_service", "oauth2:https://www.googleapis.com/auth/experimentsandconfigs");
    public static ConfigFlag maxUsers = ConfigFlag.ofInteger("gms:phenotype:configurator:max_users", 20);
    /**
     * The defaults give an interval of 7200 seconds, which is two hours, with a flex of 1800
     * seconds, which is thirty minutes.
     */
    public static ConfigFlag intervalSeconds = ConfigFlag.ofInteger("gms:phenotype:configurator:interval_seconds", 7200);
    public static ConfigFlag intervalFlexSeconds = ConfigFlag.ofInteger("gms:phenotype:configurator:interval_flex_seconds", 1800);
    public static ConfigFlag requiredNetwork = ConfigFlag.ofInteger("gms:phenotype:configurator:required_network", 0);
    /**
     * This wait and the register_phenotype wait below both default to 2000 milliseconds, two
     * seconds each.
     */
    public static ConfigFlag pseudonymousWaitMillis = ConfigFlag.ofInteger("gms:phenotype:configurator:pseudonymous_wait_millis", 2000);
    public static ConfigFlag vacuumMod = ConfigFlag.ofInteger("gms:phenotype:configurator:vacuumMod", 1000);
    public static ConfigFlag registerPhenotype = ConfigFlag.ofBoolean("gms:phenotype:configurator:register_phenotype", false);
    public static ConfigFlag debugOnlyPhenotypeVersion = ConfigFlag.ofInteger("gms:phenotype:configurator:debug_only_phenotype_version", -1);
    public static ConfigFlag maxRegisters = ConfigFlag.ofInteger("gms:phenotype:configurator:max_registers", 10);
    public static ConfigFlag registerPhenotypeWaitMillis = ConfigFlag.ofInteger("gms:phenotype:configurator:register_phenotype_wait_millis", 2000);
}
