/*
 * Marker interface for logged rhs component items; it adds nothing beyond DataModel.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public interface ClientLoggedRhsComponentItem extends DataModel {}
