/*
 * Empty interface that only extends u.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.u;

public interface SetupEnrollmentResponseInfo extends u {}
