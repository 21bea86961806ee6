/*
 * Mutable holder for person fields, with a final presentFields set whose contents can change but
 * whose reference cannot.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PersonEntityBuilder
{
  public List emails;
  public final Set presentFields = new HashSet();
  public String id;
  public String displayName;
  public String birthday;
  public String aboutMe;
  public String tagline;
  public PersonEntity.ImageEntity image;
  public PersonEntity.StatusForViewerEntity statusForViewer;
  public PersonEntity.NameEntity name;
  public String url;
}
