/*
 * Empty interface that only extends DataEntity, naming this type without adding methods.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.data.DataEntity;

public interface DeviceClassifier extends DataEntity {}
