/*
 * Collects values for an AccountField.ValueEntity and passes them to its six-argument constructor
 * in build. setDisplayName and setLabel record ids 5 and 6 in presentFields. Assigning the public
 * primary, value or nameEntity fields directly records no id.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class ValueEntityBuilder
{
  public boolean primary;
  private String label;
  public AccountField.ValueEntity.NameEntity nameEntity;
  public final Set<Integer> presentFields = new HashSet();
  private String displayName;
  public String value;
  
  public final ValueFields build()
  {
    return new AccountField.ValueEntity(presentFields, primary, value, nameEntity, displayName, label);
  }
  
  public final ValueEntityBuilder setDisplayName(String displayName)
  {
    this.displayName = displayName;
    presentFields.add(Integer.valueOf(5));
    return this;
  }
  
  public final ValueEntityBuilder setLabel(String label)
  {
    this.label = label;
    presentFields.add(Integer.valueOf(6));
    return this;
  }
}
