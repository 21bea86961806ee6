/*
 * Holds one app's entry: ids, display name, application info, ACLs, flags and text fields. It also
 * exposes the AppEntity view, whose getters read fields with other names. For example, getIconUrl
 * reads packageName and isVisible reads starred. Each convenience constructor chains down to the
 * eleven-argument one. asApplicationEntity turns any AppEntity into this class by copying getter
 * values into the fields that the same getters read back.
 */
package com.android.cts.gms.plus.internal.model.apps;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.plus.model.apps.AppEntity;

import java.util.Arrays;

public class ApplicationEntity implements SafeParcelable, AppEntity {
    /**
     * Android finds this creator by the field name CREATOR when it unparcels, so it must stay
     * public static with this name.
     */
    public static final ApplicationEntityCreator CREATOR = new ApplicationEntityCreator();
    final ApplicationInfo applicationInfo;
    final String description;
    public final String displayName;
    final boolean flagged;
    public final String applicationId;
    public final String packageName;
    public final boolean starred;
    final String url;
    public final boolean visible;
    final int version;
    final AppAclsEntity acls;
    
    public ApplicationEntity(int version, String applicationId, String displayName, String packageName, ApplicationInfo applicationInfo, AppAclsEntity acls, boolean visible, String description, String url, boolean starred, boolean flagged) { 
        this.version = version;
        this.applicationId = applicationId;
        this.displayName = displayName;
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.acls = acls;
        this.visible = visible;
        this.description = description;
        this.url = url;
        this.starred = starred;
        this.flagged = flagged;
    }

    /**
     * Stores version 2 and null acls, puts installed in visible and category in url, and sets
     * starred and flagged to false. applicationInfo and description are passed through unchanged.
     */
    private ApplicationEntity(String applicationId, String name, String iconUrl, ApplicationInfo applicationInfo, AppAclsEntity acls, boolean installed, String description, String category) {
        this(2, applicationId, name, iconUrl, applicationInfo, null, installed, description, category, false, false);
    }

    // Only the first three arguments are used; the rest take fixed defaults.
    private ApplicationEntity(String applicationId, String name, String iconUrl, ApplicationInfo applicationInfo, boolean installed, String description, String category) {
        // This resolves to the eight-argument constructor. The result has version 2, a null
        // applicationInfo, visible true, null description and url, and starred and flagged false.
        this(applicationId, name, iconUrl, null, null, true, null, null);
    }

    private ApplicationEntity(String applicationId, String name, String iconUrl, ApplicationInfo applicationInfo, boolean installed, String description, String category, boolean visible, boolean pinned) {
        // installed goes to visible, category to url, visible to starred and pinned to flagged.
        // These are the fields that isInstalled, getCategory, isVisible and isPinned read back.
        this(2, applicationId, name, iconUrl, applicationInfo, null, installed, description, category, visible, pinned);
    }

    public ApplicationEntity(String applicationId, String name, String iconUrl) {
        this(applicationId, name, iconUrl, null, true, null, null);
    }

    /**
     * The byte argument is never read. It only keeps this signature apart from the private
     * nine-argument constructor.
     */
    public ApplicationEntity(String applicationId, String name, String iconUrl, ApplicationInfo applicationInfo, boolean installed, String description, String category, boolean visible, boolean pinned, byte z) {
        this(applicationId, name, iconUrl, applicationInfo, installed, description, category, visible, pinned);
    }

    private ApplicationEntity(AppEntity appEntity) {
        // Each value lands in the field that the matching getter here reads, so getters on the
        // copy return the source's values. acls ends up null.
        this(appEntity.getPackageName(), appEntity.getDisplayName(), appEntity.getIconUrl(), appEntity.getApplicationInfo(), appEntity.isInstalled(), appEntity.getDescription(), appEntity.getCategory(), appEntity.isVisible(), appEntity.isPinned());
    }

    @Override
    public final Object freeze() {
        return this;
    }

    public static ApplicationEntity asApplicationEntity(AppEntity appEntity) {
        if (appEntity == null) {
            return null;
        }
        // null maps to null, and an existing ApplicationEntity is returned as it is. Only other
        // AppEntity types are copied.
        return appEntity instanceof ApplicationEntity ? (ApplicationEntity) appEntity : new ApplicationEntity(appEntity);
    }

    @Override
    public final boolean isDataValid() {
        return true;
    }

    @Override
    public final String getPackageName() {
        // The AppEntity package name is kept in applicationId and not in the packageName field.
        return this.applicationId;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final String getIconUrl() {
        // The icon URL is kept in the field named packageName, which is where the constructors put
        // iconUrl.
        return this.packageName;
    }

    @Override
    public final ApplicationInfo getApplicationInfo() {
        return this.applicationInfo;
    }

    @Override
    public final boolean isInstalled() {
        // Installed state is kept in visible, and isVisible reads starred instead.
        return this.visible;
    }

    @Override
    public final boolean isPinned() {
        return this.flagged;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getCategory() {
        return this.url;
    }

    @Override
    public final boolean isVisible() {
        return this.starred;
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(Parcel out, int flags) {
        ApplicationEntityCreator.writeApplicationEntity(this, out, flags);
    }
    
    @Override
    public int hashCode() {
        // applicationInfo and starred are left out of both hash and equals. So entities that
        // differ only in isVisible() compare equal and hash alike.
        return Arrays.hashCode(new Object[] {
            version,
            applicationId,
            displayName,
            packageName,
            acls,
            visible,
            description,
            url,
            flagged,
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ApplicationEntity)) {
            return false;
        }
        ApplicationEntity other = (ApplicationEntity) obj;
        return version == other.version &&
            ObjectUtils.equal(applicationId, other.applicationId) &&
            ObjectUtils.equal(displayName, other.displayName) &&
            ObjectUtils.equal(packageName, other.packageName) &&
            ObjectUtils.equal(acls, other.acls) &&
            visible == other.visible &&
            flagged == other.flagged &&
            ObjectUtils.equal(description, other.description) &&
            ObjectUtils.equal(url, other.url);
    }
}
