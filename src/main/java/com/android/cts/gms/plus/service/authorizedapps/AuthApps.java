package com.android.cts.gms.plus.service.authorizedapps;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in the nested classes' creators. */
public class AuthApps implements Parcelable {
    /**
     * Returns 0 because no file descriptors are declared among the contents. The nested classes do
     * the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * One scope entry. The constructor keeps indicatorSet by reference, so a caller that changes
     * the set afterwards changes what is written.
     */
    public static class Api_scopes implements Parcelable {
        public static final ApiScopesCreator CREATOR = new ApiScopesCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final String id;
        public final String description;
        public final int flags;
        public final String displayName;

        public Api_scopes(Set indicatorSet, int versionCode, String id, String description, int flags, String displayName) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.id = id;
            this.description = description;
            this.flags = flags;
            this.displayName = displayName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The layout lives only in ApiScopesCreator, so adding or renaming a field here needs
            // a matching change there.
            ApiScopesCreator.writeApiScopes(this, dest);
        }
    }

    /**
     * The clients and scopeIds lists are held as given, not copied, and are raw so the creator
     * decides their element types.
     */
    public static class Apps implements Parcelable {
        public static final AppsCreator CREATOR = new AppsCreator();

        public final Set indicatorSet;
        public final int versionCode;
        public final List clients;
        public final String id;
        public final String displayName;
        public final String iconUrl;
        public final String description;
        public final List scopeIds;

        public Apps(Set indicatorSet, int versionCode, List clients, String id, String displayName, String iconUrl, String description, List scopeIds) {
            this.indicatorSet = indicatorSet;
            this.versionCode = versionCode;
            this.clients = clients;
            this.id = id;
            this.displayName = displayName;
            this.iconUrl = iconUrl;
            this.description = description;
            this.scopeIds = scopeIds;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AppsCreator.writeApps(this, dest);
        }

        /**
         * One client of an app. Its layout is in ClientsCreator, apart from Apps' own.
         */
        public static class Clients implements Parcelable {
            public static final ClientsCreator CREATOR = new ClientsCreator();

            public final Set indicatorSet;
            public final int versionCode;
            public final String id;
            public final String clientId;
            public final String displayName;
            public final String iconUrl;
            public final String description;
            public final String type;

            public Clients(Set indicatorSet, int versionCode, String id, String clientId, String displayName, String iconUrl, String description, String type) {
                this.indicatorSet = indicatorSet;
                this.versionCode = versionCode;
                this.id = id;
                this.clientId = clientId;
                this.displayName = displayName;
                this.iconUrl = iconUrl;
                this.description = description;
                this.type = type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                ClientsCreator.writeClients(this, dest);
            }
        }
    }
}
