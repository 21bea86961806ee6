package com.android.cts.gms.smart_profile;

import android.content.Context;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.people.PeopleApis;

/**
 * What the profile screen knows of the person it shows, for one viewer (an account, or one of its
 * pages): so far the viewer's owner row (gaia id, name and avatar) from the people database, and
 * whether the person shown is the viewer.
 */
public final class IdentityPersonUtil {
    final Context context;
    final ApiClient2 client;
    final String accountName;
    final String pageId;
    /** The qualified id of the person shown. */
    final String personId;
    final int applicationId;
    String ownerId;
    String ownerDisplayName;
    String ownerAvatarUrl;
    boolean ownerLoaded;
    private boolean profileOwner;

    IdentityPersonUtil(Context context, ApiClient2 client, String accountName, String pageId, String personId,
            int applicationId) {
        this.context = context;
        this.client = client;
        this.accountName = accountName;
        this.pageId = pageId;
        this.personId = personId;
        this.applicationId = applicationId;
    }

    /** Loads the viewer's owner rows; PersonLoadCallback fills the owner fields from them. */
    void loadOwner() {
        PeopleApis.OWNERS_API.pushChanges(this.client, this.accountName, null)
                .setResultCallback(new PersonLoadCallback(this, (byte) 0));
    }

    void onOwnerLoaded() {
        this.ownerLoaded = true;
    }

    /** Whether the person shown is the viewer. */
    public boolean isProfileOwner() {
        return this.profileOwner;
    }

    /** PersonLoadCallback's hook: the person shown is the viewer's own profile. */
    static void access$3500(IdentityPersonUtil util) {
        util.profileOwner = true;
    }
}
