/*
 * Marker interface for client action data; it declares nothing beyond DataModel.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public interface ClientActionData extends DataModel {}
