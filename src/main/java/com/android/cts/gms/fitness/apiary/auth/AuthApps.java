package com.android.cts.gms.fitness.apiary.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;
import java.util.Set;

/**
 * The apps that hold fitness access, as the fitness server lists them. Each object keeps the set
 * of field numbers it was given, and only those travel on the parcel.
 */
public final class AuthApps {
    /**
     * Holder of the nested types only.
     */
    private AuthApps() {
    }

    /** One app: its code, OAuth clients, name, label, title, summary and entries. */
    public static final class Apps implements SafeParcelable {
        public static final Parcelable.Creator CREATOR = new AppsCreator();
        /**
         * A field whose number is missing from this set is left off the parcel even when it holds
         * a value.
         */
        final Set present;
        final int code;
        final List clients;
        final String name;
        final String label;
        final String title;
        final String summary;
        final List entries;

        /**
         * The set and lists are kept as given, not copied, so later changes to them show through.
         */
        Apps(Set present, int code, List clients, String name, String label, String title,
                String summary, List entries) {
            this.present = present;
            this.code = code;
            this.clients = clients;
            this.name = name;
            this.label = label;
            this.title = title;
            this.summary = summary;
            this.entries = entries;
        }

        @Override
        public int describeContents() {
            // 0, because no file descriptors are among the contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            AppsCreator.writeApps(this, out);
        }

        /** One OAuth client of an app. */
        public static final class Clients implements SafeParcelable {
            public static final Parcelable.Creator CREATOR = new ClientsCreator();
            final Set present;
            final int code;
            final String key;
            final String secret;
            final String uri;
            final String scope;
            final String owner;
            final String kind;

            /**
             * As with Apps, values are stored as given, and present decides which of them reach
             * the parcel.
             */
            Clients(Set present, int code, String key, String secret, String uri, String scope,
                    String owner, String kind) {
                this.present = present;
                this.code = code;
                this.key = key;
                this.secret = secret;
                this.uri = uri;
                this.scope = scope;
                this.owner = owner;
                this.kind = kind;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                ClientsCreator.writeClients(this, out);
            }
        }
    }
}
