/*
 * A mutable holder whose public fields start at Java defaults (null, false, 0). Each build() call
 * passes them with version 1 into a new AppAclsEntity. The circleAcl list is handed over by
 * reference, so later changes to it show up in entities already built.
 */
package com.android.cts.gms.plus.internal.model.apps;

import com.android.cts.gms.common.people.data.Audience;

import java.util.ArrayList;

public final class AppAclsEntityBuilder {
    public boolean allCircles;
    public boolean allContacts;
    public ArrayList circleAcl;
    public String description;
    public boolean domainRestricted;
    public String label;
    public Audience publicAudience;
    public boolean searchable;
    public int shareLimit;
    public String verbs;
    
    
    public final AppAclsEntity build() {
        return new AppAclsEntity(1, verbs, publicAudience, circleAcl, allCircles, allContacts, domainRestricted, searchable, shareLimit, description, label);
    }
}
