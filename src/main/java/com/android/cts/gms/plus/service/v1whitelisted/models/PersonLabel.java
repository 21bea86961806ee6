/*
 * Data model interface that adds no members of its own.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public abstract interface PersonLabel
  extends DataModel
{
	 
}
