/*
 * Empty interface that extends u and declares no further members.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.u;

public interface LoginChallengeInfo extends u {}
