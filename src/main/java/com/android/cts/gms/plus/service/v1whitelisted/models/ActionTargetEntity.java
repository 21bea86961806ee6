package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ActionTargetEntityCreator. */
public class ActionTargetEntity implements Parcelable {
    /**
     * Android uses this static CREATOR to read this type from a parcel.
     */
    public static final ActionTargetEntityCreator CREATOR = new ActionTargetEntityCreator();

    public final Set presentFields;
    public final int versionCode;
    public final AclDetailsEntity aclDetails;
    public final String text;
    public final int value;
    public final List textList;
    public final LoggedProfileEntity loggedProfile;
    public final String extraText;
    public final List extraTextList;

    /**
     * There is no shorter constructor, so callers pass versionCode themselves;
     * ActionTargetEntityBuilder passes 1.
     */
    public ActionTargetEntity(Set presentFields, int versionCode, AclDetailsEntity aclDetails, String text, int value, List textList, LoggedProfileEntity loggedProfile, String extraText, List extraTextList) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.aclDetails = aclDetails;
        this.text = text;
        this.value = value;
        this.textList = textList;
        this.loggedProfile = loggedProfile;
        this.extraText = extraText;
        this.extraTextList = extraTextList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The creator gets flags too, as this entity holds other parcelables (aclDetails,
        // loggedProfile).
        ActionTargetEntityCreator.writeToParcel(this, dest, flags);
    }
}
