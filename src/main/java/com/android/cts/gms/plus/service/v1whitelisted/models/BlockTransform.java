/*
 * Read-only data model contract exposing a title, text, an untyped item list and enabled, selected
 * and visible flags.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

import java.util.List;

public abstract interface BlockTransform
  extends DataModel
{
  public abstract List getItems();
  
  public abstract String getText();
  
  public abstract String getTitle();
  
  public abstract boolean isEnabled();
  
  public abstract boolean isSelected();
  
  public abstract boolean isVisible();
}
