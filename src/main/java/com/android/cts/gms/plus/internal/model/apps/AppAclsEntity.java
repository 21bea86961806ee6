/*
 * Describes an app's sharing ACLs. It holds a verbs string, an optional public audience, a circle
 * list, flags for all circles, all contacts, domain restriction and searchability, a share limit,
 * a description, a label and a version. The two has-methods decide which groups toDebugString
 * prints. writeToParcel hands off to AppAclsEntityCreator, whose createFromParcel rebuilds the
 * object. equals and hashCode cover all eleven fields, so the two stay consistent.
 */
package com.android.cts.gms.plus.internal.model.apps;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.people.data.Audience;

import java.util.ArrayList;
import java.util.Arrays;

public class AppAclsEntity implements SafeParcelable {
    public final boolean allCircles;
    public final boolean allContacts;
    public static final AppAclsEntityCreator CREATOR = new AppAclsEntityCreator();
    /**
     * A raw list that AppAclsEntityCreator fills with AudienceMember items read from field 3. The
     * constructor stores the caller's list without copying it.
     */
    public final ArrayList circleAcl;
    public final boolean domainRestricted;
    public final String description;
    public final String label;
    public final boolean searchable;
    public final int shareLimit;
    final int version;
    public final String verbs;
    public final Audience publicAudience;
    
    public AppAclsEntity(int version, String verbs, Audience publicAudience, ArrayList circleAcl, boolean allCircles, boolean allContacts, boolean domainRestricted, boolean searchable, int shareLimit, String description, String label) { 
        this.version = version;
        this.verbs = verbs;
        this.publicAudience = publicAudience;
        this.circleAcl = circleAcl;
        this.allCircles = allCircles;
        this.allContacts = allContacts;
        this.domainRestricted = domainRestricted;
        this.searchable = searchable;
        this.shareLimit = shareLimit;
        this.description = description;
        this.label = label;
    }
    
    /**
     * Returns true whenever a public audience object is present, whatever that audience contains.
     */
    public final boolean hasPublicAcl() {
        return publicAudience != null;
    }

    /**
     * A non-null circleAcl counts even when it is empty, so an empty list with both flags false
     * still returns true.
     */
    public final boolean hasCircleOrContactAcl() {
        return allCircles || circleAcl != null || allContacts;
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(Parcel out, int flags) {
        AppAclsEntityCreator.writeAppAclsEntity(this, out, flags);
    }
    
    /**
     * Example: verbs "x", no public audience, circleAcl null and allCircles true give the header
     * line, a verbs line, then facl: null, all_circles: true and all_contacts: false.
     * domainRestricted, searchable, shareLimit, description and label are never printed.
     */
    public final String toDebugString() {
        StringBuffer buf = new StringBuffer();
        buf.append(
            AppAclsEntity.class.getSimpleName()).append(": ");
        buf.append("\n   verbs: ").append(verbs);
        if(hasPublicAcl()) {
            buf.append("\n   pacl:  ").append(publicAudience);
        }
    
        if(hasCircleOrContactAcl()) {
            buf.append("\n   facl:  ").append(circleAcl);
            buf.append("\n   all_circles: ").append(allCircles);
            buf.append("\n   all_contacts: ").append(allContacts);
        }
    
        return buf.toString();
    }
    
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            version,
            verbs,
            publicAudience,
            circleAcl,
            allCircles,
            allContacts,
            domainRestricted,
            searchable,
            shareLimit,
            description,
            label,
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AppAclsEntity)) {
            return false;
        }
        AppAclsEntity other = (AppAclsEntity) obj;
        return version == other.version &&
            ObjectUtils.equal(verbs, other.verbs) &&
            ObjectUtils.equal(publicAudience, other.publicAudience) &&
            ObjectUtils.equal(circleAcl, other.circleAcl) &&
            allCircles == other.allCircles &&
            allContacts == other.allContacts &&
            domainRestricted == other.domainRestricted &&
            searchable == other.searchable &&
            shareLimit == other.shareLimit &&
            ObjectUtils.equal(description, other.description) &&
            ObjectUtils.equal(label, other.label);
    }
}
