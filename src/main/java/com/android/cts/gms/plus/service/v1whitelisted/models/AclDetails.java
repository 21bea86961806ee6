/*
 * Declares no members beyond DataModel and gives the details entity its own type.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public interface AclDetails extends DataModel
{
}
