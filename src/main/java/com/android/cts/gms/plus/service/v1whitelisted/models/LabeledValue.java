/*
 * Data model interface whose only added accessor returns a string value.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public abstract interface LabeledValue
  extends DataModel
{
  public abstract String getValue();
}
