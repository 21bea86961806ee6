package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

/**
 * Marker type for device info; it adds no members of its own.
 */
public interface OzDeviceInfo extends DataModel {

}
