/*
 * Declares four boolean flags under the phenotype prefix, for a kill switch, debugging, and
 * counter and event logging, all defaulting to false.
 */
package com.android.cts.gms.phenotype.flags;

import com.android.cts.gms.common.config.ConfigFlag;

public final class CoreFlags {
    public static ConfigFlag killSwitch = ConfigFlag.ofBoolean("gms:phenotype:kill_switch", false);
    public static ConfigFlag debug = ConfigFlag.ofBoolean("gms:phenotype:debug", false);
    public static ConfigFlag logCounters = ConfigFlag.ofBoolean("gms:phenotype:log_counters", false);
    public static ConfigFlag logEvents = ConfigFlag.ofBoolean("gms:phenotype:log_events", false);
}
