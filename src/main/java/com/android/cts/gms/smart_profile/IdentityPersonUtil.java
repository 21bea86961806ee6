package com.android.cts.gms.smart_profile;

import android.content.Context;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.people.data.AudienceMember;
import com.android.cts.gms.people.PeopleApis;
import com.android.cts.gms.people.identity.internal.models.ImageReferenceImpl;
import com.android.cts.gms.people.identity.models.Person$Names;
import com.android.cts.gms.people.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the profile screen knows of the person it shows, for one viewer (an account, or one of its
 * pages): so far the viewer's owner row (gaia id, name and avatar) from the people database, and
 * whether the person shown is the viewer; the person once loaded, the viewer's circle names and the
 * audience picked for the person, from which the header shows its circle label.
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
    /** The person shown, once loaded. */
    public SmartProfilePerson person;
    /** Circle id to name, for the viewer's circles. */
    Map<String, String> groupNames;
    /** The id of the viewer's circle named as the default group, once the circles have loaded. */
    String defaultGroupId;
    /** The person's contact data, when the screen has it; while it loads (not ready), the circles' result waits for it. */
    Object contactData;
    boolean contactDataReady;
    /** The audience the viewer last picked for the person (null until one is picked). */
    List<AudienceMember> audience;
    /** The header's circle action: only a profile can be put in circles. */
    public boolean actionEnabled;
    /** Hides the header's circle action (nothing in the program sets it). */
    public boolean actionSuppressed;
    /** A plus page's tagline, shown in its header when set. */
    public String plusPageTagline;
    /** The viewer's one circle that holds the person, as hasSingleCircle last found it. */
    public String circleId;
    /** The person load still waiting for its next result (cleared as each one arrives). */
    PendingResult pendingPersonResult;
    /** Set when the person load's final result has arrived. */
    boolean personLoadFinished;
    /** Told when the screen's data has loaded. */
    LoadListener listener;

    IdentityPersonUtil(Context context, ApiClient2 client, String accountName, String pageId, String personId,
            int applicationId) {
        this.context = context;
        this.client = client;
        this.accountName = accountName;
        this.pageId = pageId;
        this.personId = personId;
        this.applicationId = applicationId;
        this.actionEnabled = SqlUtils.toProfileId(personId) != null;
        // Once the client connects, the person loads (unless it already has).
        if (client != null) {
            client.registerConnectionCallbacks(new IdentityConnectionCallbacks(this, (byte) 0));
        }
    }

    /** Loads the viewer's owner rows; PersonLoadCallback fills the owner fields from them. */
    void loadOwner() {
        PeopleApis.OWNERS_API.pushChanges(this.client, this.accountName, null)
                .setResultCallback(new PersonLoadCallback(this, (byte) 0));
    }

    /**
     * Loads the person shown through the identity API, made a SmartProfilePerson by PersonFactory;
     * PersonDataCallback takes the result.
     */
    void loadPerson() {
        this.pendingPersonResult = PeopleApis.IDENTITY_API.loadPerson(this.client, this.context, this.accountName,
                this.pageId, this.personId, new PersonFactory());
        this.pendingPersonResult.setResultCallback(new PersonDataCallback(this, (byte) 0));
    }

    /** The header controller's listener: told the same as a LoadListener (complete once the person has loaded). */
    void setCallback(BooleanResultCallback callback) {
        this.listener = callback::onResult;
    }

    /** The header's load: connects the client (the person then loads) and loads the viewer's owner rows. */
    void load() {
        this.client.connect();
        loadOwner();
    }

    void onOwnerLoaded() {
        this.ownerLoaded = true;
        publishResult();
    }

    /** Tells the listener what has loaded; the load is complete once the person has. */
    void publishResult() {
        if (this.listener != null) {
            this.listener.onDataLoaded(this.person != null);
        }
    }

    public String getPersonId() {
        return this.personId;
    }

    /** The person's first name entry, once the person has loaded. */
    public String getDisplayName() {
        if (this.person == null || this.person.names == null || this.person.names.isEmpty()) {
            return null;
        }
        Object name = this.person.names.get(0);
        return name instanceof Person$Names ? ((Person$Names) name).getContent() : null;
    }

    public String getAvatarUrl() {
        return this.person == null || this.person.images == null || this.person.images.isEmpty() ? null
                : urlOf(this.person.images.get(0).imageReference);
    }

    public String getCoverPhotoUrl() {
        return this.person == null || this.person.coverPhotos == null || this.person.coverPhotos.isEmpty() ? null
                : urlOf(this.person.coverPhotos.get(0).imageReference);
    }

    private static String urlOf(ImageReferenceImpl reference) {
        return reference == null ? null : reference.url;
    }

    /** The person's contact id; -1 when the viewer has no contact for the person. */
    public long getContactId() {
        if (this.person != null && this.person.hasMetadata() && this.person.metadata.contacts != null
                && !this.person.metadata.contacts.isEmpty()) {
            return Long.parseLong(String.valueOf(this.person.metadata.contacts.get(0)));
        }
        return -1;
    }

    /** Ids of the viewer's circles that hold the person: the picked audience's, else the person's own. */
    public List<String> getSelectedCircles() {
        ArrayList<String> circleIds = new ArrayList<>();
        if (this.audience != null) {
            for (AudienceMember member : this.audience) {
                if (member.isCircle()) {
                    circleIds.add(member.id);
                }
            }
        } else if (this.person != null && this.person.hasMetadata() && this.person.getMetadata().getCircles() != null) {
            circleIds.addAll(this.person.getMetadata().getCircles());
        }
        return circleIds;
    }

    /** Whether exactly one of the viewer's circles holds the person; circleId is then that circle. */
    public boolean hasSingleCircle() {
        List<String> circleIds = getSelectedCircles();
        this.circleId = circleIds.size() == 1 ? circleIds.get(0) : null;
        return this.circleId != null;
    }

    /** The audience of the given circles, under the viewer's names for them. */
    public List<AudienceMember> buildAudience(List<String> circleIds) {
        ArrayList<AudienceMember> members = new ArrayList<>();
        for (String id : circleIds) {
            members.add(AudienceMember.forCircle(id, getCircleName(id)));
        }
        return members;
    }

    /** Whether the person shown is the viewer. */
    public boolean isProfileOwner() {
        return this.profileOwner;
    }

    /** Before the header reads the viewer's state: a person whose metadata names the owner is the viewer. */
    public void prepare() {
        if (this.person != null && this.person.hasMetadata() && this.person.getMetadata().isOwner()) {
            this.profileOwner = true;
        }
    }

    public String getAccountName() {
        return this.accountName;
    }

    public List<AudienceMember> getAudienceMembers() {
        return this.audience;
    }

    /** The name of one of the viewer's circles; null when circle names have not loaded. */
    public String getCircleName(String circleId) {
        return this.groupNames == null ? null : this.groupNames.get(circleId);
    }

    /** A plus page is followed rather than put in circles. */
    public boolean useAlternateSubtitle() {
        return this.person != null && this.person.hasMetadata() && this.person.getMetadata().isPlusPage();
    }

    /** A result of the person load brought the person (PersonDataCallback): the listener is told. */
    void onPersonLoaded() {
        publishResult();
    }

    /** PersonDataCallback's hook before a final result is read: the person load has ended. */
    static void access$4200(IdentityPersonUtil util) {
        util.personLoadFinished = true;
    }

    /** PersonDataCallback's hook after the final result: a load that brought no person is told too (incomplete). */
    static void access$4300(IdentityPersonUtil util) {
        if (util.personLoadFinished && util.person == null) {
            util.publishResult();
        }
    }

    /** PersonLoadCallback's hook: the person shown is the viewer's own profile. */
    static void access$3500(IdentityPersonUtil util) {
        util.profileOwner = true;
    }
}
