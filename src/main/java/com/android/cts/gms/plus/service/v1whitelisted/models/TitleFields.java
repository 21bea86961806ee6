/*
 * Declares only subtitle and title string getters, extending DataModel.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public abstract interface TitleFields
  extends DataModel
{
  public abstract String getSubtitle();
  
  public abstract String getTitle();
}
