/*
 * Empty data model interface, adding no members to DataModel.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public abstract interface PersonMarker
  extends DataModel
{
}
