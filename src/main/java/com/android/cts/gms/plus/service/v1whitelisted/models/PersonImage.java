/*
 * Data model interface exposing an image URL string and a boolean isDefault flag.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public abstract interface PersonImage
  extends DataModel
{  
  public abstract String getUrl();
  
  public abstract boolean isDefault();

}
