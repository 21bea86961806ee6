package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in ApplicationCreator. */
public class Application implements Parcelable {
    /**
     * Must stay a public static field named CREATOR for Android to unparcel this class.
     */
    public static final ApplicationCreator CREATOR = new ApplicationCreator();

    public final Set setFields;
    public final int versionCode;
    public final List clients;
    public final String displayName;
    public final Application.Icon icon;
    public final String id;

    /**
     * Keeps the caller's set, list and icon themselves, not copies, so later changes by the caller
     * show through.
     */
    public Application(Set setFields, int versionCode, List clients, String displayName, Application.Icon icon, String id) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.clients = clients;
        this.displayName = displayName;
        this.icon = icon;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are handed on here, unlike in Icon, as this model nests a parcelable Icon.
        ApplicationCreator.writeApplication(this, dest, flags);
    }

    /**
     * Nested model with its own creator, which Android needs to read it back; its writer takes no
     * flags.
     */
    public static class Icon implements Parcelable {
        public static final ApplicationIconCreator CREATOR = new ApplicationIconCreator();

        public final Set setFields;
        public final int versionCode;
        public final String url;

        public Icon(Set setFields, int versionCode, String url) {
            this.setFields = setFields;
            this.versionCode = versionCode;
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ApplicationIconCreator.writeApplicationIcon(this, dest);
        }
    }
}
