package com.android.cts.gms.smart_profile;

import com.android.cts.gms.people.identity.internal.models.PersonImpl;

import java.util.List;

/**
 * A person record that also carries a list of related people.
 */
public class SmartProfilePerson extends PersonImpl
{
  public List relatedPeople;

  /** The person's identities (SmartProfileIdentityInfo, one per email entry), as PersonFactory built them. */
  public List getIdentityInfo() {
    return this.relatedPeople;
  }
}
