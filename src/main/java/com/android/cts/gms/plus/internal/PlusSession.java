package com.android.cts.gms.plus.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in PlusSessionCreator. */
public class PlusSession implements Parcelable {
    /**
     * Android looks up this field by name when reading a PlusSession from a parcel.
     */
    public static final PlusSessionCreator CREATOR = new PlusSessionCreator();

    public final int versionCode;
    public final String accountName;
    public final String[] scopes;
    public final String[] extraScopes;
    public final String[] visibleActions;
    public final String packageName;
    public final String callingPackage;
    public final String clientId;
    public final String applicationName;
    public final PlusCommonExtras extras;

    public PlusSession(String accountName, String[] scopes, String[] extraScopes, String[] visibleActions, String packageName, String callingPackage, String clientId, PlusCommonExtras extras) {
        // This constructor fixes versionCode at 1 and applicationName at null.
        this(1, accountName, scopes, extraScopes, visibleActions, packageName, callingPackage, clientId, null, extras);
    }

    /**
     * The arrays and extras are stored as given, not copied, so later changes by the caller show
     * up in this session.
     */
    public PlusSession(int versionCode, String accountName, String[] scopes, String[] extraScopes, String[] visibleActions, String packageName, String callingPackage, String clientId, String applicationName, PlusCommonExtras extras) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.scopes = scopes;
        this.extraScopes = extraScopes;
        this.visibleActions = visibleActions;
        this.packageName = packageName;
        this.callingPackage = callingPackage;
        this.clientId = clientId;
        this.applicationName = applicationName;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order is defined in PlusSessionCreator.writeSession, which keeps it matched
        // with its reader.
        PlusSessionCreator.writeSession(this, dest, flags);
    }
}
