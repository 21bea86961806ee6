package com.android.cts.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user keeps on a place for an account (a user data item of kind 7): a label and its
 * actions, each a pair of texts. PlacesProtoConverter builds it with a().
 */
public final class HereContent implements Parcelable {
    public static final Parcelable.Creator<HereContent> CREATOR = new Parcelable.Creator<HereContent>() {
        @Override
        public HereContent createFromParcel(Parcel parcel) {
            String label = parcel.readString();
            return new HereContent(label, parcel.createTypedArrayList(Action.CREATOR));
        }

        @Override
        public HereContent[] newArray(int size) {
            return new HereContent[size];
        }
    };

    public final String label;
    public final List<Action> actions;

    private HereContent(String label, List<Action> actions) {
        this.label = label;
        this.actions = actions != null ? actions : new ArrayList<Action>();
    }

    public static HereContent a(String label, List<Action> actions) {
        return new HereContent(label, actions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(label);
        parcel.writeTypedList(actions);
    }

    /** One action of the content: its two texts in the order given. */
    public static final class Action implements Parcelable {
        public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
            @Override
            public Action createFromParcel(Parcel parcel) {
                String first = parcel.readString();
                return new Action(first, parcel.readString());
            }

            @Override
            public Action[] newArray(int size) {
                return new Action[size];
            }
        };

        public final String first;
        public final String second;

        private Action(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public static Action a(String first, String second) {
            return new Action(first, second);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(first);
            parcel.writeString(second);
        }
    }
}
