/*
 * Empty interface that extends u and adds nothing of its own.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.u;

public interface IneligibleDeviceResult extends u {}
