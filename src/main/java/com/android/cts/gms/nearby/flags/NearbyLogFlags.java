/*
 * Defines two config flags, both off by default; NearbyMessageSender reads
 * verboseConnectionsIpcLogging once to decide whether to log each sent and received message.
 */
package com.android.cts.gms.nearby.flags;

import com.android.cts.gms.common.config.ConfigFlag;

public final class NearbyLogFlags {
    public static ConfigFlag verboseConnectionsIpcLogging =
            ConfigFlag.define("games.verbose_nearby_connections_ipc_logging", false);
    public static ConfigFlag verbosePlaylogLogging =
            ConfigFlag.define("games.verbose_nearby_playlog_logging", false);
}
