/*
 * Empty interface that only extends u and declares no members.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.u;

public interface DeviceClassifierInfo extends u {}
