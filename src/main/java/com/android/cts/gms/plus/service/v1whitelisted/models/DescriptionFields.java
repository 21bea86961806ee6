/*
 * Declares getters for label, subtitle and URL strings and three boolean flags (primary, selected
 * and verified) on top of DataModel.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public abstract interface DescriptionFields
  extends DataModel
{
  public abstract String getLabel();
  
  public abstract String getSubtitle();
  
  public abstract String getUrl();
  
  public abstract boolean isPrimary();
  
  public abstract boolean isSelected();
  
  public abstract boolean isVerified();
}
