/*
 * Declares no members of its own and only extends DataModel.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public interface UpgradeAccountMarkerData extends DataModel {
}
