package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

/**
 * Marker type for access list resources.
 */
public interface AclResource extends DataModel
{
}
