/*
 * Declares code and message string getters on top of DataModel.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public abstract interface NameFields
  extends DataModel
{
  public abstract String getCode();
  
  public abstract String getMessage();
}
