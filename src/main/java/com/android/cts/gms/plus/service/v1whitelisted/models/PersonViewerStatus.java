/*
 * Data model interface exposing two boolean flags, one for commenting and one for sharing.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public abstract interface PersonViewerStatus
  extends DataModel
{

  public abstract boolean isCommentingAllowed();
  public abstract boolean isSharingAllowed();
}
