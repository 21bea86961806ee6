package com.android.cts.gms.location.places.internal;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.places.AutocompletePrediction;

import java.util.List;

/**
 * A frozen autocomplete suggestion: the description, the place id, its place types, the spans of
 * the description that matched the query, and the personalization type. AutocompletePredictionRef
 * reads the columns toDataRow writes; the engine's suggestion task builds it with a().
 */
public final class AutocompletePredictionEntity implements AutocompletePrediction, SafeParcelable {
    public static final Parcelable.Creator<AutocompletePredictionEntity> CREATOR = new Parcelable.Creator<AutocompletePredictionEntity>() {
        @Override
        public AutocompletePredictionEntity createFromParcel(Parcel parcel) {
            String description = parcel.readString();
            String placeId = parcel.readString();
            List<Integer> placeTypes = new java.util.ArrayList<Integer>();
            parcel.readList(placeTypes, Integer.class.getClassLoader());
            List<SubstringEntity> substrings = parcel.createTypedArrayList(SubstringEntity.CREATOR);
            int personalizationType = parcel.readInt();
            return new AutocompletePredictionEntity(description, placeId, placeTypes, substrings, personalizationType);
        }

        @Override
        public AutocompletePredictionEntity[] newArray(int size) {
            return new AutocompletePredictionEntity[size];
        }
    };

    public final String description;
    public final String placeId;
    public final List<Integer> placeTypes;
    public final List<SubstringEntity> matchedSubstrings;
    public final int personalizationType;

    private AutocompletePredictionEntity(String description, String placeId, List<Integer> placeTypes,
            List<SubstringEntity> matchedSubstrings, int personalizationType) {
        this.description = description;
        this.placeId = placeId;
        this.placeTypes = placeTypes;
        this.matchedSubstrings = matchedSubstrings;
        this.personalizationType = personalizationType;
    }

    public static AutocompletePredictionEntity create(String description, String placeId, List<Integer> placeTypes,
            List<SubstringEntity> matchedSubstrings, int personalizationType) {
        return new AutocompletePredictionEntity(description, placeId, placeTypes, matchedSubstrings, personalizationType);
    }

    public static AutocompletePredictionEntity a(String description, String placeId, List<Integer> placeTypes,
            List<SubstringEntity> matchedSubstrings, int personalizationType) {
        return create(description, placeId, placeTypes, matchedSubstrings, personalizationType);
    }

    /** The row AutocompletePredictionRef reads back. */
    public ContentValues toDataRow() {
        ContentValues row = new ContentValues();
        row.put("ap_description", description);
        row.put("ap_place_id", placeId);
        row.put("ap_place_types", ProtoDataBufferRef.serializeIntegers(placeTypes));
        row.put("ap_matched_subscriptions", ProtoDataBufferRef.serializeParcelables(matchedSubstrings));
        row.put("ap_personalization_type", personalizationType);
        return row;
    }

    public String getDescription() {
        return description;
    }

    public String getPlaceId() {
        return placeId;
    }

    @Override
    public Object freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(description);
        parcel.writeString(placeId);
        parcel.writeList(placeTypes);
        parcel.writeTypedList(matchedSubstrings);
        parcel.writeInt(personalizationType);
    }

    @Override
    public String toString() {
        return "AutocompletePrediction{" + description + ", " + placeId + "}";
    }

    /** A span of the description that matched the query: its offset and length. */
    public static final class SubstringEntity implements SafeParcelable {
        public static final SubstringEntityCreator CREATOR = new SubstringEntityCreator();

        final int version;
        public final int offset;
        public final int length;

        SubstringEntity(int version, int offset, int length) {
            this.version = version;
            this.offset = offset;
            this.length = length;
        }

        public static SubstringEntity a(int offset, int length) {
            return new SubstringEntity(0, offset, length);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            SubstringEntityCreator.writeToParcel(this, parcel);
        }
    }
}
