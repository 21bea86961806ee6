/*
 * Empty interface that only extends DataEntity, adding no methods of its own.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.DataEntity;

public interface FindEligibleUnlockDevices extends DataEntity {}
