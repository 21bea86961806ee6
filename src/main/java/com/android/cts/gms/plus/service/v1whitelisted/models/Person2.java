package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

import java.util.List;

/**
 * Read-only view of a person; each getter is backed by a field that may be absent.
 */
public abstract interface Person2
  extends DataModel
{
  public abstract String getAboutMe();
  
  public abstract String getBirthday();
  
  public abstract List getEmails();
  
  public abstract String getDisplayName();

  public abstract String getId();
  
  public abstract PersonImage getImage();
  
  public abstract String getNickname();
  
  public abstract PersonViewerStatus getStatusForViewer();
  
  public abstract boolean isActive();
  
  public abstract boolean isCurrentUser();
  
  public abstract boolean isVerified();

}
