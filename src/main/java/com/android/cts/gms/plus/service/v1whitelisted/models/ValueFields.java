/*
 * Declares getters for description, key and value strings, a NameFields details object, and four
 * boolean flags (checked, enabled, required and visible), on top of DataModel.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public abstract interface ValueFields
  extends DataModel
{
  public abstract String getDescription();
  
  public abstract NameFields getDetails();
  
  public abstract String getKey();
  
  public abstract String getValue();
  
  public abstract boolean isChecked();
  
  public abstract boolean isEnabled();
  
  public abstract boolean isRequired();
  
  public abstract boolean isVisible();
}
