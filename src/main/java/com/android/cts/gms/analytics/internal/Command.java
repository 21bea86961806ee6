package com.android.cts.gms.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A command sent along with an analytics hit: an id, the URL parameter it sets and its value.
 */
public final class Command implements Parcelable {
    public static final Parcelable.Creator<Command> CREATOR = new Parcelable.Creator<Command>() {
        @Override
        public Command createFromParcel(Parcel in) {
            // Reads id, urlParam, value in the order writeToParcel writes them; change both sides
            // together.
            return new Command(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Command[] newArray(int size) {
            return new Command[size];
        }
    };

    public final String id;
    public final String urlParam;
    public final String value;

    public Command(String id, String urlParam, String value) {
        this.id = id;
        this.urlParam = urlParam;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each string may be null; Parcel writes and reads null strings.
        dest.writeString(id);
        dest.writeString(urlParam);
        dest.writeString(value);
    }
}
