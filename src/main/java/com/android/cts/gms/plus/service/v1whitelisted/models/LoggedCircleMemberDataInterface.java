/*
 * Interface that inherits everything from DataModel and adds no members.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public interface LoggedCircleMemberDataInterface
    extends DataModel {
}
