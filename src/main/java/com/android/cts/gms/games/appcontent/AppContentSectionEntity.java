package com.android.cts.gms.games.appcontent;

import android.os.Bundle;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

/** A section of app content as it crosses the binder, with the fields its creator reads. */
public final class AppContentSectionEntity implements SafeParcelable {
    public static final AppContentSectionEntityCreator CREATOR = new AppContentSectionEntityCreator();
    final int versionCode;
    private final ArrayList actions;
    private final ArrayList cards;
    final String contentType;
    private final Bundle payload;
    final String gameId;
    final String sectionId;
    final String category;
    final String cardContentId;
    final String pkg;
    private final ArrayList annotations;

    /**
     * Takes the lists and bundle as given; the getters hand back these same objects.
     */
    AppContentSectionEntity(int versionCode, ArrayList actions, ArrayList cards, String contentType,
            Bundle payload, String gameId, String sectionId, String category, String cardContentId,
            String pkg, ArrayList annotations) {
        this.versionCode = versionCode;
        this.actions = actions;
        this.cards = cards;
        this.contentType = contentType;
        this.payload = payload;
        this.gameId = gameId;
        this.sectionId = sectionId;
        this.category = category;
        this.cardContentId = cardContentId;
        this.pkg = pkg;
        this.annotations = annotations;
    }

    /**
     * Returned as held, not copied; the same holds for cards, payload and annotations.
     */
    public ArrayList getActions() {
        return actions;
    }

    public ArrayList getCards() {
        return cards;
    }

    public Bundle getPayload() {
        return payload;
    }

    public ArrayList getAnnotations() {
        return annotations;
    }

    @Override
    public int describeContents() {
        // 0: nothing in it needs special parcel handling such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing lives in the creator beside its reader, so a field change is made in one class.
        AppContentSectionEntityCreator.writeEntity(this, parcel);
    }
}
