/*
 * Empty interface that extends u and declares nothing more.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.u;

public interface SetupEnrollmentInfo extends u {}
